/*
 * Persists a List<AutoThenControl> property as JSON text in one column and restores it on read,
 * mapping a null value to null in both directions.
 */
package com.evtenor.smt.db.converter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.model.AutoThenControl;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ThenControlListConverter implements PropertyConverter<List<AutoThenControl>,String>{

    @Override
    public List<AutoThenControl> convertToEntityProperty(String databaseValue) {
        if(databaseValue ==null){
            return null;
        }
        // TypeToken keeps the AutoThenControl element type that List.class would drop, so Gson can
        // build typed AutoThenControl items from the stored JSON.
        Type type = new TypeToken<List<AutoThenControl>>() {}.getType();
        return GsonUtils.fromJson(databaseValue,type);
    }

    @Override
    public String convertToDatabaseValue(List<AutoThenControl> entityProperty) {
        if(entityProperty ==null){
            return null;
        }
        else {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
