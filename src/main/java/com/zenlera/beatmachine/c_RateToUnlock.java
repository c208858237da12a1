/*
 * Fetches rate-to-unlock dialog text from a server and shows it as an alert. Choosing the first
 * button when a reward was offered stores an unlock flag, opens the link and makes the scene
 * refresh its payments. The dialog data sits in static fields shared by every instance.
 */
package com.zenlera.beatmachine;

class c_RateToUnlock implements c_AlertCallback,c_IOnHttpRequestComplete
{
	c_SceneUpdatePayments m_scene;
	String m_server;
	static String m_title;
	static String m_message;
	static String m_yes;
	static String m_no;
	static String m_link;
	static boolean m_reward;
	static int m_lastUpdate;
	boolean m_rewardOnAction;
	public c_RateToUnlock()
	{
		m_scene = null;
		m_server = "";
		m_rewardOnAction = false;
	}
	/**
	 * For a server string without '?', "base" becomes "base?lang=en&platform=android&version=2.0"
	 * on an English device. If the string already has a '?', the separator becomes '&'.
	 */
	public final String p_GetServer(){
		String t_platform = "android";
		String t_separator = "?";
		if(this.m_server.indexOf("?",0) != -1){
			t_separator = "&";
		}
		String t_ret = this.m_server + t_separator + "lang=" + Device.GetLanguage();
		if(t_platform.compareTo("") != 0){
			t_ret = t_ret + ("&platform=" + t_platform);
		}
		return t_ret + ("&version=" + "2.0");
	}
	public final void p_RequestDataFromServer(){
		(new c_HttpRequest()).m_HttpRequest_new2("GET",p_GetServer(),this).p_Send();
	}
	public final c_RateToUnlock m_RateToUnlock_new(String t_serverUrl,c_SceneUpdatePayments t_scene){
		m_scene = t_scene;
		m_server = t_serverUrl;
		p_RequestDataFromServer();
		return this;
	}
	public final c_RateToUnlock m_RateToUnlock_new2(){
		return this;
	}
	public final void p_ClearData(){
		m_title = "";
		m_message = "";
		m_yes = "";
		m_no = "";
		m_reward = false;
	}
	public final boolean p_ShowDialog(){
		boolean t_3=false;
		// The dialog shows only when both title and message are set. Clearing the data afterwards
		// means one response yields at most one dialog.
		if(m_title.compareTo("") != 0 && m_message.compareTo("") != 0){
			// The flag is copied to the instance because p_ClearData resets the static flag before
			// the alert is answered.
			this.m_rewardOnAction = m_reward;
			c_DeviceNonNative.m_ShowAlert(m_title,m_message,new String[]{m_yes,m_no},this);
			p_ClearData();
			t_3 = true;
		}else{
			t_3 = false;
		}
		return t_3;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req.p_Status() == 200){
			// The response is split on semicolons into: reward flag ('1' means reward), title,
			// message, yes label, no label and link. A reply with fewer than six fields clears the
			// data, and a non-200 reply leaves the old data as it is.
			String[] t_parts = bb_std_lang.split(t_req.p_ResponseText(),";");
			if(bb_std_lang.length(t_parts) >= 6){
				if(t_parts[0].compareTo("1") == 0){
					m_reward = true;
				}else{
					m_reward = false;
				}
				m_title = t_parts[1];
				m_message = t_parts[2];
				m_yes = t_parts[3];
				m_no = t_parts[4];
				m_link = t_parts[5];
			}else{
				p_ClearData();
			}
		}
	}
	public final void p_OnAlertCallback(int t_index,String t_title){
		if(t_index == 0 && this.m_rewardOnAction){
			c_FileStream t_stream = new c_FileStream().m_FileStream_new("monkey://internal/unlockAll.dat","u");
			if(t_stream != null){
				t_stream.p_WriteInt(1);
				t_stream.p_Close();
			}
			Http.OpenUrl(m_link);
			m_scene.p_UpdatePayments();
		}
	}
}
