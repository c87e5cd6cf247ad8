/*
 * Keys for route data; the only constant is URL.
 */
package com.evtenor.lib.base.web.route;

public enum RouterKeys
{
    URL
}
