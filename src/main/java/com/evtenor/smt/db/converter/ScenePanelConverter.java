/*
 * Turns a List<SecPanelButton> entity property into JSON text for its column and back again on
 * read; a null property or a null column value stays null.
 */
package com.evtenor.smt.db.converter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.model.panel.SecPanelButton;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ScenePanelConverter implements PropertyConverter<List<SecPanelButton>,String> {
    @Override
    public List<SecPanelButton> convertToEntityProperty(String databaseValue) {
        if(databaseValue ==null){
            return null;
        }
        // The anonymous TypeToken keeps the SecPanelButton element type, which List.class would
        // lose, so Gson can rebuild real SecPanelButton items.
        Type type = new TypeToken<List<SecPanelButton>>() {}.getType();
        return GsonUtils.fromJson(databaseValue,type);
    }

    @Override
    public String convertToDatabaseValue(List<SecPanelButton> entityProperty) {
        if(entityProperty ==null){
            return null;
        }
        else {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
