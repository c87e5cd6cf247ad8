package cn.jpush.android.api;

/** Stand-in for JPush (cn.jiguang.sdk:jpush), a push service: one CustomMessage handed to the receiver. */
public class CustomMessage {
}
