package com.zenlera.beatmachine;

/**
 * Passes the back key to the frontmost registered c_BackButtonHandler.
 */
class c_KeyEventHandler implements c_EventHandler{
	c_List m_backHandlers=(new c_List()).m_List_new();
	public final c_KeyEventHandler m_KeyEventHandler_new(){
		return this;
	}
	public final void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_BackButtonHandler.class,t_o)!=null){
			m_backHandlers.p_AddLast(t_o);
		}
	}
	public final void p_Remove(Object t_o){
		m_backHandlers.p_Remove(t_o);
	}
	// Only the current scene is registered as a handler; the frontmost one gets the key.
	public final boolean p_OnBack(){
		c_BackButtonHandler t_front=null;
		c_Enumerator t_=m_backHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_front=(c_BackButtonHandler)t_.p_NextObject();
		}
		return t_front!=null && t_front.p_OnBack();
	}
}
