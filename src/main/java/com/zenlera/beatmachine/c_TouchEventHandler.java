package com.zenlera.beatmachine;

/**
 * Each update, gives each finger to the topmost registered shape under it (the last registered or
 * brought to front; actors with m_ignoreEvents are passed over). On the first update of a touch
 * the component it began on gets p_OnTouchHit and, if draggable, p_OnDragStart; while the finger
 * stays down that component gets p_OnDrag every update and the one under the finger gets
 * p_OnTouchDown; on release the first one gets p_OnDragStop and p_OnTouchUp.
 */
class c_TouchEventHandler implements c_UpdateHandler{
	c_MouseController m_mouseController=(new c_MouseController()).m_MouseController_new();
	c_List m_objects=(new c_List()).m_List_new();
	c_List m_mouseMove=(new c_List()).m_List_new();
	c_List m_touchUp=(new c_List()).m_List_new();
	c_List m_draggables=(new c_List()).m_List_new();
	boolean[] m_down=new boolean[32];
	boolean[] m_dragging=new boolean[32];
	Object[] m_target=new Object[32];
	float[] m_lastX=new float[32];
	float[] m_lastY=new float[32];
	public final c_TouchEventHandler m_TouchEventHandler_new(){
		return this;
	}
	public final void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_Shape.class,t_o)!=null){
			m_objects.p_AddLast(t_o);
		}
		c_TouchEventHandlerListHelper7.m_AddLast(m_mouseMove,t_o);
		c_TouchEventHandlerListHelper8.m_AddLast(m_touchUp,t_o);
		c_TouchEventHandlerListHelper9.m_AddLast(m_draggables,t_o);
	}
	public final void p_Remove(Object t_o){
		m_objects.p_Remove(t_o);
		c_TouchEventHandlerListHelper7.m_Remove(m_mouseMove,t_o);
		c_TouchEventHandlerListHelper8.m_Remove(m_touchUp,t_o);
		c_TouchEventHandlerListHelper9.m_Remove(m_draggables,t_o);
	}
	public final boolean p_Contains(c_List t_list,Object t_o){
		c_Enumerator t_=t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			if(t_.p_NextObject()==t_o){
				return true;
			}
		}
		return false;
	}
	public final Object p_FindTarget(float t_x,float t_y){
		Object t_top=null;
		c_Enumerator t_=m_objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_o=t_.p_NextObject();
			c_Actor t_a=bb_std_lang.as(c_Actor.class,t_o);
			if(t_a!=null && t_a.m_ignoreEvents){
				continue;
			}
			if(((c_Shape)t_o).p_IsPointInside(t_x,t_y)){
				t_top=t_o;
			}
		}
		return t_top;
	}
	public final void p_OnUpdate2(float t_delta){
		for(int t_i=0;t_i<32;t_i=t_i+1){
			// A hit counts as down too, so a tap shorter than one update is not lost.
			if(bb_input.g_device.p_KeyDown(384+t_i) || bb_input.g_device.p_KeyHit(384+t_i)>0){
				float t_x=m_mouseController.p_TouchX(t_i);
				float t_y=m_mouseController.p_TouchY(t_i);
				float t_force=m_mouseController.p_TouchForce(t_i);
				if(!m_down[t_i]){
					m_down[t_i]=true;
					m_lastX[t_i]=t_x;
					m_lastY[t_i]=t_y;
					m_target[t_i]=p_FindTarget(t_x,t_y);
					m_dragging[t_i]=p_Contains(m_draggables,m_target[t_i]);
					if(bb_std_lang.as(c_IOnTouchHit.class,m_target[t_i])!=null){
						bb_std_lang.as(c_IOnTouchHit.class,m_target[t_i]).p_OnTouchHit((new c_TouchEvent()).m_TouchEvent_new(t_x,t_y,.0f,.0f,t_force));
					}
					if(m_dragging[t_i]){
						bb_std_lang.as(c_Draggable.class,m_target[t_i]).p_OnDragStart((new c_TouchEvent()).m_TouchEvent_new(t_x,t_y,.0f,.0f,t_force));
					}
				}else if(m_dragging[t_i] && p_Contains(m_draggables,m_target[t_i])){
					bb_std_lang.as(c_Draggable.class,m_target[t_i]).p_OnDrag((new c_TouchEvent()).m_TouchEvent_new(t_x,t_y,t_x-m_lastX[t_i],t_y-m_lastY[t_i],t_force));
				}
				c_IOnTouchDown t_under=bb_std_lang.as(c_IOnTouchDown.class,p_FindTarget(t_x,t_y));
				if(t_under!=null){
					t_under.p_OnTouchDown((new c_TouchEvent()).m_TouchEvent_new(t_x,t_y,t_x-m_lastX[t_i],t_y-m_lastY[t_i],t_force));
				}
				if(t_x!=m_lastX[t_i] || t_y!=m_lastY[t_i]){
					c_Enumerator t_m=m_mouseMove.p_ObjectEnumerator();
					while(t_m.p_HasNext()){
						((c_IOnMouseMove)t_m.p_NextObject()).p_OnMouseMove((new c_TouchEvent()).m_TouchEvent_new(t_x,t_y,t_x-m_lastX[t_i],t_y-m_lastY[t_i],t_force));
					}
				}
				m_lastX[t_i]=t_x;
				m_lastY[t_i]=t_y;
			}else if(m_down[t_i]){
				m_down[t_i]=false;
				Object t_o=m_target[t_i];
				m_target[t_i]=null;
				if(t_o!=null && p_Contains(m_objects,t_o)){
					c_TouchEvent t_e=(new c_TouchEvent()).m_TouchEvent_new(m_lastX[t_i],m_lastY[t_i],.0f,.0f,.0f);
					if(m_dragging[t_i]){
						((c_Draggable)t_o).p_OnDragStop(t_e);
					}
					if(p_Contains(m_touchUp,t_o)){
						((c_IOnTouchUp)t_o).p_OnTouchUp(t_e);
					}
				}
			}
		}
	}
}
