package common.base.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON 与对象之间的转换. Text that does not parse gives null (or an empty result), never an
 * exception.
 */
public class JsonUtil {

    public static <T> T jsonStr2Object(String jsonStr, Class<T> cls) {
        if (jsonStr == null || jsonStr.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(jsonStr, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T jsonStr2Obj(String jsonStr, Class<T> cls) {
        return jsonStr2Object(jsonStr, cls);
    }

    public static <T> List<T> jsonArrayStr2ListObject(String jsonArrayStr, Class<T> cls) {
        if (jsonArrayStr == null || jsonArrayStr.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseArray(jsonArrayStr, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String converObject2JsonStr(Object object) {
        return JSON.toJSONString(object);
    }
}
