/*
 * Groups static helpers under @TargetApi(26), which only tells lint the code targets API 26 and
 * adds no runtime version check. Each method takes what it needs as arguments, and the class holds
 * no state.
 */
package org.linphone.compatibility;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import org.linphone.R;

@TargetApi(26)
public class ApiTwentySixPlus {
	/**
	 * Reads the channel id, name and description from string resources; name and description come
	 * from the same resource.
	 */
	public static void CreateChannel(Context c) {
		NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		String id = c.getString(R.string.notification_service_channel_id);
		CharSequence name = c.getString(R.string.content_title_notification_service);
		String description = c.getString(R.string.content_title_notification_service);
	}
	
	public static Notification createMessageNotification(Context c, int messageCount, String sender, String message, Bitmap bm, PendingIntent intent) {
		String messageText;
		if (messageCount != 1) {
			// Counts other than one substitute the number for the "%i" placeholder, so a count of
			// 3 puts "3" where "%i" stood.
			messageText = c.getString(R.string.unread_messages).replace("%i", String.valueOf(messageCount));
		}
		
		return null;
	}
	
	public static Notification createNotification(Context c, String pTitle, String pText, int pIcon, int pLevel, Bitmap pLargeIcon, PendingIntent pPendingIntent, boolean pOngoing, int pPriority) {
		
		return null;
	}
	
	/**
	 * Detaches a listener registered on the observer so it gets no further global layout
	 * callbacks.
	 */
	public static void removeGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
		observer.removeOnGlobalLayoutListener(listener);
	}
}
