/*
 * Serialises a List<DeviceBind> property to a JSON string for its database column and parses it
 * back on read, mapping null to null both ways.
 */
package com.evtenor.smt.db.converter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.model.DeviceBind;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DevBindConverter implements PropertyConverter<List<DeviceBind>,String>{

    @Override
    public List<DeviceBind> convertToEntityProperty(String databaseValue) {
        if(databaseValue ==null){
            return null;
        }
        // The TypeToken captures List<DeviceBind> with its element type, so parsed items are
        // DeviceBind objects and not generic maps.
        Type type = new TypeToken<List<DeviceBind>>() {}.getType();
        return GsonUtils.fromJson(databaseValue,type);
    }

    @Override
    public String convertToDatabaseValue(List<DeviceBind> deviceBindList) {
        if(deviceBindList ==null){
            return null;
        }
        else {
            Gson gson = new Gson();
            return gson.toJson(deviceBindList);
        }
    }
}
