/*
 * Maps an already parsed Gson JsonElement onto VersionUpgradeData, matching JSON keys to field
 * names with a default Gson. It then prints the mapped object and returns it.
 */
package com.brivaza.smarthome.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.brivaza.smarthome.bean.VersionUpgradeData;

/**
 * 功能描述：检查APP最新版本
 */


public class VersionUpgradeParser {

    public static VersionUpgradeData getVersionInfo(JsonElement jsonElement){
        Gson gson=new Gson();
        VersionUpgradeData data = gson.fromJson(jsonElement, VersionUpgradeData.class);
        System.out.println("data="+data.toString());
        return data;
    }
}
