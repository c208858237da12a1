/*
 * Builds a menu scene entirely from an INI file. p_OnPreload parses the file, preloads every PNG
 * or JPG named by any key and loads the sounds listed in the "sounds" section. p_OnEnter walks the
 * sections in file order and, by each section's name, creates the ad manager, payment service,
 * carousels, sound buttons, checkboxes, static menus or sprites. Each object is registered in
 * m_sceneObjects under the second word of its section name and added to the scene. Sections that
 * use iap products or "extends" depend on the payment section or the extended object coming
 * earlier in the file, and p_OnLeave clears m_config, so p_OnPreload must run again before the
 * next p_OnEnter.
 */
package com.zenlera.beatmachine;

import com.monkey.LangUtil;

class c_SceneIni extends c_Scene implements c_PurchaseStateChanged, c_MenuCallback, c_OnPreload{
	String m_configFile = "";
	/**
	 * Parsed configuration, set in p_OnPreload and read by every init method; p_OnLeave sets it
	 * back to null.
	 */
	c_IniReader m_config = null;
	
	/**
	 * Maps an object id, the second word of its section name, to the created object; for example,
	 * "sprite background" is stored as "background". Rebuilt on each p_OnEnter and dropped on
	 * p_OnLeave.
	 */
	c_StringMap m_sceneObjects = null;
	/**
	 * Static, so every instance of this scene refers to the same ad manager.
	 */
	static c_AdManager m_adManager;
	/**
	 * -1 means no saved position; otherwise it holds the offset of the carousel registered as
	 * "menu" when the scene was last left.
	 */
	int m_lastCarouselOffset = -1;
	/**
	 * Static map from an entry's 1-based position in a carousel or static menu to its iap product,
	 * written by both menu builders.
	 */
	static c_IntMap3 m_levelsInApp;
	c_PaymentService m_paymentService = null;
	
	/**
	 * Both counters are reset each time a carousel or static menu is built, so with several menus
	 * they reflect the last one built.
	 */
	int m_lastSelectedMenuEntry = 0;
	int m_maxMenuEntries = 0;
	
	
	/**
	 * Set only for the checkbox whose id is "gameMode".
	 */
	c_CheckboxButton m_gameModeObject = null;
	
	public final c_SceneIni m_SceneIni_new(String configFile){
		super.m_Scene_new();
		this.m_configFile = "monkey://data/"+configFile;
				
		return this;
	}
	
	public final c_SceneIni m_SceneIni_new2(){
		super.m_Scene_new();
		return this;
	}
	
	/**
	 * Keys are read in file order, so a "directory" key affects only the "file" keys after it; its
	 * value gets a trailing "/". All other keys are ignored.
	 */
	public final void p_InitSounds(c_IniSection section){
		c_Enumerator13 keys = section.m_keys.p_ObjectEnumerator();
		while(keys.p_HasNext()){
			c_IniKey key = keys.p_NextObject();
			String name = key.m_name;
			if(name.compareTo("directory")==0){
				c_BaseApplication.m_soundManager.m_directory = key.m_value+"/";
			}else
			if(name.compareTo("file") ==0){
				c_BaseApplication.m_soundManager.p_LoadAsync(key.m_value, "",false);
			}
		}
	}
	

