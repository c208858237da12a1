/*
 * Scrolls a horizontal row of menu entries and turns taps on them into menu clicks. Entries sit
 * left to right with m_padding between them, and m_offset shifts the whole row left. p_Init must
 * run after the entries are added, because it computes m_endX, the largest resting offset. While
 * m_scrollIn is 1, p_OnUpdate2 plays an intro that scrolls from the far end back to offset 0. The
 * drag handlers move the offset and, on release, start a fling that p_OnUpdate2 slows with
 * friction and pulls back past either end.
 */
package com.zenlera.beatmachine;

class c_Carousel implements c_Updateable, c_Renderable, c_Shape, c_Draggable, c_Menu, c_IOnTouchUp{
	c_Rect m_rect=null;
	c_List19 m_entries=null;
	float m_offset=-4000.0f;
	/**
	 * 1 while the intro scroll runs; p_OnUpdate2 clears it on reaching offset 0, and either drag
	 * start or drag stop ends it early.
	 */
	int m_scrollIn=1;
	/**
	 * Multiplies the fling speed on each update after a drag; at the default 0 a fling lasts only
	 * a single update.
	 */
	float m_frictionCoefficient=.0f;
	int m_padding=0;
	c_SoundManager m_soundManager=null;
	c_MenuCallback m_listener=null;
	public final c_Carousel m_Carousel_new(){
		m_rect=(new c_Rect()).m_Rect_new(.0f,.0f,.0f,.0f);
		m_entries=(new c_List19()).m_List_new();
		return this;
	}
	public final c_Carousel m_Carousel_new2(int t_x,int t_y,int t_width,int t_height){
		m_rect=(new c_Rect()).m_Rect_new((float)(t_x),(float)(t_y),(float)(t_width),(float)(t_height));
		m_entries=(new c_List19()).m_List_new();
		return this;
	}
	/**
	 * Grows the rect height to the tallest entry so far; the width is left as given.
	 */
	public final c_MenuEntry p_AddActor(c_MenuEntry t_actor){
		m_entries.p_AddLast19(t_actor);
		if(m_rect.m_size.m_y<(float)(t_actor.p_GetHeight())){
			m_rect.m_size.m_y=(float)(t_actor.p_GetHeight());
		}
		return t_actor;
	}
	public final c_MenuEntry p_AddImage(c_Image t_img){
		return p_AddActor(new c_MenuEntry().m_MenuEntry_new(t_img));
	}
	int m_endX=0;
	public final void p_Init(){
		m_endX=0;
		c_Enumerator14 t_=m_entries.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_actor=t_.p_NextObject();
			m_endX+=t_actor.p_GetWidth()+m_padding;
		}
		m_endX-=m_padding;
		// m_endX is the largest offset, where the last entry's right edge meets the rect's right
		// edge. With three entries 200 wide, padding 10 and rect width 300, it is 630-10-300=320.
		m_endX=(int)((float)(m_endX)-m_rect.m_size.m_x);
		if(m_scrollIn==1){
			m_offset=(float)(m_endX);
		}
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		return m_rect.p_IsPointInside(t_x,t_y);
	}
	public final void p_OnRender(){
		// Each entry is centred in a slot that starts at the rect's left edge minus the offset, so
		// the hit tests in p_OnTouchUp use the positions from the last render.
		int t_x=(int)(m_rect.m_point.m_x-m_offset);
		c_Enumerator14 t_=m_entries.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_actor=t_.p_NextObject();
			t_actor.p_Set11(t_x+t_actor.p_GetWidth()/2,m_rect.m_point.m_y+(float)(t_actor.p_GetHeight()/2));
			t_actor.p_OnRender();
			t_x+=t_actor.p_GetWidth()+m_padding;
		}
	}
	public final void p_OnUpdate2(float t_delta){
		if(m_scrollIn==1){
			// On the first update after p_Init, the offset equals m_endX, so this sets the start
			// speed to a sixteenth of the virtual width (30 for width 480) and caps the start at
			// four screen widths so a long row doesn't make the intro slow.
			if(m_offset>=(float)(m_endX)){
				m_dx=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/16.0f;
				m_offset=bb_math.g_Min2(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth*4.0f,(float)(m_endX));
				m_lastDragStartPosition=(new c_Vector2D()).m_Vector2D_new(.0f,.0f);
				m_ddx=.0f;
				m_dc=.0f;
			}
			m_dragging=true;
			if(m_offset<=.0f){
				m_scrollIn=0;
				m_dx=.0f;
				m_offset=.0f;
				m_dragging=false;
			}else{
				m_offset-=m_dx;
				// Speed decays by 0.9845 per update but is held at 1 or more, so the offset always
				// reaches 0 and ends the intro.
				m_dx*=0.9845f;
				if(m_dx<1.0f){
					m_dx=1.0f;
				}
				m_ddx+=m_dx;
				m_dc+=1.0f;
			}
		}else{
			m_offset-=m_dx;
			m_dx*=m_frictionCoefficient;
			if(bb_math.g_Abs2(m_dx)<0.05f){
				m_dx=.0f;
			}
		}
		// Once released, an overshoot past either end eases back by 20% of the gap per update,
		// after the fling stops or at once if the gap is over 100; offset -50 at rest becomes -40.
		if(!m_dragging){
			float t_diff=-m_offset;
			if(t_diff>.0f && m_dx==.0f || t_diff>100.0f){
				m_dx=.0f;
				m_offset+=t_diff*0.2f;
			}
			t_diff=(float)(m_endX)-m_offset;
			if(t_diff<.0f && m_dx==.0f || t_diff<-100.0f){
				m_dx=.0f;
				m_offset+=t_diff*0.2f;
			}
		}
	}
	/**
	 * Speed in offset units per update; a positive value moves the offset toward 0.
	 */
	float m_dx=.0f;
	c_Vector2D m_lastDragStartPosition=null;
	/**
	 * m_ddx sums the drag deltas and m_dc counts them, so p_OnDragStop can take their average.
	 */
	float m_ddx=.0f;
	float m_dc=.0f;
	boolean m_dragging=false;
	/**
	 * Records the touch position only when the row is at rest, so p_OnTouchUp can tell a tap from
	 * a drag, and stops any fling or intro.
	 */
	public final void p_OnDragStart(c_TouchEvent t_touchEvent){
		if(m_scrollIn!=0){
			m_scrollIn=0;
			m_dragging=true;
			m_dc=.0f;
			m_ddx=.0f;
			m_dx=.0f;
		}else{
			if(m_dx==.0f){
				m_lastDragStartPosition=(new c_Vector2D()).m_Vector2D_new(t_touchEvent.m_position.m_x,t_touchEvent.m_position.m_y);
			}
		}
		m_dx=.0f;
		m_dragging=true;
		m_dc=.0f;
		m_ddx=.0f;
	}
	public final void p_OnDrag(c_TouchEvent t_touchEvent){
		float t_diff=-m_offset;
		// Rubber band: beyond 100 past either end, further movement outward is scaled by 100 over
		// the overshoot, so at an overshoot of 200 the row moves half as far as the finger.
		if(t_diff>100.0f && t_touchEvent.m_delta.m_x>.0f){
			m_offset-=t_touchEvent.m_delta.m_x*(100.0f/t_diff)*1.0f;
		}else{
			if(-t_diff>(float)(m_endX+100) && t_touchEvent.m_delta.m_x<.0f){
				m_offset-=t_touchEvent.m_delta.m_x*(100.0f/(-t_diff-(float)(m_endX)))*1.0f;
			}else{
				m_offset-=t_touchEvent.m_delta.m_x;
			}
		}
		// A near-still event (under 2) restarts the average, so pausing before release gives no
		// fling.
		if(bb_math.g_Abs2(t_touchEvent.m_delta.m_x)<2.0f){
			m_ddx=.0f;
			m_dc=.0f;
		}
		m_ddx+=t_touchEvent.m_delta.m_x;
		m_dc+=1.0f;
	}
	public final void p_OnDragStop(c_TouchEvent t_touchEvent){
		m_ddx/=m_dc;
		// Only a fast average drag (over 15 per event) becomes a fling; a slower release stops
		// dead.
		if(bb_math.g_Abs2(m_ddx)>15.0f){
			m_dx+=m_ddx;
		}else{
			m_dx=.0f;
		}
		m_dragging=false;
		m_scrollIn=0;
	}
	int m_lastClickedEntry=0;
	/**
	 * A tap counts only when the row is still and the finger stayed within a ninetieth of the
	 * virtual width of its drag start. A locked entry starts its purchase; otherwise the event
	 * carries this carousel, m_lastClickedEntry gets the entry's index, and the listener is
	 * notified. The loop doesn't stop at the first hit.
	 */
	public final void p_OnTouchUp(c_TouchEvent t_touchEvent){
		m_lastClickedEntry=-1;
		if(m_lastDragStartPosition!=null){
			float t_d=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/90.0f;
			if(bb_math.g_Abs2(c_Vector2D.m_Distance(m_lastDragStartPosition,t_touchEvent.m_position))>t_d){
				return;
			}
		}
		if(m_dx==.0f){
			int t_i=0;
			c_Enumerator14 t_=m_entries.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_MenuEntry t_actor=t_.p_NextObject();
				if(t_actor.p_IsPointInside(t_touchEvent.m_position.m_x,t_touchEvent.m_position.m_y)){
					if(t_actor.p_IsLocked()){
						m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
						t_actor.m_iapProduct.p_Purchase();
					}else{
						t_touchEvent.m_object=this;
						m_lastClickedEntry=t_i;
						if(m_listener!=null){
							m_listener.p_OnMenuClick(t_touchEvent);
						}
					}
				}
				t_i+=1;
			}
		}
	}
}
