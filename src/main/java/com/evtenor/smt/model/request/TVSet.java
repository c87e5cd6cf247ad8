/*
 * A serializable type with no fields, so its instances carry no data.
 */
package com.evtenor.smt.model.request;

import java.io.Serializable;

public class TVSet implements Serializable{
    private static final long serialVersionUID = 6292485290444792930L;
}
