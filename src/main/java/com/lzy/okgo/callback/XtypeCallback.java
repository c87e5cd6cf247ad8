/*
 * Turns an OkHttp response body into the callback's type argument T by finding the nearest
 * parameterized superclass and parsing the body as JSON, then hands the result to a one-argument
 * success hook.
 */
package com.lzy.okgo.callback;

import com.alibaba.fastjson.JSON;

import common.base.utils.JsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class XtypeCallback<T> extends AbsCallback<T> {
    protected Class<T> genericsTypeClass;


    @Override
    public T convertSuccess(Response response) throws Exception {
        // For an anonymous subclass such as new XtypeCallback<User>(){}, this yields
        // XtypeCallback<User>.
        Type genType = getGenType(getClass());
        Type[] tParams = null;
        if (genType instanceof ParameterizedType) { // 处理泛型类型
            tParams = ((ParameterizedType) genType).getActualTypeArguments();
        }

        Type paramsType = tParams[0];
        Class<T> paramTypeClass;
        if (paramsType instanceof Class) { // 无泛型参数时-class
            paramTypeClass = (Class) paramsType;
        } else if (paramsType instanceof ParameterizedType) { // 泛型参数时-List<String>
            Type rawType = ((ParameterizedType) paramsType).getRawType();
            paramTypeClass = (Class) rawType;
        } else {
            // Reached when the type argument is neither a class nor parameterized, such as a type
            // variable; it relies on genericsTypeClass being set beforehand.
            paramTypeClass = genericsTypeClass;
        }
        String bodyStr = response.body().string();
        if (paramsType instanceof ParameterizedType) { // 泛型参数时按完整类型解析, 保留元素类型(List<Bean> 的元素为 Bean)
            return JSON.parseObject(bodyStr, paramsType);
        }
        return (T) JsonUtil.jsonStr2Object(bodyStr, paramTypeClass);
    }


    /**
     * Climbs superclasses until one's generic superclass is parameterized rather than a plain
     * Class.
     */
    private Type getGenType(Class currClass) {
        Type thisGenType = currClass.getGenericSuperclass();
        if (thisGenType instanceof Class) { // 父类已经不是泛型类了
            Class superClass = currClass.getSuperclass();
            return getGenType(superClass);
        }
        return thisGenType;
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {
        onSuccess(t);
    }

    /**
     * No-op by default; subclasses override it to receive the parsed data.
     */
    public void onSuccess(T repData) {

    }
}
