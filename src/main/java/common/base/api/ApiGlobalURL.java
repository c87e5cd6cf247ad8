package common.base.api;

/**
 * 网络访问的全局地址: the servers the program talks to. BaseApplication.initIPSetting presets them
 * from the stored server choice ("ServerNetwork"), and the login screen's server dialog can change
 * them while the app runs, so they are plain mutable fields.
 */
public class ApiGlobalURL {
    /** SIP 服务器 (bare host, no scheme or port) */
    public static String SIP_HOST;
    /** 智能家居服务 http://host:8089/smarthomeservice/api/ */
    public static String BASE_HOST;
    /** 认证服务 http://host:8089/smarthomeauth/ */
    public static String BASE_HOST2;
    /** 门铃服务 http://host:8080 */
    public static String BASE_URL_RELEASE;
    /** 技术支持 http://host:8089 */
    public static String SUPPORT_URL;
    /** MQTT 服务器 tcp://host:1883 */
    public static String MQTT_HOST;
    public static String MQTT_USERNAME;
    public static String MQTT_PASSWORD;
}
