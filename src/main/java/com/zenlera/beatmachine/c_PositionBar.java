/*
 * Draws a fading marker at each step of the current pattern's first track. On each update, the
 * step at the song's current position is set to full alpha and every step fades by 0.02.
 */
package com.zenlera.beatmachine;

class c_PositionBar implements c_Updateable, c_Renderable
{
	c_Sprite m_sprite;
	c_Song m_song;
	float[] m_alphaBar;

	
	public final c_PositionBar m_PositionBar_new(String img)
	{			
		m_sprite = (new c_Sprite()).m_Sprite_new2(img);
		
		// The bar sits 3 units above the bottom of the virtual display.
		m_sprite.m_position.m_y = (c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight - 3.0f);
		m_sprite.m_texture.p_SetHandle(69.0f, 27.0f);
			
		return this;
	}

	public c_PositionBar()
	{
		m_sprite = null;
		m_song = null;
		// One alpha value per step, with room for 512 steps.
		m_alphaBar = new float[512];
	}
	
	public final c_PositionBar m_PositionBar_new2()
	{
		return this;
	}
	
	public void p_OnUpdate2(float deltaTime)
	{
		for(int i = 0 ; i <= m_song.p_GetPattern(m_song.m_currentPattern).p_GetTrack(0).p_GetLength() - 1; i++) {
			if (m_song.m_currentPos == i) {
				m_alphaBar[i] = 1.0f;
			}
			// At 0.02 per update, a lit step fades out after 50 updates.
			m_alphaBar[i] -= 0.02f;
			if (m_alphaBar[i] < 0.0f) {
				m_alphaBar[i] = 0.0f;
			}
		}
	}
	
	public final float p_GetPosInPercent(int pos)
	{
		int theValue = bb_math.g_Clamp(pos, 0, pos);
		int theMax = m_song.p_GetPattern(m_song.m_currentPattern).p_GetTrack(0).p_GetLength();
		// Maps step i to i/(length-1); with 16 steps, step 15 gives 1.0 and the marker lands at
		// the right edge.
		return ((float)theValue / (theMax - 1));
	}
		
	public void p_OnRender()
	{		
		for(int i = 0; i <= m_song.p_GetPattern(m_song.m_currentPattern).p_GetTrack(0).p_GetLength() - 1; i++) {
			if(m_alphaBar[i] > 0.0f) {
				m_sprite.m_alpha = m_alphaBar[i];
				m_sprite.m_position.m_x = (p_GetPosInPercent(i) * c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth + 0.0f);
				m_sprite.p_OnRender();
			}
		}		
	}
}
