// Stand-in for WlMedia (com.ywl5320.wlmedia, an FFmpeg player): decoder choice.
package com.ywl5320.wlmedia.enums;

public enum WlCodecType {
    CODEC_SOFT
}
