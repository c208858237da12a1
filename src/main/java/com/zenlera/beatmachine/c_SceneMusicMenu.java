/*
 * Builds a music menu scene from an ini file and keeps its purchasable products in step with
 * payment state. On entering, each config section is sent by its name prefix to an init method
 * that starts a song or creates an intro ticker, a product button, a link button or a product
 * scroller. Products gather in m_products, and m_configLastProduct and m_configStartPos carry
 * settings and layout from one product section to the next, so the order of sections in the file
 * matters. After the build, p_UpdatePayments reads a local unlock flag and then p_UpdateProducts
 * checks purchases, and its result decides whether a rate dialog is tried before a fullscreen ad.
 * Each purchase change reruns that check, and leaving the scene drops all built state and stops
 * the music.
 */
package com.zenlera.beatmachine;

import com.monkey.LangUtil;

/**
 * A scene that is also told about suspend and resume, back presses and purchase changes through
 * the interfaces it implements.
 */
class c_SceneMusicMenu extends c_SceneIni implements c_Suspendable,c_BackButtonHandler,c_SceneUpdatePayments
{
	/**
	 * Product buttons used by the scroller and by the purchase checks. The restore-purchases
	 * product is kept only in m_restore and never enters this list. It is created fresh in
	 * p_OnEnter and nulled in p_OnLeave.
	 */
	c_List20 m_products;
	c_SoundkitProductRestorePurchases m_restore;
	/**
	 * Product built by the previous product section. A later section that lacks a key takes that
	 * setting from it.
	 */
	c_SoundkitProduct m_configLastProduct;
	/**
	 * Holds the sprite position object of the last product whose section set x or y. A row that
	 * wraps starts again at its x.
	 */
	c_Vector2D m_configStartPos;
	/**
	 * The ini path is handed to the base scene, which supplies m_config to the init methods below.
	 */
	public final c_SceneMusicMenu m_SceneMusicMenu_new()
	{
		super.m_SceneIni_new("monkey://data/data/menu.ini");
		return this;
	}
	/**
	 * A back press ends the whole application rather than going to another scene, and the method
	 * returns true.
	 */
	public final boolean p_OnBack()
	{
		bb_app.g_EndApp();
		return true;
	}
	public final void p_InitSong(String t_sectionName)
	{
		// a sound button switched off keeps the song off
		c_KeyEnumerator t_k=m_sceneObjects.p_Keys().p_ObjectEnumerator();
		// Every scene object is checked. Objects that are not sound buttons become null through
		// the cast and are skipped.
		while(t_k.p_HasNext()){
			c_SoundButton t_b=bb_std_lang.as(c_SoundButton.class,m_sceneObjects.p_Get(t_k.p_NextObject()));
			if(t_b!=null && !t_b.p_IsChecked()){
				return;
			}
		}
		// The file name is the section's song value plus a dot plus the platform extension, so
		// song=menu with extension ogg plays "menu.ogg".
		bb_std_lang.print("InitSong "+m_config.p_GetValue2(t_sectionName,"song")+"."+bb_getsoundfileextension.g_GetSoundfileExtension());
		bb_audio.g_PlayMusic(m_config.p_GetValue2(t_sectionName,"song")+"."+bb_getsoundfileextension.g_GetSoundfileExtension(),1);
	}
	public final void p_InitIntrotext(String t_sectionName)
	{
		String t_font=m_config.p_GetValue2(t_sectionName,"font");
		// Text lines are separated by "|", so "Hello|World" adds two lines to the ticker in that
		// order.
		String[] t_text=bb_std_lang.split(m_config.p_GetValue2(t_sectionName,"text"),"|");
		int t_x=m_config.p_GetValueAsInt(t_sectionName,"x");
		int t_y=m_config.p_GetValueAsInt(t_sectionName,"y");
		float t_scale=m_config.p_GetValueAsFloat(t_sectionName,"scale");
		// The color is written as "r,g,b". Each part is trimmed and parsed, and with fewer than
		// three parts the indexing below throws.
		String[] t_rgb=bb_std_lang.split(m_config.p_GetValue2(t_sectionName,"color"),",");
		c_IntroTextTicker t_ticker=(new c_IntroTextTicker()).m_IntroTextTicker_new();
		t_ticker.p_SetFont(t_font);
		t_ticker.m_position.m_x=(float)(t_x);
		t_ticker.m_position.m_y=(float)(t_y);
		t_ticker.m_scale=t_scale;
		t_ticker.m_color=(new c_Color()).m_Color_new(LangUtil.parseInt(t_rgb[0].trim()),LangUtil.parseInt(t_rgb[1].trim()),LangUtil.parseInt(t_rgb[2].trim()));
		String[] t_=t_text;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_s=t_[t_2];
			t_2=t_2+1;
			t_ticker.p_AddText(t_s);
		}
		p_Add4(t_ticker,"currentScene");
	}
	/**
	 * Builds one product button from a "product ..." section, fills in keys the section lacks from
	 * the previous product, and auto-places the button in a row when x is not given.
	 */
	public final void p_InitProduct(String t_sectionName)
	{
		c_SoundkitProduct t_p=null;
		// The section "product Drums" yields the product name "Drums".
		String t_productName=bb_std_lang.replace(t_sectionName,"product ","");
		// The type is chosen by name or iapType. A name starting with unlockall (any case) or
		// iapType=iapPack gives a bundle, the exact name restorePurchases gives the restore
		// button, and anything else gives a plain kit product.
		if((t_productName.toLowerCase().startsWith("unlockall")) || m_config.p_GetValue2(t_sectionName,"iapType").compareTo("iapPack")==0){
			t_p=(new c_SoundkitProductUnlockall()).m_SoundkitProductUnlockall_new();
			m_products.p_AddLast20(t_p);
		}else{
			if(t_productName.compareTo("restorePurchases")==0){
				Class<c_SoundkitProductRestorePurchases> show_class = c_SoundkitProductRestorePurchases.class;
				t_p=(new c_SoundkitProductRestorePurchases().m_SoundkitProductRestorePurchases_new());
				bb_std_lang.as(show_class,t_p).m_paymentService=m_paymentService;
				m_restore=bb_std_lang.as(c_SoundkitProductRestorePurchases.class,t_p);
			}else{
				t_p=(new c_SoundkitProduct()).m_SoundkitProduct_new();
				m_products.p_AddLast20(t_p);
			}
		}
		String t_image=m_config.p_GetValue2(t_sectionName,"image");
		int t_imageWidth=m_config.p_GetValueAsInt(t_sectionName,"imageWidth");
		int t_imageHeight=m_config.p_GetValueAsInt(t_sectionName,"imageHeight");
		int t_imageFrames=m_config.p_GetValueAsInt(t_sectionName,"frames");
		int t_activeFrame=m_config.p_GetValueAsInt(t_sectionName,"activeFrame");
		int t_inActiveFrame=m_config.p_GetValueAsInt(t_sectionName,"inActiveFrame");
		int t_removeWhenPurchased=m_config.p_GetValueAsInt(t_sectionName,"removeWhenPurchased");
		float t_inactiveAlphaValue=m_config.p_GetValueAsFloat(t_sectionName,"inactiveAlphaValue");
		int t_x=m_config.p_GetValueAsInt(t_sectionName,"x");
		int t_y=m_config.p_GetValueAsInt(t_sectionName,"y");
		String t_iap=m_config.p_GetValue2(t_sectionName,"iap");
		String[] t_unlockAllIap=bb_std_lang.split(m_config.p_GetValue2(t_sectionName,"unlockAllIap"),",");
		String t_bigFont=m_config.p_GetValue2(t_sectionName,"bigFont");
		String t_smallFont=m_config.p_GetValue2(t_sectionName,"smallFont");
		String t_soundkit=m_config.p_GetValue2(t_sectionName,"soundkit");
		// Without a soundkit key, the kit is named after the product.
		if(t_soundkit.compareTo("")==0){
			t_soundkit=t_productName;
		}
		String[] t_rgb=bb_std_lang.split(m_config.p_GetValue2(t_sectionName,"imageColor"),",");
		String t_labelColor=m_config.p_GetValue2(t_sectionName,"textColor");
		// Label colors default to white unless textColor or textColorInactive is given.
		String[] t_label=new String[3];
		t_label[0]="255";
		t_label[1]="255";
		t_label[2]="255";
		if(t_labelColor.compareTo("")!=0){
			t_label=bb_std_lang.split(t_labelColor,",");
		}
		t_labelColor=m_config.p_GetValue2(t_sectionName,"textColorInactive");
		String[] t_labelInactive=new String[3];
		t_labelInactive[0]="255";
		t_labelInactive[1]="255";
		t_labelInactive[2]="255";
		if(t_labelColor.compareTo("")!=0){
			t_labelInactive=bb_std_lang.split(t_labelColor,",");
		}
		String[] t_rgbInactive=bb_std_lang.split(m_config.p_GetValue2(t_sectionName,"imageColorInactive"),",");
		float t_imageColorInactiveAlpha=m_config.p_GetValueAsFloat(t_sectionName,"imageColorInactiveAlpha");
		int t_bigFontOffsetY=m_config.p_GetValueAsInt(t_sectionName,"bigFontOffsetY");
		int t_smallFontOffsetY=m_config.p_GetValueAsInt(t_sectionName,"smallFontOffsetY");
		int t_bigFontOffsetX=m_config.p_GetValueAsInt(t_sectionName,"bigFontOffsetX");
		int t_smallFontOffsetX=m_config.p_GetValueAsInt(t_sectionName,"smallFontOffsetX");
		float t_bigFontScale=m_config.p_GetValueAsFloat(t_sectionName,"bigFontScale");
		float t_smallFontScale=m_config.p_GetValueAsFloat(t_sectionName,"smallFontScale");
		int t_paddingX=m_config.p_GetValueAsInt(t_sectionName,"paddingX");
		int t_paddingY=m_config.p_GetValueAsInt(t_sectionName,"paddingY");
		String t_smallFontAlign=m_config.p_GetValue2(t_sectionName,"smallFontAlign");
		String t_bigFontAlign=m_config.p_GetValue2(t_sectionName,"bigFontAlign");
		String t_imageAlign=m_config.p_GetValue2(t_sectionName,"imageAlign");
		int t_bpm=m_config.p_GetValueAsInt(t_sectionName,"bpm");
		int t_lockPosition=m_config.p_GetValueAsInt(t_sectionName,"lockPosition");
		// A zero value is treated as unset here: bpm falls back to 120, and both font scales and
		// the inactive alpha fall back to 1.
		if(t_bpm==0){
			t_bpm=120;
		}
		if(t_bigFontScale==0.0f){
			t_bigFontScale=1.0f;
		}
		if(t_smallFontScale==0.0f){
			t_smallFontScale=1.0f;
		}
		if(t_imageColorInactiveAlpha==0.0f){
			t_imageColorInactiveAlpha=1.0f;
		}
		// Settings missing from this section are taken over from the previous product
		if(this.m_configLastProduct!=null){
			// Sprite size, frames and frame indices are inherited only when the image is inherited
			// too. A section with its own image keeps its own values for these.
			if(this.m_config.p_KeyExists(t_sectionName,"image")==false){
				t_image=this.m_configLastProduct.m_sprite.m_filename;
				if(this.m_config.p_KeyExists(t_sectionName,"imageWidth")==false){
					t_imageWidth=this.m_configLastProduct.m_sprite.m_texture.p_Width();
				}
				if(this.m_config.p_KeyExists(t_sectionName,"imageHeight")==false){
					t_imageHeight=this.m_configLastProduct.m_sprite.m_texture.p_Height();
				}
				if(this.m_config.p_KeyExists(t_sectionName,"frames")==false){
					t_imageFrames=this.m_configLastProduct.m_sprite.m_texture.p_Frames();
				}
				if(this.m_config.p_KeyExists(t_sectionName,"activeFrame")==false){
					t_activeFrame=this.m_configLastProduct.m_activeFrame;
				}
				if(this.m_config.p_KeyExists(t_sectionName,"inActiveFrame")==false){
					t_inActiveFrame=this.m_configLastProduct.m_inActiveFrame;
				}
			}
			if(this.m_config.p_KeyExists(t_sectionName,"inactiveAlphaValue")==false){
				t_inactiveAlphaValue=this.m_configLastProduct.m_inactiveAlphaValue;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"removeWhenPurchased")==false){
				t_removeWhenPurchased=this.m_configLastProduct.m_removeWhenPurchased;
			}
			// These go straight onto the new product. An iap key that is present is resolved
			// further down instead.
			if(this.m_config.p_KeyExists(t_sectionName,"iap")==false){
				t_p.m_iap=this.m_configLastProduct.m_iap;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"lockPosition")==false){
				t_p.m_lockPosition=this.m_configLastProduct.m_lockPosition;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"unlockAllIap")==false){
				// This assigns the previous product's package list object itself, so the two
				// products share one list, and the empty check further down then adds nothing to
				// it.
				t_p.m_productPackage=this.m_configLastProduct.m_productPackage;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"bigFont")==false){
				t_p.m_bigFont=this.m_configLastProduct.m_bigFont;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"smallFont")==false){
				t_p.m_smallFont=this.m_configLastProduct.m_smallFont;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"bigFontOffsetY")==false){
				// Offsets come back from the stored font position vectors and are truncated to
				// int.
				t_bigFontOffsetY=(int)(this.m_configLastProduct.m_bigFontPos.m_y);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"smallFontOffsetY")==false){
				t_smallFontOffsetY=(int)(this.m_configLastProduct.m_smallFontPos.m_y);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"bigFontOffsetX")==false){
				t_bigFontOffsetX=(int)(this.m_configLastProduct.m_bigFontPos.m_x);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"smallFontOffsetX")==false){
				t_smallFontOffsetX=(int)(this.m_configLastProduct.m_smallFontPos.m_x);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"bigFontScale")==false){
				t_bigFontScale=this.m_configLastProduct.m_bigFontZoom;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"smallFontScale")==false){
				t_smallFontScale=this.m_configLastProduct.m_smallFontZoom;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"bigFontAlign")==false){
				t_p.m_bigFontAlign=this.m_configLastProduct.m_bigFontAlign;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"smallFontAlign")==false){
				t_p.m_smallFontAlign=this.m_configLastProduct.m_smallFontAlign;
			}
			if(this.m_config.p_KeyExists(t_sectionName,"paddingX")==false){
				t_paddingX=(int)(this.m_configLastProduct.m_padding.m_x);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"paddingY")==false){
				t_paddingY=(int)(this.m_configLastProduct.m_padding.m_y);
			}
			// Inherited colors are turned back into strings so that one parse path below serves
			// both configured and inherited values.
			if(this.m_config.p_KeyExists(t_sectionName,"imageColor")==false){
				t_rgb=new String[3];
				t_rgb[0]=String.valueOf(this.m_configLastProduct.m_colorActive.m_r);
				t_rgb[1]=String.valueOf(this.m_configLastProduct.m_colorActive.m_g);
				t_rgb[2]=String.valueOf(this.m_configLastProduct.m_colorActive.m_b);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"textColor")==false){
				t_label=new String[3];
				t_label[0]=String.valueOf(this.m_configLastProduct.m_labelRgb.m_r);
				t_label[1]=String.valueOf(this.m_configLastProduct.m_labelRgb.m_g);
				t_label[2]=String.valueOf(this.m_configLastProduct.m_labelRgb.m_b);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"textColorInactive")==false){
				t_labelInactive=new String[3];
				t_labelInactive[0]=String.valueOf(this.m_configLastProduct.m_labelRgbInactive.m_r);
				t_labelInactive[1]=String.valueOf(this.m_configLastProduct.m_labelRgbInactive.m_g);
				t_labelInactive[2]=String.valueOf(this.m_configLastProduct.m_labelRgbInactive.m_b);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"imageColorInactive")==false){
				t_rgbInactive=new String[3];
				t_rgbInactive[0]=String.valueOf(this.m_configLastProduct.m_colorInactive.m_r);
				t_rgbInactive[1]=String.valueOf(this.m_configLastProduct.m_colorInactive.m_g);
				t_rgbInactive[2]=String.valueOf(this.m_configLastProduct.m_colorInactive.m_b);
			}
			if(this.m_config.p_KeyExists(t_sectionName,"imageColorInactiveAlpha")==false){
				t_imageColorInactiveAlpha=this.m_configLastProduct.m_imageColorInactiveAlpha;
			}
			// The y is inherited first, so a row wrap below can still replace it.
			if(this.m_config.p_KeyExists(t_sectionName,"y")==false){
				t_y=(int)(this.m_configLastProduct.m_sprite.m_position.m_y);
			}
			// Without x, the button goes right of the previous one: previous x + width + paddingX.
			// With previous x 100, width 200 and padding 20, x is 320, and with a virtual width of
			// 480 the limit is 480 - 100 = 380, so it stays in the row. The next one at 540 wraps
			// to the start x, one height plus paddingY lower. Wrapping needs an earlier section
			// that set x or y.
			if(this.m_config.p_KeyExists(t_sectionName,"x")==false){
				t_x=(int)(this.m_configLastProduct.m_sprite.m_position.m_x+(float)(this.m_configLastProduct.m_sprite.m_texture.p_Width())+(float)(t_paddingX));
				if(t_x>c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth-this.m_configLastProduct.m_sprite.m_texture.p_Width()/2){
					t_x=(int)(this.m_configStartPos.m_x);
					t_y=(int)(this.m_configLastProduct.m_sprite.m_position.m_y+(float)(this.m_configLastProduct.m_sprite.m_texture.p_Height())+(float)(t_paddingY));
				}
			}
			if(this.m_config.p_KeyExists(t_sectionName,"imageAlign")==false){
				// Left alignment is inherited only when the previous texture's handle x is 0,
				// which is what the SetHandle call below produces for "left".
				if(this.m_configLastProduct.m_sprite.m_texture.p_HandleX()==0.0f){
					t_imageAlign="left";
				}
			}
		}
		// A multi-frame sprite is used only with a positive width and height and more than one
		// frame. Otherwise the image is loaded as a single sprite.
		if(t_imageWidth>0 && t_imageHeight>0 && t_imageFrames>1){
			t_p.m_sprite=(new c_Sprite()).m_Sprite_new(t_image,t_imageWidth,t_imageHeight,t_imageFrames);
		}else{
			t_p.m_sprite=(new c_Sprite()).m_Sprite_new2(t_image);
		}
		t_p.p_Init();
		// Only the value 1 forces a locked position. Other values keep the inherited or default
		// setting.
		if(t_lockPosition==1){
			t_p.m_lockPosition=true;
		}
		// With no unlockAllIap given, the package falls back to the single id "unlockall".
		if(t_unlockAllIap[0].compareTo("")==0){
			t_unlockAllIap=new String[1];
			t_unlockAllIap[0]="unlockall";
		}
		// A value of zero or below keeps the product's own inactive alpha instead of overwriting
		// it.
		if(t_inactiveAlphaValue>0.0f){
			t_p.m_inactiveAlphaValue=t_inactiveAlphaValue;
		}
		t_p.m_sprite.m_position.m_x=(float)(t_x);
		t_p.m_sprite.m_position.m_y=(float)(t_y);
		t_p.m_colorActive.m_r=LangUtil.parseInt(t_rgb[0].trim());
		t_p.m_colorActive.m_g=LangUtil.parseInt(t_rgb[1].trim());
		t_p.m_colorActive.m_b=LangUtil.parseInt(t_rgb[2].trim());
		t_p.m_colorInactive.m_r=LangUtil.parseInt(t_rgbInactive[0].trim());
		t_p.m_colorInactive.m_g=LangUtil.parseInt(t_rgbInactive[1].trim());
		t_p.m_colorInactive.m_b=LangUtil.parseInt(t_rgbInactive[2].trim());
		t_p.m_labelRgb.m_r=LangUtil.parseInt(t_label[0].trim());
		t_p.m_labelRgb.m_g=LangUtil.parseInt(t_label[1].trim());
		t_p.m_labelRgb.m_b=LangUtil.parseInt(t_label[2].trim());
		t_p.m_labelRgbInactive.m_r=LangUtil.parseInt(t_labelInactive[0].trim());
		t_p.m_labelRgbInactive.m_g=LangUtil.parseInt(t_labelInactive[1].trim());
		t_p.m_labelRgbInactive.m_b=LangUtil.parseInt(t_labelInactive[2].trim());
		t_p.m_removeWhenPurchased=t_removeWhenPurchased;
		t_p.m_imageColorInactiveAlpha=t_imageColorInactiveAlpha;
		t_p.m_activeFrame=t_activeFrame;
		t_p.m_inActiveFrame=t_inActiveFrame;
		t_p.m_label=t_productName;
		// The label defaults to the product name, but a label key wins even when its value is
		// empty.
		if(this.m_config.p_KeyExists(t_sectionName,"label")==true){
			t_p.m_label=this.m_config.p_GetValue2(t_sectionName,"label");
		}
		// An empty iap keeps whatever was inherited above or set by the product itself.
		if(t_iap.compareTo("")!=0){
			t_p.m_iap=this.m_paymentService.p_GetProduct(t_iap);
		}
		// The package is filled only when still empty. Each comma-separated id is trimmed and
		// looked up, so "a, b" adds the products for a and b.
		if(t_p.m_productPackage.p_IsEmpty()){
			String[] t_3=t_unlockAllIap;
			int t_4=0;
			while(t_4<bb_std_lang.length(t_3)){
				String t_unlockIap=t_3[t_4];
				t_4=t_4+1;
				t_unlockIap=t_unlockIap.trim();
				t_p.m_productPackage.p_AddLast21(this.m_paymentService.p_GetProduct(t_unlockIap));
			}
		}
		t_p.m_soundkit=t_soundkit;
		// Fonts are created only from keys in this section. Otherwise an inherited or default font
		// stays.
		if(this.m_config.p_KeyExists(t_sectionName,"bigFont")==true){
			t_p.m_bigFont=(new c_BitmapFont()).m_BitmapFont_new(t_bigFont,false);
		}
		if(this.m_config.p_KeyExists(t_sectionName,"smallFont")==true){
			t_p.m_smallFont=(new c_BitmapFont()).m_BitmapFont_new(t_smallFont,false);
		}
		t_p.m_bigText=m_config.p_GetValue2(t_sectionName,"bigText");
		t_p.m_bigFontPos=(new c_Vector2D()).m_Vector2D_new((float)(t_bigFontOffsetX),(float)(t_bigFontOffsetY));
		t_p.m_smallFontPos=(new c_Vector2D()).m_Vector2D_new((float)(t_smallFontOffsetX),(float)(t_smallFontOffsetY));
		t_p.m_bigFontZoom=t_bigFontScale;
		t_p.m_smallFontZoom=t_smallFontScale;
		t_p.m_bpm=t_bpm;
		// Alignment values other than "left" leave the inherited or default value in place.
		if(t_smallFontAlign.compareTo("left")==0){
			t_p.m_smallFontAlign=1;
		}
		if(t_bigFontAlign.compareTo("left")==0){
			t_p.m_bigFontAlign=1;
		}
		t_p.m_padding=(new c_Vector2D()).m_Vector2D_new((float)(t_paddingX),(float)(t_paddingY));
		t_p.m_sceneManager=this.p_GetSceneManager();
		if(t_imageAlign.compareTo("left")==0){
			t_p.m_sprite.m_texture.p_SetHandle(0.0f,0.0f);
		}
		this.p_Add4(t_p,"currentScene");
		// Recorded after the product is fully set up, so the next section inherits the final
		// values.
		this.m_configLastProduct=t_p;
		// Only a section with explicit coordinates moves the row start, so auto-placed products
		// never shift where wrapped rows begin.
		if(this.m_config.p_KeyExists(t_sectionName,"x")==true || this.m_config.p_KeyExists(t_sectionName,"y")==true){
			this.m_configStartPos=t_p.m_sprite.m_position;
		}
	}
	public final void p_InitMoreGames(String t_sectionName)
	{
		c_MoreGamesButton t_mg=(new c_MoreGamesButton()).m_MoreGamesButton_new(this.m_config.p_GetValue2(t_sectionName,"image"));
		this.p_ConfigSprite(t_mg,t_sectionName);
		// The URL comes from the shared links section, not from this button's own section.
		t_mg.m_url=this.m_config.p_GetValue2("links","googlePlayUrl");
		this.p_Add4(t_mg,"currentScene");
	}
	public final void p_InitRate(String t_sectionName)
	{
		bb_std_lang.print(t_sectionName);
		c_RateButton t_r=(new c_RateButton()).m_RateButton_new(this.m_config.p_GetValue2(t_sectionName,"image"));
		this.p_ConfigSprite(t_r,t_sectionName);
		// Unlike the more-games button, the rate button reads its URL from its own section.
		t_r.m_url=this.m_config.p_GetValue2(t_sectionName,"googlePlayUrl");
		this.p_Add4(t_r,"currentScene");
	}
	public final void p_InitProductScroller(String t_sectionName)
	{
		// The scroller's rectangle and scroll height come from the section before its p_Init runs.
		c_ProductScroller t_ps=(new c_ProductScroller()).m_ProductScroller_new(m_products);
		t_ps.m_rect.m_point.m_x=(float)(this.m_config.p_GetValueAsInt(t_sectionName,"x"));
		t_ps.m_rect.m_point.m_y=(float)(this.m_config.p_GetValueAsInt(t_sectionName,"y"));
		t_ps.m_rect.m_size.m_x=(float)(this.m_config.p_GetValueAsInt(t_sectionName,"width"));
		t_ps.m_rect.m_size.m_y=(float)(this.m_config.p_GetValueAsInt(t_sectionName,"height"));
		t_ps.m_scrollHeight=this.m_config.p_GetValueAsInt(t_sectionName,"scrollHeight");
		t_ps.p_Init();
		this.p_Add4(t_ps,"currentScene");
	}
	/**
	 * Works out purchase state from the products and returns true when every non-bundle product is
	 * active, which is also the result for an empty list.
	 */
	public final boolean p_UpdateProducts()
	{
		c_Enumerator16 t_=this.m_products.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Class<c_SoundkitProductUnlockall> show_class = c_SoundkitProductUnlockall.class;
			c_SoundkitProduct t_pack=t_.p_NextObject();
			// A bundle counts as fully unlocked unless some non-bundle product lists the bundle's
			// iap in its package and is still inactive.
			if(bb_std_lang.as(show_class,t_pack)!=null){
				boolean t_allKitsUnlocked=true;
				c_Enumerator16 t_2=this.m_products.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					Class<c_SoundkitProductUnlockall> show_class2 = c_SoundkitProductUnlockall.class;
					c_SoundkitProduct t_p=t_2.p_NextObject();
					if(bb_std_lang.as(show_class2,t_p)==null){
						c_Enumerator17 t_3=t_p.m_productPackage.p_ObjectEnumerator();
						while(t_3.p_HasNext()){
							c_PaymentProduct t_iap=t_3.p_NextObject();
							// The break leaves only the package loop. Other products are still
							// checked, but the flag stays false.
							if(t_iap==t_pack.m_iap && t_p.p_IsActive()==false){
								t_allKitsUnlocked=false;
								break;
							}
						}
					}
				}
				// A fully unlocked bundle turns off ads, is removed when configured to be, and has
				// its iap marked as purchased from here on.
				if(t_allKitsUnlocked==true){
					m_adManager.p_DisableAds();
					if(t_pack.m_removeWhenPurchased==1){
						this.m_products.p_Remove15(t_pack);
						this.p_Remove(t_pack);
					}
					if(t_pack.m_iap!=null){
						t_pack.m_iap.m_overwriteIsPurchased=true;
					}
				}
			}
		}
		// A second pass removes bundles whose own iap is bought, if so configured, and checks
		// whether any non-bundle product is still inactive.
		boolean t_hasAllProducts=true;
		c_Enumerator16 t_4=this.m_products.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			Class<c_SoundkitProductUnlockall> show_class3 = c_SoundkitProductUnlockall.class;
			c_SoundkitProduct t_p2=t_4.p_NextObject();
			if(bb_std_lang.as(show_class3,t_p2)!=null){
				bb_std_lang.print("Unlock all found");
				if(t_p2!=null && t_p2.m_iap!=null && t_p2.m_iap.p_IsPurchased()==true){
					bb_std_lang.print("unlock all bougt");
					if(t_p2.m_removeWhenPurchased==1){
						bb_std_lang.print("Remove it!");
						this.m_products.p_Remove15(t_p2);
						this.p_Remove(t_p2);
					}
				}
			}else{
				if(t_p2.p_IsActive()==false){
					t_hasAllProducts=false;
				}
			}
		}
		// Once every product is owned, the restore-purchases button is taken out of the scene.
		if(t_hasAllProducts==true){
			this.p_Remove(this.m_restore);
		}
		return t_hasAllProducts;
	}
	/**
	 * Checks the local unlock flag and then reruns the product check, returning its all-products
	 * result.
	 */
	public final boolean p_UpdatePayments()
	{
		c_FileStream t_stream=(new c_FileStream()).m_FileStream_new("monkey://internal/unlockAll.dat","u");
		if(t_stream!=null && t_stream.p_Length2()!=0){
			bb_std_lang.print("UnlockAll.dat found");
			// A first int of 1 clears the iap of every listed product, so their state no longer
			// depends on a store product.
			if(t_stream.p_ReadInt()==1){
				bb_std_lang.print("Yes found");
				c_Enumerator16 t_=this.m_products.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_SoundkitProduct t_p=t_.p_NextObject();
					t_p.m_iap=null;
				}
			}
		}
		return this.p_UpdateProducts();
	}
	public final void p_OnEnter()
	{
		// The static sprite flag is cleared before the base scene enters, so the scene's sprites
		// are created with it off.
		c_Sprite.m_fairlightResourceManagerEnabled=false;
		super.p_OnEnter();
		// The list must exist before the sections are read, because product and scroller sections
		// use it.
		this.m_products=(new c_List20()).m_List_new();
		// Sections are handled in file order. Prefixes are tested in this order, and sections
		// matching none are ignored.
		c_Enumerator12 t_=m_config.m_sections.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniSection t_section=t_.p_NextObject();
			if(t_section.m_name.startsWith("song")){
				p_InitSong(t_section.m_name);
			}else{
				if(t_section.m_name.startsWith("introtext")){
					p_InitIntrotext(t_section.m_name);
				}else{
					if(t_section.m_name.startsWith("product")){
						p_InitProduct(t_section.m_name);
					}else{
						if(t_section.m_name.startsWith("moreGames")){
							p_InitMoreGames(t_section.m_name);
						}else{
							if(t_section.m_name.startsWith("rateButton")){
								p_InitRate(t_section.m_name);
							}else{
								if(t_section.m_name.startsWith("scroller")){
									p_InitProductScroller(t_section.m_name);
								}
							}
						}
					}
				}
			}
		}
		// With products still locked, a rate-to-unlock dialog is tried, and the fullscreen ad is
		// shown only if no dialog appears. With everything owned, the ad call is made directly,
		// though ads may already have been disabled above.
		boolean t_allProducts=p_UpdatePayments();
		if(t_allProducts==false){
			c_RateToUnlock t_rate=(new c_RateToUnlock()).m_RateToUnlock_new(m_config.p_GetValue2("rate","server"),this);
			if(t_rate.p_ShowDialog()==false){
				m_adManager.p_ShowFullscreen();
			}
		}else{
			m_adManager.p_ShowFullscreen();
		}
	}
	public final void p_OnLeave()
	{
		super.p_OnLeave();
		// Dropping the config and product state leaves nothing from this visit, so the next
		// p_OnEnter rebuilds the menu from scratch.
		m_config=null;
		this.m_configLastProduct=null;
		this.m_configStartPos=null;
		this.m_products=null;
		this.m_restore=null;
		bb_audio.g_StopMusic();
	}
	public final void p_OnSuspend()
	{
		// Music is stopped on suspend, and since resume does nothing it does not start again until
		// the scene is entered anew.
		bb_audio.g_StopMusic();
	}
	public final void p_OnResume()
	{
	}
	public final void p_OnPurchaseStateChanged(c_PaymentProduct t_product)
	{
		// Each purchase change is logged with the product's native id and 1 or 0 for purchased,
		// then the whole unlock check runs again.
		bb_std_lang.print("On PurchaseStateChanged "+t_product.m_nativeId+" / "+String.valueOf(t_product.p_IsPurchased() ? 1 : 0));
		this.p_UpdatePayments();
	}
}
