/*
 * Gets an image for a host Activity from the camera or the gallery, can crop it with the system
 * crop screen, and compresses it into one fixed output file. The host must forward
 * onRequestPermissionsResult and onActivityResult here. The request codes TAKE_PHOTO, PHOTO_ALBUM
 * and REQUEST_CROP send each result to the matching OnTakePhotoCallback method. The instance keeps
 * state between calls: chooseFromCamera sets outputImage and imageUri, the gallery result
 * overwrites imageUri, and startImageZoom sets mCutUri, which the crop result reports.
 * handlerCompressCameraImage decodes and rotates the image on an IO thread, writes a JPEG to
 * Constant.SUPPORT_IMAGE_FILE_PATH, and passes that path to the callback on the main thread.
 */
package com.evtenor.smt.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.evtenor.smt.base.BaseActivity;
import com.evtenor.smt.constant.Constant;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TakePhotoUtil {
    /**
     * Used for permission checks, launching activities and broadcasts; handlerCompressCameraImage
     * casts it to BaseActivity.
     */
    public Activity act;
    /**
     * Created by chooseFromCamera and reused by startImageZoom when fromCapture is true, so a crop
     * from a capture depends on an earlier camera call on this same instance.
     */
    private File outputImage;
    private Uri imageUri;
    private Uri mCutUri;
    /**
     * These values go out as requestCode in startActivityForResult and are matched again in
     * onActivityResult, so they must stay distinct.
     */
    public static final int TAKE_PHOTO = 1;//拍照
    public static final int PHOTO_ALBUM = 2;//相册选择图片
    public static final int REQUEST_CROP = 3;//裁剪

    public TakePhotoUtil(Activity activity) {
        this.act = activity;
    }

    //权限--相机
    public void getPermission() {
        // Does nothing when the permission is already granted.
        if ((ContextCompat.checkSelfPermission(act,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)) {
            // 如果不具备相机权限
            // 是否应该展示一个解释,说明权限的需要.可能是用户曾经拒绝批准权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(act,
                    Manifest.permission.CAMERA)) {
                Toast.makeText(act, "Please ic_turn on camera access", Toast.LENGTH_SHORT).show();
            }
            // The answer comes back through the host's onRequestPermissionsResult, which must
            // forward it to this class's method of the same name.
            ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CAMERA}, Constant.REQ_PERM_CAMERA);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult:" + requestCode);
        // Other request codes are ignored, so the host can forward every permission result here.
        if (requestCode != Constant.REQ_PERM_CAMERA) {
            return;
        }
        // An empty grantResults array, as after a cancelled request, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            chooseFromCamera();
        } else {
            Toast.makeText(act, "Please ic_turn on camera access", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从相册选择图片
     */
    public void chooseFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        act.startActivityForResult(intent, PHOTO_ALBUM);
    }

    /**
     * 从相机选择来源 打开相机拍照
     */
    public void chooseFromCamera() {//从相机选定
        // Without the camera permission, only the request is made. A grant calls this method
        // again from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            getPermission();
            return;
        }
        // Builds a name from "image-", twelve timestamp digits and ".jpg"; two calls in the same
        // second get the same name, and the old file is then deleted and recreated.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");//指定格式
        String photoFileName = "image-" + sdf.format(new Date()) + ".jpg";
        outputImage = new File(Constant.ROOT_PATH, photoFileName);
        // An IOException here is only printed, and the camera is still launched with the URI
        // below.
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // From API 24, file URIs passed to other apps raise FileUriExposedException, so a
        // FileProvider content URI is used. This authority must match the provider declared in the
        // manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(act, "com.evtenor.ble.mesh.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        act.startActivityForResult(intent, TAKE_PHOTO);

    }

    private static final String TAG = "WKCameraUtil";

    public void onActivityResult(int requestCode, int resultCode, Intent data, OnTakePhotoCallback call) {
        // A cancelled result returns without any callback and leaves the stored URIs unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            //res == RESULT_CANCELED 0
            return;
        }
        switch (requestCode) {
            case TAKE_PHOTO:
                //拍照获取到图片
                if (imageUri != null && call != null) {
                    call.onFromCameraCall(imageUri);
                }
                return;
            case PHOTO_ALBUM:
                //从相册选择
                imageUri = data.getData();
                if (imageUri != null && call != null) {
                    call.onFromGalleryCall(imageUri);
                }

                return;
            // The crop result is reported with mCutUri, where the crop was written.
            case REQUEST_CROP:
                //裁剪返回
                if (mCutUri != null && call != null) {
                    call.onFromImageZoom(mCutUri);
                }

                return;
            // Unknown request codes fall through without a callback.
            default:
                break;
        }
    }

    /**
     * Sends resultUri to the system crop screen. The output size follows ivView, and the crop is
     * written to mCutUri, which onActivityResult reports under REQUEST_CROP.
     */
    public void startImageZoom(Uri resultUri, View ivView, boolean fromCapture) {//调用系统裁剪框
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(resultUri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // Lets the crop app read the source URI and write the output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("scale", true);//黑边——是否保存比例
        // Output size is the view's size minus nine pixels, so a 300 by 200 view gives 291 by 191;
        // a null view gives 400 by 400.
        intent.putExtra("outputX", ivView == null ? 400 : ivView.getWidth() - 9);//输出图片X方向像素值
        intent.putExtra("outputY", ivView == null ? 400 : ivView.getHeight() - 9);//输出图片Y方向像素值
        intent.putExtra("noFaceDetection", true);// 无人脸识别
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false, the cropped image is written to EXTRA_OUTPUT instead of being
        // returned inside the result intent.
        intent.putExtra("return-data", false);

        // A crop of a captured photo writes over that same captured file.
        if (fromCapture) {//相机
            mCutUri = Uri.fromFile(outputImage);
        } else {//相册
            // A gallery crop goes to a new file named "photo_" plus fourteen timestamp digits plus
            // ".jpeg" under ROOT_PATH, and its parent folders are created if needed.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            String timeStr = formatter.format(new Date());
            String picName = "photo_" + timeStr;
            File cropFile = new File(Constant.ROOT_PATH, picName + ".jpeg");
            if (!cropFile.getParentFile().exists()) {
                cropFile.getParentFile().mkdirs();
            }
            mCutUri = Uri.fromFile(cropFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);
        // Asks the media scanner to index the source URI before the crop screen opens.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(resultUri);
        act.sendBroadcast(scanIntent);
        act.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Turns the EXIF orientation into degrees of clockwise rotation; an unreadable file, or any
     * other orientation value such as normal or mirrored, gives 0.
     */
    public int getRotateDegree(String path) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            exif = null;
        }
        if (exif == null) {
            return degree;
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }
        return degree;
    }

    public interface OnTakePhotoCallback {
        void onFromCameraCall(Uri photoUri);

        void onFromGalleryCall(Uri photoUri);

        void onFromImageZoom(Uri zoomUri);

    }


    /**
     * Every branch emits Constant.SUPPORT_IMAGE_FILE_PATH, so the callback gets the same path
     * whether or not this call wrote a new image there.
     */
    public void handlerCompressCameraImage(final Uri tempImageUri, OnCompressCallback callback) {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                //裁剪后的从uri转file
                String postImagePath = null;
                try {
                    // If path resolution fails, postImagePath stays null and no rotation is
                    // applied.
                    postImagePath = PathUtils.getPath(act, tempImageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The rotation comes from the EXIF data of the resolved file path, while the
                // pixels are decoded from the URI itself.
                int degree = postImagePath == null ? 0 : getRotateDegree(postImagePath);
                Bitmap croppedBitmap = ImageHelper.bitmapFromUri(act, tempImageUri);
                if (croppedBitmap != null) {
                    Bitmap rotatedBitmap = null;
                    if (croppedBitmap != null) {
                        // Rotates about the bitmap's center; the final true lets the library
                        // recycle croppedBitmap, which is why each later recycle first checks
                        // isRecycled.
                        rotatedBitmap = ImageUtils.rotate(croppedBitmap, degree, croppedBitmap.getWidth() / 2, croppedBitmap.getHeight() / 2, true);
                    }
                    if (rotatedBitmap != null) {
                        // This limit is passed to ImageHelper.calculateQualityCompress, which
                        // picks the JPEG quality used below.
                        int OUT_MAX_SIZE = 200;
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        int quality = ImageHelper.calculateQualityCompress(rotatedBitmap, OUT_MAX_SIZE);
                        FileOutputStream out = null;
                        try {
                            File imageFile = new File(Constant.SUPPORT_IMAGE_FILE_PATH);
                            // The old output is deleted and a new file created, so each call
                            // replaces the single shared image file.
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                            imageFile.createNewFile();
                            out = new FileOutputStream(imageFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If the file could not be opened, nothing is written, but the path is
                        // still emitted.
                        if (out == null) {
                            emitter.onNext(Constant.SUPPORT_IMAGE_FILE_PATH);
                            return;
                        }
                        rotatedBitmap.compress(format, quality, out);
                        if (!croppedBitmap.isRecycled()) {
                            croppedBitmap.recycle();
                        }


                        if (!rotatedBitmap.isRecycled()) {
                            rotatedBitmap.recycle();
                        }
                        emitter.onNext(Constant.SUPPORT_IMAGE_FILE_PATH);
                        return;
                    }
                }
                // Reached when decoding or rotation gave no bitmap; any decoded bitmap is recycled
                // before the path is emitted.
                if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                    croppedBitmap.recycle();
                }
                emitter.onNext(Constant.SUPPORT_IMAGE_FILE_PATH);

            }
        }).subscribe(new SubscribeListener<String>(((BaseActivity) act), LoadingType.NotShowLoading) {
            @Override
            public void onNext(String imagePath) {
                if (callback != null) {
                    callback.onCompress(imagePath);
                }
            }
        });
    }

    public interface OnCompressCallback {
        void onCompress(String imagePath);
    }


}
