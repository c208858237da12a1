/*
 * Collects platform input into per-frame state for key codes 0–511. Joystick buttons use codes
 * from 256 and touches from 384. BeginUpdate polls joysticks, events arriving through p_KeyEvent,
 * p_MouseEvent, p_TouchEvent and p_MotionEvent update down flags, hit counts and positions, and
 * EndUpdate clears the frame's hits and typed characters. Hit counts and characters are therefore
 * only readable between the events and EndUpdate.
 */
package com.zenlera.beatmachine;

class c_InputDevice{
	c_JoyState[] m__joyStates;
	boolean[] m__keyDown;
	int m__keyHitPut;
	/**
	 * Lists which m__keyHit entries were raised this frame, so EndUpdate can zero just those. At
	 * most 33 hits are recorded per frame.
	 */
	int[] m__keyHitQueue;
	int[] m__keyHit;
	int m__charGet;
	int m__charPut;
	int[] m__charQueue;
	float m__mouseX;
	float m__mouseY;
	float[] m__touchX;
	float[] m__touchY;
	float[] m__touchForce;
	float[] m__touchMaximumPossibleForce;
	float m__accelX;
	float m__accelY;
	float m__accelZ;
	public c_InputDevice(){
		m__joyStates=new c_JoyState[4];
		m__keyDown=new boolean[512];
		m__keyHitPut=0;
		m__keyHitQueue=new int[33];
		m__keyHit=new int[512];
		m__charGet=0;
		m__charPut=0;
		m__charQueue=new int[32];
		m__mouseX=.0f;
		m__mouseY=.0f;
		m__touchX=new float[32];
		m__touchY=new float[32];
		m__touchForce=new float[32];
		m__touchMaximumPossibleForce=new float[32];
		m__accelX=.0f;
		m__accelY=.0f;
		m__accelZ=.0f;
	}
	public final c_InputDevice m_InputDevice_new(){
		for(int t_i=0;t_i<4;t_i=t_i+1){
			m__joyStates[t_i]=new c_JoyState().m_JoyState_new();
		}
		return this;
	}
	public final void p_PutKeyHit(int t_key){
		// Once the queue is full, further hits in this frame are dropped without counting.
		if(m__keyHitPut==bb_std_lang.length(m__keyHitQueue)){
			return;
		}
		m__keyHit[t_key]+=1;
		m__keyHitQueue[m__keyHitPut]=t_key;
		m__keyHitPut+=1;
	}
	public final void p_BeginUpdate(){
		for(int t_i=0;t_i<4;t_i=t_i+1){
			c_JoyState t_state=m__joyStates[t_i];
			// Polling stops at the first joystick that reports failure, so later joysticks are
			// skipped that frame.
			if(!BBGame.Game().PollJoystick(t_i,t_state.m_joyx,t_state.m_joyy,t_state.m_joyz,t_state.m_buttons)){
				break;
			}
			for(int t_j=0;t_j<32;t_j=t_j+1){
				// Joystick 1, button 3 maps to 256+32+3 = 291.
				int t_key=256+t_i*32+t_j;
				if(t_state.m_buttons[t_j]){
					// Only a rising edge counts as a hit; a held button sets its flag once.
					if(m__keyDown[t_key]==false){
						m__keyDown[t_key]=true;
						p_PutKeyHit(t_key);
					}
				}else{
					m__keyDown[t_key]=false;
				}
			}
		}
	}
	public final void p_EndUpdate(){
		for(int t_i=0;t_i<m__keyHitPut;t_i=t_i+1){
			m__keyHit[m__keyHitQueue[t_i]]=0;
		}
		m__keyHitPut=0;
		m__charGet=0;
		m__charPut=0;
	}
	public final void p_KeyEvent(int t_event,int t_data){
		if(t_event==1){
			if(m__keyDown[t_data]==false){
				m__keyDown[t_data]=true;
				p_PutKeyHit(t_data);
				// Key 1 (first mouse button) and key 384 (first touch) mirror each other, so
				// either input reads as both.
				if(t_data==1){
					m__keyDown[384]=true;
					p_PutKeyHit(384);
				}else{
					if(t_data==384){
						m__keyDown[1]=true;
						p_PutKeyHit(1);
					}
				}
			}
		}else{
			if(t_event==2){
				if(m__keyDown[t_data]==true){
					m__keyDown[t_data]=false;
					if(t_data==1){
						m__keyDown[384]=false;
					}else{
						if(t_data==384){
							m__keyDown[1]=false;
						}
					}
				}
			}else{
				if(t_event==3){
					// Up to 32 typed characters are kept per frame; extras are dropped.
					if(m__charPut<bb_std_lang.length(m__charQueue)){
						m__charQueue[m__charPut]=t_data;
						m__charPut+=1;
					}
				}
			}
		}
	}
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_event==4){
			// Mouse button n becomes key 1+n; events 4 and 5 press and release it, and only 4 and
			// 6 update the position.
			p_KeyEvent(1,1+t_data);
		}else{
			if(t_event==5){
				p_KeyEvent(2,1+t_data);
				return;
			}else{
				if(t_event!=6){
					return;
				}
			}
		}
		m__mouseX=t_x;
		m__mouseY=t_y;
		// The mouse also drives touch slot 0, keeping touch queries valid on mouse input.
		m__touchX[0]=t_x;
		m__touchY[0]=t_y;
	}
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y,float t_force,float t_maximumPossibleForce){
		if(t_event==7){
			// Touch n becomes key 384+n. Release clears its force but keeps the last position.
			p_KeyEvent(1,384+t_data);
		}else{
			if(t_event==8){
				p_KeyEvent(2,384+t_data);
				m__touchForce[t_data]=0.0f;
				return;
			}else{
				if(t_event!=9){
					return;
				}
			}
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		m__touchForce[t_data]=t_force;
		m__touchMaximumPossibleForce[t_data]=t_maximumPossibleForce;
		// Touch 0 also moves the mouse position.
		if(t_data==0){
			m__mouseX=t_x;
			m__mouseY=t_y;
		}
	}
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		if(t_event==10){
			m__accelX=t_x;
			m__accelY=t_y;
			m__accelZ=t_z;
		}
	}
	public final float p_TouchX(int t_index){
		if(t_index>=0 && t_index<32){
			return m__touchX[t_index];
		}
		return 0.0f;
	}
	public final float p_TouchY(int t_index){
		if(t_index>=0 && t_index<32){
			return m__touchY[t_index];
		}
		return 0.0f;
	}
	public final boolean p_KeyDown(int t_key){
		// Key 0 and codes outside 1–511 always read as not down.
		if(t_key>0 && t_key<512){
			return m__keyDown[t_key];
		}
		return false;
	}
	public final float p_MouseX(){
		return m__mouseX;
	}
	public final float p_MouseY(){
		return m__mouseY;
	}
	public final float p_TouchMaximumPossibleForce(int t_index){
		if(t_index>=0 && t_index<32){
			return m__touchMaximumPossibleForce[t_index];
		}
		return 0.0f;
	}
	public final float p_TouchForce(int t_index){
		if(t_index>=0 && t_index<32){
			return m__touchForce[t_index];
		}
		return 0.0f;
	}
	public final int p_KeyHit(int t_key){
		if(t_key>0 && t_key<512){
			return m__keyHit[t_key];
		}
		return 0;
	}
	public final int p_GetChar(){
		// Returns 0 once every character queued this frame has been read.
		if(m__charGet==m__charPut){
			return 0;
		}
		int t_chr=m__charQueue[m__charGet];
		m__charGet+=1;
		return t_chr;
	}
}
