/*
 * Three application package names kept as string constants; nothing in this class reads them.
 */
package com.evtenor.smt.constant;

/**
 * 获取不同软件的包名
 */
public final class PackageName {

    public static final String EVTENOR            = "com.evtenor.open_door";

    public static final String ZHI_ZHAI_XIAO_MO = "com.fanshe.guangzhou.smarthome";

    public static final String QUAN_WU_ZHI_NENG = "com.xinzhian.quzhou.smarthome";

}
