/*
 * Stores a single AutoIfCondition object, not a list, as JSON text in its column and parses it
 * back on read, with null mapped to null both ways.
 */
package com.evtenor.smt.db.converter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.evtenor.smt.model.AutoIfCondition;

import org.greenrobot.greendao.converter.PropertyConverter;

public class IfConditionConverter implements PropertyConverter<AutoIfCondition,String> {
    @Override
    public AutoIfCondition convertToEntityProperty(String databaseValue) {
        if(databaseValue==null){
            return null;
        }
        // Because the target is one class and not a parameterised list, the class literal serves
        // as the type and no TypeToken is needed.
        return GsonUtils.fromJson(databaseValue, AutoIfCondition.class);
    }

    @Override
    public String convertToDatabaseValue(AutoIfCondition entityProperty) {
        if(entityProperty ==null){
            return null;
        }
        else {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
