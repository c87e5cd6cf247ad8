/*
 * Six request kinds named after HTTP methods, with separate file and JSON variants of POST.
 */
package com.evtenor.smt.network;

public enum Params {
    GET,
    POST,
    POST_FILE,
    POST_JSON,
    DELETE,
    PUT
}
