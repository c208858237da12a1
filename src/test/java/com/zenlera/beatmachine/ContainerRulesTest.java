/*
 * Each test starts the app, builds or reaches one container, runs the pass that walks it, and
 * checks what is left. The containers are the static list of playing notes, the payment service's
 * watched purchases, the sequencer's pads keyed by index, and the async event sources that remain
 * after sound loads.
 */
package com.zenlera.beatmachine;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The container rules, each through the code that relies on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w1024dp-h768dp-land-mdpi")
public class ContainerRulesTest extends AppHost{
	@Test
	public void playingNotesEndWhileTheirListIsWalked(){
		start();
		c_Soundpad pad=new c_Soundpad().m_Soundpad_new2();
		c_Note[] notes=new c_Note[4];
		for(int i=0;i<notes.length;i++){
			notes[i]=new c_Note().m_Note_new();
			notes[i].m_pad=pad;
			// All four notes started 100 ms ago, so notes 0, 1 and 3, with 10 ms delays, are over.
			// Note 2, at 60000 ms, is still playing, so the update has to remove entries both
			// before and after the one it keeps.
			notes[i].m_delay=i==2 ? 60000 : 10;
			notes[i].m_startedAt=bb_app.g_Millisecs()-100;
			c_Track.m_playingNotes.p_AddLast23(notes[i]);
		}
		c_Track.m_UpdatePlayingNotes();
		c_Enumerator18 e=c_Track.m_playingNotes.p_ObjectEnumerator();
		assertSame(notes[2],e.p_NextObject());
		assertFalse(e.p_HasNext());
	}

	@Test
	public void watchedPurchasesAreReportedAndDroppedInOnePass(){
		start();
		advance(2000);
		c_PaymentService ps=c_PaymentService.m_instance;
		List<String> seen=new ArrayList<>();
		ps.p_SetPaymentReceiver(p->seen.add(p.p_GetId()));
		ps.p_WatchPurchase("unlockall");
		ps.p_WatchPurchase("kit3");
		advance(50);
		// The purchases are watched as unlockall then kit3, yet kit3 is reported first, and the
		// single advance(50) both reports and removes them.
		assertEquals(Arrays.asList("kit3","unlockall"),seen);
		assertFalse(ps.m_watchPurchase.p_ObjectEnumerator().p_HasNext());
	}

	@Test
	public void padsGetTheTracksOfTheirKeys(){
		start();
		advance(3000);
		tap(180,340);
		advance(1000);
		c_SceneMultiplePatternSequencer s=(c_SceneMultiplePatternSequencer)c_BaseApplication.m_GetInstance().m_sceneManager.m_currentScene;
		c_Transporter tr=s.m_transporter;
		// key counts up from 0, so the loop also proves that the keys come in order with no gaps.
		int count=s.m_pads.p_Count(),key=0;
		assertTrue(count>2);
		c_NodeEnumerator2 e=s.m_pads.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_Node37 n=e.p_NextObject();
			assertEquals(key++,n.p_Key());
			for(c_Pattern p : s.m_song.m_patterns) assertSame(n.p_Value(),p.p_GetTrack(n.p_Key()).m_assignedPad);
			assertEquals(n.p_Key(),n.p_Value().m_index);
		}
		assertEquals(count,key);
		// With pad keys 0 to count-1, the metronome takes the index just past them, which equals
		// count.
		assertEquals(count,tr.m_metronomePadIndex);
		// a pad set again under its key replaces the old one
		c_Soundpad other=new c_Soundpad().m_Soundpad_new2();
		s.m_pads.p_Set18(2,other);
		tr.p_AssignPads();
		assertEquals(count,tr.m_metronomePadIndex);
		// After key 2 is replaced and AssignPads runs, the new pad is the one assigned to track 2
		// (checked here on pattern 8) and takes index 2. The metronome index does not move.
		assertSame(other,s.m_song.p_GetPattern(8).p_GetTrack(2).m_assignedPad);
		assertEquals(2,other.m_index);
	}

	@Test
	public void asyncLoadsThatEndAllReportInOneUpdate(){
		start();
		advance(2000);
		c_SoundManager sm=c_BaseApplication.m_soundManager;
		sm.m_directory="sfx/";
		for(int i=1;i<=3;i++) sm.p_LoadAsync("rock/"+i,"s"+i,true);
		// One update call has to finish all three loads and drop their loaders from the sources.
		bb_asyncevent.g_UpdateAsyncEvents();
		for(int i=1;i<=3;i++) assertNotNull(sm.m_sounds.p_ValueForKey("s"+i));
		for(int i=0;i<bb_asyncevent.g__sources.p_Length2();i++) assertFalse(bb_asyncevent.g__sources.p_Get2(i) instanceof c_AsyncSoundLoader);
	}
}
