package com.zenmevan.basemodule.device.talk;

/**
 * These are result codes from TalkSession.talk(). OK (0) is success, and every other value is a
 * failure reason.
 */
public class TalkResult {
    /**
     * the talk ok，open the talk success；
     */
    public static final int OK = 0;
    /**
     * the talk failed；open the talk failed；
     */
    public static final int FAILED = 1;
    /**
     * the talk exist；you can not open the talk again；
     */
    public static final int CALLING = 2;
    /**
     * the recorder could not be opened；
     */
    public static final int RECORDER_NOT_FOUND = 3;
}
