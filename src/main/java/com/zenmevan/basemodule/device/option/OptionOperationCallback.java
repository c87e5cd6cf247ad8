package com.zenmevan.basemodule.device.option;

/**
 * <p>Device options read/write callback</p>
 */
@SuppressWarnings("unused")
public interface OptionOperationCallback {

    /**
     * Operation successfully returned
     */
    void onSuccess();

    /**
     * Operation failed return
     *
     * @param result result code, see <code>OptionResult</code>
     */
    void onFail(int result);
}
