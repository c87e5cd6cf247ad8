package com.evtenor.smt.model.respone;

import com.evtenor.smt.model.JsonBean;

/**
 * A reply envelope (api, ver, clientId); the subclass holds its data.
 */
public class JsonResult extends JsonBean {
}
