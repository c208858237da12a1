/*
 * Renders a soundkit tile whose look depends on purchase state, and on touch either opens the pads
 * scene with this kit and tempo or starts a purchase. p_IsActive decides that state: with no
 * payment product set the tile is always active, otherwise a purchased package product or main
 * product unlocks it. p_OnRender checks the state twice, once for the sprite frame, color and
 * alpha and again for the label alpha and color. One click sound is shared by all tiles and plays
 * with a short zoom animation on each touch.
 */
package com.zenlera.beatmachine;

class c_SoundkitProduct extends c_Actor implements c_IOnTouchHit{
	float m_imageColorInactiveAlpha=0.0f;
	static c_Sound m_click;
	String m_bigText="";
	c_Vector2D m_bigFontPos=null;
	c_Vector2D m_smallFontPos=null;
	c_Vector2D m_padding=null;
	c_Color m_colorActive=null,m_colorInactive=null;
	float m_bigFontZoom=0,m_smallFontZoom=0;
	int m_smallFontAlign=0;
	int m_bigFontAlign=0;
	/**
	 * Extra products that each unlock this kit on their own; they are checked before m_iap.
	 */
	c_List21 m_productPackage=null;
	float m_inactiveAlphaValue=0.0f;
	int m_activeFrame=0,m_inActiveFrame=0;
	int m_removeWhenPurchased=0;
	c_PaymentProduct m_iap=null;
	boolean m_lockPosition=false;
	c_BitmapFont m_bigFont=null;
	c_BitmapFont m_smallFont=null;
	c_Color m_labelRgb=new c_Color().m_Color_new(255,255,255);
	c_Color m_labelRgbInactive=new c_Color().m_Color_new(255,255,255);
	String m_label="";
	String m_soundkit="";
	int m_bpm=0;
	c_SceneManager m_sceneManager=null;
	public c_SoundkitProduct m_SoundkitProduct_new(){
		super.m_Actor_new6();
		//load the shared click sound once
		if(m_click==null){
			m_click=bb_audio.g_LoadSound("sfx/metronom."+bb_getsoundfileextension.g_GetSoundfileExtension());
		}
		this.m_imageColorInactiveAlpha=1.0f;
		this.m_bigText="--";
		this.m_bigFontPos=c_Vector2D.m_Zero();
		this.m_smallFontPos=c_Vector2D.m_Zero();
		this.m_padding=c_Vector2D.m_Zero();
		//default sprite colors for the active and inactive state
		this.m_colorActive=new c_Color().m_Color_new(255,0,0);
		this.m_colorInactive=new c_Color().m_Color_new(96,96,96);
		this.m_bigFontZoom=1.0f;
		this.m_smallFontZoom=1.0f;
		this.m_smallFontAlign=2;
		this.m_bigFontAlign=2;
		this.m_productPackage=new c_List21().m_List_new();
		this.m_inactiveAlphaValue=0.7f;
		return this;
	}
	public boolean p_IsActive(){
		//the product is active if any package product or the main product is purchased
		if(this.m_iap!=null){
			// The loop returns on the first purchased package product; only when none is purchased
			// does the main product decide.
			c_List21 t_=this.m_productPackage;
			c_Enumerator17 t_2=t_.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_PaymentProduct t_p=t_2.p_NextObject();
				if(t_p.p_IsPurchased()){
					return true;
				}
			}
			return this.m_iap.p_IsPurchased();	
		}
		// With no payment product the kit counts as free, so it is always active.
		return true;
	}
	public void p_OnRender(){
		if(!this.p_IsActive()){
			this.m_sprite.m_frame=this.m_inActiveFrame;
			this.m_sprite.m_color=this.m_colorInactive;
			this.m_sprite.m_alpha=this.m_imageColorInactiveAlpha;
		}else{
			this.m_sprite.m_frame=this.m_activeFrame;
			this.m_sprite.m_color=this.m_colorActive;
			this.m_sprite.m_alpha=1.0f;
		}
		// The base actor draws the sprite with the frame, color and alpha set above, so the labels
		// land on top of it.
		super.p_OnRender();
		if(!this.p_IsActive()){
			// The label is faded to 0.7 by default. Alpha goes back to 1 after the labels have drawn.
			bb_graphics.g_SetAlpha(this.m_inactiveAlphaValue);
			this.m_labelRgbInactive.p_Set2();
		}else{
			this.m_labelRgb.p_Set2();
		}
		if(this.m_bigFont!=null){
			bb_graphics.g_PushMatrix();
			// Label offsets are relative to the sprite position, and scaling after the translate
			// zooms the text around that anchor rather than moving it.
			bb_graphics.g_Translate(this.m_sprite.m_position.m_x+this.m_bigFontPos.m_x,this.m_sprite.m_position.m_y+this.m_bigFontPos.m_y);
			bb_graphics.g_Scale(this.m_bigFontZoom,this.m_bigFontZoom);
			this.m_bigFont.p_DrawText(this.m_bigText,0.0f,0.0f,this.m_bigFontAlign);
			bb_graphics.g_PopMatrix();
		}
		if(this.m_smallFont!=null){
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(this.m_sprite.m_position.m_x+this.m_smallFontPos.m_x,this.m_sprite.m_position.m_y+this.m_smallFontPos.m_y);
			bb_graphics.g_Scale(this.m_smallFontZoom,this.m_smallFontZoom);
			this.m_smallFont.p_DrawText(this.m_label,0.0f,0.0f,this.m_smallFontAlign);
			bb_graphics.g_PopMatrix();
		}
		//reset opacity/ alpha
		bb_graphics.g_SetAlpha(1.0f);
		// Color is reset to white as well, because the label color set above would otherwise tint
		// whatever draws next.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	public void p_AnimateButton(){
		// Zoom jumps to 1.25 and tweens back to 1.0 over 20 frames with an eased-out cubic curve,
		// giving a pop on touch.
		this.m_sprite.m_zoom.m_x=1.25f;
		this.m_sprite.m_zoom.m_y=1.25f;
		this.p_ScaleTo(1.0f,1.0f,0).p_SetDurationInFrames(20).p_SetTransition(new c_TransitionOut().m_TransitionOut_new(new c_TransitionCubic().m_TransitionCubic_new()));
		//play a click
		if(c_SoundkitProduct.m_click!=null){
			// Always played on channel 0 with no flags.
			bb_audio.g_PlaySound(c_SoundkitProduct.m_click,0,0);
		}
	}
	//over write in derivatives
	public void p_OnTouchHit(c_TouchEvent t_event){
		if(this.p_IsActive()){
			// Kit name and tempo go to the pads scene before p_Goto is called; the bpm travels as
			// its decimal string.
			bb_std_lang.as(c_ISceneSetDataString.class,this.m_sceneManager.p_Get("pads")).p_SetData2("kit",this.m_soundkit);
			bb_std_lang.as(c_ISceneSetDataString.class,this.m_sceneManager.p_Get("pads")).p_SetData2("bpm",String.valueOf(this.m_bpm));
			this.m_sceneManager.p_Goto("pads");
		}else{
			//we need to purchase this item
			this.m_iap.p_Purchase();
		}
		// Runs after either branch, so every touch gets the pop and the click.
		p_AnimateButton();
	}
}
