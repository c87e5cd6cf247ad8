/*
 * Connects an Android context to SmartService in the same app package and forwards MQTT and
 * publishing requests to it through the IServiceConnect binder interface. connectService binds to
 * and starts the service. The ServiceConnection then stores the binder proxy and local service,
 * registers mCallback, sets mConnectComplete and tells the connect listener. Most request methods
 * run only while the proxy is set and mConnectComplete is true; otherwise they do nothing or
 * return false. Events from the service come back through mCallback to three optional listeners.
 * disconnectService or exit undo the binding, and exit also stops the service.
 */
package com.evtenor.smt.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.evtenor.smt.model.request.RequestBase;

public class SmartManager {
    protected static final String TAG = "SmtManager";
    /**
     * Used for the package name, for binding, starting and stopping the service, and, in
     * mCallback, cast to Activity to post data onto the UI thread.
     */
    private Context mContext;

    /**
     * Binder proxy set in onServiceConnected and cleared on disconnect; while it is null, every
     * remote call is skipped.
     */
    private IServiceConnect mIServiceConnect = null;

    /**
     * Local service object taken from the same binder; used by getVCList and by exit's stopSelf,
     * and not cleared by disconnectService.
     */
    private SmartService mService = null;
    private ServiceConnection mServiceConnection;
    /**
     * Boxed flag set to false in defaultParam before any read, so unboxing in isConnectService and
     * connectService never meets null. It is true only between onServiceConnected and a
     * disconnect, exit or onServiceDisconnected.
     */
    private Boolean mConnectComplete;
    /**
     * True from the bind request in connectService until unbindService is called.
     */
    private boolean mBound = false;


    /**
     * defaultParam must run here so the ServiceConnection exists before connectService; clsName
     * only labels log lines.
     */
    public SmartManager(Context context, String clsName) {
        this.mContext = context;
        this.clsName = clsName;
        defaultParam();
    }

    private String clsName;

