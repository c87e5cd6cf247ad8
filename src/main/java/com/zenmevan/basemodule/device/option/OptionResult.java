package com.zenmevan.basemodule.device.option;

/**
 * <p>Operation result code</p>
 */
@SuppressWarnings("unused")
public class OptionResult {
    /**
     * Successful return
     */
    public static final int OK = 0;
    /**
     * Failure return
     */
    public static final int FAILED = 1;
    /**
     * Authentication failed
     */
    public static final int AUTH_FAILED = 2;
    /**
     * Interface error
     */
    public static final int API_ERR = 3;
    /**
     * timeout
     */
    public static final int TIMEOUT = 4;

}
