/*
 * Each test sends a piece of stored data through the app's own writers and readers. A song is
 * written and read back through c_FileStream, ini text is fed to c_IniReader, and purchases JSON
 * saved by one store provider is loaded by a fresh one. A store purchase must leave no file
 * behind, and an image strip must report its frame layout.
 */
package com.zenlera.beatmachine;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Data the jobs rest on: songs in files, ini files, the purchases file, the store, image strips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w1024dp-h768dp-land-mdpi")
public class DataRulesTest extends AppHost{
	@Test
	public void songSavedThroughFileStreamLoadsBack(){
		start();
		// The song is saved with two patterns and loaded while the setting is one, so finding two
		// patterns proves the count comes from the file, not from the static setting.
		c_Song.m_NUM_PATTERNS=2;
		c_Song a=new c_Song().m_Song_new();
		// The accented character checks that non-ASCII text in the name survives the round trip.
		a.m_name="v2_rock\u00e9";
		a.m_tempo=97;
		a.p_SetSongLen(32);
		c_Track t=a.p_GetPattern(1).p_GetTrack(3);
		t.m_muted=true;
		// Step 5 of track 3 gets note 1, delay 250 and volume 0.6, plus one volume change to 0.3
		// at 100, and each of these is read back below.
		t.p_SetNote(5,1,true,250,0.6f).p_AddChangeVolumeEvent(100,0.3f);
		c_FileStream f=c_FileStream.m_Open("monkey://internal/v2_rock","w");
		a.p_Save(f);
		f.p_Close();
		c_Song.m_NUM_PATTERNS=1;
		c_Song b=new c_Song().m_Song_new();
		f=c_FileStream.m_Open("monkey://internal/v2_rock","r");
		b.p_Load(f);
		f.p_Close();
		assertEquals("v2_rock\u00e9",b.m_name);
		assertEquals(97,b.m_tempo);
		assertEquals(2,b.m_patterns.length);
		c_Track u=b.p_GetPattern(1).p_GetTrack(3);
		assertEquals(32,u.p_GetLength());
		assertTrue(u.m_muted);
		c_Note n=u.m_notes[5];
		assertEquals(1,n.m_note);
		assertEquals(250,n.m_delay);
		assertEquals(0.6f,n.m_vol,0f);
		assertEquals(1,n.m_changeVolumeEvents.p_Count());
		c_VolumeEvent e=n.m_changeVolumeEvents.p_ObjectEnumerator().p_NextObject();
		assertEquals(100,e.m_delay);
		assertEquals(0.3f,e.m_vol,0f);
		// The neighbouring step was never set and must load as empty.
		assertEquals(0,u.m_notes[4].m_note);
		// The loaded song carries a note at step 28 of the last track of pattern 0, although the
		// saved song never set one there.
		c_Track metronome=b.p_GetPattern(0).p_GetTrack(b.p_GetPattern(0).m_tracks.length-1);
		assertEquals(1,metronome.m_notes[28].m_note);
	}

	// Loads ini text through c_IniReader.m_Load; gives the error it stops with, "" when it takes the text.
	static c_IniReader ini;
	static String load(String text){
		BBGame game=bb_app.g__game;
		// Only LoadString matters here: whatever path is asked for, it returns the test text. The
		// finally puts the real game back, so a failing case cannot leave the replaced game in
		// place for later tests.
		bb_app.g__game=new BBGame(){
			int GetDeviceWidth(){ return 0; }
			int GetDeviceHeight(){ return 0; }
			BBDisplayMode GetDesktopMode(){ return null; }
			String LoadString(String path){ return text; }
		};
		try{
			ini=c_IniReader.m_Load("data/user.ini");
			return "";
		}catch(bb_std_lang.MonkeyError e){
			return e.getMessage();
		}finally{
			bb_app.g__game=game;
		}
	}

