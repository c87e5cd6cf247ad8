package com.zenmevan.basemodule.pojo;

import org.json.JSONObject;

/**
 * 包装查询的信息，以JSONObject的形式返回
 */
public class JSONObjectInfo {

    /**
     * JSONObject类型
     */
    public JSONObject object;

    /**
     * object的KeyName
     */
    public String keyName;

}
