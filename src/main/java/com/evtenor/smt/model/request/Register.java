package com.evtenor.smt.model.request;

import java.io.Serializable;

/**
 * The data of a registration request, carried by RegisterData.
 */
public class Register implements Serializable {
    private static final long serialVersionUID = -3315479202871133104L;
}
