/*
 * Keeps the c_Suspendable objects it is given, in insertion order, and forwards p_OnSuspend and
 * p_OnResume to each of them.
 */
package com.zenlera.beatmachine;

class c_SuspendEventHandler implements c_EventHandler{
	c_List m_listeners=(new c_List()).m_List_new();
	public final c_SuspendEventHandler m_SuspendEventHandler_new(){
		return this;
	}
	public final void p_AddObject(Object t_o){
		// Only c_Suspendable objects are kept, which matches the casts in p_OnSuspend and
		// p_OnResume; adding one twice lists it twice.
		if(bb_std_lang.as(c_Suspendable.class,t_o)!=null){
			m_listeners.p_AddLast(t_o);
		}
	}
	public final void p_Remove(Object t_o){
		m_listeners.p_Remove(t_o);
	}
	public final void p_OnSuspend(){
		c_Enumerator t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			((c_Suspendable)t_.p_NextObject()).p_OnSuspend();
		}
	}
	public final void p_OnResume(){
		c_Enumerator t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			((c_Suspendable)t_.p_NextObject()).p_OnResume();
		}
	}
}
