/*
 * Wraps a c_Sprite, keeps a bounding box in step with its position, zoom and handle for touch hit
 * tests, and animates it through timelines stored by key. The tween builders start a timeline,
 * store it under their key in place of any earlier one, and bind tween values to this actor, which
 * they read and write through p_GetValue and p_SetValue. p_OnUpdate2 advances every stored
 * timeline; p_OnRender only draws the sprite.
 */
package com.zenlera.beatmachine;

/**
 * A sprite that is drawn, updated, hit-tested through its bounding box and tweened. Tween keys:
 * 0 alpha, 1 zoom x, 2 zoom y, 4 x, 5 y, 6 frame. Each tween builder starts a
 * timeline stored under one key: 0 fade, 1 scale, 5 move, 6 animation.
 */
class c_Actor implements c_Tweenable,c_Renderable,c_Updateable,c_Shape,c_ComponentInterface{
	c_Sprite m_sprite=null;
	c_Rect m_boundingBox=(new c_Rect()).m_Rect_new2();
	/**
	 * Shrink factor for the hit box about its centre; 1 means the full scaled frame.
	 */
	c_Vector2D m_boundingBoxScale=(new c_Vector2D()).m_Vector2D_new(1.0f,1.0f);
	boolean m_ignoreEvents=false;
	/**
	 * At most one timeline per key; storing a new one drops the old one.
	 */
	c_IntMap2 m_timelines=(new c_IntMap2()).m_IntMap_new();
	public final c_Actor m_Actor_new2(String t_file,int t_w,int t_h,int t_frames){
		m_sprite=(new c_Sprite()).m_Sprite_new(t_file,t_w,t_h,t_frames);
		p_Init();
		return this;
	}
	public final c_Actor m_Actor_new3(String t_file){
		m_sprite=(new c_Sprite()).m_Sprite_new2(t_file);
		p_Init();
		return this;
	}
	public final c_Actor m_Actor_new4(c_Image t_image){
		m_sprite=(new c_Sprite()).m_Sprite_new4(t_image);
		p_Init();
		return this;
	}
	// The subclass sets m_sprite and then calls p_Init.
	public final c_Actor m_Actor_new6(){
		return this;
	}
	/**
	 * Overridable; constructors call it once m_sprite is set.
	 */
	public void p_Init(){
		p_UpdateBoundingBox();
	}
	// The box is the scaled frame around the handle, shrunk about its centre by m_boundingBoxScale.
	public void p_UpdateBoundingBox(){
		if(m_sprite==null){
			return;
		}
		c_Image t_texture=m_sprite.m_texture;
		// Example: 64x32 texture, zoom 2, handle (32,16), position (100,100), scale 0.5 gives a
		// 64x32 box at (68,84).
		float t_w=(float)(t_texture.p_Width())*m_sprite.m_zoom.m_x;
		float t_h=(float)(t_texture.p_Height())*m_sprite.m_zoom.m_y;
		m_boundingBox.m_size.m_x=t_w*m_boundingBoxScale.m_x;
		m_boundingBox.m_size.m_y=t_h*m_boundingBoxScale.m_y;
		m_boundingBox.m_point.m_x=m_sprite.m_position.m_x-t_texture.p_HandleX()*m_sprite.m_zoom.m_x+(t_w-m_boundingBox.m_size.m_x)/2.0f;
		m_boundingBox.m_point.m_y=m_sprite.m_position.m_y-t_texture.p_HandleY()*m_sprite.m_zoom.m_y+(t_h-m_boundingBox.m_size.m_y)/2.0f;
	}
	public boolean p_IsPointInside(float t_x,float t_y){
		if(m_sprite==null || !m_sprite.m_visible){
			return false;
		}
		// Recomputed on each test, because tweens write position and zoom straight into the sprite
		// through p_SetValue.
		p_UpdateBoundingBox();
		return m_boundingBox.p_IsPointInside(t_x,t_y);
	}
	public void p_Set11(float t_x,float t_y){
		m_sprite.m_position.m_x=t_x;
		m_sprite.m_position.m_y=t_y;
		p_UpdateBoundingBox();
	}
	public void p_OnRender(){
		if(m_sprite!=null){
			m_sprite.p_OnRender();
		}
	}
	public void p_OnUpdate2(float t_delta){
		c_ValueEnumerator t_=m_timelines.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().p_OnUpdate2(t_delta);
		}
	}
	public void p_StartAnimation(){
		c_ValueEnumerator t_=m_timelines.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().p_Start();
		}
	}
	/**
	 * Key 3 and unknown keys are ignored.
	 */
	public void p_SetValue(int t_type,float t_value){
		if(t_type==0){
			m_sprite.m_alpha=t_value;
		}else if(t_type==1){
			m_sprite.m_zoom.m_x=t_value;
		}else if(t_type==2){
			m_sprite.m_zoom.m_y=t_value;
		}else if(t_type==4){
			m_sprite.m_position.m_x=t_value;
		}else if(t_type==5){
			m_sprite.m_position.m_y=t_value;
		}else if(t_type==6){
			m_sprite.m_frame=t_value;
		}
	}
	public float p_GetValue(int t_type){
		if(t_type==0){
			return m_sprite.m_alpha;
		}else if(t_type==1){
			return m_sprite.m_zoom.m_x;
		}else if(t_type==2){
			return m_sprite.m_zoom.m_y;
		}else if(t_type==4){
			return m_sprite.m_position.m_x;
		}else if(t_type==5){
			return m_sprite.m_position.m_y;
		}
		// Frame (key 6) and unknown keys read as 0; p_Animate gives its tween an explicit start
		// value.
		return .0f;
	}
	// A new linear tween on a new, started timeline under t_key (replacing the one there).
	public final c_Tween p_NewTween(int t_key,int t_delay){
		c_Tween t_tween=(new c_Tween()).m_Tween_new();
		t_tween.p_SetTransition((new c_TransitionLinear()).m_TransitionLinear_new());
		c_Timeline t_tl=(new c_Timeline()).m_Timeline_new(t_delay);
		t_tl.p_Push9(t_tween);
		t_tl.p_Start();
		// The timeline that is replaced is dropped, so a new p_MoveTo ends a move still running
		// under key 5.
		m_timelines.p_Set13(t_key,t_tl);
		return t_tween;
	}
	public final c_Tween p_MoveTo(float t_x,float t_y,int t_delay){
		c_Tween t_tween=p_NewTween(5,t_delay);
		t_tween.p_Add2(this,4).p_ToValue(t_x);
		t_tween.p_Add2(this,5).p_ToValue(t_y);
		return t_tween;
	}
	public final c_Tween p_FadeTo(float t_alpha,int t_delay){
		c_Tween t_tween=p_NewTween(0,t_delay);
		t_tween.p_Add2(this,0).p_ToValue(t_alpha);
		return t_tween;
	}
	public final c_Tween p_ScaleTo(float t_sx,float t_sy,int t_delay){
		c_Tween t_tween=p_NewTween(1,t_delay);
		t_tween.p_Add2(this,1).p_ToValue(t_sx);
		t_tween.p_Add2(this,2).p_ToValue(t_sy);
		return t_tween;
	}
	public final c_Tween p_Animate(float t_from,float t_to,boolean t_loop){
		c_Tween t_tween=p_NewTween(6,0);
		t_tween.p_Add2(this,6).p_FromValue(t_from).p_ToValue(t_to);
		if(t_loop){
			// The loop is set on the timeline just stored under key 6, not on the tween.
			m_timelines.p_Get2(6).p_Loop(-1);
		}
		return t_tween;
	}
}
