package org.linphone.api;

/**
 * 关于网络访问基础地址配置:
 * {@link #BASE_HOST} 基础主机地址, {@link #BASE_HOST2} 第二个主机地址<br>
 * 这些常量并不具有唯一性, 在不同的版本或者不同的引用中会发生改变
 */
public class UrlConfigs {
    /**
     * Mutable, not final: any code may reassign these hosts while the app runs.
     */
    public static  String BASE_HOST = "https://api.example:8089/smarthomeservice/api/";
    public static  String BASE_HOST2 = "https://api.example:8089/smarthomeauth/";

    public static String SIP_HOST="203.0.113.20";


}