	/**
	 * Runs before the scene is entered: image preloading is done first for all sections, then a
	 * second pass queues the sound loads.
	 */
	@Override
	public final void p_OnPreload(){
		m_config = c_IniReader.m_Load(m_configFile);
		c_Enumerator12 sections = m_config.m_sections.p_ObjectEnumerator();
		while(sections.p_HasNext()){
			c_IniSection section = sections.p_NextObject();
			c_Enumerator13 keys = section.m_keys.p_ObjectEnumerator();
			while(keys.p_HasNext()){
				c_IniKey key = keys.p_NextObject();
				// Lower-cased only to test the extension; the file name itself comes from the
				// unchanged value.
				String value = key.m_value.toLowerCase();
				if(value.indexOf(".png") != -1|| value.indexOf(".jpg")!=-1){
					String widthName = key.m_name+"Width";
					String heightName = key.m_name+"Height";
					String framesName = key.m_name+"Frames";					
					// Only the part before the first ", " is the file name; for example,
					// "menu/a.png, iap=full" gives "menu/a.png".
					String []valueParts = bb_std_lang.split(key.m_value,", ");
					String filename = valueParts[0];
					
					// For a key named "image" this looks for "imageWidth", "imageHeight" and
					// "imageFrames" in the same section; all three must exist for a frame-strip
					// preload.
					if(m_config.p_KeyExists(section.m_name, widthName)&&m_config.p_KeyExists(section.m_name, heightName)&&m_config.p_KeyExists(section.m_name, framesName)){
						int w = m_config.p_GetValueAsInt(section.m_name,widthName);
						int h = m_config.p_GetValueAsInt(section.m_name,heightName);
						int frames = m_config.p_GetValueAsInt(section.m_name,framesName);
						c_FairlightResourceManager.m_PreloadImage2(filename, w, h, frames, c_Image.m_DefaultFlags);				
					}else if(section.m_name.startsWith("checkBox") || section.m_name.startsWith("soundButton")){
						// no preload for checkbox and sound button images
					}else{
						// Any other image key is preloaded as a single image.
						c_FairlightResourceManager.m_PreloadImage(filename,1,0);
					}
				}
			}
		}
		// Preloaded whatever the sections contain, because the carousel and menu builders fetch it
		// by this name.
		c_FairlightResourceManager.m_PreloadImage("menu/lock.png", 1,1);
		sections = m_config.m_sections.p_ObjectEnumerator();
		while(sections.p_HasNext()){
			c_IniSection section = sections.p_NextObject();
			if(section.m_name.compareTo("sounds")==0){
				p_InitSounds(section);
			}
		}
	}
	

	public final void p_InitAdManager(){
		// The provider's event manager and virtual display are assigned before m_Init reads the ad
		// configuration, whose path is taken from the "configFile" key of the "adManager" section.
		c_ImwAdProvider.m_eventManager = p_GetSceneManager().m_eventManager;
		
		c_ImwAdProvider.m_virtualDisplay = c_BaseApplication.m_instance.m_virtualDisplay;
		m_adManager = c_AdManager.m_Init("monkey://data/"+m_config.p_GetValue2("adManager","configFile"));
		
		if(m_adManager == null){
			bb_std_lang.error("Admanager not initialized");
		}
		// The "httpFile" value is passed without the data prefix added to "configFile".
		m_adManager.p_UpdateConfigFile(m_config.p_GetValue2("adManager", "httpFile"));
		p_Add4(m_adManager, "currentScene");
	}

