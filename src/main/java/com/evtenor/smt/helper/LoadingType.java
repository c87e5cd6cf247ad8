/*
 * Lists the kinds of loading dialog, each pairing an int code with the text to show; codes run
 * from -1 for NotShowLoading up to 9, and getType maps a code back to its constant.
 */
package com.evtenor.smt.helper;

/**
 * @desc:加载对话框消息具体枚举种类
 */
public enum LoadingType {
    //不显示加载
    NotShowLoading(-1,"别显示加载啊"),
    //正常加载
    NormalLoading(0,"正在加载..."),
    //连接加载
    ConnectLoading(1,"正在连接..."),
    //导入加载
    ImportLoading(2,"正在导入..."),
    //导出加载
    ExportLoading(3,"正在导出..."),
    //保存加载
    SaveLoading(4,"正在保存..."),
    //同步加载
    SynchronousLoading(5,"正在同步..."),
    //执行中加载
    Executing(6,"正在执行..."),
    //上传中加载
    UpLoading(7,"正在上传..."),
    //下载中加载
    DownLoading(8,"正在下载..."),
    //初始化数据中加载
    InitLoading(9,"正在初始化数据...");

    LoadingType(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int type;
    public String msg;

    /**
     * 根据类型得到枚举
     * @param type 类型，int
     * @return 枚举
     */
    public static LoadingType getType(int type){
        LoadingType[] values = LoadingType.values();
        for (LoadingType en:values){
            if (en.type==type){
                return en;
            }
        }
        // Reached when no constant has the given code, e.g. getType(10), so callers get null and
        // must check it.
        return null;
    }

}
