/*
 * Plain data holder for a list of per-device reverse flags, where each entry pairs an eseeid with
 * vertical and horizontal booleans. Both classes only store values through getters and setters and
 * print them in toString.
 */
package com.zenmevan.basemodule.pojo;

import java.util.List;

/**
 * 云台翻转信息列表
 */
public class PTZReverseListInfo {

    /**
     * Stays null until setList is called, and getList returns this same list reference.
     */
    private List<PTZReverseInfo> list;

    public List<PTZReverseInfo> getList() {
        return list;
    }

    public void setList(List<PTZReverseInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Concatenation calls each entry's own toString, so every entry prints its eseeid and both
        // flags.
        return "PTZReverseListInfo{" +
                "list=" + list +
                '}';
    }

    public static class PTZReverseInfo {
        private String eseeid;
        private boolean vertical;
        private boolean horizontal;

        public String getEseeid() {
            return eseeid;
        }

        public void setEseeid(String eseeid) {
            this.eseeid = eseeid;
        }

        public boolean isVertical() {
            return vertical;
        }

        public void setVertical(boolean vertical) {
            this.vertical = vertical;
        }

        public boolean isHorizontal() {
            return horizontal;
        }

        public void setHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
        }

        @Override
        public String toString() {
            return "PTZReverseInfo{" +
                    "eseeid='" + eseeid + '\'' +
                    ", vertical=" + vertical +
                    ", horizontal=" + horizontal +
                    '}';
        }
    }

}
