/*
 * Receives pass-through data messages from the HeyTap push service. After the base handling, the
 * message is only written to the log; its content is read but not used.
 */
package com.evtenor.open_door.opush;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class AppPushMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        dataMessage.getContent();
        Log.e("onCallStateChanged", "onCallStateChanged-------透传消息内容为---"+dataMessage.toString());
    }
}
