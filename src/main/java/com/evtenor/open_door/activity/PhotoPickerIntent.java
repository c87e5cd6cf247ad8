/*
 * Builds an Intent for PhotoPickerActivity; each setter stores one picker option as an extra under
 * a fixed string key.
 */
package com.evtenor.open_door.activity;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.ImageConfig;
import com.lidong.photopicker.SelectModel;

import java.util.ArrayList;

/**
 * Description photopicker
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setShowCarema(boolean showCamera) {
        this.putExtra("show_camera", showCamera);
    }

    public void setMaxTotal(int count) {
        this.putExtra("max_select_count", count);
    }

    public void setSelectModel(SelectModel selectModel){
        // The SelectModel's toString must be a decimal integer, or parseInt throws
        // NumberFormatException.
        this.putExtra("select_count_mode",Integer.parseInt(selectModel.toString()));
    }

    public void setSelectedPaths(ArrayList<String> imagePaths){
        this.putStringArrayListExtra("default_result",imagePaths);
    }

    public void setImageConfig(ImageConfig config){
        this.putExtra("image_config",config);
    }
}
