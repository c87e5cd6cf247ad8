// Stand-in for xUtils 2.x (com.lidroid.xutils): runs one request with HttpURLConnection.
package com.lidroid.xutils.http;

import com.lidroid.xutils.exception.HttpException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpSender {
    private HttpSender() {
    }

    /** Returns the answer as text, or throws HttpException with the status for answers of 300 and above. */
    public static ResponseInfo<String> send(String method, String url, RequestParams params, int timeoutMs)
            throws HttpException {
        String fullUrl = url;
        String body = null;
        if (params != null) {
            String query = params.queryString();
            if (query.length() > 0) fullUrl = url + (url.contains("?") ? "&" : "?") + query;
            body = params.body();
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(fullUrl.trim()).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            String charset = params != null ? params.getCharset() : "UTF-8";
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes(charset));
                out.close();
            }
            int status = conn.getResponseCode();
            String reason = conn.getResponseMessage();
            if (status >= 300) throw new HttpException(status, reason);
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) bytes.write(buf, 0, n);
            in.close();
            return new ResponseInfo<>(bytes.toString(charset), status, reason, bytes.size());
        } catch (IOException e) {
            throw new HttpException(e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
