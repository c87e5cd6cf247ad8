package object.p2pipcam.nativecaller;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the P2P IPCam SDK's NativeCaller (a native library), its AVI recorder: one AVI file
 * open per device id. OpenAviFileName starts the file (RIFF "AVI " with a video stream of the given
 * codec, size and frame rate, and an audio stream of 16-bit mono PCM at 8000 Hz), WriteData and
 * WriteAudioData append "00dc" and "01wb" chunks to "movi" (a key frame is flag 0), CloseAvi writes
 * the index and fills in the sizes and counts.
 */
public class NativeCaller {

    private static final Map<String, Avi> FILES = new ConcurrentHashMap<>();

    public static int OpenAviFileName(String did, String path, String codec, int height, int width, int frameRate,
                                      int bitRate) {
        CloseAvi(did);
        try {
            FILES.put(did, new Avi(path, codec, width, height, frameRate));
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static int WriteData(String did, byte[] data, int length, int iOrP) {
        Avi avi = FILES.get(did);
        return avi == null ? -1 : avi.chunk("00dc", data, length, iOrP == 0);
    }

    public static int WriteAudioData(String did, byte[] data, int length) {
        Avi avi = FILES.get(did);
        return avi == null ? -1 : avi.chunk("01wb", data, length, true);
    }

    public static int CloseAvi(String did) {
        Avi avi = FILES.remove(did);
        return avi == null ? -1 : avi.close();
    }

    /** One file being written. */
    private static final class Avi {
        private static final int AVIIF_KEYFRAME = 0x10;
        private final RandomAccessFile file;
        private final java.io.ByteArrayOutputStream index = new java.io.ByteArrayOutputStream();
        private final long moviStart;
        private int videoFrames;
        private int audioBytes;
        private int maxChunk;

        Avi(String path, String codec, int width, int height, int frameRate) throws IOException {
            file = new RandomAccessFile(path, "rw");
            file.setLength(0);
            String fourcc = "h264".equalsIgnoreCase(codec) ? "H264" : "MJPG";
            int rate = Math.max(1, frameRate);
            file.write(ascii("RIFF"));
            le(0);
            file.write(ascii("AVI "));
            file.write(ascii("LIST"));
            le(4 + 64 + 124 + 104);
            file.write(ascii("hdrl"));
            // main header (avih): frame time, flags AVIF_HASINDEX, 2 streams, size
            file.write(ascii("avih"));
            le(56);
            le(1000000 / rate);
            le(0);
            le(0);
            le(0x10);
            le(0);      // total frames, filled in on close (offset 48)
            le(0);
            le(2);
            le(0);      // suggested buffer size (offset 60)
            le(width);
            le(height);
            le(0);
            le(0);
            le(0);
            le(0);
            // video stream: strh + strf (BITMAPINFOHEADER)
            file.write(ascii("LIST"));
            le(4 + 64 + 48);
            file.write(ascii("strl"));
            file.write(ascii("strh"));
            le(56);
            file.write(ascii("vids"));
            file.write(ascii(fourcc));
            le(0);
            le(0);
            le(0);
            le(1);
            le(rate);
            le(0);
            le(0);      // length in frames, filled in on close (offset 140)
            le(0);
            le(-1);
            le(0);
            le16(0);
            le16(0);
            le16(width);
            le16(height);
            file.write(ascii("strf"));
            le(40);
            le(40);
            le(width);
            le(height);
            le16(1);
            le16(24);
            file.write(ascii(fourcc));
            le(width * height * 3);
            le(0);
            le(0);
            le(0);
            le(0);
            // audio stream: strh + strf (WAVEFORMATEX, PCM)
            file.write(ascii("LIST"));
            le(4 + 64 + 28);
            file.write(ascii("strl"));
            file.write(ascii("strh"));
            le(56);
            file.write(ascii("auds"));
            le(0);
            le(0);
            le(0);
            le(0);
            le(2);
            le(16000);
            le(0);
            le(0);      // length in samples, filled in on close (offset 264)
            le(0);
            le(-1);
            le(2);
            le(0);
            le(0);
            file.write(ascii("strf"));
            le(20);
            le16(1);
            le16(1);
            le(8000);
            le(16000);
            le16(2);
            le16(16);
            le16(0);
            le16(0);
            file.write(ascii("LIST"));
            le(4);      // movi size, filled in on close
            moviStart = file.getFilePointer();
            file.write(ascii("movi"));
        }

        synchronized int chunk(String id, byte[] data, int length, boolean key) {
            try {
                int n = Math.max(0, Math.min(length, data == null ? 0 : data.length));
                long at = file.getFilePointer();
                file.write(ascii(id));
                le(n);
                if (n > 0) {
                    file.write(data, 0, n);
                }
                if ((n & 1) == 1) {
                    file.write(0);
                }
                byte[] entry = new byte[16];
                System.arraycopy(ascii(id), 0, entry, 0, 4);
                put(entry, 4, key ? AVIIF_KEYFRAME : 0);
                put(entry, 8, (int) (at - moviStart));
                put(entry, 12, n);
                index.write(entry, 0, 16);
                if (id.endsWith("dc")) {
                    videoFrames++;
                } else {
                    audioBytes += n;
                }
                maxChunk = Math.max(maxChunk, n);
                return 0;
            } catch (IOException e) {
                return -1;
            }
        }

        synchronized int close() {
            try {
                long moviEnd = file.getFilePointer();
                file.write(ascii("idx1"));
                le(index.size());
                file.write(index.toByteArray());
                long end = file.getFilePointer();
                at(4, (int) (end - 8));
                at(48, videoFrames);
                at(60, maxChunk);
                at(140, videoFrames);
                at(264, audioBytes / 2);
                at(moviStart - 4, (int) (moviEnd - moviStart));
                file.close();
                return 0;
            } catch (IOException e) {
                return -1;
            }
        }

        private void at(long offset, int value) throws IOException {
            file.seek(offset);
            le(value);
        }

        private void le(int v) throws IOException {
            file.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
        }

        private void le16(int v) throws IOException {
            file.write(new byte[]{(byte) v, (byte) (v >> 8)});
        }

        private static void put(byte[] b, int off, int v) {
            b[off] = (byte) v;
            b[off + 1] = (byte) (v >> 8);
            b[off + 2] = (byte) (v >> 16);
            b[off + 3] = (byte) (v >> 24);
        }

        private static byte[] ascii(String s) {
            return s.getBytes(StandardCharsets.US_ASCII);
        }
    }
}
