/*
 * Holds an 8-byte message header made of a start code, a command and a payload length. The byte
 * constructor reads these little-endian at offsets 0, 2 and 4. A null array, or one of any other
 * length, leaves every field at 0.
 */
package com.p2p.bean;

/**
 * 功能描述：视频通信消息头
 */

public class Bell2HeadBean {

    public int cmd = 0;// 命令
    public int length;// 数据长度
    public int startCode;

    public Bell2HeadBean(short startCode, short cmd, int length){
        this.startCode = startCode;
        this.cmd = cmd;
        this.length = length;
    }


    public Bell2HeadBean(byte[] data) {
        if (data != null && data.length == 8) {

            startCode = ((data[0] & 0xFF) + ((data[1] & 0xFF) << 8));
            cmd = ((data[2] & 0xFF) + ((data[3] & 0xFF) << 8));
            // Each value is the low byte plus the next bytes shifted up by 8, 16 and 24, so
            // {0x34,0x12} gives 0x1234. A top length byte of 0x80 or more makes the length
            // negative.
            length = ((data[4] & 0xFF) + ((data[5] & 0xFF) << 8) + ((data[6] & 0xFF) << 16) + ((data[7] & 0xFF) << 24));
        }
    }

    @Override
    public String toString() {
        return "Bell2HeadBean{" +
                "startCode=" + startCode +
                ", cmd=" + cmd +
                ", length=" + length +
                '}';
    }

}