	/**
	 * Builds a carousel from the "image" keys of the section, in file order, and registers it
	 * under the section's second word.
	 */
	public final void p_InitCarousel(String sectionName){
		String[] nameParts = bb_std_lang.split(sectionName," ");
		String id = nameParts[1];
		int x = m_config.p_GetValueAsInt(sectionName, "x");
		int y = m_config.p_GetValueAsInt(sectionName, "y");
		int width = m_config.p_GetValueAsInt(sectionName, "width");
		
		c_Carousel carousel = new c_Carousel().m_Carousel_new2(x,y,width,0);
		
		// Restores the position saved by p_OnLeave and sets scroll-in to 0 so the carousel
		// reappears where the user left it.
		if(m_lastCarouselOffset != -1){
			carousel.m_offset=m_lastCarouselOffset;
			carousel.m_scrollIn = 0;
		}
		c_Image lockImage = null;
		// Counts "image" keys only, starting at 1; it is the key used in m_levelsInApp for locked
		// entries.
		int c = 1;
		c_Enumerator13 entries = m_config.p_GetSection(sectionName).m_keys.p_ObjectEnumerator();
		while(entries.p_HasNext()){
			c_IniKey key = entries.p_NextObject();
			if(key.m_name.compareTo("image")==0){
				// An optional second part names the product; for example, "menu/l3.png, iap=full"
				// split on "iap=" gives ["", "full"], so "full" is looked up. If this is the third
				// image key, the entry is stored as position 3.
				String []entry = bb_std_lang.split(key.m_value,",");
				c_MenuEntry e = carousel.p_AddImage(c_FairlightResourceManager.m_GetImage(entry[0].trim(), 1, c_Image.m_DefaultFlags));
				if(bb_std_lang.length(entry)>1){
					String [] iap = bb_std_lang.split( entry[1],"iap=");
					e.m_iapProduct = m_paymentService.p_GetProduct(iap[1].trim());
					// Fetched once, then shared by every locked entry of this carousel.
					if(lockImage==null){
						lockImage = c_FairlightResourceManager.m_GetImage("menu/lock.png", 1, c_Image.m_DefaultFlags);
					}
					if( lockImage ==null){
						bb_std_lang.error("Lockimage menu/lock.png not loaded");
					}
					e.m_lockImage = lockImage;
					m_levelsInApp.p_Set15(c,e.m_iapProduct);
				}
				c++;
			}
		}
		// The friction text is trimmed before parsing, so spaces around the value are tolerated.
		carousel.m_frictionCoefficient = LangUtil.parseFloat(m_config.p_GetValue2(sectionName,"frictionCoefficient").trim());
		carousel.m_padding = m_config.p_GetValueAsInt(sectionName, "padding");
		carousel.m_soundManager = c_BaseApplication.m_soundManager;
		// The scene is the listener, so carousel clicks arrive in p_OnMenuClick.
		carousel.m_listener = this;
		carousel.p_Init();
		
		
		m_sceneObjects.p_Set4(id, carousel);
		p_Add4(carousel, "currentScene");
		// -1 marks that no entry of the new menu has been selected yet.
		m_lastSelectedMenuEntry = -1;
		m_maxMenuEntries = carousel.m_entries.p_Count();
	}

	/**
	 * The payment receiver is this scene, so purchase changes arrive in p_OnPurchaseStateChanged.
	 */
	public final void p_InitPaymentService(){
		m_paymentService = c_PaymentService.m_Init("monkey://data/"+m_config.p_GetValue2("payment","configFile"));
		m_paymentService.m_eventManager = p_GetSceneManager().m_eventManager;
		m_paymentService.p_SetPaymentReceiver(this);
		p_Add4(m_paymentService, "currentScene");
	}

	
	
