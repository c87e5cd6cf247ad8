/*
 * Converts a List<SecPanelButton> property to JSON text for the database and parses it back with
 * GsonUtils and a TypeToken for the list type.
 */
package com.evtenor.smt.db.converter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.model.panel.SecPanelButton;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SecPanelButtonConverter implements PropertyConverter<List<SecPanelButton>,String> {
    @Override
    public List<SecPanelButton> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps List<SecPanelButton> with its element type, so the result holds
        // SecPanelButton objects.
        Type type = new TypeToken<List<SecPanelButton>>() {}.getType();
        return GsonUtils.fromJson(databaseValue,type);
    }

    @Override
    public String convertToDatabaseValue(List<SecPanelButton> entityProperty) {
        // A null list skips Gson entirely and is stored as a SQL NULL.
        if(entityProperty ==null){
            return null;
        }
        else {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
