package com.brivaza.smarthome.utils;

import com.brivaza.smarthome.bean.CheckSingleDeviceBean;
import com.brivaza.smarthome.bean.SingleDeviceCheckData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：单个设备版本查询解析
 */


public class SingleDeviceDataParser {

    /**
     * This is one static field shared by all calls; a string that fails to parse returns null.
     */
    private static SingleDeviceCheckData checkData;

    public static SingleDeviceCheckData getData(String json) {
        JSONObject checkDataJson;
        try {
            checkDataJson = new JSONObject(json);
            checkData = new SingleDeviceCheckData();
            checkData.setCode(checkDataJson.getInt("code"));
            checkData.setMessage(checkDataJson.getString("message"));
            if (!checkDataJson.getString("data").equals(null)) {
                JSONObject versionJson = checkDataJson.getJSONObject("data");
                CheckSingleDeviceBean checkSingle = new CheckSingleDeviceBean();
                // The version is copied only when it is not blank. A missing "version" or "data"
                // key throws, and the call returns null.
                if (CommonUtils.isNotBlank(versionJson.getString("version"))){
                    checkSingle.setVersion(versionJson.getString("version"));
                }
                checkData.setData(checkSingle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            checkData = null;
        }
        System.out.println("checkData="+checkData);
        return checkData;
    }

}
