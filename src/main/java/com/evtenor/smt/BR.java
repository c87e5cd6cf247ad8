package com.evtenor.smt;

/**
 * Ids of the data-binding variables that the bindings in com.evtenor.smt.databinding use; 0 stands for
 * "all properties".
 */
public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int device = 2;

  public static final int visible = 3;
}
