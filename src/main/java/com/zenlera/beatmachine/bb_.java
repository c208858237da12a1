/*
 * Resets the program's static state, then builds and wires the application. bbInit gives each
 * listed global its starting value: nulls, zeros, empty strings, fresh collections and shared JSON
 * constants. It must run before any code reads those fields. bbMain then creates the base
 * application with a 1024 by 768 virtual size and sets it to keep the display ratio. It installs a
 * solid fader on the scene manager and registers two scenes under the keys "title" and "pads".
 */
package com.zenlera.beatmachine;

class bb_ {
    /**
     * Returns 0. Calling it again resets every listed field and replaces each shared collection
     * with a fresh empty one.
     */
    public static int bbInit() {
        bb_app.g__app=null;
        bb_app.g__delegate=null;
        // Captures the running game object; bb_app forwards device size, timing, date and string
        // loading calls to it.
        bb_app.g__game=BBGame.Game();
        c_BaseApplication.m_instance=null;
        c_MouseController.m_TOUCHDEVICE=false;
        c_MouseController.m_touchIndexes=-1;
        bb_graphics.g_device=null;
        bb_graphics.g_context=(new c_GraphicsContext()).m_GraphicsContext_new();
        c_Image.m_DefaultFlags=0;
        bb_audio.g_device=null;
        bb_input.g_device=null;
        bb_app.g__devWidth=0;
        bb_app.g__devHeight=0;
        bb_app.g__displayModes= new c_DisplayMode[0];
        bb_app.g__desktopMode=null;
        bb_graphics.g_renderDevice=null;
        bb_app.g__updateRate=0;
        c_Profiler.m_instance=null;
        bb_asyncevent.g__current=null;
        // Starts an empty registry of async event sources, which bb_asyncevent walks on each
        // update.
        bb_asyncevent.g__sources=(new c_Stack2()).m_Stack_new();
        c_Stack2.m_NIL=null;
        c_SoundManager.m_globalChannel=0;
        c_BaseApplication.m_soundManager=null;
        bb_random.g_Seed=1234;
        bb_preloader.g_transitionLoaderBar=(new c_TransitionSine()).m_TransitionSine_new();
        // Math.acos(-1.0) gives pi in radians, which is scaled by bb_std_lang.R2D before it is
        // stored.
        c_TransitionSine.m_PI=(float)(Math.acos(-1.0)*bb_std_lang.R2D);
        c_FairlightResourceManager.m_instance=null;
        c_CallbackActor.m_callback=null;
        c_ImwAdProvider.m_eventManager=null;
        c_ImwAdProvider.m_virtualDisplay=null;
        c_AdManager.m_instance=null;
        c_SceneIni.m_adManager=null;
        c_Sprite.m_fairlightResourceManagerEnabled=true;
        c_SceneIni.m_levelsInApp=(new c_IntMap3()).m_IntMap_new();
        c_PaymentService.m_instance=null;
        c_CheckboxButton.m_localState=(new c_StringMap5()).m_StringMap_new();
        // Creates one scratch buffer of size 4096, shared through a static field of c_Stream.
        c_Stream.m__tmp=(new c_DataBuffer()).m_DataBuffer_new(4096,false);
        c_Stack3.m_NIL=null;
        c_SoundkitProduct.m_click=null;
        c_RateToUnlock.m_lastUpdate=0;
        c_RateToUnlock.m_title="";
        c_RateToUnlock.m_message="";
        c_RateToUnlock.m_reward=false;
        c_RateToUnlock.m_yes="";
        c_RateToUnlock.m_no="";
        c_Pattern.m_DEFAULT_TRACKS=16;
        c_BassSoundSample.m_initialized=false;
        // These globals copy BASS library constant values so the rest of the program can read them
        // as plain fields.
        bb_bass.g_BASS_DEVICE_LATENCY=256;
        bb_bass.g_BASS_CONFIG_UPDATEPERIOD=1;
        bb_bass.g_BASS_CONFIG_BUFFER=0;
        bb_bass.g_BASS_SAMPLE_LOOP=4;
        c_Soundpad.m_lastChannel=0;
        c_Song.m_NUM_PATTERNS=1;
        // Builds single shared JSON values for an empty string, zero, true, false and null, each
        // held in a static field.
        c_JsonString.m__null=(new c_JsonString()).m_JsonString_new("");
        c_JsonNumber.m__zero=(new c_JsonNumber()).m_JsonNumber_new("0");
        c_JsonBool.m__true=(new c_JsonBool()).m_JsonBool_new(true);
        c_JsonBool.m__false=(new c_JsonBool()).m_JsonBool_new(false);
        c_JsonNull.m__instance=(new c_JsonNull()).m_JsonNull_new();
        c_Stack6.m_NIL=null;
        c_ParentalGate.m_instance=null;
        c_TransitionElastic.m_PI=(float)(Math.acos(-1.0)*bb_std_lang.R2D);
        bb_bass.g_BASS_ATTRIB_VOL=2;
        c_InfoMessage.m_currentMessage=null;
        c_Track.m_playingNotes=(new c_List23()).m_List_new();
        c_RateToUnlock.m_link="";
        // The six-element helper matrix starts with every entry at zero.
        c_MatrixHelper.m_matrix=new float[]{0.0f,0.0f,0.0f,0.0f,0.0f,0.0f};
        return 0;
    }

    /**
     * Returns 0 once the scenes are registered; nothing here switches to a scene.
     */
    public static int bbMain() {
        c_BaseApplication t_app = (new c_BaseApplication()).m_BaseApplication_new2();
        // Game coordinates use a 1024 by 768 virtual size, and the next line asks for the display
        // ratio to be kept.
        t_app.p_SetVirtualSize(1024, 768);
        t_app.m_keepDisplayRatio = true;
        t_app.m_sceneManager.m_fader = (new c_SolidFader()).m_SolidFader_new();
        
        t_app.p_GetSceneManager().p_Add3("title", new c_SceneMusicMenu().m_SceneMusicMenu_new());
        
        t_app.p_GetSceneManager().p_Add3("pads", new c_SceneMultiplePatternSequencer().m_SceneMultiplePatternSequencer_new());

        return 0;
    }
}
