/*
 * Compares objects either by their Gson JSON or by reflection over getter values.
 * classOfSrcIsEqual walks the fields declared by the source's own class. For each field name it
 * fetches a value through getClassValue, which matches a public get method by name while ignoring
 * case. It compares that value's string form either with the map entry under the same key or with
 * the target object's same-named value. classOfSrcResult and recAtarResult do the same walk but
 * collect the mismatches instead of stopping at the first one. A null or missing getter value is
 * treated as an empty string before comparing.
 */
package com.evtenor.smt.utils;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 对比源类和目标类中各字段的值
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ClassCompareUtil {
    /**
     * 通过Gson序列化后的JSON判断两个对象是否相等
     *
     * @param obj1
     * @param obj2
     * @return
     */
    public static boolean compareObject(Object obj1, Object obj2) {
        // Equality depends on the two JSON strings being identical. Two nulls both serialize to
        // "null" and so count as equal.
        Gson gson = new Gson();
        String s1 = gson.toJson(obj1);
        String s2 = gson.toJson(obj2);
        if (s1 != null && s1.equals(s2)) {
            return true;
        }
        return false;
    }

    /**
     * 判断对象中各字段的值是否与目标数中map的对应键值一致
     *
     * @param src 源对象
     * @param tar 目标map
     * @return
     */
    public static boolean classOfSrcIsEqual(Object src, Object tar) {
        if (src == null && tar == null) {
            return true;
        } else if (src == null && tar != null) {
            return false;
        } else if (src != null && tar == null) {
            return false;
        }
        Class<?> srcClazz = src.getClass();
        // Only fields declared on the concrete class are checked, not inherited ones.
        Field[] nameKeyArray = srcClazz.getDeclaredFields();
        boolean result = true;
        for (Field field : nameKeyArray) {
            String nameKey = field.getName();
            if (tar instanceof Map) {
                Map<String, String> tarMap = new HashMap<String, String>();
                // The cast needs tar to be a HashMap; any other Map type throws
                // ClassCastException.
                tarMap = (HashMap<String, String>) tar;
                // 获取源类中当前字段的value值
                String srcValue = getClassValue(src, nameKey) == null ? ""
                        : getClassValue(src, nameKey).toString();
                // A missing key fails at once. A null getter value, seen as "", still matches a
                // map value of "".
                if (tarMap.get(nameKey) == null) {
                    return false;
                } else if (!String.valueOf(tarMap.get(nameKey)).equals(srcValue)) {
                    // 源类与目标Map中相同键值的value值不等时
                    return false;
                }
            } else {
                String srcValue = getClassValue(src, nameKey) == null ? ""
                        : getClassValue(src, nameKey).toString();
                // A getter that is absent or returns null on both sides gives "" twice, so that
                // field counts as equal.
                String tarValue = getClassValue(tar, nameKey) == null ? ""
                        : getClassValue(tar, nameKey).toString();
                if (!srcValue.equals(tarValue)) {
                    return false;
                }
            }
        }
        // result never changes, so true is returned only after every field has matched.
        return result;
    }

    /**
     * 类src中字段值与映射tar不匹配的"键-值"保存到Map中返回
     *
     * @param src 源对象
     * @param tar 目标映射
     * @return
     */
    private static Map<String, String> classOfSrcResult(Object src, Object tar) {
        // Returns field name to source value for each mismatch; an empty map means every field
        // matched. Unlike classOfSrcIsEqual, src must be non-null because getClass is called
        // directly.
        Map<String, String> result = new HashMap<String, String>();
        Class<?> srcClazz = src.getClass();
        Field[] nameKeyArray = srcClazz.getDeclaredFields();
        for (Field field : nameKeyArray) {
            String nameKey = field.getName();
            if (tar instanceof Map) {
                Map<String, String> tarMap = new HashMap<String, String>();
                tarMap = (HashMap<String, String>) tar;
                // 获取源类中当前字段的value值
                String srcValue = getClassValue(src, nameKey) == null ? ""
                        : getClassValue(src, nameKey).toString();
                if (tarMap.get(nameKey) == null) {
                    // A key missing from the map is recorded as a mismatch together with the
                    // source value.
                    result.put(nameKey, srcValue);
                } else if (!String.valueOf(tarMap.get(nameKey)).equals(srcValue)) {
                    // 源类与目标Map中相同键值的value值不等时
                    result.put(nameKey, srcValue);
                }
            } else {
                String srcValue = getClassValue(src, nameKey) == null ? ""
                        : getClassValue(src, nameKey).toString();
                String tarValue = getClassValue(tar, nameKey) == null ? ""
                        : getClassValue(tar, nameKey).toString();
                if (!srcValue.equals(tarValue)) {
                    if (srcValue == null) {
                        srcValue = "";
                    }
                    result.put(nameKey, srcValue);
                }
            }
        }

        return result;
    }

    /**
     * 返回3个StringBuffer. changekey：键名 sourceValue：源类中对应的值 targetValue：目标映射中的值
     * 各值以逗号分隔,同一位置的3个值为1组
     *
     * @param src
     * @param tar
     * @return
     */
    @SuppressWarnings("unused")
    private static Map<String, String> recAtarResult(Object src, Object tar) {
        // The three values are comma-terminated lists whose entries line up by position. Example:
        // field "name" with source "a" and map "b", then field "age" with a null source and no map
        // key, give changekey "name,age,", sourceValue "a, ," and targetValue "b, ,".
        Object tarMap = tar;
        Map<String, String> result = new HashMap<String, String>();

        StringBuffer changekey = new StringBuffer("");
        StringBuffer sourceValue = new StringBuffer("");
        StringBuffer targetValue = new StringBuffer("");

        Class<?> srcClazz = src.getClass();
        Field[] nameKeyArray = srcClazz.getDeclaredFields();
        for (Field field : nameKeyArray) {
            String nameKey = field.getName();
            if (tar instanceof Map) {
                Map<String, String> tarTemp = new HashMap<String, String>();
                tarTemp = (HashMap<String, String>) tarMap;
                // 获取源类中当前字段的value值
                String srcValue = getClassValue(src, nameKey) == null ? ""
                        : getClassValue(src, nameKey).toString();
                // For a missing key String.valueOf yields the text "null", which is why the check
                // further down maps "null" to a space.
                String tarValue = String.valueOf(tarTemp.get(nameKey));
                if (tarTemp.get(nameKey) == null || !tarValue.equals(srcValue)) {
                    changekey.append(nameKey);
                    changekey.append(",");
                    // An empty value becomes a space so each group keeps its slot between the
                    // commas.
                    if (srcValue == null || srcValue.equals("")) {
                        srcValue = " ";
                    }
                    sourceValue.append(srcValue);
                    sourceValue.append(",");
                    if (tarValue == null || "null".equals(tarValue) || tarValue.equals("")) {
                        tarValue = " ";
                    }
                    targetValue.append(tarValue);
                    targetValue.append(",");
                }
            } else {
                String srcValue = getClassValue(src, nameKey) == null ? ""
                        : getClassValue(src, nameKey).toString();
                String tarValue = getClassValue(tar, nameKey) == null ? ""
                        : getClassValue(tar, nameKey).toString();
                if (!srcValue.equals(tarValue)) {
                    changekey.append(nameKey);
                    changekey.append(",");
                    if (srcValue == null || srcValue.equals("")) {
                        srcValue = " ";
                    }
                    sourceValue.append(srcValue);
                    sourceValue.append(",");
                    if (tarValue == null || tarValue.equals("")) {
                        tarValue = " ";
                    }
                    targetValue.append(tarValue);
                    targetValue.append(",");
                }
            }
        }
        result.put("changekey", changekey.toString());
        result.put("sourceValue", sourceValue.toString());
        result.put("targetValue", targetValue.toString());
        return result;
    }

    /**
     * @param obj       对象
     * @param fieldName 字段名
     * @return 返回obj中的fieldName字段的取值
     */
    public static Object getClassValue(Object obj, String fieldName) {
        // Returns null for a null obj, an unmatched name, or a matching getter that returned null.
        if (obj == null) {
            return null;
        }
        try {
            // 1、取得该类
            Class<? extends Object> clazz = obj.getClass();
            // 2、获取所有的公共方法
            Method[] methods = clazz.getMethods();
            for (int i = 0; i < methods.length; i++) {
                // Each public get method, including inherited ones, is invoked before its name is
                // checked. Methods that need arguments throw and are skipped by the inner catch.
                if (methods[i].getName().startsWith("get")) {
                    try {
                        Object objValue = methods[i].invoke(obj);
                        // Matches the full method name or the name minus "get", ignoring case.
                        // Field "name" matches getName, and "getname" would match too. A null
                        // result never matches, so the scan goes on.
                        if (objValue != null
                                && (methods[i].getName().toUpperCase()
                                .equals(fieldName.toUpperCase()) || methods[i]
                                .getName().substring(3).toUpperCase()
                                .equals(fieldName.toUpperCase()))) {
                            return objValue;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
