package com.lidong.photopicker;

/** Stand-in for the PhotoPicker module (com.lidong.photopicker): pick one photo or several ("0"/"1"). */
public enum SelectModel {
    SINGLE, MULTI;

    @Override
    public String toString() {
        return String.valueOf(ordinal());
    }
}
