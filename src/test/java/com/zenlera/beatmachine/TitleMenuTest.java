package com.zenlera.beatmachine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

// The title menu and the start/back flow, through the activity and touches on the game view.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w1024dp-h768dp-land-mdpi")
public class TitleMenuTest extends AppHost{
	static c_BaseApplication app(){ return c_BaseApplication.m_GetInstance(); }
	static c_SceneMusicMenu menu(){ return (c_SceneMusicMenu)app().m_sceneManager.m_currentScene; }
	static c_MonkeyStore store(){ return ((c_PaymentProviderMonkeyStore)c_PaymentService.m_instance.m_paymentProvider).m_store; }
	static int music(){ return bb_audio.g_device.MusicState(); }

	// Internal files outlive a test here: every test starts as a new user.
	@Before public void newUser(){
		File[] f=file("").listFiles();
		if(f!=null) for(File x : f) x.delete();
	}

	// Starts the app and waits until the title menu is entered and its objects have moved in.
	void title(){
		start();
		enter(2500);
	}

	// Waits until a scene is entered and the preloader is done, then ms more.
	void enter(long ms){
		for(int i=0;i<200 && (app().m_sceneManager.m_state!=1 || app().m_preloader.p_IsLoading());i++) advance(50);
		advance(ms);
	}

	// Ends the activity and starts it anew, as the app's next start (internal files stay).
	void restart(){
		controller.pause().stop().destroy();
		start();
	}

	static c_SoundkitProduct kit(String label){
		for(c_Enumerator16 e=menu().m_products.p_ObjectEnumerator();e.p_HasNext();){
			c_SoundkitProduct p=e.p_NextObject();
			if(p.m_label.equals(label)) return p;
		}
		return null;
	}

	static <T> T find(Class<T> c){
		for(c_Enumerator e=((c_EventManager)app().m_sceneManager.m_eventManager).m_components.p_ObjectEnumerator();e.p_HasNext();){
			Object o=((c_GameComponent)e.p_NextObject()).m_component;
			if(c.isInstance(o)) return c.cast(o);
		}
		return null;
	}

	static File file(String name){ return new File(RuntimeEnvironment.getApplication().getFilesDir(),name); }

	static String opened(){
		Intent i=shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return i==null ? null : i.getDataString();
	}

	// Waits (host time too) for a background HTTP request of the app.
	void waitHttp(java.util.function.BooleanSupplier done) throws Exception{
		for(int i=0;i<200 && !done.getAsBoolean();i++){ Thread.sleep(10); advance(20); }
	}

	// Start -> title (menu.ini handled, preloader done, song playing); a free kit enters pads with
	// its kit and bpm through the click and the fader; back returns to the title; back there ends the app.
	@Test public void startFreeKitPadsBackTitleBackEnds(){
		title();
		assertFalse(app().m_preloader.p_IsLoading());
		for(String k : new String[]{"rock","house","trance","Unlock all"}) assertNotNull(kit(k));
		assertEquals(1,music());
		tap(410,340);
		assertEquals(1,bb_audio.g_device.ChannelState(0));
		advance(100);
		assertEquals("title",scene());
		assertTrue(((c_SolidFader)app().m_sceneManager.m_fader).m_alpha>0);
		advance(1500);
		assertEquals("pads",scene());
		c_SceneSimpleSequencer pads=(c_SceneSimpleSequencer)app().m_sceneManager.m_currentScene;
		assertEquals("house",pads.m_kit);
		assertNotNull(pads.m_labelPos);
		assertEquals("v2_house",pads.m_song.m_name);
		assertEquals(124,pads.m_song.m_tempo);
		controller.get().onBackPressed();
		advance(3000);
		assertEquals("title",scene());
		assertFalse(ended());
		controller.get().onBackPressed();
		advance(100);
		assertTrue(ended());
	}

