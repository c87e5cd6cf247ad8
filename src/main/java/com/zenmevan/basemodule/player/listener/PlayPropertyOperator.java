/*
 * Two-way property channel: changes arrive as a name-to-value map, and single values are read back
 * by name and window index.
 */
package com.zenmevan.basemodule.player.listener;

import java.util.Map;

//渲染属性变更回调
public interface PlayPropertyOperator {
    void onPropertyChanged(Map<String, Object> properties);
    Object get(String name, int winIdx);
}
