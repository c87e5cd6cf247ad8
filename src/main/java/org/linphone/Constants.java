/*
 * Collects shared strings and integers in one place: event and key names, phone brand names, fixed
 * counts and a JSON message body. It also has one helper that turns a packed room code into a
 * readable zone, building and unit label.
 */
package org.linphone;

/**
 * 常用字符串常量,泛型常量存放在这里,减少因为打错变量而导致bug
 */
public class Constants {

    public static final String LOGIN_TYPE = "build_login_type";
    public static final String RAW_TYPE = "raw_type";
    public static final String RING_STOP = "ring_stop";
    public static final String STUN_SERVER = "203.0.113.10";
    public static final int FOUR_HUNDRED_ONE = 401;
    /**
     * A literal JSON object string; the backslashes only escape the quotes, so the runtime text
     * has cmd set to calling and result set to 1.
     */
    public static final String SIP_MESSAGE = "{\"cmd\":\"calling\",\"result\":\"1\"}";//呼出的sip消息内容
    public static final String LIN_PHONE_MANAGE_EVENT = "LinphoneManageListenerEvent";//电话挂断时的通知
    public static final String CALL_END = "Call-End";  // 电话挂断时的常量

    /**
     * The only non-final field here, so any code can change it at run time and every reader in the
     * process sees the new value.
     */
    public static boolean COUUSE_STATE = true;

    public static final String HW_APP_ID = "HW_APP_ID_PLACEHOLDER";//华为推送AppId
    //手机品牌
    public static final String HUA_WEI = "huawei";
    public static final String XIAO_MI = "xiaomi";
    public static final String MEIZU = "meizu";
    public static final String SAMSUNG = "samsung";
    public static final String NOKIA = "nokia";
    public static final String OPPO = "oppo";
    public static final String VIVO = "vivo";
    public static final String ONE_PLUS = "oneplus";
    public static final String HONOR = "honor";
    public static final String INCOMING_RECEIVED = "IncomingReceived";
    public static final String INCOMING_RECEIVED_MSG = "IncomingReceivedMsg";


    //TURN服务
    public static final String TURN_INFO = "TURN_CREDENTIAL_PLACEHOLDER";//turn服务账号、密码

    public static final int QUANTITY_INT_ZERE = 0;
    public static final int QUANTITY_INT_ONE = 1;
    public static final int QUANTITY_INT_TWO = 2;
    public static final int QUANTITY_INT_THREE = 3;
    public static final int QUANTITY_INT_FOUR = 4;
    public static final int QUANTITY_INT_FIVE = 5;
    public static final int QUANTITY_INT_SIX = 6;

    public static final String QUANTITY_ONE = "1";
    public static final String QUANTITY_ZERE = "0";


    static final String END = "End";
    /**
     * Holds the same text as END but is public, while END is visible only inside org.linphone.
     */
    public final static String EMD = "End";

    // 跳过前5位后, 依次取两位作为区、栋、单元; 解析失败时原样返回
    public static String disposeShowRoomInfo(String roomCode){
        try {

            // Example: "ABCDE010203" becomes "010203", split into 01, 02, 03 and printed as
            // 1区2栋3单元; characters after the sixth are ignored. A code shorter than 11 characters,
            // a null code or a non-digit pair throws inside the try, and the input is returned
            // unchanged.
            String disposeCode = roomCode.substring(5);

            String jZoneStr = disposeCode.substring(0, 2);
            String jfrStr = disposeCode.substring(2, 4);
            String jDyStr = disposeCode.substring(4, 6);
            StringBuffer sb = new StringBuffer();
            sb.append(covertIntData(jZoneStr)).append("区")
                    .append(covertIntData(jfrStr)).append("栋")
                    .append(covertIntData(jDyStr)).append("单元");
            return sb.toString();

        }catch (Exception e){
            return roomCode;
        }
    }

    private static int covertIntData(String data){

        // Leading zeros are dropped, so "07" gives 7; a non-numeric pair throws
        // NumberFormatException, which the caller's catch handles.
        return Integer.parseInt(data);
    }
}
