/*
 * Builds file paths under one fixed folder on external storage and saves bitmaps there as JPEG.
 * Directory getters create their folder on demand and return an empty string if that fails;
 * file-path getters join such a folder with a name, so a failed folder yields a path that starts
 * with a slash. Photos go into a per-day takePicture folder, motion captures into a per-device
 * recordPicture folder, and each device keeps one latest snapshot named after it. Each save
 * returns a cold Observable that writes on an io thread and delivers its boolean on the main
 * thread; the Void variants just subscribe and drop the result.
 */
package com.elderix.shix.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.evtenor.lib.log.ByoneLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件相关操作类：保存拍照图片等
 */
public class Bell2FileHelper {

    /**
     * Log tag for the path logs below.
     */
    private static final String TAG = Bell2FileHelper.class.getSimpleName();

    /**
     * 刷新媒体文件
     */
    public static void refreshMediaFile(Context context, String filePath){
        // Asks the media scanner to index the file so it shows up in gallery apps; the path is
        // turned into a file URI first.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    /* ************************************************************************************************* */
    /* *********************************************默认SDCard目录****************************************** */
    /* ************************************************************************************************* */

    private static final String FILE_DIR_PATH = Environment.getExternalStorageDirectory()+"/DCIM/Camera/Tilvision";

    /**
     * 通过uuid.txt 获取sd卡的uuid
     * @return
     */
    public static String getSdCardUUID(){
        // The uuid is kept as plain text in uuid.txt directly under the root folder; null is
        // returned when that file does not exist.
        String filePath = String.format(Locale.getDefault(),"%s%s%s",FILE_DIR_PATH,"/","uuid.txt");
        if(FileUtils.isFileExists(filePath)){
            return FileIOUtils.readFile2String(filePath);
        }
        return null;
    }

    /**
     * 保存uuid到sd中
     */
    public static void saveSdCardUUID(String uuid){
        String filePath = String.format(Locale.getDefault(),"%s%s%s",FILE_DIR_PATH,"/","uuid.txt");
        // Writes only when no uuid file exists, so the first saved uuid is kept and later calls
        // with a different value have no effect.
        if(!FileUtils.isFileExists(filePath)){
            FileIOUtils.writeFileFromString(filePath,uuid);
        }
    }

    /* ************************************************************************************************* */
    /* ***********************************SD卡录像视频相关**************************************************** */
    /* ************************************************************************************************* */

    /**
     * 获取SD卡录像目录
     */
    public static String getVideoDirPath(){
        String filePath = String.format(Locale.getDefault(),"%s%s%s",FILE_DIR_PATH,"/","video");
        // createOrExistsDir also succeeds when the folder is already there; an empty string
        // signals that it could not be created.
        boolean result = FileUtils.createOrExistsDir(filePath);
        return result ? filePath : "";
    }

    /**
     * 通过时间获取录像目录
     * @param date
     * @return
     */
    public static String getVideoDirPath(String date){
        // Nests the given date text under video, for example a date d gives root/video/d; the text
        // is used as is, so it must be a valid folder name.
        String filePath = String.format(Locale.getDefault(),"%s%s%s%s%s",FILE_DIR_PATH,"/","video","/",date);
        boolean result = FileUtils.createOrExistsDir(filePath);
        return result ? filePath : "";
    }

    /**
     * 通过时间获取录像文件路径
     * @param fileName
     * @return
     */
    public static String getVideoFilePath(String fileName){
        // Places the name in the video folder for the current DateUtil.getDateYYYY_MM_dd() value,
        // creating that folder first.
        String filePath = String.format(Locale.getDefault(),"%s%s%s",getVideoDirPath(DateUtil.getDateYYYY_MM_dd()),"/",fileName);
        ByoneLogger.e(TAG, "getSaveVideoFilePath: "+filePath);
        return filePath;
    }

    /**
     * 通过录像时间获取录像文件路径
     * @return
     */
    public static String getNewRecordVideoFilePath(){
        // Same folder as getVideoFilePath, with a name from DateUtil.date2FileName plus .avi, so
        // two calls that get the same name point to the same file.
        String filePath = String.format(Locale.getDefault(),"%s%s%s%s",getVideoDirPath(DateUtil.getDateYYYY_MM_dd()),"/",DateUtil.date2FileName(),".avi");
        ByoneLogger.e(TAG, "getSaveVideoFilePath: %s", filePath);
        return filePath;
    }

    /* ************************************************************************************************* */
    /* ******************************************SD卡拍照片相关******************************************** */
    /* ************************************************************************************************* */

    /**
     * 获取SD卡拍照目录
     * @param date
     * @return
     */
    public static String getTakePicDateDirPath(String date){
        // Photos are grouped per date under takePicture; the folder is created if missing.
        String filePath = String.format(Locale.getDefault(),"%s%s%s%s%s",FILE_DIR_PATH,"/","takePicture","/",date);
        boolean result = FileUtils.createOrExistsDir(filePath);
        return result ? filePath : "";
    }

    /**
     * 获取SD卡拍照目录
     * @return
     */
    public static String getTakePicDirPath(){
        // Parent of the per-date photo folders, also created on demand.
        String filePath = String.format(Locale.getDefault(),"%s%s%s",FILE_DIR_PATH,"/","takePicture");
        boolean result = FileUtils.createOrExistsDir(filePath);
        return result ? filePath : "";
    }

    /**
     * 获取拍照文件路径 byName
     * @param fileName
     * @return
     */
    public static String getTakePicFilePath(String fileName){
        // Joins the name with the takePicture folder for the current DateUtil.getDateYYYY_MM_dd()
        // value, which is created first.
        String filePath = String.format(Locale.getDefault(),"%s%s%s",getTakePicDateDirPath(DateUtil.getDateYYYY_MM_dd()),"/",fileName);
        ByoneLogger.e(TAG, "getSaveTakePicFilePath: "+filePath);
        return filePath;
    }

    /* ************************************************************************************************* */
    /* ************************************SD卡设备移动侦测截屏/设备最新图片********************************************** */
    /* ************************************************************************************************* */

    /**
     * 通过did，获取录像移动侦测路径
     * @param did
     * @return
     */
    public static String getRecordPicDirPath(String did){
        // Each device id gets its own folder under the root, holding its recordPicture captures.
        String filePath = String.format(Locale.getDefault(),"%s%s%s%s%s",FILE_DIR_PATH,"/",did,"/","recordPicture");
        boolean result = FileUtils.createOrExistsDir(filePath);
        return result ? filePath : "";
    }

    /**
     * 获取图片文件路径 byDid
     * @param did
     * @return
     */
    public static String getDevicePicPath(String did){
        String filePath = String.format(Locale.getDefault(), "%s%s%s%s", FILE_DIR_PATH, "/", did, ".jpg");
        // Creates an empty file if none exists, so the path is ready to write; there is one file
        // per device, so each new snapshot replaces the last.
        boolean result = FileUtils.createOrExistsFile(filePath);
        return result ? filePath : "";
    }

    /**
     * 通过时间获取截取图片路径
     * @param did
     * @param time 时间
     * @return
     */
    public static String getRecordPicFilePathFromTime(String did,String time){
        // Turns spaces, hyphens and colons into underscores so the time is usable as a file name;
        // for example a-b c:d becomes a_b_c_d.jpg.
        String imageName = time.replace(" ", "_").replace("-", "_").replace(":","_");
        return getRecordPicFilePath(did,imageName+".jpg");
    }

    /**
     * 通过did获取录像截屏文件路径
     * @param did
     * @return
     */
    public static String getRecordPicFilePath(String did,String fileName){
        String filePath = String.format(Locale.getDefault(),"%s%s%s",getRecordPicDirPath(did),"/",fileName);
        ByoneLogger.e(TAG, "getSaveRecordPicFilePath: "+filePath);
        return filePath;
    }


    /* ************************************************************************************************* */
    /* ************************************SD卡远程录像视频********************************************* */
    /* ************************************************************************************************* */

    /**
     * 保存远程录像视频路径
     * @param fileName
     * @return
     */
    public static String getRemoteVideoSavePath(String fileName){
        // Unlike the other getters, the remoteVideo paths do not create their folder, so callers
        // must make sure it exists before writing.
        return String.format(Locale.getDefault(),"%s%s%s%s%s",FILE_DIR_PATH,"/","remoteVideo","/",fileName);
    }

    /**
     * 保存远程录像视频AAC音频路径
     * @return
     */
    public static String getAACSavePath(){
        // Returns the path of an entry named AAC inside remoteVideo; nothing is created on disk.
        return String.format(Locale.getDefault(),"%s%s%s%s%s",FILE_DIR_PATH,"/","remoteVideo","/","AAC");
    }

    /**
     * 远程录像视频是否存在
     * @param fileName
     * @return
     */
    public static boolean remoteVideoIsExists(String fileName){
        String filePath = String.format(Locale.getDefault(),"%s%s%s%s%s",FILE_DIR_PATH,"/","remoteVideo","/",fileName);
        // Checks the same path that getRemoteVideoSavePath builds for the name.
        return FileUtils.isFileExists(filePath);
    }


    /* ************************************************************************************************* */
    /* **************************************以下为主要公共方法*********************************************** */
    /* ************************************************************************************************* */

    /**
     * 保存拍摄的图片到SDCard中
     * @param bitmap
     */
    public static Observable<Boolean> saveTakePic2SDCard(String did,Bitmap bitmap){
        // Nothing is written until the Observable is subscribed; the work runs on an io thread and
        // the result is delivered on the main thread.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // A new formatter per subscription, since SimpleDateFormat is not thread-safe and
                // io threads may run saves at once.
                SimpleDateFormat f = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",Locale.getDefault());
                // Names are second-precision timestamps, so two photos in the same second get the
                // same path and the later write replaces the earlier one.
                String fileName = f.format(new Date())+".jpg";
                String filePath = Bell2FileHelper.getTakePicFilePath(fileName);
                FileOutputStream fos = null;
                try {
                    File file = new File(filePath);
                    fos = new FileOutputStream(file);
                    // The JPEG quality comes from ImageHelper for this bitmap rather than a fixed
                    // value.
                    int quality = ImageHelper.calculateQualityCompress(bitmap, 200);
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                        // Success is signalled only when compress returns true; the stream is
                        // closed in finally whenever it was opened.
                        fos.flush();
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    // Any exception while opening, compressing or writing is reported as false
                    // rather than as an error event, so subscribers only need onNext.
                    emitter.onNext(false);
                    emitter.onComplete();
                } finally {
                    if(fos != null){
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存最新的图片到SDCard中
     * @param bitmap
     */
    public static Observable<Boolean> saveDeviceNewPic2SDCard(String did,Bitmap bitmap){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // Writes to the per-device file from getDevicePicPath, overwriting the previous
                // snapshot for this did.
                String filePath = Bell2FileHelper.getDevicePicPath(did);
                FileOutputStream fos = null;
                try {
                    File file = new File(filePath);
                    fos = new FileOutputStream(file);
                    int quality = ImageHelper.calculateQualityCompress(bitmap, 200);
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                        fos.flush();
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.onNext(false);
                    emitter.onComplete();
                } finally {
                    if(fos != null){
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存最新的图片到SDCard中
     * @param bitmap
     */
    @SuppressLint("CheckResult")
    public static void saveDeviceNewPic2SDCardVoid(String did,Bitmap bitmap){
        // Fire-and-forget: the Disposable and the boolean are dropped, which the CheckResult
        // suppression allows.
        saveDeviceNewPic2SDCard(did,bitmap).subscribe();
    }

    /**
     * 保存拍照图片
     * @param bitmap
     */
    @SuppressLint("CheckResult")
    public static void saveTakePic2SDCardVoid(String did,Bitmap bitmap){
        // Same fire-and-forget pattern for a photo; the write still happens on an io thread.
        saveTakePic2SDCard(did,bitmap).subscribe();
    }

    /**
     * 保存录像移动侦测要截屏图片到SDCard中
     * @param did
     * @param bitmap
     * @param fileName
     */
    public static Observable<Boolean> saveRecordPic2SDCard(String did,Bitmap bitmap,String fileName){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The caller chooses the file name; it is placed in the device's recordPicture
                // folder, and an existing file of that name is replaced.
                String filePath = Bell2FileHelper.getRecordPicFilePath(did,fileName);
                FileOutputStream fos = null;
                try {
                    File file = new File(filePath);
                    fos = new FileOutputStream(file);
                    int quality = ImageHelper.calculateQualityCompress(bitmap, 200);
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                        fos.flush();
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    emitter.onNext(false);
                    emitter.onComplete();
                } finally {
                    if(fos != null){
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存录像移动侦测要截屏图片到SDCard中
     * @param bitmap
     */
    @SuppressLint("CheckResult")
    public static void saveRecordPic2SDCardVoid(String did,Bitmap bitmap,String fileName){
        // Fire-and-forget form; nothing tells the caller whether the capture was saved.
        saveRecordPic2SDCard(did,bitmap,fileName).subscribe();
    }

}
