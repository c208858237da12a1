package com.zenlera.beatmachine;

import android.app.NotificationManager;
import android.content.Context;

class c_LocalPushNotification{
	public static void m_ClearAllNotifications(){
		NotificationManager t_nm=(NotificationManager)BBAndroidGame.AndroidGame().GetActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		t_nm.cancelAll();
	}
	public static void m_ResetApplicationBadge(){
		// Android has no app badge number to reset (an iOS feature)
	}
}
