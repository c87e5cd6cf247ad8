package com.zenmevan.basemodule.helper;

import android.content.Context;
import android.util.Log;

import com.zenmevan.basemodule.util.NetworkUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public class MulticastHelper {

    /**
     * Local port the multicast socket binds to before joining the group.
     */
    public static final int DEFAULT_PORT = 12306;
    /**
     * Sends to this port reuse the long-lived broadcast socket instead of opening a temporary one.
     */
    public static final int NVR_PORT = 9013;
    private static final String BROADCAST_ADDR = "255.255.255.255";

    private static final String MULTICAST_ADDR = "224.2.3.4";
    private static final String TAG = "MulticastHelper";
    private DatagramSocket mBroadcastSocket;
    private OnMultiCastCallbackListener mListener;
    private MulticastSocket mMultiSocket;
    private boolean mLogPrint;
    private Context mContext;
    /**
     * If the broadcast socket cannot be opened it stays null, and every later NVR_PORT send
     * returns false.
     */
    public MulticastHelper(Context context) {
        this.mContext = context;
        initBroadcastSocket();
    }

    private void initBroadcastSocket() {
        try {
            // Unbound, so the system picks an ephemeral local port; a reply reaches the broadcast
            // receive loop only if it is addressed to that port.
            mBroadcastSocket = new DatagramSocket();
            mBroadcastSocket.setBroadcast(true);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    private void initMultiSocket() {
        try {
            InetAddress group = InetAddress.getByName(MULTICAST_ADDR);
            mMultiSocket = new MulticastSocket(DEFAULT_PORT);
            // In java.net, false means loopback is not disabled, so datagrams this device sends to
            // the group may be delivered back to it.
            mMultiSocket.setLoopbackMode(false);
            mMultiSocket.joinGroup(group);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A loop woken by the close either sees the null socket and breaks or gets an IOException from
     * the closed socket, and the listener is already null by then.
     */
    public void release() {
        this.mContext = null;
        this.mListener = null;
        if (mBroadcastSocket != null) {
            mBroadcastSocket.close();
            mBroadcastSocket = null;
        }
        if (mMultiSocket != null) {
            mMultiSocket.close();
            mMultiSocket = null;
        }
    }

    /**
     * Turns false once the multicast loop ends, because that loop nulls the socket on its way out.
     */
    public boolean isReceiverRegistered() {
        return mMultiSocket != null;
    }

    /**
     * A multicast thread starts only when no multicast socket exists yet and initMultiSocket
     * succeeded; the broadcast thread starts on every call that asks for it.
     */
    public void registerReceiveListener(OnMultiCastCallbackListener l, boolean enablebroadcast, boolean multicast) {
        this.mListener = l;
        if (enablebroadcast) {
            new Thread(() -> broadcast()).start();
        }
        if (multicast) {
            if (mMultiSocket == null) {
                initMultiSocket();
                if(mMultiSocket != null)new Thread(() -> multicast()).start();
            }
        }
    }

    public void setLogPrint(boolean logPrint) {
        this.mLogPrint = logPrint;
    }

    /**
     * Returns false for null or empty data, a missing socket, or any IOException during setup or
     * send.
     */
    public boolean postData(String data, int port) {
        return broadcast(data, port);
    }


    /**
     * NVR_PORT sends use the shared socket and leave it open; any other port gets its own socket,
     * which is closed right after the send.
     */
    private boolean broadcast(String data, int port) {
        if (data == null || data.length() == 0) return false;
        try {
            DatagramSocket socket;
            if (port == NVR_PORT) {
                socket = mBroadcastSocket;
            } else {
                String[] result = NetworkUtil.getCurrentWifiConnectedInfo(mContext);
                if (result != null) {
                    // Binds local port 57999 on the address in element 1 of the Wi-Fi info, so the
                    // datagram is sent from that local address.
                    socket = new DatagramSocket(57999, InetAddress.getByName(result[1]));
                } else {
                    socket = new DatagramSocket();
                }
                socket.setBroadcast(true);
            }
            // Null only on the NVR_PORT path, when the shared socket failed to open or has been
            // released.
            if(socket == null)return false;
            InetAddress address = InetAddress.getByName(BROADCAST_ADDR);
            // Encoded with the platform default charset.
            byte datas[] = data.getBytes();
            DatagramPacket packet = new DatagramPacket(datas, datas.length, address, port);
            if (mLogPrint)
                Log.d(TAG, "broadcast: send " + port + "\t address:" + address + "\t data=\n" + data);
            socket.send(packet);
            if (mLogPrint) Log.d(TAG, "broadcast: send end");
            if (port != NVR_PORT) socket.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void broadcast() {
        try {
            // 4096-byte buffer; any datagram bytes beyond it are discarded by receive.
            byte[] buf = new byte[0x1000];
            String receiverdata;
            // Repeats until a listener returns true; with no listener set, packets are read and
            // dropped. An IOException, such as from a closed socket, ends the loop.
            do {
                if (mBroadcastSocket == null) break;
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                mBroadcastSocket.receive(packet);
                StringBuilder data = new StringBuilder();
                // Each byte becomes one char with no charset decoding. Only getLength bytes are
                // read, because the buffer is reused across packets.
                for (int i = 0; i < packet.getLength(); i++) {
                    data.append((char) buf[i]);
                }
                receiverdata = data.toString();
                if (mLogPrint) Log.d(TAG, "broadcast recv ----> " + receiverdata);
            } while (mListener == null || !mListener.onMultiCastCallback(receiverdata));
        } catch (IOException e) {
        }
    }

    private void multicast() {
        try {
            // 10240-byte buffer; longer datagrams are cut to this length.
            byte[] buf = new byte[0x2800];
            String receiverdata;
            do {
                if (mMultiSocket == null) break;
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                mMultiSocket.receive(packet);
                StringBuilder data = new StringBuilder();
                for (int i = 0; i < packet.getLength(); i++) {
                    data.append((char) buf[i]);
                }
                receiverdata = data.toString();
                if (mLogPrint)
                    Log.d(TAG, "multicast recv ----> " + packet.getLength() + " " + receiverdata);
            } while (mListener == null || !mListener.onMultiCastCallback(receiverdata));
        } catch (IOException e) {
            if (mMultiSocket != null) {
                mMultiSocket.close();
                mMultiSocket = null;
            } else mMultiSocket = null;
        }  finally {
            // The socket is closed and nulled however the loop ends. isReceiverRegistered then
            // reports false, and a later registerReceiveListener can create a new socket.
            if (mMultiSocket != null) {
                mMultiSocket.close();
            }
            mMultiSocket = null;
        }
    }

    /**
     * Called on the receive thread for each datagram from either loop.
     */
    public interface OnMultiCastCallbackListener {
        /**
         * @return 是否停止监听组播
         */
        boolean onMultiCastCallback(String data);
    }
}
