package com.zenmevan.basemodule.pojo;

import org.json.JSONArray;

/**
 * 包装查询的信息，以JSONArray的形式返回
 */
public class JSONArrayInfo {

    /**
     * JSONArray类型
     */
    public JSONArray array;

    /**
     * array的KeyName
     */
    public String keyName;

}
