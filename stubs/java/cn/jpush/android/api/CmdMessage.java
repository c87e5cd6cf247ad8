package cn.jpush.android.api;

/** Stand-in for JPush (cn.jiguang.sdk:jpush), a push service: one CmdMessage handed to the receiver. */
public class CmdMessage {
}
