// Stand-in for xUtils 2.x (com.lidroid.xutils): query string parameters (always added to the URL) and body
// parameters (sent form-encoded).
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final String charset = "UTF-8";
    private final List<String[]> queryStringParams = new ArrayList<>();
    private final List<String[]> bodyParams = new ArrayList<>();

    public RequestParams() {
    }

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    public String getCharset() {
        return charset;
    }

    private String encode(List<String[]> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] p : params) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(p[0], charset)).append('=')
                        .append(p[1] == null ? "" : URLEncoder.encode(p[1], charset));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    String queryString() {
        return encode(queryStringParams);
    }

    String body() {
        return bodyParams.isEmpty() ? null : encode(bodyParams);
    }
}
