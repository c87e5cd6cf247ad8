/*
 * Base for server responses: isSuccess treats only code 1 as success and any other value as
 * failure.
 */
package com.elderix.shix.base;

/**
 * Bean基类
 */
public class BaseBean {

    public int code;
    public String message = "";

    public boolean isSuccess() {
        return code == 1;
    }
}
