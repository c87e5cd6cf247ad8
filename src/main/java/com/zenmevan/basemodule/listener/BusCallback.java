/*
 * Abstract callback that passes back a response string or an IOException for a request code.
 */
package com.zenmevan.basemodule.listener;

import java.io.IOException;

public abstract class BusCallback {

    public abstract void onDataAvailable(int requestCode, String response, IOException e);
}
