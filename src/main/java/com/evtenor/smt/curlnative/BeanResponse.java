/*
 * Serializable holder for one public string field, rep, read and written directly.
 */
package com.evtenor.smt.curlnative;

import java.io.Serializable;

public class BeanResponse implements Serializable {
    public String rep; //查询返回的数组
}