	@Test
	public void iniReaderTakesWellFormedTextAndStopsOnEachBadForm(){
		// Section and key lookups ignore case, and leading tabs and spaces around '=' are dropped.
		// A ';' after a space ends the value, '~n' becomes a newline, and signed numbers parse.
		assertEquals("",load("; settings\n[General]\n\tname = Two words ; comment\nlines=a~nb\nbpm = -12\n[pads]\nstartX=40\n"));
		assertEquals("Two words",ini.p_GetValue2("general","NAME"));
		assertEquals("a\nb",ini.p_GetValue2("general","lines"));
		assertEquals(-12,ini.p_GetValueAsInt("general","bpm"));
		assertEquals(40,ini.p_GetValueAsInt("pads","startX"));
		assertFalse(ini.p_KeyExists("pads","bpm"));
		// Empty text fails the same way as a missing file, and the message names the path.
		assertEquals("File not found or empty: data/user.ini",load(""));
		assertEquals("Sections can't begin with white spaces.",load("  [a]\n"));
		// Each remaining case breaks exactly one rule that the first text keeps.
		assertEquals("Expected spacing character before ';'.",load("[a]\nx=1;c\n"));
		assertEquals("Expected ']'.",load("[a\n"));
		assertEquals("Expected '[Section]' before.",load("x=1\n"));
		assertEquals("Expected '='.",load("[a]\n=1\n"));
		assertEquals("Keynames can't contain white spaces.",load("[a]\nmy key=1\n"));
	}

	/**
	 * A fresh provider reads the purchases file, so it sees only what was saved, not the running
	 * provider's map.
	 */
	c_PaymentProviderMonkeyStore loaded(){
		c_PaymentProviderMonkeyStore p=new c_PaymentProviderMonkeyStore().m_PaymentProviderMonkeyStore_new();
		p.p_LoadPurchases();
		return p;
	}

	// The ids hold JSON escapes and two- and three-byte UTF-8 characters, so the file's utf8 goes through c_DataBuffer both ways.
	@Test
	public void purchasesFileWrittenBySavePurchasesReadsBack() throws Exception{
		start();
		advance(1000);
		c_PaymentProviderMonkeyStore p=(c_PaymentProviderMonkeyStore)c_PaymentService.m_instance.m_paymentProvider;
		p.m_purchases.p_SetInt("kit3",1);
		p.m_purchases.p_SetInt("pack \"é\\€\"",3);
		p.p_SavePurchases();
		c_PaymentProviderMonkeyStore q=loaded();
		// When the file reads, the provider does not ask the store for owned products.
		assertFalse(q.m_receiveProductsFromGoogle);
		assertTrue(q.p_IsPurchased2("kit3"));
		assertEquals(3,q.m_purchases.p_GetInt("pack \"é\\€\"",0));
		assertFalse(q.p_IsPurchased2("unlockall"));
		// a damaged file counts as none: the owned products are asked from the store
		Files.writeString(new File(controller.get().getFilesDir(),".purchases").toPath(),"{\"kit3\":1");
		q=loaded();
		assertTrue(q.m_receiveProductsFromGoogle);
		assertFalse(q.p_IsPurchased2("kit3"));
	}

	@Test
	public void purchaseThroughStoreLeavesKitLocked(){
		start();
		advance(3000);
		c_PaymentProduct kit=c_PaymentService.m_instance.p_GetProduct("kit3");
		assertFalse(kit.p_IsPurchased());
		// The tap lands on the kit3 tile and the store answers unpaid. A second later the kit is
		// still locked, no dialog is shown, the scene is still title and no purchases file exists.
		tap(640,340);
		advance(20);
		assertTrue(kit.m_paymentProvider.p_IsProcessing());
		advance(1000);
		assertFalse(kit.p_IsPurchased());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("title",scene());
		assertFalse(new File(controller.get().getFilesDir(),".purchases").exists());
	}

	@Test
	public void imageStripGivesFrameSizeAndCount(){
		start();
		advance(1000);
		// The loading image's texture is a strip of four frames. Width and Height give the size of
		// one frame, 64 by 64, not of the whole strip.
		c_Image strip=c_PaymentService.m_instance.m_loadingImage.m_sprite.m_texture;
		assertEquals(64,strip.p_Width());
		assertEquals(64,strip.p_Height());
		assertEquals(4,strip.p_Frames());
	}
}
