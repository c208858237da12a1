/*
 * Builds a playable drum kit scene from game.ini each time the scene is entered. It lays out a
 * grid of sound pads, loads one sample per pad from the current kit's folder, and applies per-pad
 * options such as one-shot, loop, mono, touch sensitivity and auto-hold. The kit name must arrive
 * through p_SetData2 before p_OnEnter, because the sound paths and the label use it. Pads live in
 * m_pads, keyed by zero-based index, and are shared with the optional hold button. p_OnLeave frees
 * every pad and lowers the update rate that p_OnEnter raised to 120.
 */
package com.zenlera.beatmachine;

import com.monkey.LangUtil;

class c_SceneSimpleDrumkit extends c_Scene implements c_Suspendable, c_ISceneSetDataString, c_Renderable, c_BackButtonHandler
{
	/**
	 * Pads keyed by zero-based index; recreated in p_OnEnter and set to null in p_OnLeave, so it
	 * is only usable while the scene is active.
	 */
	c_IntMap6 m_pads;
	c_IniReader m_config;
	c_BitmapFont m_bigFont;
	public final c_SceneSimpleDrumkit m_SceneSimpleDrumkit_new(){
		super.m_Scene_new();
		return this;
	}
	public final boolean p_OnBack(){
		p_GetSceneManager().p_Goto("title");
		return true;
	}
	/**
	 * Not final, so a subclass can return a different pad type; the pad receives its layout
	 * position at creation.
	 */
	public c_Soundpad p_CreateSoundpad(int tx, int ty){
		return new c_Soundpad().m_Soundpad_new(tx,ty,true);
	}
	public final void p_CreatePads(int startX, int startY, int paddingX, int paddingY, int count){
		int x=startX;
		int y=startY;
		boolean mono=false;
		// The kit counts as mono when any key in [monoKits] has a value equal to m_kit, e.g. a
		// value of 3 while m_kit is "3"; the section is scanned only when it holds a key named
		// kit.
		if(m_config.p_KeyExists("monoKits","kit")){
			c_Enumerator13 t_keys=m_config.p_GetSection("monoKits").m_keys.p_ObjectEnumerator();
			while(t_keys.p_HasNext()){
				c_IniKey t_entry=t_keys.p_NextObject();
				if(t_entry.m_value.compareTo(m_kit)==0){
					mono=true;
				}
			}
		}
		for(int i=0;i<count;i+=1){
			c_Soundpad t_pad=p_CreateSoundpad(x,y);
			// File names start at 1 while pad keys start at 0: with kit "1", pad 0 loads sfx/1/1
			// plus the platform's sound extension.
			t_pad.p_SetSound("sfx/"+m_kit+"/"+String.valueOf(i+1)+"."+bb_getsoundfileextension.g_GetSoundfileExtension());
			// Example: pads 200 wide with paddingX 20 from startX 40 on a 1280 virtual width sit
			// at 40, 260, 480, 700, 920 and 1140; the next x, 1360, exceeds 1280 - 50, so the row
			// wraps.
			x+=t_pad.m_pad[0].m_sprite.m_texture.p_Width()+paddingX;
			// Wrap to the next row when the pad would leave the screen
			if(x>c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth-t_pad.m_pad[0].m_sprite.m_texture.p_Width()/4){
				x=startX;
				y+=t_pad.m_pad[0].m_sprite.m_texture.p_Height()+paddingY;
			}
			// These flags apply to every pad; a missing key leaves the pad's own default.
			if(m_config.p_KeyExists("pads","oneShot")){
				t_pad.m_oneShot=m_config.p_GetValueAsInt("pads","oneShot")!=0;
			}
			if(m_config.p_KeyExists("pads","loopSounds")){
				t_pad.m_loop=m_config.p_GetValueAsInt("pads","loopSounds")!=0;
			}
			// The mono value is the pad's own index, whether it comes from the kit list or from
			// the global [pads] mono switch.
			if(mono){
				t_pad.m_mono=i;
			}else{
				if(m_config.p_KeyExists("pads","mono") && m_config.p_GetValueAsInt("pads","mono")!=0){
					t_pad.m_mono=i;
				}
			}
			m_pads.p_Set18(i,t_pad);
			p_Add4(t_pad,"currentScene");
		}
		// List entries are zero-based pad keys, trimmed so "0, 3" works; matching pads become
		// one-shot and lose looping, which overrides loopSounds.
		if(m_config.p_KeyExists("pads","oneshotSounds")){
			String[] t_oneShotIDs=bb_std_lang.split(m_config.p_GetValue2("pads","oneshotSounds"),",");
			c_NodeEnumerator2 t_nodes=m_pads.p_ObjectEnumerator();
			while(t_nodes.p_HasNext()){
				c_Node37 t_node=t_nodes.p_NextObject();
				for(String t_id : t_oneShotIDs){
					if(t_node.p_Key()==LangUtil.parseInt(t_id.trim())){
						t_node.p_Value().m_oneShot=true;
						t_node.p_Value().m_loop=false;
					}
				}
			}
		}
		// Same list format; listed pads get m_touchSensitive cleared.
		if(m_config.p_KeyExists("pads","disableTouchSensitive")){
			String[] t_insensitiveIDs=bb_std_lang.split(m_config.p_GetValue2("pads","disableTouchSensitive"),",");
			c_NodeEnumerator2 t_nodes2=m_pads.p_ObjectEnumerator();
			while(t_nodes2.p_HasNext()){
				c_Node37 t_node2=t_nodes2.p_NextObject();
				for(String t_id2 : t_insensitiveIDs){
					if(t_node2.p_Key()==LangUtil.parseInt(t_id2.trim())){
						t_node2.p_Value().m_touchSensitive=false;
					}
				}
			}
		}
		// Same list format; listed pads are put into hold mode.
		if(m_config.p_KeyExists("pads","autoHold")){
			String[] t_autoHoldIDs=bb_std_lang.split(m_config.p_GetValue2("pads","autoHold"),",");
			for(int i2=0;i2<=1;i2=i2+1){
				c_NodeEnumerator2 t_nodes3=m_pads.p_ObjectEnumerator();
				while(t_nodes3.p_HasNext()){
					c_Node37 t_node3=t_nodes3.p_NextObject();
					for(String t_id3 : t_autoHoldIDs){
						if(t_node3.p_Key()==LangUtil.parseInt(t_id3.trim())){
							c_Soundpad t_holdPad=t_node3.p_Value();
							t_holdPad.m_hold=true;
							if(t_holdPad.m_hold){
								// Start playing and mute, so the pad keeps running silently
								t_holdPad.m_onlyMute=false;
								t_holdPad.p_Stop();
								t_holdPad.p_Play(0.0f);
								t_holdPad.p_Mute();
							}else{
								t_holdPad.m_onlyMute=true;
								t_holdPad.p_Stop();
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Kit name set through p_SetData2; it names the sample folder and is drawn as the label.
	 */
	String m_kit="1";
	c_Sprite m_bg;
	/**
	 * Null when the label is hidden, which makes p_OnRender skip it.
	 */
	c_Vector2D m_labelPos;
	public void p_OnEnter(){
		m_pads=new c_IntMap6().m_IntMap_new();
		m_config=c_IniReader.m_Load("monkey://data/data/game.ini");
		m_bigFont=new c_BitmapFont().m_BitmapFont_new(m_config.p_GetValue2("general","font"),true);
		m_bg=new c_Sprite().m_Sprite_new2(m_config.p_GetValue2("general","background"));
		m_bg.m_position.m_x=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
		m_bg.m_position.m_y=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f;
		m_bg.m_autoScaleBG=true;
		if(m_config.p_KeyExists("backButton","image")){
			c_BackButton t_backButton=new c_BackButton().m_BackButton_new(m_config.p_GetValue2("backButton","image"));
			t_backButton.m_sprite.m_position.m_x=m_config.p_GetValueAsInt("backButton","x");
			t_backButton.m_sprite.m_position.m_y=m_config.p_GetValueAsInt("backButton","y");
			t_backButton.m_sceneManager=p_GetSceneManager();
			p_Add4(t_backButton,"currentScene");
		}
		// The label shows unless [kitLabelPosition] hide is nonzero; without an x key, it falls
		// back to 990, 650.
		boolean t_hideLabel=(m_config.p_GetValueAsInt("kitLabelPosition","hide")!=0);
		if(!t_hideLabel){
			if(m_config.p_KeyExists("kitLabelPosition","x")){
				m_labelPos=new c_Vector2D().m_Vector2D_new((float)(m_config.p_GetValueAsInt("kitLabelPosition","x")),(float)(m_config.p_GetValueAsInt("kitLabelPosition","y")));
			}else{
				m_labelPos=new c_Vector2D().m_Vector2D_new(990.0f,650.0f);
			}
		}
		int t_startX=m_config.p_GetValueAsInt("pads","startX");
		int t_startY=m_config.p_GetValueAsInt("pads","startY");
		int t_paddingX=m_config.p_GetValueAsInt("pads","paddingX");
		int t_paddingY=m_config.p_GetValueAsInt("pads","paddingY");
		// The pad count also fixes the pattern track count below, e.g. 16 pads give 17 tracks; it
		// is set before the pads and before any subclass creates its song.
		int t_padCount=m_config.p_GetValueAsInt("pads","count");
		// One extra track for the metronome
		c_Pattern.m_DEFAULT_TRACKS=t_padCount+1;
		p_CreatePads(t_startX,t_startY,t_paddingX,t_paddingY,t_padCount);
		if(m_config.p_KeyExists("holdOnOff","image")){
			String t_holdImage=m_config.p_GetValue2("holdOnOff","image");
			int t_imageWidth=m_config.p_GetValueAsInt("holdOnOff","imageWidth");
			int t_imageHeight=m_config.p_GetValueAsInt("holdOnOff","imageHeight");
			int t_imageFrames=m_config.p_GetValueAsInt("holdOnOff","imageFrames");
			c_HoldOnOffButton t_holdOnOff=new c_HoldOnOffButton().m_HoldOnOffButton_new(t_holdImage,t_imageWidth,t_imageHeight,t_imageFrames);
			t_holdOnOff.m_sprite.m_position.m_x=m_config.p_GetValueAsInt("holdOnOff","x");
			t_holdOnOff.m_sprite.m_position.m_y=m_config.p_GetValueAsInt("holdOnOff","y");
			// The button shares the same pad map and is triggered once with a null touch before it
			// is added to the scene.
			t_holdOnOff.m_pads=m_pads;
			t_holdOnOff.p_OnTouchHit(null);
			p_Add4(t_holdOnOff,"currentScene");
		}
		// Doubled update rate while the scene is active; p_OnLeave sets it back to 60.
		bb_app.g_SetUpdateRate(120);
	}
	public void p_OnLeave(){
		m_config=null;
		m_bigFont=null;
		// Pads are freed before the map is dropped, since after that they can no longer be reached
		// from here.
		c_ValueEnumerator3 t_values=m_pads.p_Values().p_ObjectEnumerator();
		while(t_values.p_HasNext()){
			c_Soundpad t_p=t_values.p_NextObject();
			t_p.p_FreeMem();
		}
		m_pads=null;
		p_ClearComponents();
		bb_app.g_SetUpdateRate(60);
	}
	public final void p_RenderBackground(){
		m_bg.p_OnRender();
		if(m_starfield!=null){
			// Advances by a fixed step of 1.0 per rendered frame rather than by elapsed time.
			m_starfield.p_OnUpdate2(1.0f);
			m_starfield.p_OnRender();
		}
	}
	c_StarField m_starfield;
	public final void p_OnRender(){
		p_RenderBackground();
		if(m_labelPos!=null){
			// Shadow first, then the label itself
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			// The shadow is offset by 3 units right and down.
			m_bigFont.p_DrawText(m_kit,m_labelPos.m_x+3.0f,m_labelPos.m_y+3.0f,3);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			m_bigFont.p_DrawText(m_kit,m_labelPos.m_x,m_labelPos.m_y,3);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	public final void p_OnSuspend(){
	}
	public final void p_OnResume(){
	}
	public void p_SetData2(String t_key,String t_value){
		// Only the kit key is read here; call this before p_OnEnter, because the pads and the
		// label use the kit.
		if(t_key.compareTo("kit")==0){
			m_kit=t_value;
		}
	}
}