	// A paid kit starts its purchase, the loading image animates while the store is busy, the store answers
	// unpaid, the kit stays locked and the menu hears of the state change.
	@Test public void paidKitPurchaseStaysLockedMenuTold(){
		title();
		c_PaymentService svc=c_PaymentService.m_instance;
		assertSame(menu(),svc.m_paymentReceiver);
		List<String> told=new ArrayList<>();
		c_SceneMusicMenu m=menu();
		svc.m_paymentReceiver=p->{ told.add(p.m_id); m.p_OnPurchaseStateChanged(p); };
		assertFalse(kit("trance").p_IsActive());
		tap(640,340);
		assertEquals(3,store().m__state);
		assertEquals("kit3",store().m__buying.identifier);
		assertTrue(svc.m_paymentProvider.p_IsProcessing());
		advance(200);
		assertTrue(svc.m_loadingImage.m_sprite.m_frame>0);
		advance(500);
		assertFalse(svc.m_paymentProvider.p_IsProcessing());
		assertTrue(told.contains("kit3"));
		assertFalse(kit("trance").p_IsActive());
		assertEquals("title",scene());
		assertFalse(file(".purchases").exists());
	}

	// Unlock-all buys "unlockall" (unpaid: nothing changes); restore asks for owned products (none).
	@Test public void unlockAllBuysRestoreAsksOwned(){
		title();
		tap(870,340);
		assertEquals(3,store().m__state);
		assertEquals("unlockall",store().m__buying.identifier);
		advance(500);
		assertNotNull(kit("Unlock all"));
		assertFalse(kit("trance").p_IsActive());
		tap(900,720);
		assertEquals(4,store().m__state);
		advance(500);
		assertEquals(2,store().m__state);
		assertFalse(kit("trance").p_IsActive());
		assertNotNull(find(c_SoundkitProductRestorePurchases.class));
		assertFalse(file(".purchases").exists());
	}

	// Bought products persist through .purchases; with every kit active the
	// unlock-all and restore tiles go and ads are disabled and not asked for.
	@Test public void savedPurchaseActivatesKitRemovesTilesDisablesAds() throws Exception{
		Files.write(file(".purchases").toPath(),"{\"kit3\":1}".getBytes("UTF-8"));
		title();
		assertTrue(kit("trance").p_IsActive());
		assertNull(kit("Unlock all"));
		assertNull(find(c_SoundkitProductRestorePurchases.class));
		assertTrue(c_AdManager.m_instance.m_disabled);
		assertFalse(((c_ImwAdProvider)c_AdManager.m_instance.m_providers.p_Get("imw")).m_showFullscreenDelayed);
		tap(640,340);
		advance(1500);
		assertEquals("pads",scene());
		assertEquals("trance",((c_SceneSimpleSequencer)app().m_sceneManager.m_currentScene).m_kit);
	}

	// The tiles slide in; a drag scrolls them within the scroller's range; a tap without a drag hits the tile under it.
	@Test public void scrollerSlidesDragsWithinRangeTapHits(){
		start();
		enter(300);
		float y0=kit("rock").m_sprite.m_position.m_y;
		assertTrue(y0<340);
		advance(2500);
		assertEquals(340,kit("rock").m_sprite.m_position.m_y,0.5);
		touch(512,560,512,300,300);
		assertEquals(260,kit("rock").m_sprite.m_position.m_y,0.5);
		assertEquals(720,menu().m_restore.m_sprite.m_position.m_y,0.5);
		touch(512,300,512,600,300);
		assertEquals(340,kit("rock").m_sprite.m_position.m_y,0.5);
		assertEquals("title",scene());
		touch(512,560,512,450,300);
		float y=kit("rock").m_sprite.m_position.m_y;
		assertTrue(y<340 && y>260);
		tap(180,y+50);
		advance(1500);
		assertEquals("pads",scene());
		assertEquals("rock",((c_SceneSimpleSequencer)app().m_sceneManager.m_currentScene).m_kit);
	}

	// Intro ticker; title song stops on pause; sound button and checkbox keep their state on re-entry and restart.
	@Test public void tickerMusicSoundButtonCheckboxKeepState() throws Exception{
		title();
		c_IntroTextTicker t=find(c_IntroTextTicker.class);
		assertArrayEquals(new String[]{"Welcome","Tap a kit to play","Drag the kits to see more"},t.m_texts);
		int c=t.m_current;
		advance(3000);
		assertNotEquals(c,t.m_current);
		assertEquals(1,music());
		controller.pause();
		assertEquals(0,music());
		controller.resume();
		tap(960,60);
		assertEquals(0,music());
		tap(960,60);
		assertEquals(1,music());
		tap(960,60);
		assertEquals(0,music());
		assertTrue(file("soundOnOff.dat").exists());
		tap(880,60);
		assertEquals(1,checkbox().m_sprite.m_frame,0);
		tap(180,340);
		advance(1500);
		controller.get().onBackPressed();
		advance(3000);
		assertEquals("title",scene());
		assertEquals(1,checkbox().m_sprite.m_frame,0);
		assertEquals(0,music());
		restart();
		title();
		assertEquals(1,checkbox().m_sprite.m_frame,0);
		assertEquals(1,((c_SoundButton)menu().m_sceneObjects.p_Get("music")).m_sprite.m_frame,0);
		assertEquals(0,music());
	}

