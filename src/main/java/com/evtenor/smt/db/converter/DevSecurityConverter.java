/*
 * Keeps a List<DevSecurity> entity property in one text column as JSON: Gson writes the list,
 * GsonUtils reads it back, and a null value stays null in both directions.
 */
package com.evtenor.smt.db.converter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.model.DevSecurity;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DevSecurityConverter implements PropertyConverter<List<DevSecurity>,String> {
    @Override
    public List<DevSecurity> convertToEntityProperty(String databaseValue) {
        if(databaseValue ==null){
            return null;
        }
        // TypeToken preserves the generic element type DevSecurity, so the parsed list holds
        // DevSecurity objects rather than plain maps.
        Type type = new TypeToken<List<DevSecurity>>() {}.getType();
        return GsonUtils.fromJson(databaseValue,type);
    }

    @Override
    public String convertToDatabaseValue(List<DevSecurity> entityProperty) {
        if(entityProperty ==null){
            return null;
        }
        else {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
