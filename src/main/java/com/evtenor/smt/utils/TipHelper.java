/*
 * Static helpers that start and cancel vibration through the system vibrator service. The vibrator
 * used last by a Vibrate overload is kept in a shared field so that stop can cancel it.
 */
package com.evtenor.smt.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

import com.evtenor.smt.ui.activity.MainSupportActivity;

public class TipHelper {
	private static Vibrator vib;
	

 	public static void Vibrate(Activity activity, long milliseconds) {
 		vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
 		vib.vibrate(milliseconds);
 	}

 	public static void Vibrate(Activity activity, long[] pattern, boolean isRepeat) {
 		vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
 		// A repeat index of 1 loops the pattern from its second element, and -1 plays it once.
 		vib.vibrate(pattern, isRepeat ? 1 : -1);
 	}
	public static void Vibrate(MainSupportActivity mainSupportActivity, long[] pattern, boolean isRepeat) {
		vib = (Vibrator) mainSupportActivity.getSystemService(Service.VIBRATOR_SERVICE);
		vib.vibrate(pattern, isRepeat ? 1 : -1);
	}

	public static void stop() {
		vib.cancel();
	}

	public static void virateCancle(Activity context){
		Vibrator vib = (Vibrator)context.getSystemService(Service.VIBRATOR_SERVICE);
		vib.cancel();
	}

 }
