/*
 * Stores one MemberInfo object as JSON text in its column and parses it back on read; null is
 * passed through unchanged in both directions.
 */
package com.evtenor.smt.db.converter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.smt.model.MemberInfo;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserMemberConverter implements PropertyConverter<MemberInfo,String> {
    @Override
    public MemberInfo convertToEntityProperty(String databaseValue) {
        if(databaseValue==null){
            return null;
        }
        // MemberInfo has no type arguments here, so this TypeToken gives the same Type as
        // MemberInfo.class and only supplies the Type that fromJson takes.
        Type type = new TypeToken<MemberInfo>() {}.getType();
        return GsonUtils.fromJson(databaseValue,type);
    }

    @Override
    public String convertToDatabaseValue(MemberInfo entityProperty) {
        if(entityProperty ==null){
            return null;
        }
        else {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
