package com.evtenor.smt.model.request;

import com.evtenor.smt.model.JsonBean;

import java.io.Serializable;

/**
 * The envelope of the MQTT requests built by Request and Request1: api, ver and clientId (see
 * JsonBean); each subclass adds its data.
 */
public class Request2 extends JsonBean implements Serializable {
    private static final long serialVersionUID = 5066436618263446417L;
}
