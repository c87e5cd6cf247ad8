/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.evtenor.smt.service;

/**
 * Generated from ICallback.aidl: what SmartService reports to each bound page (replies as AidlData,
 * connection and subscription results).
 */
public interface ICallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.evtenor.smt.service.ICallback
  {
    private static final java.lang.String DESCRIPTOR = "com.evtenor.smt.service.ICallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.evtenor.smt.service.ICallback interface,
     * generating a proxy if needed.
     */
    public static com.evtenor.smt.service.ICallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.evtenor.smt.service.ICallback))) {
        return ((com.evtenor.smt.service.ICallback)iin);
      }
      return new com.evtenor.smt.service.ICallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onServiceDataCallback:
        {
          data.enforceInterface(descriptor);
          com.evtenor.smt.service.AidlData _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.evtenor.smt.service.AidlData.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onServiceDataCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onConnectMqttSuccess:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          _arg0 = (0!=data.readInt());
          String _arg1;
          _arg1 = data.readString();
          this.onConnectMqttSuccess(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onConnectMqttFail:
        {
          data.enforceInterface(descriptor);
          this.onConnectMqttFail();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSubscribeCallback:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          boolean _arg1;
          _arg1 = (0!=data.readInt());
          this.onSubscribeCallback(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.evtenor.smt.service.ICallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onServiceDataCallback(com.evtenor.smt.service.AidlData aidlData) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((aidlData!=null)) {
            _data.writeInt(1);
            aidlData.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onServiceDataCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onConnectMqttSuccess(boolean isReConnect, String connId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(isReConnect?1:0);
          _data.writeString(connId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onConnectMqttSuccess, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onConnectMqttFail() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onConnectMqttFail, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onSubscribeCallback(String topic, boolean status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(topic);
          _data.writeInt(status?1:0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSubscribeCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_onServiceDataCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onConnectMqttSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onConnectMqttFail = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onSubscribeCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
  }
  public void onServiceDataCallback(com.evtenor.smt.service.AidlData aidlData) throws android.os.RemoteException;
  public void onConnectMqttSuccess(boolean isReConnect, String connId) throws android.os.RemoteException;
  public void onConnectMqttFail() throws android.os.RemoteException;
  public void onSubscribeCallback(String topic, boolean status) throws android.os.RemoteException;
}
