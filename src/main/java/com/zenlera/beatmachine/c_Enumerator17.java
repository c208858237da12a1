package com.zenlera.beatmachine;

class c_Enumerator17{
	c_List21 m__list=null;
	c_Node35 m__curr=null;
	public final c_Enumerator17 m_Enumerator_new(c_List21 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	// A node unlinked from the list no longer has its successor pointing back at it: skip ahead past such nodes.
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_PaymentProduct p_NextObject(){
		c_PaymentProduct t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
