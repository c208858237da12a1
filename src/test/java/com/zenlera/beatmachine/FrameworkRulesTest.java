package com.zenlera.beatmachine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The framework's rules through the scenes: components in namespaces, touches on buttons, drags. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w1024dp-h768dp-land-mdpi")
public class FrameworkRulesTest extends AppHost{
	static class Probe implements c_Updateable,c_Renderable{
		int updates,renders;
		public void p_OnUpdate2(float t_delta){ updates++; }
		public void p_OnRender(){ renders++; }
	}

	c_SceneMultiplePatternSequencer pads(){
		start();
		advance(3000);
		tap(180,340);
		advance(1000);
		assertEquals("pads",scene());
		return (c_SceneMultiplePatternSequencer)c_BaseApplication.m_GetInstance().m_sceneManager.m_currentScene;
	}

	// Leaving the pads clears "currentScene"; removing the transporter clears "Transporter" inside that walk.
	@Test
	public void componentsStopWhenTheirNamespaceIsClearedEvenReentrantly(){
		c_Transporter tr=pads().m_transporter;
		c_EventManager em=c_BaseApplication.m_GetInstance().m_eventManager;
		Probe inTransporter=new Probe(),inScene=new Probe();
		em.p_RegisterComponent(inTransporter,"Transporter",127);
		em.p_RegisterComponent(inScene,"currentScene",127);
		advance(100);
		assertTrue(inTransporter.updates>0 && inTransporter.renders>0 && inScene.updates>0 && inScene.renders>0);
		tap(40,698);
		advance(1500);
		assertEquals("title",scene());
		assertNull(em.p_Find(tr));
		assertNull(em.p_Find(tr.m_bpmUp));
		assertNull(em.p_Find(inTransporter));
		assertNull(em.p_Find(inScene));
		int u=inTransporter.updates,r=inTransporter.renders,u2=inScene.updates,r2=inScene.renders;
		advance(100);
		assertEquals(u,inTransporter.updates);
		assertEquals(r,inTransporter.renders);
		assertEquals(u2,inScene.updates);
		assertEquals(r2,inScene.renders);
	}

	@Test
	public void transporterButtonClicksOnceAndOnlyWhenReleasedOnIt(){
		c_SceneMultiplePatternSequencer s=pads();
		c_TransporterButton bpmUp=s.m_transporter.m_bpmUp;
		int tempo=s.m_song.m_tempo;
		tap(990,698);
		advance(20);
		assertEquals(tempo+1,s.m_song.m_tempo);
		// pressed, slid off and lifted outside: no click, and the button shows its normal frame again
		long down=SystemClock.uptimeMillis();
		send(down,MotionEvent.ACTION_DOWN,990,698);
		advance(100);
		assertEquals(1f,bpmUp.m_sprite.m_frame,0f);
		send(down,MotionEvent.ACTION_MOVE,990,600);
		advance(50);
		send(down,MotionEvent.ACTION_UP,990,600);
		advance(50);
		assertEquals(tempo+1,s.m_song.m_tempo);
		assertEquals(0f,bpmUp.m_sprite.m_frame,0f);
	}

	@Test
	public void dragOverTheScrollerMovesTheKits(){
		start();
		advance(3000);
		c_List20 products=((c_SceneMusicMenu)c_BaseApplication.m_GetInstance().m_sceneManager.m_currentScene).m_products;
		c_SoundkitProduct kit=products.p_ObjectEnumerator().p_NextObject();
		float y=kit.m_sprite.m_position.m_y;
		// past 60 px the kits follow the finger, by its move since the last update
		long down=SystemClock.uptimeMillis();
		send(down,MotionEvent.ACTION_DOWN,512,520);
		advance(50);
		send(down,MotionEvent.ACTION_MOVE,512,450);
		advance(50);
		assertEquals(y-70,kit.m_sprite.m_position.m_y,0.01f);
		send(down,MotionEvent.ACTION_MOVE,512,500);
		advance(50);
		assertEquals(y-20,kit.m_sprite.m_position.m_y,0.01f);
		send(down,MotionEvent.ACTION_UP,512,500);
		advance(50);
		assertEquals("title",scene());
	}

	// A carousel right of the screen's left edge rests with its first entry at its own x, and its last at its right edge.
	@Test
	public void carouselAwayFromTheEdgeRestsWithinItsRange(){
		start();
		advance(1000);
		c_Carousel car=new c_Carousel().m_Carousel_new2(50,140,600,0);
		for(int i=0;i<5;i++) car.p_AddImage(c_FairlightResourceManager.m_GetImage("menu/entry.png",1,c_Image.m_DefaultFlags));
		car.p_Init();
		for(int i=0;i<1000;i++) car.p_OnUpdate2(1f);
		assertEquals(0,car.m_offset,0.5f);
		car.m_offset=400;
		for(int i=0;i<1000;i++) car.p_OnUpdate2(1f);
		assertEquals(5*160-600,car.m_offset,0.5f);
	}

	// The parental gate asks a sum: a wrong answer is refused and told, only the right one lets the action through.
	@Test
	public void parentalGateLetsOnlyTheRightAnswerThrough(){
		start();
		advance(1000);
		Boolean[] answer={null};
		for(boolean right : new boolean[]{false,true}){
			answer[0]=null;
			c_ParentalGate.m_Show(ok->answer[0]=ok);
			assertNull(answer[0]);
			AlertDialog d=ShadowAlertDialog.getLatestAlertDialog();
			String[] sum=shadowOf(d).getMessage().toString().replaceAll("[^0-9+]","").split("\\+");
			String result=String.valueOf(Integer.parseInt(sum[0])+Integer.parseInt(sum[1]));
			int b=d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString().equals(result)==right ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
			d.getButton(b).performClick();
			advance(50);
			assertEquals(right,answer[0]);
			if(!right) assertEquals("The answer was not correct.",shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
	}
}