    /**
     * The connection object is built once and reused, because unbindService must receive the same
     * instance that bindService got.
     */
    private void defaultParam() {
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clears the proxy and flag and reports failure, but leaves mBound set so exit
                // still unbinds.
                android.util.Log.i(TAG, "SmartService  onServiceDisconnected");
                mIServiceConnect = null;
                mConnectComplete = false;
                if (mIOnServiceConnectListener != null) {
                    mIOnServiceConnectListener.onServiceConnectFail();
                }
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.i(TAG, clsName + "---->>>> onServiceConnected");
                mIServiceConnect = IServiceConnect.Stub.asInterface(service);

                // The cast works only when the binder is a SmartService.LocalBinder, which means
                // the service runs in this process; both views point at the same service.
                mService = ((SmartService.LocalBinder) service).getService();
                if (mIServiceConnect != null) {
                    try {
                        // Registration lets the service push data and MQTT events back; a
                        // RemoteException is only printed, and the connection is still marked
                        // complete.
                        mIServiceConnect.registerCallback(mCallback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                // Set before the listener runs, so a listener that calls connectMqtt or publish
                // passes the connection check.
                mConnectComplete = true;
                if (mIOnServiceConnectListener != null) {
                    mIOnServiceConnectListener.onServiceConnectComplete();
                }
            }
        };
        mIServiceConnect = null;
        mConnectComplete = false;
    }


    /**
     * 判断SmartService是否连接成功
     */
    public boolean isConnectService() {
        return mConnectComplete;
    }


    /**
     * 连接智能服务
     *
     * @return boolean 是否已连接或已发起连接
     */
    public boolean connectService() {
        if (mConnectComplete) {
            return true;
        }
        try {
            Intent intent = new Intent();
            // Explicit intent naming the service class inside the app's own package.
            intent.setClassName(mContext.getPackageName(),
                    "com.evtenor.smt.service.SmartService");
            if (mContext != null && mServiceConnection != null) {
                android.util.Log.i(TAG, clsName + "  begin connecting to SmartService ! Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);
                // BIND_AUTO_CREATE creates the service if needed. The result of bindService is not
                // checked, and the connection completes later in onServiceConnected.
                mContext.bindService(intent, mServiceConnection,
                        Context.BIND_AUTO_CREATE);
                mBound = true;
                // From API 26 the service is started with startForegroundService, under which the
                // platform requires it to call startForeground soon after starting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mContext.startForegroundService(intent);
                } else {
                    mContext.startService(intent);
                }
                // True means the bind was requested, not that it finished; callers wait for
                // onServiceConnectComplete or poll isConnectService.
                return true;
            }
        } catch (Exception e) {
            android.util.Log.i(TAG, e.getMessage(), e);
        }
        return false;
    }

    /**
     * 断开智能服务 将智能服务与界面断开 即主动释放该对象。释放与服务的连接
     *
     * @return boolean 服务是否断开
     */
    public boolean disconnectService() {
        // Returns true without unbinding when no connection has completed, even if a bind is still
        // pending.
        if (!mConnectComplete) {
            return true;
        } else {
            if (mContext != null && mServiceConnection != null) {
                android.util.Log.i(TAG, clsName + "  begin to disconnect SmartService");
                try {
                    if (mIServiceConnect != null) {
                        // Unregisters before unbinding so the service stops calling mCallback.
                        mIServiceConnect.unregisterCallback(mCallback);
                    }
                    mContext.unbindService(mServiceConnection);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
                // State is cleared even if unregister or unbind threw; mService is kept.
                mConnectComplete = false;
                mBound = false;
                mIServiceConnect = null;
                return true;
            }
            return false;
        }
    }

    /**
     * 程序退出时调用
     */
    public void exit() {
        // Also runs when a bind was requested but onServiceConnected never came.
        if (mConnectComplete || mBound) {
            try {
                if (mIServiceConnect != null) {
                    mIServiceConnect.unregisterCallback(mCallback);
                }
                Intent intent = new Intent();
                intent.setClassName(mContext.getPackageName(),
                        "com.evtenor.smt.service.SmartService");

                mContext.unbindService(mServiceConnection);
                // A service started with startService stays alive after unbinding, so it is
                // stopped here as well.
                mContext.stopService(intent);

                if (mService != null) {
                    mService.stopSelf();
                }
                android.util.Log.i(TAG, "exit,the SmartService  will destory!");

            } catch (Exception e) {
                android.util.Log.e(TAG, e.getMessage(), e);
            }
            // Flags are cleared even after an exception.
            mConnectComplete = false;
            mBound = false;
        }
    }

    /****
     * 连接mqtt
     */
    public void connectMqtt(String id, boolean reConnect) {
        // Shared pattern for remote calls: skipped when not connected, and a RemoteException is
        // only printed.
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                mIServiceConnect.connectMqtt(id, reConnect);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isConnectMqtt() {
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                // Returns the service's answer, or false when not connected or on failure.
                return mIServiceConnect.isConnectMqtt();
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /***
     * 重新连接mqtt
     */
    public void reConnectMqtt() {
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                mIServiceConnect.reConnectMqtt();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void disConnectMqtt() {
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                mIServiceConnect.disConnectMqtt();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 向企业云平台发送数据
     */
    public void publish(String msg) {
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                mIServiceConnect.publicMsg(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 向企业云平台发送数据
     */
    public void publish(RequestBase msg) {
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                // The request is serialized to JSON with Gson and sent the same way as the string
                // form.
                mIServiceConnect.publicMsg(new Gson().toJson(msg));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    public void publishWithTopic(String msg, String topic) {
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                mIServiceConnect.publishWithTopic(msg, topic);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    public boolean subscribeRegisterOrLogin(String topic, int qos){
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                // True only if the service reports success; false when not connected or on
                // RemoteException.
                return mIServiceConnect.subscribeRegisterOrLogin(topic,qos);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public boolean subscribe(String topic, int qos, boolean isClean){
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                return mIServiceConnect.subscribe(topic,qos,isClean);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }




    /**
     * 订阅家庭频道
     */
    public boolean subTopicByFamilyId(long familyId,boolean isClean) {
        if (null != mIServiceConnect && mConnectComplete) {
            // Non-positive ids are rejected. For example, familyId 42 gives the topic
            // "digihome/app/family/42" at QoS 1.
            if (familyId <= 0) {
                return false;
            }
            try {
                String str_topic = "digihome/app/family/" + familyId;
                // 订阅主题
                return mIServiceConnect.subscribeFamily(str_topic, 1,isClean);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 清除指定频道
     */
    public boolean cleanTopic(String topic) {
        if (null != mIServiceConnect && mConnectComplete) {
            try {
                return mIServiceConnect.cleanTopic(topic);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /***
     * 去云平台获取 相机列表
     */
    public void getVCList() {
        // Goes to the local service object directly, not through the binder, so it needs mService.
        if (mConnectComplete && mService != null) {
            mService.getVCList();
        }
    }


    /**
     * Calls from the service land here; only the data callback is moved to the UI thread, and the
     * MQTT callbacks run on the calling thread.
     */
    private ICallback.Stub mCallback = new ICallback.Stub() {

        //AIDL 数据回调
        @Override
        public void onServiceDataCallback(final AidlData aidlData) throws RemoteException {
            // A null payload or a missing listener drops the call.
            if (onSmartServiceDataCallback != null && aidlData != null) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Exceptions from the listener are caught so they don't escape the
                            // UI-thread Runnable.
                            onSmartServiceDataCallback.onSmartServiceDataCallback(aidlData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }


        @Override
        public void onConnectMqttSuccess(boolean isReConnect, String connId) throws RemoteException {
            if (onConnectMqttListener != null) {
                onConnectMqttListener.onConnectMqttSuccess(isReConnect, connId);
            }
        }

        @Override
        public void onConnectMqttFail() throws RemoteException {
            if (onConnectMqttListener != null) {
                onConnectMqttListener.onConnectMqttFail();
            }
        }

        @Override
        public void onSubscribeCallback(String topic, boolean status) throws RemoteException {
            if (onConnectMqttListener != null) {
                onConnectMqttListener.onSubscribeCallback(topic, status);
            }
        }
    };




    /**
     * 连接成功和断开的接口
     */
    public interface IOnServiceConnectListener {
        /**
         * Called after mConnectComplete is set; the fail callback comes only from
         * onServiceDisconnected, not from a failed bind.
         */
        void onServiceConnectComplete();

        void onServiceConnectFail();
    }

    /**
     * One listener per kind; each setter replaces the previous one, and null turns the callback
     * off.
     */
    private IOnServiceConnectListener mIOnServiceConnectListener = null;

    public void setOnServiceConnectComplete(IOnServiceConnectListener listener) {
        this.mIOnServiceConnectListener = listener;
    }



    public interface OnSmartServiceDataCallback {
        /**
         * May throw; mCallback catches and prints it.
         */
        void onSmartServiceDataCallback(AidlData aidlData) throws Exception;
    }

    private OnSmartServiceDataCallback onSmartServiceDataCallback = null;

    public void setOnSmartServiceDataCallback(OnSmartServiceDataCallback onSmartServiceDataCallback) {
        this.onSmartServiceDataCallback = onSmartServiceDataCallback;
    }

    public interface OnConnectMqttListener {
        void onConnectMqttSuccess(boolean isReConnect, String connId);

        void onConnectMqttFail();

        void onSubscribeCallback(String topic, boolean status);
    }

    private OnConnectMqttListener onConnectMqttListener = null;

    public void setOnConnectMqttListener(OnConnectMqttListener onConnectMqttListener) {
        this.onConnectMqttListener = onConnectMqttListener;
    }

}
