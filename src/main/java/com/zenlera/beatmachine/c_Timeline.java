/*
 * p_Start resets the delay and the index. Each later p_OnUpdate2 first counts down m_wait, then
 * starts the current tween on its first update and advances it, moving on once it finishes.
 */
package com.zenlera.beatmachine;

/**
 * Plays its tweens one after another after a delay in updates; p_Loop(-1) repeats for ever.
 */
class c_Timeline{
	c_Tween[] m_tweens=new c_Tween[0];
	int m_delay=0;
	int m_wait=0;
	int m_index=0;
	int m_loop=0;
	boolean m_running=false;
	boolean m_started=false;
	public final c_Timeline m_Timeline_new(int t_delay){
		m_delay=t_delay;
		return this;
	}
	public final void p_Push9(c_Tween t_tween){
		// Grows by one slot per push, so the array length always equals the tween count.
		m_tweens=(c_Tween[])bb_std_lang.resize(m_tweens,m_tweens.length+1,c_Tween.class);
		m_tweens[m_tweens.length-1]=t_tween;
	}
	public final void p_Loop(int t_count){
		m_loop=t_count;
	}
	public final void p_Start(){
		m_wait=m_delay;
		m_index=0;
		m_started=false;
		m_running=m_tweens.length>0;
	}
	public final void p_OnUpdate2(float t_delta){
		if(!m_running){
			return;
		}
		if(m_wait>0){
			m_wait-=1;
			return;
		}
		c_Tween t_tween=m_tweens[m_index];
		if(!m_started){
			m_started=true;
			t_tween.p_Start();
		}
		t_tween.p_OnUpdate2(t_delta);
		if(t_tween.p_IsFinished()){
			m_started=false;
			m_index+=1;
			// After the last tween the index wraps to 0; only m_loop 0 stops, so any other value
			// keeps cycling with no second delay.
			if(m_index>=m_tweens.length){
				m_index=0;
				if(m_loop==0){
					m_running=false;
				}
			}
		}
	}
}
