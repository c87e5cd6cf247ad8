/*
 * Fragment counterpart of the network base activity. It binds the parent's network callback to
 * ResultInfo responses and sends SIP text messages with the same chat-room logic. Here the network
 * listener is set up after super.onCreate, the address is checked with TextUtils.isEmpty, and the
 * unreachable-network toast is shown directly, without switching to the UI thread.
 */
package com.evtenor.open_door.coomBase;

import android.os.Bundle;
import android.text.TextUtils;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.ResultInfo;

import common.base.fragments.BaseNetCallFragment;

import org.linphone.LinphoneManager;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.toast.CustomToastUtils;

public abstract class BaseNetFragment extends BaseNetCallFragment<ResultInfo> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, unlike the activity, which calls it before.
        initOkgoNetDataListener();
    }

    @Override
    protected Class<ResultInfo> getSubClasGenericsParamClass() {
        return ResultInfo.class;
    }

    private ChatRoom chatRoom;

    /**
     * Synchronized on this fragment. It resets the room, treats a null core as unreachable, and
     * sends only when the room resolves, the message is non-empty and the network is reachable.
     * Other failures are dropped silently.
     */
    public synchronized void sendTextMessage(String message, String address) {
        chatRoom = null;
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        boolean isNetworkReachable = lc == null ? false : lc.isNetworkReachable();

        if (chatRoom == null) {
            if (!TextUtils.isEmpty(address)) {
                initChatRoom(address);
            }
        }
        if (chatRoom != null && message != null && message.length() > 0 && isNetworkReachable) {
            ChatMessage chatMessage = chatRoom.createMessage(message);
            chatRoom.sendChatMessage(chatMessage);
        } else if (!isNetworkReachable) {
            showShortToast(MyApplication.getAppContext().getString(R.string.error_network_unreachable));
        }
    }

    /**
     * Same as the activity: a parse failure, or a NullPointerException from a null core, is caught
     * and leaves chatRoom unchanged; on success the room is marked read.
     */
    public void initChatRoom(String sipUri) {
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        Address lAddress = null;
        try {
            lAddress = lc.interpretUrl(sipUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != lAddress) {
            chatRoom = lc.getChatRoom(lAddress);
            chatRoom.markAsRead();
        }
    }

    public void showShortToast(String msg) {
        CustomToastUtils.show(msg);
    }
}
