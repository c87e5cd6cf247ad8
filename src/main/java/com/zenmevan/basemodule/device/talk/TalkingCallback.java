/*
 * Listener for an ongoing talk that gets volume updates and identifies itself by an id.
 */
package com.zenmevan.basemodule.device.talk;

public interface TalkingCallback {
    String returnCallBackId();
    void talking(double volume);
}
