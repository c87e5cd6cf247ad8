/*
 * Static wrappers around Timber's level methods that split long messages into pieces of at most
 * 1999 chars. Each method passes a null message straight to Timber and logs nothing for an empty
 * string. Every full piece gets a leading newline, and the leftover tail is logged without one.
 * The tagged overloads fall back to the untagged ones when the tag is null.
 */
package com.evtenor.smt.log;

import timber.log.Timber;

public class TimberUtils {
    /**
     * Worked example: a 4500-char message logs "\n" plus 1999 chars twice, then the last 502 chars
     * as they are. A message of exactly 1999 chars skips the loop and is logged once.
     */
    private static final int MAX_LOG_LEN = 1999;
    public static void i(String msg){
        // Null is handed to Timber unchanged, because calling length() on it would throw.
        if(msg == null) {
            Timber.i(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.i("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        // After the loop, the tail holds 1 to 1999 chars unless the input was empty. An empty
        // input therefore produces no log call.
        if(msg.length() > 0) {
            Timber.i(msg);
        }
    }
    /**
     * Same chunking as i(String), at debug level.
     */
    public static void d(String msg){
        if(msg == null) {
            Timber.d(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.d("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.d(msg);
        }
    }
    /**
     * Same chunking as i(String), at verbose level.
     */
    public static void v(String msg){
        if(msg == null) {
            Timber.v(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.v("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.v(msg);
        }
    }
    /**
     * Same chunking as i(String), at warn level.
     */
    public static void w(String msg){
        if(msg == null) {
            Timber.w(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.w("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.w(msg);
        }
    }
    /**
     * Same chunking as i(String), at error level.
     */
    public static void e(String msg){
        if(msg == null) {
            Timber.e(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.e("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.e(msg);
        }
    }

    /**
     * Timber.tag is called again for each piece, because a tag set this way applies only to the
     * next log call. A null tag delegates to the untagged overload.
     */
    public static void i(String tag, String msg){
        if(tag == null) {
            i(msg);
            return;
        }
        if(msg == null) {
            Timber.tag(tag).i(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.tag(tag).i("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.tag(tag).i(msg);
        }
    }
    /**
     * Tagged debug variant; it behaves like the tagged i.
     */
    public static void d(String tag, String msg){
        if(tag == null) {
            d(msg);
            return;
        }
        if(msg == null) {
            Timber.tag(tag).d(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.tag(tag).d("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.tag(tag).d(msg);
        }
    }
    /**
     * Tagged verbose variant; it behaves like the tagged i.
     */
    public static void v(String tag, String msg){
        if(tag == null) {
            v(msg);
            return;
        }
        if(msg == null) {
            Timber.tag(tag).v(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.tag(tag).v("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.tag(tag).v(msg);
        }
    }
    /**
     * Tagged warn variant; it behaves like the tagged i.
     */
    public static void w(String tag, String msg){
        if(tag == null) {
            w(msg);
            return;
        }
        if(msg == null) {
            Timber.tag(tag).w(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.tag(tag).w("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.tag(tag).w(msg);
        }
    }
    /**
     * Tagged error variant; it behaves like the tagged i.
     */
    public static void e(String tag, String msg){
        if(tag == null) {
            e(msg);
            return;
        }
        if(msg == null) {
            Timber.tag(tag).e(msg);
            return;
        }
        while (msg.length() > MAX_LOG_LEN){
            Timber.tag(tag).e("\n"+msg.substring(0, MAX_LOG_LEN));
            msg = msg.substring(MAX_LOG_LEN);
        }
        if(msg.length() > 0) {
            Timber.tag(tag).e(msg);
        }
    }
}
