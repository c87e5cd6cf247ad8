package com.evtenor.smt.model.version;

import java.io.Serializable;

/**
 * The newest build of the app (app/version/queryVersion).
 */
public class BuildVersion implements Serializable {
    private static final long serialVersionUID = -5376200300312766083L;

    private String latestVersion;
    private String description;

    public BuildVersion() {
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}
