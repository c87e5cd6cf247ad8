/*
 * Carries one API exchange between components as a Parcelable: the api name, request json,
 * version, sending client id, and the result code, message and data of the reply. writeToParcel
 * packs every field into a Bundle under fixed keys and CREATOR reads them back by the same keys,
 * so the two key lists must change together. String fields start as empty strings rather than
 * null.
 */
package com.evtenor.smt.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class AidlData implements Parcelable {

    private String api = "";
    private String json = "";
    //API版本
    private String ver = "";
    //发送此消息的SDK端的客户端id
    private String clientId = "";
    //执行结果状态码
    private int resultCode;
    //执行结果提示信息
    private String resultMsg = "";

    //返回的数据
    private String data = "";

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wrapping the fields in one Bundle lets the reader look each value up by key instead of
        // depending on write order.
        Bundle bundle = new Bundle();
        bundle.putString("Api",api);
        bundle.putString("Json",json);
        bundle.putString("Ver",ver);
        bundle.putString("ClientId",clientId);
        bundle.putInt("Code",resultCode);
        bundle.putString("Msg",resultMsg);
        bundle.putString("Data",data);
        dest.writeBundle(bundle);
    }

    public static final Creator<AidlData> CREATOR = new Creator<AidlData>() {
        @Override
        public AidlData createFromParcel(Parcel source) {
            // Starts from a fresh instance whose setters then overwrite all seven fields.
            AidlData aidlData = new AidlData();
            // A key missing from the bundle yields null for the strings and 0 for the code,
            // replacing the empty-string defaults.
            Bundle bundle = source.readBundle();
            aidlData.setApi(bundle.getString("Api"));
            aidlData.setJson(bundle.getString("Json"));
            aidlData.setVer(bundle.getString("Ver"));
            aidlData.setClientId(bundle.getString("ClientId"));
            aidlData.setResultCode(bundle.getInt("Code"));
            aidlData.setResultMsg(bundle.getString("Msg"));
            aidlData.setData(bundle.getString("Data"));
            return aidlData;
        }

        @Override
        public AidlData[] newArray(int size) {
            return new AidlData[size];
        }
    };

    @Override
    public String toString() {
        // Leaves out clientId and data, so logs built from this string do not show them.
        return "AidlData{" +
                "api='" + api + '\'' +
                ", json='" + json + '\'' +
                ", ver='" + ver + '\'' +
                ", resultCode=" + resultCode +
                ", resultMsg='" + resultMsg + '\'' +
                '}';
    }
}
