package com.elderix.shix.bean;

public class Bell2SDCardBean extends Bell2BaseBean {
    /**
     * Only 1 means inserted. free and total are in MB, so 2048 is 2 GB.
     */
    public int sdstatu; //sd卡状态 0:未插入 1:已插入  其他:未检测到
    public int free;  //剩余空间(MB)
    public int total;  //总空间(MB)
}
