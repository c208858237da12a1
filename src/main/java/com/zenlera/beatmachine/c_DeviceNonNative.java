package com.zenlera.beatmachine;

import android.app.AlertDialog;
import android.content.DialogInterface;

class c_DeviceNonNative{
	// Up to 3 buttons: index 0 = positive, 1 = negative, 2 = neutral. A tap calls t_callback with the index and text.
	public static void m_ShowAlert(String t_title,String t_text,final String[] t_buttons,final c_AlertCallback t_callback){
		AlertDialog.Builder t_builder=new AlertDialog.Builder(BBAndroidGame.AndroidGame().GetActivity());
		t_builder.setTitle(t_title);
		t_builder.setMessage(t_text);
		// only a button closes it, so the callback always runs
		t_builder.setCancelable(false);
		for(int t_i=0;t_i<bb_std_lang.length(t_buttons) && t_i<3;t_i=t_i+1){
			final int t_index=t_i;
			DialogInterface.OnClickListener t_listener=new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface t_dialog,int t_which){
					t_callback.p_OnAlertCallback(t_index,t_buttons[t_index]);
				}
			};
			if(t_i==0){
				t_builder.setPositiveButton(t_buttons[t_i],t_listener);
			}else if(t_i==1){
				t_builder.setNegativeButton(t_buttons[t_i],t_listener);
			}else{
				t_builder.setNeutralButton(t_buttons[t_i],t_listener);
			}
		}
		t_builder.show();
	}
}
