/*
 * Tree node keyed by int with a c_PaymentProduct value, parent link and integer colour; the
 * constructor leaves both children null.
 */
package com.zenlera.beatmachine;

class c_Node29{
	int m_key=0;
	c_Node29 m_right=null;
	c_Node29 m_left=null;
	c_PaymentProduct m_value=null;
	int m_color=0;
	c_Node29 m_parent=null;
	public final c_Node29 m_Node_new(int t_key,c_PaymentProduct t_value,int t_color,c_Node29 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
}
