/*
 * Sink for audio byte frames, for video frames given as a texture id plus raw bytes and metadata,
 * and for OSD overlays given either as textures or as a string.
 */
package com.zenmevan.basemodule.player;

public interface APlay{

	/**音频接口*/
	void onAudioFrameAvailable(byte[] data);

	/**视频接口*/
	void onTextureAvailable(int screen, int textureId, byte[] data,
							long time, int width, int height, int mirror, int rotateAngle,
							int frameType, long beginTime);


	void onOSDTextureAvailable(int screen, int textureId, long beginTime, int width, int height,
						long displayType);
	void onOSDTextureAvailable2(String jdata, long beginTime);
}
