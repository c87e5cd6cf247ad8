/*
 * Callback contract delivering one encoded video buffer with SPS/PPS lengths, size and timestamp.
 */
package com.zenmevan.core.networkCallback;

public interface OnTextureAvaibleListener {
	void OnTextureAvaible(int frameSize, int frametype, byte[] videoBuf, long spsLen, int ppsLen, int width, int height, int yuvSize, long pts);
}
