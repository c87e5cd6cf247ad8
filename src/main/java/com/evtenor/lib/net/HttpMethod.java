/*
 * Request kinds whose names pair with RestService methods, such as POST_RAW with postRaw.
 */
package com.evtenor.lib.net;

public enum HttpMethod {
    GET,

    POST,

    POST_RAW,

    PUT,
    PUT_RAW,

    DELETE,

    UPLOAD,
}
