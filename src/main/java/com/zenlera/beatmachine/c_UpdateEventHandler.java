/*
 * Keeps a list of updateable listeners and forwards each update delta to every listener in the
 * order they were added.
 */
package com.zenlera.beatmachine;

class c_UpdateEventHandler implements c_UpdateHandler{
	c_List6 m_listeners=(new c_List6()).m_List_new();
	public c_UpdateEventHandler m_UpdateEventHandler_new(){
		return this;
	}
	public void p_AddObject(Object t_o){
		// An object that is not updateable is ignored without error, both when it is added and
		// when it is removed.
		if(bb_std_lang.as(c_Updateable.class,t_o)!=null){
			m_listeners.p_AddLast6(bb_std_lang.as(c_Updateable.class,t_o));
		}
	}
	public void p_OnUpdate2(float t_delta){
		c_Enumerator5 t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Updateable t_obj=t_.p_NextObject();
			t_obj.p_OnUpdate2(t_delta);
		}
	}
	public void p_Remove(Object t_o){
		if(bb_std_lang.as(c_Updateable.class,t_o)!=null){
			m_listeners.p_Remove5(bb_std_lang.as(c_Updateable.class,t_o));
		}
	}
}
