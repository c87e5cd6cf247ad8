/*
 * Records one device's incoming video and audio into an AVI file through NativeCaller. Producers
 * call addVideo and addAudio to queue frames in buffers, and the run loop wakes every sleepTime
 * ms: on the first tick it opens a file named from the current time, h264 for a positive codec tag
 * and mjpg otherwise, and on later ticks it writes one video frame and up to two audio chunks. A
 * change of frame size closes the file and restarts the tick count, so the next tick opens a new
 * file. Each tick's work and stopThread both lock the thread object, so a stop cannot interleave
 * with a write.
 */
package com.elderix.shix.ui.video;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.elderix.shix.util.Bell2FileHelper;
import com.evtenor.lib.log.ByoneLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import object.p2pipcam.nativecaller.NativeCaller;

public class TakeVideoThread extends Thread {
    private final String TAG = "TakeVideoThread";
    private int tag = 0;
    private VideoBuffer videoBuffer = null;
    private AudioBuffer audioBuffer = null;
    private IorPBuffer iorPBuffer = null;
    private volatile boolean isStart = false;
    private int frameRate = 5;
    public int width = 0;
    public int height = 0;
    private int tickCount = 0;
    private int widthRun = 0, heightRun = 0;
    private final int BIT = 8000;
    private String mFilePath;
    private int thisIoP = 0;
    private String mDid = "";
    private byte[] videoByte;
    private byte[] audioByte;
    /**
     * This initial value of 200 ms is replaced in the constructor.
     */
    private int sleepTime = 1000 / frameRate;
    private long blockSize;
    private long totalBlocks;
    private long availableBlocks;

    /**
     * The frame rate is fixed at 15 regardless of requestedFrameRate, so each tick sleeps 1000/15 = 66 ms by
     * integer division.
     */
    public TakeVideoThread(int codecTag, String did, int requestedFrameRate, int frameWidth, int frameHeight) {
        mDid = did;
        tag = codecTag;
        frameRate = 15;
        sleepTime = 1000 / frameRate;
        width = frameWidth;
        height = frameHeight;
        videoBuffer = new VideoBuffer();
        audioBuffer = new AudioBuffer();
        // The I/P flag buffer exists only for a nonzero codec tag, and every method that touches
        // it checks tag first.
        if (codecTag != 0) {
            iorPBuffer = new IorPBuffer();
        }
        isStart = true;
        isone = true;
    }

    public boolean addAudio(byte[] data) {
        return audioBuffer.addAudioData(data);
    }

    /**
     * Width and height are updated with every frame; run compares them with the size the file was
     * opened at to detect a change.
     */
    public boolean addVideo(byte[] data, int IorP, int frameWidth, int frameHeight) {
        width = frameWidth;
        height = frameHeight;
        if (tag == 0) {
            return videoBuffer.addData(data);
        } else {
            // For a nonzero tag, frame bytes and their I/P flag go into parallel buffers. If
            // either add fails (the flag is not added when the frame add fails) or the sizes
            // differ, both are cleared and false is returned, so each removed frame stays paired
            // with its own flag.
            if (videoBuffer.addData(data) && iorPBuffer.addData(IorP)) {
                if (videoBuffer.size() != iorPBuffer.size()) {
                    videoBuffer.ClearAll();
                    iorPBuffer.ClearAll();
                    return false;
                } else return true;
            } else {
                videoBuffer.ClearAll();
                iorPBuffer.ClearAll();
                return false;
            }
        }
    }

    public boolean isRun() {
        return isStart;
    }

    public void clearAll() {
        if (tag != 0) {
            videoBuffer.ClearAll();
            iorPBuffer.ClearAll();
            audioBuffer.ClearAudioAll();
        } else {
            videoBuffer.ClearAll();
            audioBuffer.ClearAudioAll();
        }
    }

    /**
     * Shares the lock with each tick of run: clears the running flag, resets the tick count,
     * closes the file and drops queued data.
     */
    public synchronized void stopThread() {
        isStart = false;
        tickCount = 0;
        NativeCaller.CloseAvi(mDid);
        clearAll();
    }


    private boolean isone;

    @Override
    public void run() {
        while (isStart) {
            try {
                // Sleeps outside the lock so stopThread is not blocked during the wait; isStart is
                // checked again under the lock, so a stop during the sleep skips the write.
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            synchronized (this) {
            if (!isStart) {
                break;
            }
            tickCount++;

            // The first tick opens the file, passing height before width, 15 fps and BIT, and
            // records the size it was opened at.
            if (tickCount == 1) {
                mFilePath = Bell2FileHelper.getVideoFilePath(getFileName());
                if (tag > 0) {
                    NativeCaller.OpenAviFileName(mDid, mFilePath, "h264", height, width, frameRate, BIT);
                    widthRun = width;
                    heightRun = height;
                } else {
                    NativeCaller.OpenAviFileName(mDid, mFilePath, "mjpg", height, width, frameRate, BIT);
                    widthRun = width;
                    heightRun = height;
                }
            }
            if (tickCount > 1) {
                if ((widthRun == width) && (heightRun == height)) {
                    audioByte = audioBuffer.RemoveAudioData();
                    videoByte = videoBuffer.RemoveData();
                    if (tag != 0) {
                        thisIoP = iorPBuffer.RemoveData();
                        // An empty array stands in when no frame is queued, so WriteData is still
                        // called once per tick.
                        if (videoByte == null) {
                            videoByte = new byte[0];
                        }
                        NativeCaller.WriteData(mDid, videoByte, videoByte.length, thisIoP);
                    } else {
                        if (videoByte == null) {
                            videoByte = new byte[0];
                        }

                        NativeCaller.WriteData(mDid, videoByte, videoByte.length, 1);
                    }
                    // Up to two audio chunks are drained per tick, one on each side of the second
                    // removal.
                    if (audioByte != null)
                        NativeCaller.WriteAudioData(mDid, audioByte, audioByte.length);
                    audioByte = audioBuffer.RemoveAudioData();
                    if (audioByte != null)
                        NativeCaller.WriteAudioData(mDid, audioByte, audioByte.length);
                } else {
                    // resolution changed: close the current file and start a new one
                    NativeCaller.CloseAvi(mDid);
                    videoBuffer.ClearAll();
                    ByoneLogger.e(TAG, "video_i: " + tickCount);
                    // If the size changed before tick 20, about 1.3 s at 66 ms per tick,
                    // deleteFilesInDir is called on the current file path.
                    if (tickCount < 20 && !TextUtils.isEmpty(mFilePath)) {
                        FileUtils.deleteFilesInDir(mFilePath);
                    }
                    // Resetting to 0 makes the next tick count as 1, which opens a new file at the
                    // new size.
                    tickCount = 0;
                }
            }
            }
        }
    }

    private String getFileName() {
        // Names look like yyyy_MM_dd_HH_mm_ss.avi, so a new file is created at most once per
        // second without a clash.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
        return format.format(new Date()) + ".avi";
    }
}
