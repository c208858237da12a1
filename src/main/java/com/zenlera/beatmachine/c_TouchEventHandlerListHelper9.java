/*
 * Adds or removes an object in a c_List only when bb_std_lang.as accepts it as a c_Draggable, and
 * returns whether the list was touched.
 */
package com.zenlera.beatmachine;

class c_TouchEventHandlerListHelper9{
	static public boolean m_AddLast(c_List list,Object obj){
		if(bb_std_lang.as(c_Draggable.class,obj)!=null){
			list.p_AddLast(obj);
			return true;
		}
		return false;
	}
	static public boolean m_Remove(c_List list,Object obj){
		if(bb_std_lang.as(c_Draggable.class,obj)!=null){
			list.p_Remove(obj);
			return true;
		}
		return false;
	}
}