	/**
	 * Maps a name to an easing: the "In" names give the base transition, "Out" wraps it in
	 * c_TransitionOut, and "InOut" wraps it in c_TransitionInOut. For example, "BounceOut" gives
	 * TransitionOut(TransitionBounce).
	 */
	public final c_Transition p_CreateTransition(String name){
		c_Transition transition;
		if(name.compareTo("BackIn") == 0){
			transition = new c_TransitionBack().m_TransitionBack_new();
		}else
		if(name.compareTo("BackOut") == 0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionBack().m_TransitionBack_new());
		}else
		if(name.compareTo("BackInOut") ==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionBack().m_TransitionBack_new());
		}else
		if(name.compareTo("BounceIn")==0){
			transition = new c_TransitionBounce().m_TransitionBounce_new();
		}else
		if(name.compareTo("BounceOut")==0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionBounce().m_TransitionBounce_new());
		}else
		if(name.compareTo("BounceInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionBounce().m_TransitionBounce_new());
		}else
		if(name.compareTo("CircleIn")==0){
			transition = new c_TransitionCircle().m_TransitionCircle_new();
		}else
		if(name.compareTo("CircleOut") ==0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionCircle().m_TransitionCircle_new());
		}else
		if(name.compareTo("CircleInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionCircle().m_TransitionCircle_new());
		}else
		if(name.compareTo("CubicIn") == 0){
			transition = new c_TransitionCubic().m_TransitionCubic_new();
		}else
		if(name.compareTo("CubicOut")==0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionCubic().m_TransitionCubic_new());
		}else
		if(name.compareTo("CubicInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionCubic().m_TransitionCubic_new());
		}else
		if(name.compareTo("ElasticIn")==0){
			transition = new c_TransitionElastic().m_TransitionElastic_new();
		}else
		if(name.compareTo("ElasticOut")==0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionElastic().m_TransitionElastic_new());
		}else
		if(name.compareTo("ElasticInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionElastic().m_TransitionElastic_new());
		}else
		if(name.compareTo("ExpoIn") == 0){
			transition = new c_TransitionExpo().m_TransitionExpo_new();
		}else
		if(name.compareTo("ExpoOut") == 0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionExpo().m_TransitionExpo_new());
		}else
		if(name.compareTo("ExpoInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionExpo().m_TransitionExpo_new());
		}else
		if(name.compareTo("QuadIn")==0){
			transition = new c_TransitionQuad().m_TransitionQuad_new();
		}else
		if(name.compareTo("QuadOut")==0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionQuad().m_TransitionQuad_new());
		}else
		if(name.compareTo("QuadInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionQuad().m_TransitionQuad_new());
		}else
		if(name.compareTo("QuartIn") == 0){
			transition = new c_TransitionQuart().m_TransitionQuart_new();
		}else
		if(name.compareTo("QuartOut")==0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionQuart().m_TransitionQuart_new());
		}else
		if(name.compareTo("QuartInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionQuart().m_TransitionQuart_new());
		}else
		if(name.compareTo("QuintIn") == 0){
			transition = new c_TransitionQuint().m_TransitionQuint_new();
		}else
		if(name.compareTo("QuintOut")==0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionQuint().m_TransitionQuint_new());
		}else
		if(name.compareTo("QuintInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionQuint().m_TransitionQuint_new());
		}else
		if(name.compareTo("SineIn") == 0){
			transition = new c_TransitionSine().m_TransitionSine_new();
		}else
		if(name.compareTo("SineOut")==0){
			transition = new c_TransitionOut().m_TransitionOut_new(new c_TransitionSine().m_TransitionSine_new());
		}else
		if(name.compareTo("SineInOut")==0){
			transition = new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionSine().m_TransitionSine_new());
		}else{
			// Any other name, including an empty moveIn value, falls back to linear.
			transition = new c_TransitionLinear().m_TransitionLinear_new();
		}
		return transition;
	}
	
	/**
	 * Applies the shared layout and animation keys of a section to an already created actor:
	 * position, move-in tween, fade, looping, bounding box, scale-up, frame and alignment.
	 */
	public final void p_ConfigSprite(c_Actor obj, String sectionName){
		int x = m_config.p_GetValueAsInt(sectionName, "x");
		int y = m_config.p_GetValueAsInt(sectionName, "y");
		int startX = m_config.p_GetValueAsInt(sectionName, "startX");
		int startY = m_config.p_GetValueAsInt(sectionName, "startY");
		String transName = m_config.p_GetValue2(sectionName, "moveIn");
		int transDuration = m_config.p_GetValueAsInt(sectionName, "moveInDuration");
		int preDelay = m_config.p_GetValueAsInt(sectionName, "preDelay");
		int fadeIn = m_config.p_GetValueAsInt(sectionName, "fadeIn");
		boolean loopAnimation = m_config.p_GetValueAsInt(sectionName, "loopAnimation") >0;
		boolean ignoreEvents =m_config.p_GetValueAsInt(sectionName, "ignoreEvents") > 0;	
		// The section named exactly "sprite background" always auto-scales, whatever its
		// "autoScaleBG" key says.
		boolean autoScaleBG = m_config.p_GetValueAsInt(sectionName, "autoScaleBG") >0 || sectionName.compareTo("sprite background")==0;
		if(ignoreEvents){
			obj.m_ignoreEvents =true;
		}
		
		float boundingBoxX = m_config.p_GetValueAsFloat(sectionName,"boundingBoxX");
		float boundingBoxY = m_config.p_GetValueAsFloat(sectionName,"boundingBoxY");
		// A bounding box scale of 0 on either axis is replaced by 1.0.
		if(boundingBoxX==0.0F){
			boundingBoxX=1.0F;
		}
		if(boundingBoxY == 0.0F){
			boundingBoxY=1.0F;
		}
		obj.m_boundingBoxScale = new c_Vector2D().m_Vector2D_new(boundingBoxX, boundingBoxY);


		// Called after the scale is set, so the box reflects the new scale.
		obj.p_UpdateBoundingBox();
		
		obj.m_sprite.m_autoScaleBG = autoScaleBG;
		// Without a moveIn name the actor is placed at x,y directly; otherwise it starts at
		// startX,startY and is tweened to x,y after preDelay.
		if(transName.compareTo("")==0){
			obj.p_Set11(x, y);
		}else{
			obj.p_Set11(startX, startY);
			// Only the value 1 enables fading: alpha starts at 0 and rises to 1 over 60 frames
			// with a sine ease-out.
			if(fadeIn ==1){
				obj.m_sprite.m_alpha = 0.0F;
				obj.p_FadeTo(1.0F, 0).p_SetTransition(new c_TransitionOut().m_TransitionOut_new(new c_TransitionSine().m_TransitionSine_new())).p_SetDurationInFrames(60);
			}
			c_Tween tw = obj.p_MoveTo(x, y, 	preDelay);
			tw.p_SetTransition(p_CreateTransition(transName)).p_SetDurationInFrames(transDuration);
			// Appends a zero-frame tween that puts x and y back to startX and startY on timeline
			// 5, then calls p_Loop(-1) on that timeline, so the move-in restarts from the start
			// position.
			if(loopAnimation){
				// attribute 4 is the x position, attribute 5 the y position
				c_Tween tw2 = new c_Tween().m_Tween_new();
				tw2.p_Add2(obj,4).p_FromCurrentValue().p_ToValue(startX);
				tw2.p_Add2(obj,5).p_FromCurrentValue().p_ToValue(startY);
				tw2.p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new()).p_SetDurationInFrames(0);
				c_Timeline tl = obj.m_timelines.p_Get2(5);
				tl.p_Push9(tw2);
				tl.p_Loop(-1);
			}
			obj.p_StartAnimation();
		}
		// Sizes the sprite to the device's pixel width and height, then divides each zoom axis by
		// the virtual display's zoom for that axis.
		if(m_config.p_GetValueAsInt(sectionName, "scaleUp")>0){
			obj.m_sprite.p_SetWidthInPixel(bb_app.g_DeviceWidth());
			obj.m_sprite.m_zoom.m_x/=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomX;
			obj.m_sprite.p_SetHeightInPixel(bb_app.g_DeviceHeight());
			obj.m_sprite.m_zoom.m_y/=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomY;
		}
		// Both "frame" and "imageAlign" are applied even when no move-in is configured.
		obj.m_sprite.m_frame = m_config.p_GetValueAsInt(sectionName, "frame");
		
		if(m_config.p_GetValue2(sectionName, "imageAlign").compareTo("left")==0){
			// A left alignment moves the texture handle to its top-left corner, and the bounding
			// box is recomputed after the change.
			obj.m_sprite.m_texture.p_SetHandle(0.0F, 0.0F);
			obj.p_UpdateBoundingBox();
		}
		
	}
	
	
	/**
	 * Builds a button that plays "musicFile" at the parsed "volume", laid out by p_ConfigSprite
	 * before it is started.
	 */
	public final void p_InitSoundButton(String sectionName){
		String image = m_config.p_GetValue2(sectionName, "image");
		
		c_SoundButton obj = new c_SoundButton().m_SoundButton_new(image);
		obj.m_soundManager = c_BaseApplication.m_soundManager;
		obj.m_soundFile = m_config.p_GetValue2(sectionName, "musicFile");
		obj.m_soundVolume =LangUtil.parseFloat( m_config.p_GetValue2(sectionName,"volume").trim());
		
		p_ConfigSprite(obj, sectionName);
		
		obj.p_StartAnimation();
		obj.p_Start();
		
		String[] nameParts = bb_std_lang.split(sectionName," ");
		m_sceneObjects.p_Set4(nameParts[1], obj);
		p_Add4(obj,"currentScene");
	}
	
	
	
	/**
	 * The image falls back to "menu/gamemode.png" for id "gameMode"; for other ids without an
	 * "image" key it stays empty.
	 */
	public final void p_InitCheckbox(String sectionName){
		String image = "";
		String[] nameParts = bb_std_lang.split(sectionName," ");
		if(m_config.p_KeyExists(sectionName, "image")){
			image = m_config.p_GetValue2(sectionName, "image");
		}else if(nameParts[1].compareTo("gameMode")==0){
			image = "menu/gamemode.png";
		}
		c_CheckboxButton obj;
		int w = m_config.p_GetValueAsInt(sectionName, "imageWidth");
		int h = m_config.p_GetValueAsInt(sectionName, "imageHeight");
		int frames = m_config.p_GetValueAsInt(sectionName, "imageFrames");
		// An imageWidth of 0 selects the single-image constructor; otherwise the image is cut into
		// the given size and frame count.
		if(w == 0){
			obj = new c_CheckboxButton().m_CheckboxButton_new(image);
		}else{
			obj= new c_CheckboxButton().m_CheckboxButton_new2(image, w, h, frames);
		}
		obj.m_soundManager = c_BaseApplication.m_soundManager;
		
		if(m_config.p_KeyExists(sectionName,"savestateFile")){
			obj.m_presetFileName = m_config.p_GetValue2(sectionName,"savestateFile");
		}else{
			// The default state file is the id plus ".dat"; for example, "checkBox sound" gives
			// "sound.dat".
			obj.m_presetFileName =nameParts[1]+".dat";
		}
		bb_std_lang.print(obj.m_presetFileName+"<<<<<");
		p_ConfigSprite(obj, sectionName);
		
		
		obj.p_StartAnimation();
		obj.p_Start();
		
		
		m_sceneObjects.p_Set4(nameParts[1], obj);
		
		p_Add4(obj,"currentScene");
		if(nameParts[1].compareTo("gameMode")==0){
			m_gameModeObject = obj;
		}
	}

	
	/**
	 * Returns a c_CallbackActor when the section has neither "iap" nor "level", and otherwise a
	 * c_MenuEntry wired to the payment service, scene manager and sounds.
	 */
	public final c_Actor p_CreateSprite(String sectionName){
		

		String spriteName = m_config.p_GetValue2(sectionName, "image");
		
		int width = m_config.p_GetValueAsInt(sectionName, "imageWidth");
		int height = m_config.p_GetValueAsInt(sectionName, "imageHeight");
		int frames = m_config.p_GetValueAsInt(sectionName, "imageFrames");
		boolean visible = true;
		if(m_config.p_KeyExists(sectionName, "visible")){
			visible= m_config.p_GetValueAsInt(sectionName, "visible") != 0;
		}
		String extends1 = m_config.p_GetValue2(sectionName, "extends");
		String iap		= m_config.p_GetValue2(sectionName, "iap");
		
		int level= m_config.p_GetValueAsInt(sectionName, "level");
		// A blank "level" becomes -1, so an explicit 0 stays a valid level and only a blank value
		// selects the callback-actor branch.
		if(m_config.p_GetValue2(sectionName, "level").trim().compareTo("")==0){
			level = -1;
		}
		
		c_Actor obj;
		if(iap.trim().compareTo("")==0 && level==-1){
			if(extends1.compareTo("")!=0){
				// "extends" reuses the texture of an object already registered under that id, so
				// that section must come earlier in the file.
				obj = new c_CallbackActor().m_CallbackActor_new(bb_std_lang.as(c_Actor.class, m_sceneObjects.p_Get(extends1)).m_sprite.m_texture);
			}else if(width >0){
				obj = new c_CallbackActor().m_CallbackActor_new2(spriteName, width,height,frames);
			}else{
				obj = new c_CallbackActor().m_CallbackActor_new3(spriteName);
			}
			String[] nameParts = bb_std_lang.split(sectionName," ");
			// The id lets the shared static callback tell which actor fired.
			bb_std_lang.as(c_CallbackActor.class, obj).m_objectId =nameParts[1];
		}else{
			if(extends1.compareTo("")!=0){
				obj = new c_MenuEntry().m_MenuEntry_new(bb_std_lang.as(c_Actor.class, m_sceneObjects.p_Get(extends1)).m_sprite.m_texture);
			}else if(width >0){
				obj = new c_MenuEntry().m_MenuEntry_new3(spriteName, width, height, frames);
			}else{
				obj = new c_MenuEntry().m_MenuEntry_new2(spriteName);
			}
			c_Image lockImage = null;
			if(lockImage==null){
				lockImage = c_FairlightResourceManager.m_GetImage("menu/lock.png",1,1);
			}
			
			// This cast succeeds because the branch above always creates a c_MenuEntry.
			bb_std_lang.as(c_MenuEntry.class,obj).m_paymentService = m_paymentService;
			bb_std_lang.as(c_MenuEntry.class,obj).m_iapProduct = m_paymentService.p_GetProduct(iap);
			bb_std_lang.as(c_MenuEntry.class,obj).m_lockImage =lockImage;
			bb_std_lang.as(c_MenuEntry.class,obj).m_level = level;
			bb_std_lang.as(c_MenuEntry.class,obj).m_sceneManager = p_GetSceneManager();
			bb_std_lang.as(c_MenuEntry.class,obj).m_soundManager = c_BaseApplication.m_soundManager;
			
		}
		obj.m_sprite.m_visible = visible;
		return obj;
	}

	/**
	 * Creates a sprite from the section only to take its texture as the menu's base texture, then
	 * lays entries out in columns with the configured padding.
	 */
	public final void p_InitStaticMenu(String sectionName){
		c_Actor obj = p_CreateSprite(sectionName);
		int x = m_config.p_GetValueAsInt(sectionName, "x");
		int y = m_config.p_GetValueAsInt(sectionName, "y");
		int padding = m_config.p_GetValueAsInt(sectionName, "padding");
		int paddingX = m_config.p_GetValueAsInt(sectionName, "paddingX");
		int paddingY = m_config.p_GetValueAsInt(sectionName, "paddingY");
		int columns = m_config.p_GetValueAsInt(sectionName, "columns");
		String transName = m_config.p_GetValue2(sectionName, "moveIn");
		int transDuration = m_config.p_GetValueAsInt(sectionName, "moveInDuration");
		int preDelay = m_config.p_GetValueAsInt(sectionName, "preDelay");
		String iap = m_config.p_GetValue2(sectionName, "iap");
		int lockFromEntry = m_config.p_GetValueAsInt(sectionName, "lockFromEntry");
		
		String[] nameParts = bb_std_lang.split(sectionName," ");
		String id = nameParts[1];
		
		
		c_StaticMenu menu = new c_StaticMenu().m_StaticMenu_new2(x,y);
		
		menu.m_baseTexture = obj.m_sprite.m_texture;
		menu.m_padding = padding;
		menu.m_paddingX = paddingX;
		menu.m_paddingY = paddingY;
		menu.m_columns = columns;
		menu.m_duration = transDuration;
		menu.m_transition = p_CreateTransition(transName);
		
		
		// Entries start 1200 pixels beyond the right edge of the device.
		menu.m_startX = bb_app.g_DeviceWidth()+1200;
		
		menu.m_preDelay = preDelay;
		menu.m_soundManager = c_BaseApplication.m_soundManager;
		
		menu.p_Init();
		
		// The listener is assigned after p_Init, before the menu is registered and added to the
		// scene.
		menu.m_listener = this;
		m_sceneObjects.p_Set4(id, menu);
		
		p_Add4(menu,"currentScene");
		// Locking applies only when "iap" is set and lockFromEntry is above 0. For example,
		// lockFromEntry 3 with 5 entries locks entries 3, 4 and 5 and writes keys 3 to 5 into
		// m_levelsInApp.
		if( 	iap.compareTo("")!=0 && lockFromEntry >0){
			c_Enumerator14 entries = menu.m_actors.p_ObjectEnumerator();
			int c= 1;
			c_Image lockImage=null;
			while(entries.p_HasNext()){
				c_MenuEntry ac = entries.p_NextObject();
				if(c>=lockFromEntry){
					if(lockImage==null){
						lockImage  = c_FairlightResourceManager.m_GetImage("menu/lock.png",1,1);
					}
					if(lockImage==null){
						bb_std_lang.error("Lock Image not found! (menu/lock.png)");
					}
					ac.m_lockImage = lockImage;
					ac.m_iapProduct =m_paymentService.p_GetProduct(iap);
					m_levelsInApp.p_Set15(c, ac.m_iapProduct);
				}
				c++;
			}
		}
		m_lastSelectedMenuEntry = -1;
		m_maxMenuEntries = menu.m_actors.p_Count();
	}
	
	/**
	 * Plain sprites use the same creation and layout code as the other sections, keyed by the
	 * section's second word.
	 */
	public final void p_InitSprite(String sectionName){
		c_Actor obj = p_CreateSprite(sectionName);
		p_ConfigSprite(obj, sectionName);
		String[] nameParts = bb_std_lang.split(sectionName," ");
		String id = nameParts[1];
		m_sceneObjects.p_Set4(id, obj);
		p_Add4(obj, "currentScene");
	}
	
	/**
	 * Turns off the preloader, makes this scene the static callback of every c_CallbackActor, and
	 * creates a fresh object map before building.
	 */
	@Override
	public void p_OnEnter(){
		c_BaseApplication.m_GetInstance().m_preloader.m_active = false;
		c_CallbackActor.m_callback = this;
		m_sceneObjects = new c_StringMap().m_StringMap_new();
		
		// Sections are handled in file order; "adManager" and "payment" must match exactly, the
		// others by prefix. Names such as "sounds" match no branch and are skipped here.
		c_Enumerator12 sections = m_config.m_sections.p_ObjectEnumerator();
		while(sections.p_HasNext()){
			c_IniSection section = sections.p_NextObject();
			if(section.m_name.compareTo("adManager")==0){
				p_InitAdManager();
			}else
			if(section.m_name.startsWith("carousel")){
				p_InitCarousel(section.m_name);
			}else
			if(section.m_name.compareTo("payment")==0){
				p_InitPaymentService();
			}else
			if(section.m_name.startsWith("soundButton")){
				p_InitSoundButton(section.m_name);
			}else
			if(section.m_name.startsWith("checkBox")){
				p_InitCheckbox(section.m_name);
			}else 
			if(section.m_name.startsWith("staticMenu")){
				p_InitStaticMenu(section.m_name);
			}else
			if(section.m_name.startsWith("sprite")){
				p_InitSprite(section.m_name);
			}
		}

	}
	/**
	 * Saves the offset of the carousel registered as "menu", truncated to an int, before the
	 * objects and configuration are released.
	 */
	@Override
	public void p_OnLeave(){
		c_Carousel c = bb_std_lang.as(c_Carousel.class,m_sceneObjects.p_Get("menu"));
		if(c!=null){
			m_lastCarouselOffset =(int)( c.m_offset);
			
		}
		m_sceneObjects = null;
		m_config = null;
		p_ClearComponents();
	}
	
	
	public final void p_OnClick(String objectId, c_TouchEvent event){
	}
	
	/**
	 * Every carousel and static menu reports here, and all are forwarded under the single id
	 * "menu".
	 */
	@Override
	public final void p_OnMenuClick(c_TouchEvent event){
		p_OnClick("menu", event);
	}
	
	@Override
	public void p_OnPurchaseStateChanged(c_PaymentProduct product){

	}
	
}
