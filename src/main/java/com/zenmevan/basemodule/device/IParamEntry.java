package com.zenmevan.basemodule.device;

/**
 * 接口返回的不确定参数入口
 */
public interface IParamEntry {
}
