/*
 * Public mutable fields holding flags, a delay and Object arguments.
 */
package com.zenmevan.setup.task;

public class TaskExecParam {
    public boolean bbreak = false;

    public boolean sync = true;

    public boolean skip = false;

    public long delayTime = 0;

    public Object[] objects = null;
}
