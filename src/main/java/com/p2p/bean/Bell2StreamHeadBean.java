/*
 * Decodes the 32-byte header in front of each stream packet. It holds a start code, frame type and
 * stream, a time split into seconds and milliseconds, and a frame number. It also holds the frame
 * data length without the header, the packet's place and end flag, and the total frame count. The
 * no-argument constructor leaves every field zero so callers can fill it by hand.
 */
package com.p2p.bean;

import com.p2p.task.P2PDataHelper;

public class Bell2StreamHeadBean {

    public int startCode;//帧头
    public byte type;//帧类型
    public byte streamId;//码流
    public short miliTime;//毫秒
    public int secTime;//秒
    public int frameNo;//帧编号
    public int length;//帧数据的总长度  除包头外
    public byte version;//协议版本
    public byte resolution;//分辨率
    public byte sessionId;
    public byte currSit;//当前包在该帧中的位置
    public byte endFlag;
    public byte byZone;
    public byte frameRate;//帧率
    public byte other;//保留位
    public int totalFrame;//帧的总数
    public Bell2StreamHeadBean (){

    }
    public Bell2StreamHeadBean(byte[] bytes){
        // A null array, or one of any other size, returns without throwing and leaves every field
        // zero.
        if(bytes == null || bytes.length != 32){
            return;
        }
        startCode = P2PDataHelper.byteArrayToIntLittle(bytes, 0);
        type = bytes[4];
        streamId = bytes[5];
        // Only miliTime, at offsets 6 to 7, goes through byteArrayToShortBig. Every int field goes
        // through byteArrayToIntLittle.
        miliTime = P2PDataHelper.byteArrayToShortBig(bytes, 6);
        secTime = P2PDataHelper.byteArrayToIntLittle(bytes, 8);
        frameNo = P2PDataHelper.byteArrayToIntLittle(bytes, 12);
        length = P2PDataHelper.byteArrayToIntLittle(bytes, 16);
        // Offsets 20 to 27 are kept as signed bytes, so a stored value of 0x80 or more reads back
        // as negative.
        version = bytes[20];
        resolution = bytes[21];
        sessionId = bytes[22];
        currSit = bytes[23];
        endFlag = bytes[24];
        byZone = bytes[25];
        frameRate = bytes[26];
        other = bytes[27];
        totalFrame = P2PDataHelper.byteArrayToIntLittle(bytes, 28);

    }

    @Override
    public String toString() {
        return "Bell2StreamHeadBean{" +
                "startCode=" + startCode +
                ", type=" + type +
                ", streamId=" + streamId +
                ", miliTime=" + miliTime +
                ", secTime=" + secTime +
                ", frameNo=" + frameNo +
                ", length=" + length +
                ", version=" + version +
                ", resolution=" + resolution +
                ", sessId=" + sessionId +
                ", currSit=" + currSit +
                ", endFlag=" + endFlag +
                ", byZone=" + byZone +
                ", frameRate=" + frameRate +
                ", other=" + other +
                ", totalFrame=" + totalFrame +
                '}';
    }
}
