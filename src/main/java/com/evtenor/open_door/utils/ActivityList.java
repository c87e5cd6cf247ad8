package com.evtenor.open_door.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** 打开的页面列表: every BaseNetActivity adds itself, so pages can be closed by class or all at once. */
public class ActivityList {
    private static final ActivityList INSTANCE = new ActivityList();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityList getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.removeIf(Activity::isFinishing);
        activities.add(activity);
    }

    /** Closes every open page of class cls. */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /** Closes every open page. */
    public synchronized void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
