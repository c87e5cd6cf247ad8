package com.evtenor.lib.base.web;

/**
 * Start and end of a web page load.
 */
public interface IPageLoadListener {

    void onLoadStart();

    void onLoadEnd();
}