	static c_CheckboxButton checkbox(){ return (c_CheckboxButton)menu().m_sceneObjects.p_Get("option"); }

	// The carousel scrolls in, drags and flings within its range; the static menu moves in; locked entries of both
	// start a purchase.
	@Test public void carouselStaticMenuLockedEntriesPurchase(){
		start();
		enter(0);
		c_Carousel car=(c_Carousel)menu().m_sceneObjects.p_Get("menu");
		c_StaticMenu sm=(c_StaticMenu)menu().m_sceneObjects.p_Get("extras");
		assertTrue(car.m_offset>0);
		assertTrue(sm.m_actors.p_ObjectEnumerator().p_NextObject().m_sprite.m_position.m_x>1024);
		advance(3000);
		assertEquals(0,car.m_offset,0.5);
		float[] x={100,220,340};
		int i=0;
		for(c_Enumerator14 e=sm.m_actors.p_ObjectEnumerator();e.p_HasNext();i++) assertEquals(x[i],e.p_NextObject().m_sprite.m_position.m_x,0.5);
		touch(488,180,388,180,1000);
		advance(500);
		assertEquals(100,car.m_offset,30);
		touch(388,180,288,180,60);
		float o=car.m_offset;
		advance(100);
		assertTrue(car.m_offset>o+20);
		advance(3000);
		assertEquals(880-600,car.m_offset,1);
		tap(520,180);
		assertEquals(3,store().m__state);
		assertEquals("kit3",store().m__buying.identifier);
		advance(500);
		tap(340,700);
		assertEquals(3,store().m__state);
		advance(500);
		assertEquals("title",scene());
	}

	// More games opens [links] googlePlayUrl; the rate button shows from the second start and opens its URL.
	@Test public void moreGamesAndRateButtonOpenUrls(){
		title();
		tap(70,60);
		assertEquals("https://example.com/more",opened());
		assertFalse(find(c_RateButton.class).m_sprite.m_visible);
		tap(180,60);
		assertNull(opened());
		restart();
		title();
		assertTrue(find(c_RateButton.class).m_sprite.m_visible);
		tap(180,60);
		assertEquals("https://example.com/rate",opened());
	}

	// Rate to unlock asks the server; its dialog shows on the next entry to the menu; its buttons answer (reward off).
	@Test public void rateDialogFromServerOnNextEntry() throws Exception{
		try{ RateServer.Start(8765); }catch(java.net.BindException e){} // taken by another run's stand-in, which answers alike
		title();
		waitHttp(()->!c_RateToUnlock.m_title.isEmpty());
		assertEquals("Do you like it?",c_RateToUnlock.m_title);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		tap(180,340);
		advance(1500);
		controller.get().onBackPressed();
		advance(1500);
		AlertDialog d=ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("Please rate us.",shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(100);
		assertFalse(d.isShowing());
		assertEquals(0,file("unlockAll.dat").length());
		assertNull(opened());
		assertFalse(kit("trance").p_IsActive());
	}

	// On entering the menu the provider is asked for a fullscreen ad; its request fails cleanly, no ad shows.
	@Test public void adAskedFailsCleanly() throws Exception{
		title();
		c_ImwAdProvider imw=(c_ImwAdProvider)c_AdManager.m_instance.m_providers.p_Get("imw");
		assertTrue(imw.m_showFullscreenDelayed);
		waitHttp(()->!imw.m_request.m__req.IsRunning());
		assertEquals(-1,imw.m_request.p_Status());
		advance(1000);
		assertNull(imw.m_image);
		assertNull(imw.m_ad);
		assertFalse(ended());
		assertEquals("title",scene());
	}
}
