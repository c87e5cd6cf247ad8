package com.evtenor.smt.model;

/**
 * The queryScenePanel reply as the panel page reads its version: {"data": {"scenePanelListVer"}}.
 */
public class DeviceScenePanelJson {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int scenePanelListVer;

        public int getScenePanelListVer() {
            return scenePanelListVer;
        }

        public void setScenePanelListVer(int scenePanelListVer) {
            this.scenePanelListVer = scenePanelListVer;
        }
    }
}
