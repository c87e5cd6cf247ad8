package com.lidong.photopicker;

import java.io.Serializable;

/** Stand-in for the PhotoPicker module (com.lidong.photopicker): limits of the photos to pick. */
public class ImageConfig implements Serializable {
    public int minWidth;
    public int minHeight;
    public long minSize;
}
