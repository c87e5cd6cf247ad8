/*
 * Parses the upload reply; data holds the uploaded image's URL.
 */
package com.elderix.shix.ui.support;

import com.elderix.shix.base.BaseBean;

public class UploadImageBean extends BaseBean {

    public String data;

}
