/*
 * Staging buffer for player property changes. put chains writes into a map, and commit hands the
 * whole batch to the operator and clears it. get reads live values through the operator, not from
 * the map. An operator must be set before committing staged values; without one, get returns null.
 */
package com.zenmevan.basemodule.player;

import android.util.ArrayMap;

import com.zenmevan.basemodule.player.listener.PlayPropertyOperator;

import java.util.Map;

public class PlayProperty {

    private Map<String, Object> mMap = new ArrayMap<>();
    private PlayPropertyOperator mOperator;

    protected PlayProperty() {
    }

    protected void setOnPropertyOperator(PlayPropertyOperator operator) {
        mOperator = operator;
    }

    public PlayProperty put(String name, Object value) {
        mMap.put(name, value);
        return this;
    }

    public Object get(String propName) {
        return get(propName, 0);
    }

    public Object get(String propName, int screen) {
        if (mOperator != null)
            return mOperator.get(propName, screen);
        return null;
    }

    public void clear() {
        mMap.clear();
    }

    public void commit() {
        if (!mMap.isEmpty()) {
            mOperator.onPropertyChanged(mMap);
            mMap.clear();
        }
    }
}
