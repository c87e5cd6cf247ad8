package com.evtenor.open_door.activity;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Description photopreview: opens PhotoPreviewActivity on the photo at a position of a list.
 */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        this.putStringArrayListExtra("extra_photos", paths);
    }

    public void setCurrentItem(int currentItem) {
        this.putExtra("extra_current_item", currentItem);
    }
}
