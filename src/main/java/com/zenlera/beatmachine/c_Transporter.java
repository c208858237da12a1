/*
 * Runs the transport bar of a beat machine. It reads its layout from an INI config, builds the
 * background, texts, buttons, optional position bar and zoom switch, and registers them all under
 * the "Transporter" namespace. Button clicks are routed to play, record, clear, load, save, tempo,
 * length, mode and zoom actions on the shared m_song. Soundpads report note on, note off and
 * volume changes back here, and while recording these become notes in the current pattern. m_song
 * and m_pads must be set before p_OnComponentRegister and p_AssignPads run, and update and click
 * handling read the metronome track, whose index only p_AssignPads sets.
 */
package com.zenlera.beatmachine;

class c_Transporter implements c_RegisterableComponent,c_TransporterButtonClicked,c_Updateable,c_SoundpadTouchListener,c_Tweenable{
	/**
	 * Loaded once in the constructor; every section and key used later in p_OnComponentRegister is
	 * read from it.
	 */
	c_IniReader m_config;
	c_BitmapFont m_font;
	/**
	 * Set by the record button and forced back to false at the end of p_OnClick2 whenever the song
	 * is not playing, so recording never outlives playback.
	 */
	boolean m_recording;
	/**
	 * Stays -1 until p_AssignPads sets it to the pad count, so the metronome track is always the
	 * one after the pads.
	 */
	int m_metronomePadIndex;
	/**
	 * Maps a track index to the soundpad that plays it; p_AssignPads walks it to wire pads into
	 * every pattern.
	 */
	c_IntMap6 m_pads;
	c_Song m_song;
	c_Soundpad m_metronomePad;
	c_EventManagerInterface m_em;
	/**
	 * Registered in p_OnComponentRegister with a 120-frame expo-out transition and refilled on
	 * each zoom switch press.
	 */
	c_Tween m_scaleTween;
	c_TransporterButtonSwitch m_scaleUpDownButton;
	// zoomX, zoomY, offsetX, offsetY, y of the scale button
	float[] m_originalScale={0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
	/**
	 * Filled in p_OnComponentRegister only when the zoom switch is created and the device width
	 * ratio exceeds its height ratio.
	 */
	float[] m_zoomedInScale={0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
	c_Sprite m_sequencerBackground;
	c_TransporterText m_transporterText;
	c_TransporterButton m_backButton;
	c_TransporterButton m_record;
	c_TransporterButton m_play;
	c_TransporterButton m_delete;
	c_TransporterButtonSwitch m_metronome;
	c_TransporterButton m_load;
	c_TransporterButton m_save;
	c_TransporterButton m_lenUp;
	c_TransporterButton m_lenDown;
	c_TransporterButton m_bpmUp;
	c_TransporterButton m_bpmDown;
	c_TransporterButton m_mode;
	/**
	 * When set, the mode button switches it between the pad view and the step sequencer.
	 */
	c_SceneMultiplePatternSequencer m_sceneMultiplePatternSequencer;
	/**
	 * Loads the config and the font named in section "general". Recording starts off, and the
	 * metronome index is -1 until p_AssignPads runs.
	 */
	public c_Transporter m_Transporter_new(String t_cfg){
		m_config=c_IniReader.m_Load(t_cfg);
		m_font=new c_BitmapFont().m_BitmapFont_new(m_config.p_GetValue2("general","font"),false);
		m_recording=false;
		m_metronomePadIndex=-1;
		return this;
	}
	public c_Transporter m_Transporter_new2(){
		return this;
	}
	/**
	 * For each pad entry, every pattern's track with that key gets the pad, and the pad gets this
	 * object as listener and its key as index. The metronome pad then takes the track after the
	 * last pad, and the song is stopped. Load and clear call this again because they replace or
	 * reset the tracks.
	 */
	public final void p_AssignPads(){
		c_NodeEnumerator2 t_enumerator=m_pads.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_Node37 t_node=t_enumerator.p_NextObject();
			{
				for(c_Pattern eachpattern : m_song.m_patterns){
					eachpattern.p_GetTrack(t_node.p_Key()).m_assignedPad=t_node.p_Value();
					eachpattern.p_GetTrack(t_node.p_Key()).m_assignedPad.m_listener=this;
					// Re-set on each pattern pass with the same key, so the pad's index always
					// matches the track it was assigned to.
					t_node.p_Value().m_index=t_node.p_Key();
					// Only these two soundpad kinds receive the song reference; other pads are
					// left as they are.
					if(c_CircleSoundpad.class.isInstance( (eachpattern.p_GetTrack(t_node.p_Key()).m_assignedPad) )){
						bb_std_lang.as(c_CircleSoundpad.class, eachpattern.p_GetTrack(t_node.p_Key()).m_assignedPad).m_song=m_song;
					}else{
						if(c_TranceCircleSoundpad.class.isInstance( (eachpattern.p_GetTrack(t_node.p_Key()).m_assignedPad) )){
							bb_std_lang.as(c_TranceCircleSoundpad.class, eachpattern.p_GetTrack(t_node.p_Key()).m_assignedPad).m_song=m_song;
						}
					}
				}
			}
		}
		// Created only on the first call and reused afterwards, so reloading or clearing keeps the
		// same metronome pad and sound.
		if(m_metronomePad==null){
			m_metronomePad=new c_Soundpad().m_Soundpad_new(0,0,false);
			m_metronomePad.m_listener=this;
			m_metronomePad.p_SetSound("sfx/metronom."+bb_getsoundfileextension.g_GetSoundfileExtension());
		}
		// the metronome uses the track right after the last pad
		m_metronomePadIndex=m_pads.p_Count();
		m_metronomePad.m_index=m_metronomePadIndex;
		for(c_Pattern eachpattern2 : m_song.m_patterns){
			eachpattern2.p_GetTrack(m_metronomePadIndex).m_assignedPad=m_metronomePad;
		}
		// Every path through load, clear or setup therefore leaves the song stopped.
		m_song.p_Stop();
	}
	/**
	 * Allows zooming only when the device is relatively wider than the virtual area with 110 taken
	 * off its height, and also wider than it in absolute terms. Example: virtual 1024x768 gives
	 * 658; a 1920x1080 device gives width ratio 1.875 and height ratio 1.641, so the result is
	 * true.
	 */
	public final boolean p_IsScalingUpDownAllowed(){
		float t_defaultVirtualHeight=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight-110.0f;
		float t_defaultVirtualWidth=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth;
		float t_widthRatio=bb_app.g_DeviceWidth()/t_defaultVirtualWidth;
		float t_heightRatio=bb_app.g_DeviceHeight()/t_defaultVirtualHeight;
		if(t_widthRatio>t_heightRatio && t_widthRatio>1.0f){
			return true;
		}
		return false;
	}
	public final void p_CreateMessage(String t_text){
		// Each message is a new component under the "Transporter" namespace, so
		// p_OnComponentRemove clears pending messages too.
		m_em.p_RegisterComponent((new c_InfoMessage().m_InfoMessage_new(t_text,m_font)),"Transporter",127);
	}
	/**
	 * Builds the whole bar from the config and registers each part with the event manager. The
	 * tween is registered first, and the zoom values are captured before anything else is
	 * positioned. Optional parts (zoom switch, position text, bpm buttons, position bar, mode
	 * button) are created only when their config keys exist.
	 */
	public void p_OnComponentRegister(c_EventManagerInterface t_em){
		m_em=t_em;
		m_scaleTween=new c_Tween().m_Tween_new();
		m_scaleTween.p_SetDurationInFrames(120);
		m_scaleTween.p_SetTransition(new c_TransitionOut().m_TransitionOut_new(new c_TransitionExpo().m_TransitionExpo_new()));
		t_em.p_RegisterComponent(m_scaleTween,"Transporter",127);
		// Both the config section and the ratio test must pass, so m_scaleUpDownButton stays null
		// on devices that fail the test.
		if(m_config.p_GetSection("scaleUpDown")!=null && p_IsScalingUpDownAllowed()){
			m_scaleUpDownButton=new c_TransporterButtonSwitch().m_TransporterButtonSwitch_new(m_config.p_GetValue2("scaleUpDown","image"),this,false,m_config.p_GetValueAsInt("scaleUpDown","frames"));
			m_scaleUpDownButton.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("scaleUpDown","x"));
			m_scaleUpDownButton.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("scaleUpDown","y"));
			t_em.p_RegisterComponent(m_scaleUpDownButton,"Transporter",127);
			c_VirtualDisplay t_vd=c_BaseApplication.m_GetInstance().m_virtualDisplay;
			// The display values at registration time become the target that the zoom switch
			// returns to.
			m_originalScale=new float[]{t_vd.m_zoomX,t_vd.m_zoomY,t_vd.m_offsetX,t_vd.m_offsetY,m_scaleUpDownButton.m_sprite.m_position.m_y};
			// This uses 119 rather than the 110 in p_IsScalingUpDownAllowed.
			float t_defaultVirtualHeight=t_vd.m_virtualHeight-119.0f;
			float t_defaultVirtualWidth=t_vd.m_virtualWidth;
			float t_widthRatio=bb_app.g_DeviceWidth()/t_defaultVirtualWidth;
			float t_heightRatio=bb_app.g_DeviceHeight()/t_defaultVirtualHeight;
			// Zooms uniformly by the height ratio and centres horizontally. Example: virtual
			// 1024x768 gives 649; on 1920x1080 the height ratio is 1.664, and offsetX is
			// (1920-1024*1.664)/2, about 108.
			if(t_widthRatio>t_heightRatio){
				bb_std_lang.print("D-Ratio: "+String.valueOf(t_widthRatio)+" | V-Ratio: "+String.valueOf(t_heightRatio));
				m_zoomedInScale[0]=t_heightRatio;
				m_zoomedInScale[1]=t_heightRatio;
				m_zoomedInScale[2]=(bb_app.g_DeviceWidth()-t_defaultVirtualWidth*t_heightRatio)/2.0f;
				m_zoomedInScale[3]=0.0f;
				// The switch button moves up by the configured "moveUp" amount in the zoomed
				// state.
				m_zoomedInScale[4]=m_scaleUpDownButton.m_sprite.m_position.m_y-m_config.p_GetValueAsInt("scaleUpDown","moveUp");
			}
		}
		m_sequencerBackground=new c_Sprite().m_Sprite_new2(m_config.p_GetValue2("background","image"));
		// With "bottom", the background is centred horizontally and placed half its texture height
		// above the virtual bottom. That sits a centre-anchored sprite flush with the bottom; the
		// half height uses integer division.
		if(m_config.p_GetValue2("background","align").compareTo("bottom")==0){
			m_sequencerBackground.m_position.m_x=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
			m_sequencerBackground.m_position.m_y=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight-(float)(m_sequencerBackground.m_texture.p_Height()/2);
		}else{
			m_sequencerBackground.m_position.m_x=(float)(m_config.p_GetValueAsInt("background","x"));
			m_sequencerBackground.m_position.m_y=(float)(m_config.p_GetValueAsInt("background","y"));
		}
		t_em.p_RegisterComponent(m_sequencerBackground,"Transporter",127);
		m_transporterText=new c_TransporterText().m_TransporterText_new();
		m_transporterText.m_font=m_font;
		m_transporterText.m_tempo=new c_TransporterTextProperty().m_TransporterTextProperty_new(m_config.p_GetValueAsFloat("bpmText","x"),m_config.p_GetValueAsFloat("bpmText","y"),m_config.p_GetValueAsFloat("bpmText","scale"),"--");
		m_transporterText.m_length=new c_TransporterTextProperty().m_TransporterTextProperty_new(m_config.p_GetValueAsFloat("lengthText","x"),m_config.p_GetValueAsFloat("lengthText","y"),m_config.p_GetValueAsFloat("lengthText","scale"),"--");
		// Without this key m_position stays null, and p_OnUpdate2 skips the position text.
		if(m_config.p_KeyExists("positionText","x")){
			m_transporterText.m_position=new c_TransporterTextProperty().m_TransporterTextProperty_new(m_config.p_GetValueAsFloat("positionText","x"),m_config.p_GetValueAsFloat("positionText","y"),m_config.p_GetValueAsFloat("positionText","scale"),"--");
		}
		t_em.p_RegisterComponent(m_transporterText,"Transporter",127);
		m_backButton=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("back","image"),this,false,m_config.p_GetValueAsInt("back","frames"));
		m_backButton.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("back","x"));
		m_backButton.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("back","y"));
		t_em.p_RegisterComponent(m_backButton,"Transporter",127);
		// A positionBar value of 1 picks the record button subclass that also receives the song
		// and this object as listener.
		if(m_config.p_GetValueAsInt("record","positionBar")==1){
			m_record=new c_TransporterButtonRecord().m_TransporterButtonRecord_new(m_config.p_GetValue2("record","image"),m_song,this,this,false,m_config.p_GetValueAsInt("record","frames"));
		}else{
			m_record=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("record","image"),this,false,m_config.p_GetValueAsInt("record","frames"));
		}
		m_record.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("record","x"));
		m_record.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("record","y"));
		t_em.p_RegisterComponent(m_record,"Transporter",127);
		// The same choice applies to play: a value of 1 gives the subclass that is handed the
		// song.
		if(m_config.p_GetValueAsInt("play","positionBar")==1){
			m_play=new c_TransporterButtonPlay().m_TransporterButtonPlay_new(m_config.p_GetValue2("play","image"),m_song,this,false,m_config.p_GetValueAsInt("play","frames"));
		}else{
			m_play=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("play","image"),this,false,m_config.p_GetValueAsInt("play","frames"));
		}
		m_play.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("play","x"));
		m_play.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("play","y"));
		t_em.p_RegisterComponent(m_play,"Transporter",127);
		m_delete=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("clear","image"),this,false,m_config.p_GetValueAsInt("clear","frames"));
		m_delete.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("clear","x"));
		m_delete.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("clear","y"));
		t_em.p_RegisterComponent(m_delete,"Transporter",127);
		m_metronome=new c_TransporterButtonSwitch().m_TransporterButtonSwitch_new(m_config.p_GetValue2("metronom","image"),this,false,m_config.p_GetValueAsInt("metronom","frames"));
		m_metronome.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("metronom","x"));
		m_metronome.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("metronom","y"));
		t_em.p_RegisterComponent(m_metronome,"Transporter",127);
		m_load=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("load","image"),this,false,m_config.p_GetValueAsInt("load","frames"));
		m_load.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("load","x"));
		m_load.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("load","y"));
		t_em.p_RegisterComponent(m_load,"Transporter",127);
		m_save=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("save","image"),this,false,m_config.p_GetValueAsInt("save","frames"));
		m_save.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("save","x"));
		m_save.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("save","y"));
		t_em.p_RegisterComponent(m_save,"Transporter",127);
		m_lenUp=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("lengthUp","image"),this,false,m_config.p_GetValueAsInt("lengthUp","frames"));
		m_lenUp.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("lengthUp","x"));
		m_lenUp.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("lengthUp","y"));
		t_em.p_RegisterComponent(m_lenUp,"Transporter",127);
		m_lenDown=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("lengthDown","image"),this,false,m_config.p_GetValueAsInt("lengthDown","frames"));
		m_lenDown.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("lengthDown","x"));
		m_lenDown.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("lengthDown","y"));
		t_em.p_RegisterComponent(m_lenDown,"Transporter",127);
		// Both bpm buttons are optional and, unlike the others, pass true as the third constructor
		// argument.
		if(m_config.p_KeyExists("bpmUp","image")){
			m_bpmUp=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("bpmUp","image"),this,true,m_config.p_GetValueAsInt("bpmUp","frames"));
			m_bpmUp.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("bpmUp","x"));
			m_bpmUp.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("bpmUp","y"));
			t_em.p_RegisterComponent(m_bpmUp,"Transporter",127);
		}
		if(m_config.p_KeyExists("bpmDown","image")){
			m_bpmDown=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("bpmDown","image"),this,true,m_config.p_GetValueAsInt("bpmDown","frames"));
			m_bpmDown.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("bpmDown","x"));
			m_bpmDown.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("bpmDown","y"));
			t_em.p_RegisterComponent(m_bpmDown,"Transporter",127);
		}
		if(m_config.p_KeyExists("positionBar","image")){
			// The position bar is not kept in a field; it only receives the song and is cleaned up
			// with the namespace.
			c_PositionBar t_pb=(new c_PositionBar().m_PositionBar_new(m_config.p_GetValue2("positionBar","image")));
			t_pb.m_song=m_song;
			t_em.p_RegisterComponent(t_pb,"Transporter",127);
		}
		if(m_config.p_KeyExists("mode","image")){
			m_mode=new c_TransporterButton().m_TransporterButton_new(m_config.p_GetValue2("mode","image"),this,false,m_config.p_GetValueAsInt("mode","frames"));
			m_mode.m_sprite.m_position.m_x=(float)(m_config.p_GetValueAsInt("mode","x"));
			m_mode.m_sprite.m_position.m_y=(float)(m_config.p_GetValueAsInt("mode","y"));
			t_em.p_RegisterComponent(m_mode,"Transporter",127);
		}
		p_CreateMessage("Welcome.");
	}
	public void p_OnComponentRemove(c_EventManagerInterface t_em){
		// Removes every component registered under "Transporter", including the tween, buttons and
		// any info messages.
		t_em.p_ClearNamespace("Transporter");
	}
	/**
	 * Refreshes the display from the song and then advances the song. The texts therefore show the
	 * values from before this frame's p_Update.
	 */
	public void p_OnUpdate2(float t_delta){
		// Mute state is read from pattern 0 only; the metronome button keeps all patterns' mute
		// flags in step.
		if(m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_muted){
			// Multi-frame textures show state by frame, and single-frame ones by alpha (0.7 when
			// muted).
			if(m_metronome.m_sprite.m_texture.p_Frames()>1){
				m_metronome.m_sprite.m_frame=1.0f;
			}else{
				m_metronome.m_sprite.m_alpha=0.7f;
			}
		}else{
			if(m_metronome.m_sprite.m_texture.p_Frames()>1){
				m_metronome.m_sprite.m_frame=0.0f;
			}else{
				m_metronome.m_sprite.m_alpha=1.0f;
			}
		}
		// blink record and play buttons every four steps
		if(m_recording && m_song.m_currentPos/4%2==0){
			if(m_record.m_sprite.m_texture.p_Frames()>=2){
				m_record.m_sprite.m_frame=1.0f;
			}else{
				m_record.m_sprite.m_color.m_r=255;
				m_record.m_sprite.m_color.m_g=0;
				m_record.m_sprite.m_color.m_b=0;
			}
		}else{
			if(m_record.m_sprite.m_texture.p_Frames()>=2){
				m_record.m_sprite.m_frame=0.0f;
			}else{
				m_record.m_sprite.m_color.m_r=255;
				m_record.m_sprite.m_color.m_g=255;
				m_record.m_sprite.m_color.m_b=255;
			}
		}
		if(m_song.p_IsPlaying() && m_song.m_currentPos/4%2==0){
			if(m_play.m_sprite.m_texture.p_Frames()>=2){
				m_play.m_sprite.m_frame=1.0f;
			}else{
				m_play.m_sprite.m_color.m_r=0;
				m_play.m_sprite.m_color.m_g=0;
				m_play.m_sprite.m_color.m_b=255;
			}
		}else{
			if(m_play.m_sprite.m_texture.p_Frames()>=2){
				m_play.m_sprite.m_frame=0.0f;
			}else{
				m_play.m_sprite.m_color.m_r=255;
				m_play.m_sprite.m_color.m_g=255;
				m_play.m_sprite.m_color.m_b=255;
			}
		}
		m_transporterText.m_tempo.m_text=String.valueOf(m_song.m_tempo);
		// The length shown is that of track 0 in pattern 0, the same value the length buttons
		// double or halve.
		m_transporterText.m_length.m_text=String.valueOf(m_song.p_GetPattern(0).p_GetTrack(0).p_GetLength());
		if(m_transporterText.m_position!=null){
			m_transporterText.m_position.m_text=String.valueOf(m_song.m_currentPos);
		}
		m_song.p_Update();
	}
	/**
	 * While recording, writes a note into the current pattern's track at the interpolated song
	 * position. The fourth argument is true when that position is not past m_currentPos. Otherwise
	 * it returns null, which clears the pad's m_lastNote so later note-off and volume reports do
	 * nothing.
	 */
	public c_Note p_ReportInput(int t_track,int t_note,float t_vol){
		if(m_recording){
			return m_song.p_GetPattern(m_song.m_currentPattern).p_GetTrack(t_track).p_SetNote(m_song.p_GetRealCurrentInterpolatedPos(),t_note,(m_song.p_GetRealCurrentInterpolatedPos()<=m_song.m_currentPos),0,t_vol);
		}
		return null;
	}
	public void p_ReportNoteOn(c_Soundpad t_pad){
		// Always records note value 1 at the pad's volume; the timestamp is the base for note-off
		// and volume delays.
		t_pad.m_lastNote=p_ReportInput(t_pad.m_index,1,t_pad.m_vol);
		t_pad.m_lastNoteTime=bb_app.g_Millisecs();
	}
	public void p_ReportNoteOff(c_Soundpad t_pad){
		// Only pads with m_mono above -1 get a held duration, in milliseconds since note on.
		if(t_pad.m_mono>-1){
			if(t_pad.m_lastNote!=null){
				t_pad.m_lastNote.m_delay=bb_app.g_Millisecs()-t_pad.m_lastNoteTime;
			}
		}
	}
	public void p_ReportChangeVol(c_Soundpad t_pad){
		if(t_pad.m_lastNote!=null){
			// Example: note on at 1000 ms and a volume change at 1250 ms add an event 250 ms into
			// the note.
			int t_delayRelativeToNote=bb_app.g_Millisecs()-t_pad.m_lastNoteTime;
			t_pad.m_lastNote.p_AddChangeVolumeEvent(t_delayRelativeToNote,t_pad.m_vol);
		}
	}
	/**
	 * Slot numbers match the order of m_originalScale and m_zoomedInScale; unknown slots are
	 * ignored. Slot 4 needs the zoom switch to exist.
	 */
	public void p_SetValue(int t_type,float t_value){
		c_VirtualDisplay vd=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		if(t_type==0){
			vd.m_zoomX=t_value;
		}else{
			if(t_type==1){
				vd.m_zoomY=t_value;
			}else{
				if(t_type==2){
					vd.m_offsetX=t_value;
				}else{
					if(t_type==3){
						vd.m_offsetY=t_value;
					}else{
						if(t_type==4){
							m_scaleUpDownButton.m_sprite.m_position.m_y=t_value;
						}
					}
				}
			}
		}
	}
	/**
	 * Counterpart of p_SetValue with the same slots; any other slot returns 0.
	 */
	public float p_GetValue(int t_type){
		c_VirtualDisplay vd=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		if(t_type==0){
			return vd.m_zoomX;
		}
		if(t_type==1){
			return vd.m_zoomY;
		}
		if(t_type==2){
			return vd.m_offsetX;
		}
		if(t_type==3){
			return vd.m_offsetY;
		}
		if(t_type==4){
			return m_scaleUpDownButton.m_sprite.m_position.m_y;
		}
		return 0.0f;
	}
	public final void p_Load3(){
		// The stream is closed on both the success and error paths. A damaged file may fail
		// anywhere (also with bad counts), so then the song as it was before is put back.
		c_FileStream t_fs=c_FileStream.m_Open("monkey://internal/"+m_song.m_name,"r");
		if((t_fs)!=null){
			// These references are kept so a failed load can put back the song's previous
			// patterns, tempo and name.
			c_Pattern[] t_patterns=m_song.m_patterns;
			int t_tempo=m_song.m_tempo;
			String t_name=m_song.m_name;
			try{
				bb_std_lang.print("Loading "+m_song.m_name+"...");
				m_song.p_Load(t_fs);
				t_fs.p_Close();
				// The pads must be rewired after loading because the loaded patterns' tracks do
				// not yet point at them.
				p_AssignPads();
				p_CreateMessage("Song loaded.");
			}catch(RuntimeException e){
				t_fs.p_Close();
				m_song.m_patterns=t_patterns;
				m_song.m_tempo=t_tempo;
				m_song.m_name=t_name;
				// Runs here as well, so the restored patterns keep their pads and the song ends
				// stopped, as on success.
				p_AssignPads();
				p_CreateMessage("Error loading song.");
			}
		}else{
			p_CreateMessage("Song not found.");
		}
	}
	public final void p_Save2(){
		// write to a temporary file first so a failed save keeps the old song
		c_FileStream t_fs=c_FileStream.m_Open("monkey://internal/"+m_song.m_name+".tmp","w");
		boolean t_saveSuccessful=false;
		if((t_fs)!=null){
			try{
				m_song.p_Save(t_fs);
				t_fs.p_Close();
				t_saveSuccessful=true;
			}catch(ThrowableObject e){
				t_fs.p_Close();
			}
		}
		if(t_saveSuccessful){
			// "Song saved." appears only after the temporary file is also copied over the real
			// song file.
			if(bb_filesystem.g_CopyFile("monkey://internal/"+m_song.m_name+".tmp","monkey://internal/"+m_song.m_name)){
				p_CreateMessage("Song saved.");
				bb_std_lang.print("monkey://internal/"+m_song.m_name+" saved!");
			}
		}else{
			p_CreateMessage("Error saving song.");
		}
	}
	/**
	 * Clamps to 8..512 before resizing. Example: 512 doubled to 1024 stays 512, and 8 halved to 4
	 * becomes 8.
	 */
	public final void p_SetSongLength(int t_len){
		t_len=bb_math.g_Clamp(t_len,8,512);
		m_song.p_SetSongLen(t_len);
	}
	/**
	 * Compares the clicked button by identity against each field in turn. Optional buttons that
	 * were never created stay null and simply never match. The final check runs after every click.
	 */
	public void p_OnClick2(c_TransporterButton t_button){
		if(t_button==m_record){
			// Starting recording also starts playback when stopped; pressing again stops recording
			// but leaves playback running.
			if(!m_recording){
				m_recording=true;
				if(!m_song.p_IsPlaying()){
					m_song.p_Play3(true);
				}
				p_CreateMessage("Now recording.");
			}else{
				m_recording=false;
			}
		}else{
			if(t_button==m_mode){
				// The frame shows the press here (set on hit, reset on release), so the step
				// sequencer's visibility tells which mode to switch to.
				if(m_sceneMultiplePatternSequencer!=null){
					if(m_sceneMultiplePatternSequencer.m_stepSequencer.m_visible){
						m_sceneMultiplePatternSequencer.p_EnablePads();
					}else{
						m_sceneMultiplePatternSequencer.p_EnableStepSequencer();
					}
					
				}
			}else{
				if(t_button==m_play){
					if(m_song.p_IsPlaying()){
						m_song.p_Stop();
					}else{
						m_song.p_Play3(true);
						p_CreateMessage("Playing.");
					}
				}else{
					if(t_button==m_delete){
						// Clearing the song resets the tracks, so the metronome mute state is
						// saved first and written back to every pattern after the pads are
						// reassigned.
						boolean t_muted=m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_muted;
						// Most actions hit the metronome pad once as audible click feedback.
						m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_assignedPad.p_HitPad(1.0f);
						m_song.p_Stop();
						m_song.p_Clear();
						p_AssignPads();
						for(c_Pattern eachpattern : m_song.m_patterns){
							eachpattern.p_GetTrack(m_metronomePadIndex).m_muted=t_muted;
						}
						p_CreateMessage("Song cleared.");
					}else{
						if(t_button==m_metronome){
							// The click is played only when stopped, where the metronome track is
							// not otherwise heard.
							if(!m_song.p_IsPlaying()){
								m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_assignedPad.p_HitPad(1.0f);
							}
							for(c_Pattern eachpattern : m_song.m_patterns){
								// Toggling every pattern keeps them in step; the display reads
								// pattern 0.
								eachpattern.p_GetTrack(m_metronomePadIndex).p_SwitchMute();
							}
						}else{
							if(t_button==m_load){
								m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_assignedPad.p_HitPad(1.0f);
								p_Load3();
							}else{
								if(t_button==m_save){
									m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_assignedPad.p_HitPad(1.0f);
									p_Save2();
								}else{
									if(t_button==m_bpmUp){
										m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_assignedPad.p_HitPad(1.0f);
										m_song.m_tempo++;
										// Example: 220 plus one gives 221, which the clamp returns
										// to 220; the range is 40 to 220.
										m_song.m_tempo=bb_math.g_Clamp(m_song.m_tempo,40,220);
									}else{
										if(t_button==m_bpmDown){
											m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_assignedPad.p_HitPad(1.0f);
											m_song.m_tempo--;
											m_song.m_tempo=bb_math.g_Clamp(m_song.m_tempo,40,220);
										}else{
											if(t_button==m_lenUp){
												m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_assignedPad.p_HitPad(1.0f);
												// The doubled length goes through p_SetSongLength,
												// so it cannot pass 512.
												p_SetSongLength(m_song.p_GetPattern(0).p_GetTrack(0).p_GetLength()*2);
											}else{
												if(t_button==m_lenDown){
													m_song.p_GetPattern(0).p_GetTrack(m_metronomePadIndex).m_assignedPad.p_HitPad(1.0f);
													p_SetSongLength(m_song.p_GetPattern(0).p_GetTrack(0).p_GetLength()/2);
												}else{
													if(t_button==m_backButton){
														p_CreateMessage("Bye ;)");
														c_BaseApplication.m_GetInstance().p_GetSceneManager().p_Goto("title");
													}else{
														if(t_button==m_scaleUpDownButton){
															c_VirtualDisplay vd=c_BaseApplication.m_GetInstance().m_virtualDisplay;
															float[] t_scale=m_zoomedInScale;
															// A clicked switch heads back to the original scale;
															// otherwise it zooms in.
															if(m_scaleUpDownButton.m_clicked){
																t_scale=m_originalScale;
															}
															// Clearing first stops targets from an earlier press
															// from piling up; each value starts from its current
															// value, so a press mid-animation reverses smoothly.
															m_scaleTween.p_ClearValues();
															m_scaleTween.p_Add2(this,0).p_FromValue(vd.m_zoomX).p_ToValue(t_scale[0]);
															m_scaleTween.p_Add2(this,1).p_FromValue(vd.m_zoomY).p_ToValue(t_scale[1]);
															m_scaleTween.p_Add2(this,2).p_FromValue(vd.m_offsetX).p_ToValue(t_scale[2]);
															m_scaleTween.p_Add2(this,3).p_FromValue(vd.m_offsetY).p_ToValue(t_scale[3]);
															m_scaleTween.p_Add2(this,4).p_FromValue(m_scaleUpDownButton.m_sprite.m_position.m_y).p_ToValue(t_scale[4]);
															m_scaleTween.p_Start();
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: while recording, pressing play stops the song, and this check then ends
		// recording too.
		if(m_recording && !m_song.p_IsPlaying()){
			m_recording=false;
		}
	}
}
