/*
 * Callback contract with a single method that receives the clicked View.
 */
package com.evtenor.smt.impl;

import android.view.View;

public interface ICallBackListener {
    void onItemClick(View view);

}
