package com.elderix.shix.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.blankj.utilcode.util.FileUtils;
import com.elderix.shix.util.Bell2FileHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.ByoneLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The doorbells' cloud records in the OSS bucket. Keys are "<did>/video/<yyyyMMdd>/<file>" for
 * recordings and "<did>/alarm/<yyyyMMdd>/<file>" for call and alarm pictures: a listing with the
 * "/" delimiter gives the days, a listing of a day's prefix gives its files.
 */
public class OSSApi {

    private static final String TAG = "OSSApi";
    /** Given the opendoor.server.host setting (runs and tests), the bucket is on that host, port 8090, as the other servers follow it (MyApplication.applyServerHost). */
    public static String ENDPOINT = android.text.TextUtils.isEmpty(System.getProperty("opendoor.server.host"))
            ? "https://oss.example" : "http://" + System.getProperty("opendoor.server.host") + ":8090";
    public static String BUCKET = "cloud-records";
    public static String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    public static String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private static OSS sOss;

    private static synchronized OSS getOss() {
        if (sOss == null) {
            OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxErrorRetry(1);
            // the Host header of requests to an endpoint given by its IP address (reached path-style)
            conf.setIpWithHeader(java.net.URI.create(ENDPOINT).getAuthority());
            sOss = new OSSClient(EvteNor.getApplicationContext(), ENDPOINT, provider, conf);
        }
        return sOss;
    }

    private static OSSAsyncTask<ListObjectsResult> listDays(String prefix, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        ListObjectsRequest request = new ListObjectsRequest(BUCKET);
        request.setPrefix(prefix);
        request.setDelimiter("/");
        request.setMaxKeys(1000);
        return getOss().asyncListObjects(request, callback);
    }

    private static OSSAsyncTask<ListObjectsResult> listFiles(String prefix, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        ListObjectsRequest request = new ListObjectsRequest(BUCKET);
        request.setPrefix(prefix);
        request.setMaxKeys(1000);
        return getOss().asyncListObjects(request, callback);
    }

    /** days with recordings */
    public static OSSAsyncTask<ListObjectsResult> getVideoRecordDate(String did, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        return listDays(did + "/video/", callback);
    }

    /** a day's recordings; date is yyyyMMdd */
    public static OSSAsyncTask<ListObjectsResult> getVideoRecord(String did, String date, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        return listFiles(did + "/video/" + date + "/", callback);
    }

    /** days with call and alarm pictures */
    public static OSSAsyncTask<ListObjectsResult> getAlarmCallRecordDate(String did, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        return listDays(did + "/alarm/", callback);
    }

    /** a day's call and alarm pictures; date is yyyyMMdd */
    public static OSSAsyncTask<ListObjectsResult> getAlarmCallRecords(String did, String date, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        return listFiles(did + "/alarm/" + date + "/", callback);
    }

    public static OSSAsyncTask<DeleteObjectResult> deleteRecord(String key) {
        return getOss().asyncDeleteObject(new DeleteObjectRequest(BUCKET, key), null);
    }

    /**
     * Downloads a record to Bell2FileHelper.getRemoteVideoSavePath(saveFileName); progress
     * reaches currentSize == totalSize when the file is complete.
     */
    public static OSSAsyncTask<GetObjectResult> downloadFile(String key, final String saveFileName,
                                                             final OSSProgressCallback<GetObjectRequest> progressCallback) {
        GetObjectRequest request = new GetObjectRequest(BUCKET, key);
        return getOss().asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                long total = result.getContentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                // the remoteVideo folder is made by the first download
                FileUtils.createOrExistsDir(new File(Bell2FileHelper.getRemoteVideoSavePath(saveFileName)).getParentFile());
                try (InputStream in = result.getObjectContent();
                     FileOutputStream out = new FileOutputStream(Bell2FileHelper.getRemoteVideoSavePath(saveFileName))) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (progressCallback != null && done < total) {
                            progressCallback.onProgress(request, done, total);
                        }
                    }
                    out.flush();
                    if (progressCallback != null) {
                        progressCallback.onProgress(request, done, done);
                    }
                } catch (Exception e) {
                    ByoneLogger.e(TAG, "downloadFile: " + e);
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ByoneLogger.e(TAG, "downloadFile failed: " + key);
            }
        });
    }
}
