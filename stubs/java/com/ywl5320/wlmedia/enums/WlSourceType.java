// Stand-in for WlMedia (com.ywl5320.wlmedia, an FFmpeg player): where the media comes from.
package com.ywl5320.wlmedia.enums;

public enum WlSourceType {
    NORMAL
}
