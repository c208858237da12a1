/*
 * Drives the pads scene through touches on the game view at virtual coordinates: pads at set
 * places, transporter buttons on the bottom row, the step sequencer grid and the zoom button.
 * Small helpers find a pad by key, enter a kit from the title, wait for a scene, press buttons and
 * tell whether a pad's BASS channel is playing. After each touch a test checks song, track and
 * channel state.
 */
package com.zenlera.beatmachine;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import com.un4seen.bass.BASS;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pads scene as a user runs it: pads, transporter, save/load, zoom, step sequencer, back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w1024dp-h768dp-land-mdpi")
public class PadsSceneTest extends AppHost{
	/**
	 * X positions of the transporter buttons, all on the row at Y; press passes them to tap
	 * unchanged.
	 */
	static final int BACK=40,RECORD=130,PLAY=240,METRONOM=330,CLEAR=400,LOAD=470,SAVE=540,LEN_DOWN=600,LEN_UP=720,MODE=792,BPM_DOWN=862,BPM_UP=990,Y=698;

	c_SceneMultiplePatternSequencer s(){
		return (c_SceneMultiplePatternSequencer)c_BaseApplication.m_GetInstance().m_sceneManager.m_currentScene;
	}
	/**
	 * Walks the pads map looking for key i and returns null if no pad has that key.
	 */
	c_Soundpad pad(int i){
		c_NodeEnumerator2 e=s().m_pads.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_Node37 n=e.p_NextObject();
			if(n.p_Key()==i) return n.p_Value();
		}
		return null;
	}
	// Starts the app and enters a kit from the title: rock (bpm 100) or house (bpm 124, mono).
	void enter(boolean house){
		start();
		advance(3000);
		kit(house);
	}
	/**
	 * Unlike press, this tap scales the tile position by the virtual display's zoom and adds its
	 * offset, so it lands on the rock or house tile whatever the screen size.
	 */
	void kit(boolean house){
		c_VirtualDisplay vd=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		tap(vd.m_offsetX+(house ? 410 : 180)*vd.m_zoomX,vd.m_offsetY+340*vd.m_zoomY);
		until("pads");
		while(s().m_transporter==null) advance(10);
		advance(100);
	}
	/**
	 * Polls at most 300 times at 10 ms, about 3 s in all, then fails if the scene never came.
	 */
	void until(String name){
		for(int i=0;i<300 && !scene().equals(name);i++) advance(10);
		assertEquals(name,scene());
	}
	void press(int x){
		tap(x,Y);
		advance(20);
	}
	String msg(){
		return c_InfoMessage.m_currentMessage.m_text;
	}
	boolean sounds(c_Soundpad p){
		// BASS_ChannelIsActive returns 1 while a channel plays. A pad with no channel yet has ch 0
		// and counts as silent.
		return p.m_ch>0 && BASS.BASS_ChannelIsActive(p.m_ch)==1;
	}
	// A touch with the given pressure, held for ms.
	void press(float x,float y,float pressure,long ms){
		// Both events share one down time, so they form one gesture carrying the given pressure.
		// DOWN is followed by the hold time and UP by 10 ms.
		long down=SystemClock.uptimeMillis();
		for(int a : new int[]{MotionEvent.ACTION_DOWN,MotionEvent.ACTION_UP}){
			MotionEvent e=MotionEvent.obtain(down,SystemClock.uptimeMillis(),a,x,y,pressure,1f,0,1f,1f,0,0);
			view.dispatchTouchEvent(e);
			e.recycle();
			advance(a==MotionEvent.ACTION_DOWN ? ms : 10);
		}
	}

	@Test
	public void padsPlayAtTouchForceHoldAndFade(){
		enter(false);
		c_Soundpad one=pad(1),loop=pad(4),insensitive=pad(0);
		assertTrue(one.m_oneShot && !one.m_loop && loop.m_loop && !loop.m_oneShot && pad(7).m_hold);
		// entering switches every pad to hold: a touch unmutes the pad, a second one mutes it
		press(410,220,0.3f,50);
		assertTrue(sounds(one));
		assertEquals(0.6f,one.m_vol,0.01f); // force doubled while held
		// Layer alpha starts above 1 on a hit, and 1000 ms later it has faded to 0.1.
		assertEquals(1.4f,one.m_layerAlpha[0],0.2f);
		press(200,410,0.8f,50);
		assertTrue(sounds(loop) && !loop.m_muted);
		advance(1000);
		assertEquals(0.1f,one.m_layerAlpha[0],0.001f);
		// a second touch mutes the playing loop, a third one makes the same channel heard again
		int ch=loop.m_ch;
		press(200,410,0.8f,50);
		assertTrue(loop.m_muted && sounds(loop));
		press(200,410,0.8f,50);
		assertTrue(!loop.m_muted && loop.m_ch==ch);
		// Pad 0 ignores touch force: at pressure 0.2 its volume stays 1.
		press(200,220,0.2f,50);
		assertEquals(1f,insensitive.m_vol,0f);
		// hold off: a one-shot plays once, a loop plays while held and stops when released
		tap(512,560);
		assertFalse(one.m_hold || loop.m_hold);
		assertFalse(sounds(loop));
		press(410,220,1f,50);
		assertTrue(sounds(one));
		advance(300);
		assertFalse(sounds(one));
		// The down and up events are sent a second apart, so the loop plays while the finger is
		// down and stops after the up.
		long down=SystemClock.uptimeMillis();
		send(down,MotionEvent.ACTION_DOWN,200,410);
		advance(1000);
		assertTrue(sounds(loop));
		send(down,MotionEvent.ACTION_UP,200,410);
		advance(20);
		assertFalse(sounds(loop));
		tap(512,560);
		assertTrue(one.m_hold && loop.m_hold);
		// a sample played twice tells each of its channels' state
		c_SoundSample sfx=loop.m_sfx;
		// Playing one sample twice gives two channels. Stopping one leaves the other at state 1,
		// playing, and the stopped one at 0.
		int a=sfx.p_Play2(0,true,1f),b=sfx.p_Play2(0,true,1f);
		sfx.p_Stop2(b);
		assertEquals(1,sfx.p_ChannelState(a));
		assertEquals(0,sfx.p_ChannelState(b));
	}

	@Test
	public void transporterPlaysRecordsAndClears(){
		enter(true);
		c_Song song=s().m_song;
		c_Transporter t=s().m_transporter;
		assertEquals(124,song.m_tempo);
		assertEquals(5,pad(5).m_mono); // house is a mono kit
		// Each press halves the length from 64: 32, 16, then 8.
		for(int i=0;i<3;i++) press(LEN_DOWN);
		assertEquals("8",t.m_transporterText.m_length.m_text);
		press(PLAY);
		assertTrue(song.p_IsPlaying());
		assertEquals("Playing.",msg());
		advance(300);
		assertEquals("2",t.m_transporterText.m_position.m_text);
		assertEquals(2,clicks(t,968)); // steps 0 and 4 of 8
		press(METRONOM);
		// With the metronome off, no new playing channel appears within a second. Switching it
		// back on gives two hits in the same span again.
		assertEquals(0,clicks(t,1000));
		press(METRONOM);
		assertEquals(2,clicks(t,968)); // steps 0 and 4 of 8
		press(PLAY);
		assertFalse(song.p_IsPlaying());
		// recording starts playback; a held pad is stored at the nearest step with its length (mono)
		press(RECORD);
		assertTrue(song.p_IsPlaying() && t.m_recording);
		assertEquals("Now recording.",msg());
		advance(300);
		// The step is read just before the pad is held, so the note must land on it. Its delay is
		// the 200 ms hold, give or take 30.
		int step=song.p_GetRealCurrentInterpolatedPos();
		press(410,220,0.5f,200);
		c_Track track=song.p_GetPattern(0).p_GetTrack(1);
		assertEquals(1,track.m_notes[step].m_note);
		assertEquals(200,track.m_notes[step].m_delay,30);
		press(RECORD);
		int ch=pad(1).m_ch;
		advance(1000);
		assertNotEquals(ch,pad(1).m_ch); // played back on the next pass
		// clear empties the song and keeps the metronome's mute
		press(METRONOM);
		press(CLEAR);
		assertEquals("Song cleared.",msg());
		assertFalse(song.p_IsPlaying());
		assertEquals(0,s().m_song.p_GetPattern(0).p_GetTrack(1).m_notes[step].m_note);
		// Track 8 is the metronome track, and its mute from the earlier press survives Clear in
		// both pattern 0 and pattern 1.
		assertTrue(s().m_song.p_GetPattern(0).p_GetTrack(8).m_muted);
		assertTrue(s().m_song.p_GetPattern(1).p_GetTrack(8).m_muted);
	}
	// metronome hits heard within ms
	int clicks(c_Transporter t,long ms){
		// A hit counts only when the metronome pad gets a new channel handle that is playing,
		// checked every 10 ms. An old channel that keeps playing is not counted again.
		int n=0,last=t.m_metronomePad.m_ch;
		for(long i=0;i<ms;i+=10){
			advance(10);
			if(t.m_metronomePad.m_ch!=last && sounds(t.m_metronomePad)) n++;
			last=t.m_metronomePad.m_ch;
		}
		return n;
	}

	@Test
	public void bpmAndLengthStayInRange(){
		enter(false);
		c_Song song=s().m_song;
		press(BPM_UP);
		assertEquals(101,song.m_tempo);
		// Holding BPM_UP for 800 ms repeats the step past 110. A longer hold stops at 220, and
		// holding BPM_DOWN stops at 40.
		touch(BPM_UP,Y,BPM_UP,Y,800);
		assertTrue(song.m_tempo>110); // repeats while held
		touch(BPM_UP,Y,BPM_UP,Y,2000);
		assertEquals(220,song.m_tempo);
		press(BPM_DOWN);
		assertEquals(219,song.m_tempo);
		touch(BPM_DOWN,Y,BPM_DOWN,Y,3000);
		assertEquals(40,song.m_tempo);
		assertEquals("40",s().m_transporter.m_transporterText.m_tempo.m_text);
		// Each press doubles the length up to a cap of 512: 64, 128, 256, 512, 512. Seven halvings
		// then give 256, 128, 64, 32, 16, 8, 8, so 8 is the floor.
		for(int i=0;i<4;i++) press(LEN_UP);
		assertEquals(512,song.p_GetPattern(0).p_GetTrack(0).p_GetLength());
		for(int i=0;i<7;i++) press(LEN_DOWN);
		assertEquals(8,song.p_GetPattern(0).p_GetTrack(8).p_GetLength());
	}

	File songFile(){
		return new File(controller.get().getFilesDir(),"v2_rock");
	}

	@Test
	public void songSavesAndLoads(){
		enter(false);
		press(LOAD);
		// Loading before any save reports that the song is missing.
		assertEquals("Song not found.",msg());
		press(BPM_UP);
		press(LEN_DOWN);
		press(RECORD);
		advance(200);
		tap(410,220);
		press(RECORD);
		int notes=noteCount(s().m_song);
		assertTrue(notes>0);
		press(SAVE);
		assertEquals("Song saved.",msg());
		assertTrue(songFile().length()>0);
		// Clear, BPM_UP and LEN_UP change the song, so Load has to restore tempo 101 and length 32
		// from the file.
		press(CLEAR);
		press(BPM_UP);
		press(LEN_UP);
		press(LOAD);
		assertEquals("Song loaded.",msg());
		assertEquals(101,s().m_song.m_tempo);
		assertEquals(32,s().m_song.p_GetPattern(0).p_GetTrack(0).p_GetLength());
		assertEquals(notes,noteCount(s().m_song));
	}
	int noteCount(c_Song song){
		int n=0;
		// Track 8, the metronome, is skipped by reference, so its clicks never count as recorded
		// notes.
		for(c_Pattern p : song.m_patterns) for(c_Track t : p.m_tracks) for(c_Note x : t.m_notes) if(x.m_note>0 && t!=p.m_tracks[8]) n++;
		return n;
	}

	@Test
	public void damagedSongFileSaysErrorAndSceneRuns() throws Exception{
		enter(false);
		press(SAVE);
		byte[] good=Files.readAllBytes(songFile().toPath());
		// Three damaged files are tried: the first half of a good save, plain text, and the first
		// 18 bytes of a good save with one byte changed.
		byte[][] damaged={Arrays.copyOf(good,good.length/2),"not a song at all".getBytes(),Arrays.copyOf(good,18)};
		damaged[2][14]=(byte)0xff; // tempo negative, pattern count cut short
		for(byte[] d : damaged){
			try(FileOutputStream o=new FileOutputStream(songFile())){ o.write(d); }
			press(LOAD);
			assertEquals("Error loading song.",msg());
			press(PLAY);
			press(METRONOM);
			advance(500);
			press(PLAY);
			assertEquals("pads",scene());
			// After each failed load the scene keeps running, and the rock song keeps tempo 100
			// and name v2_rock.
			assertFalse(ended());
			assertEquals(100,s().m_song.m_tempo);
			assertEquals("v2_rock",s().m_song.m_name);
		}
	}

	@Test
	@Config(qualifiers="w2048dp-h768dp-land-mdpi")
	public void scaleButtonZoomsInAndBack(){
		enter(false);
		c_VirtualDisplay vd=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		float zoom=vd.m_zoomX,x=vd.m_offsetX;
		tap(x+110*zoom,40*zoom);
		advance(1500);
		assertEquals(768f/649,vd.m_zoomX,0.001f);
		assertEquals(768f/649,vd.m_zoomY,0.001f);
		assertEquals((2048-1024*768f/649)/2,vd.m_offsetX,0.5f);
		// The zoom button is tapped at its new screen place, worked out from the new offset and
		// zoom. This second tap restores both the zoom and the offset.
		tap(vd.m_offsetX+110*vd.m_zoomX,40*vd.m_zoomY);
		advance(1500);
		assertEquals(zoom,vd.m_zoomX,0.001f);
		assertEquals(x,vd.m_offsetX,0.5f);
	}

	@Test
	public void stepSequencerEditsScrollsAndSwitchesPatterns(){
		enter(false);
		c_StepSequencer sq=s().m_stepSequencer;
		press(MODE);
		assertTrue(sq.m_visible && !pad(0).m_visible);
		c_Track[] tr=s().m_song.p_GetPattern(0).m_tracks;
		// cells are 55 px at 64 steps, from y 120
		tap(137,202);
		// Tap 137,202 falls in column 137/55 = 2 and row (202−120)/55 = 1, so track 1 step 2; the
		// second tap clears it.
		assertEquals(1,tr[1].m_notes[2].m_note);
		tap(137,202);
		assertEquals(0,tr[1].m_notes[2].m_note);
		// Dragging across row 3 from column 4 to column 7 stores one note at step 4, with a delay
		// spanning the four steps, 4 × the tick length.
		touch(247,312,412,312,300);
		assertEquals(1,tr[3].m_notes[4].m_note);
		assertEquals(4*(int)s().m_song.p_GetTickLen(),tr[3].m_notes[4].m_delay,1);
		// the row under the last track is empty space: a drag there scrolls
		touch(600,590,300,590,300);
		assertEquals(-300,sq.m_offset.m_x,30);
		// Only the long note on track 3 remains, so the scroll drag added no note.
		assertEquals(0,noteCount(s().m_song)-1);
		// The offset follows the 300 px drag to the left, and dragging right past the start clamps
		// it back to 0.
		touch(300,590,900,590,300);
		assertEquals(0,sq.m_offset.m_x,0);
		// pattern 3 (index 2) gets the next note, and the song plays it
		c_Sprite sel=((c_PatternSelector)s().m_patternSelector).m_sprite;
		// Selector entries sit 70 px apart, starting 235 px left of the sprite's position, so
		// index 2 is the third entry.
		tap(sel.m_position.m_x-235+2*70,sel.m_position.m_y-4);
		assertEquals(2,s().m_song.m_currentPattern);
		// This sets step 0 of track 0 on pattern 2, which is now the current pattern.
		tap(27,147);
		assertEquals(1,s().m_song.p_GetPattern(2).m_tracks[0].m_notes[0].m_note);
		// The pad's channel changes once the song plays pattern 2's note.
		int ch=pad(0).m_ch;
		press(PLAY);
		advance(100);
		assertNotEquals(ch,pad(0).m_ch);
		press(MODE);
		assertTrue(!sq.m_visible && pad(0).m_visible);
	}

	@Test
	public void backButtonsAndKeyReturnToTitle(){
		enter(false);
		c_Soundpad p=pad(0);
		// The sample handle is kept so that, after leaving the scene, BASS can be asked whether it
		// was freed.
		int sample=((c_BassSoundSample)p.m_sfx).m_sample;
		tap(40,40);
		until("title");
		assertNull(p.m_sfx);
		// BASS_SampleGetInfo fails for a handle that has been freed.
		assertFalse(BASS.BASS_SampleGetInfo(sample,new BASS.BASS_SAMPLE()));
		advance(2000);
		kit(false);
		// Three ways back are checked in turn: the top-left corner, the BACK button and the system
		// back key, each one followed by entering the rock kit again.
		press(BACK);
		until("title");
		advance(2000);
		kit(false);
		controller.get().onBackPressed();
		until("title");
	}
}
