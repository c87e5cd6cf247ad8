/*
 * Stores a List<DeviceCmd> property as one JSON text column and rebuilds it on read. greenDAO
 * calls convertToDatabaseValue on write and convertToEntityProperty on read, and null passes
 * through as null in both directions.
 */
package com.evtenor.smt.db.converter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.model.DeviceCmd;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CmdConverter implements PropertyConverter<List<DeviceCmd>,String> {
    @Override
    public List<DeviceCmd> convertToEntityProperty(String databaseValue) {
        if(databaseValue ==null){
            return null;
        }
        // The anonymous TypeToken subclass keeps the DeviceCmd element type, which List.class
        // alone would lose, so Gson can build DeviceCmd items.
        Type type = new TypeToken<List<DeviceCmd>>() {}.getType();
        return GsonUtils.fromJson(databaseValue,type);
    }

    @Override
    public String convertToDatabaseValue(List<DeviceCmd> entityProperty) {
        if(entityProperty ==null){
            return null;
        }
        else {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
