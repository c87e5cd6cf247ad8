package com.evtenor.open_door.bean;

import com.alibaba.fastjson.JSON;
import com.evtenor.open_door.api.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器的统一返回: {"code":1,"msg":"...","data":...}. code ApiError.SUCCESS means the request
 * worked; other codes are ApiError's reasons (401: logged in elsewhere).
 */
public class ResultInfo {
    public int code;
    public String msg;
    public Object data;

    public boolean isResponseOk() {
        return code == ApiError.SUCCESS;
    }

    /** data as JSON text (a string comes in quotes, e.g. an uploaded file's "address"). */
    public String getDataStr() {
        return data == null ? "" : JSON.toJSONString(data);
    }

    /** data as a list of cls; an empty list when there is no data. */
    public <T> List<T> convertData2List(Class<T> cls) {
        if (data == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(JSON.toJSONString(data), cls);
    }

    /** data as one cls; null when there is no data. */
    public <T> T convertData2Bean(Class<T> cls) {
        if (data == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(data), cls);
    }
}
