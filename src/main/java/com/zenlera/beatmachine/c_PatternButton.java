/*
 * Pattern-selection button made of a two-frame button sprite plus a label sprite. Touching it
 * makes it the group's active button and switches the song to its pattern. Rendering picks frames
 * by whether the button is active.
 */
package com.zenlera.beatmachine;

class c_PatternButton extends c_Actor implements c_Renderable,c_IOnTouchHit{
	c_IPatternSelector m_patternGroup;
	c_Sprite m_chars;
	int m_charFrame;
	int m_assignedPattern;
	public final c_PatternButton m_PatternButton_new(c_IPatternSelector t_patternGroup,c_Image t_gfxButtons,c_Image t_gfxChars,int t_patternNo){
		super.m_Actor_new4(t_gfxButtons);
		this.m_patternGroup=t_patternGroup;
		this.m_chars=new c_Sprite().m_Sprite_new4(t_gfxChars);
		// Each pattern owns two label frames, 2n for normal and 2n+1 for active, so pattern 3 uses
		// frames 6 and 7.
		this.m_chars.m_frame=t_patternNo*2;
		this.m_charFrame=(int)this.m_chars.m_frame;
		// The first button built for a group becomes its active one.
		if(t_patternGroup.p_GetActiveButton()==null){
			t_patternGroup.p_SetActiveButton(this);
		}
		this.m_assignedPattern=t_patternNo;
		return this;
	}
	public final c_PatternButton m_PatternButton_new2(){
		super.m_Actor_new6();
		return this;
	}
	public final void p_OnRender(){
		if(this.m_patternGroup.p_GetActiveButton()==this){
			this.m_sprite.m_frame=1.0f;
			this.m_chars.m_frame=this.m_charFrame+1;
		}else{
			this.m_sprite.m_frame=0.0f;
			this.m_chars.m_frame=this.m_charFrame;
		}
		this.m_chars.m_position.m_x=this.m_sprite.m_position.m_x;
		this.m_chars.m_position.m_y=this.m_sprite.m_position.m_y+36.0f;
		super.p_OnRender();
		this.m_chars.p_OnRender();
	}
	public final void p_OnTouchHit(c_TouchEvent t_event){
		this.m_patternGroup.p_SetActiveButton(this);
		this.m_patternGroup.p_GetSong().p_SetCurrentPattern(this.m_assignedPattern);
	}
    c_PatternButton(){
		m_patternGroup=null;
		m_chars=null;
		m_charFrame=0;
		m_assignedPattern=0;
	}
}
