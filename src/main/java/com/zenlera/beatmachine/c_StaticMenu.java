/*
 * Lays out one menu entry per frame of a base texture in a grid, slides each entry in from a start
 * x with a staggered delay, then updates, renders and hit-tests the entries as a group. The caller
 * sets the fields directly, then calls p_Init before any touch or render. m_columns must be
 * non-zero. A touch on a locked entry starts a purchase; a touch on any other entry records its
 * index and notifies the listener.
 */
package com.zenlera.beatmachine;

class c_StaticMenu implements c_Updateable, c_Renderable, c_Shape, c_Menu, c_IOnTouchHit {
	c_Vector2D m_topLeft = null;
	c_List19 m_actors = null;
	c_Image m_baseTexture = null;
	int m_padding = 0;
	int m_paddingX = 0;
	int m_paddingY = 0;
	int m_columns = 0;
	int m_duration = 0;
	c_Transition m_transition = null;
	int m_startX = 0;
	int m_preDelay = 0;
	c_SoundManager m_soundManager = null;
	c_Rect m_rect = null;
	c_MenuCallback m_listener = null;
	public final c_StaticMenu m_StaticMenu_new() {
m_topLeft = new c_Vector2D().m_Vector2D_new(0,0);
m_actors = new c_List19().m_List_new();
return(this);
};
	public final c_StaticMenu m_StaticMenu_new2(int x, int y){
m_topLeft = new c_Vector2D().m_Vector2D_new(x,y);
m_actors = new c_List19().m_List_new();
return(this);
};
	/**  Initializes the menu taking some texture as base-texture and the given padding */
	
	public final void p_Init(){
		// Check how many elements the texture contains
		int imageFrames = m_baseTexture.p_Frames();

		// Per-axis paddings take priority; m_padding fills both only when both are zero.
		if(m_paddingX == 0 && m_paddingY == 0){
			m_paddingX = m_padding;
			m_paddingY = m_padding;
		}

		// Create the individual elements with correct coordinates
		for(int frame=0; frame<=imageFrames-1; frame++){			
			c_MenuEntry	entry = new c_MenuEntry().m_MenuEntry_new(m_baseTexture);			
			entry.m_sprite.m_frame = frame;
			float dx = m_topLeft.m_x + (frame % m_columns)*(m_paddingX+m_baseTexture.p_Width());
			float dy = m_topLeft.m_y + (frame / m_columns)*(m_paddingY+m_baseTexture.p_Height());
			// Each entry starts on its target row at x m_startX, so it animates only horizontally
			// into its cell.
			entry.p_Set11(m_startX, dy);
			entry.p_MoveTo(dx, dy, m_preDelay + (frame % m_columns)*4 + (frame / m_columns)*2).
				p_SetTransition(m_transition).
					p_SetDurationInFrames(m_duration);
			entry.p_StartAnimation();
			m_actors.p_AddLast19(entry);
		}

		// Calculate bounding box
		int w = (m_columns * (m_paddingX + m_baseTexture.p_Width()));
		// The row count is imageFrames / m_columns plus one, so 5 frames in 3 columns give 2 rows
		// of height.
		float h = ((float)Math.floor((float)(imageFrames / m_columns))+1f)*(m_paddingY+m_baseTexture.p_Height());
		// The box is shifted up and left by half a texture. It is only stored here, because hit
		// tests check each entry instead.
		m_rect = new c_Rect().m_Rect_new(m_topLeft.m_x-(m_baseTexture.p_Width()/2),m_topLeft.m_y-(m_baseTexture.p_Height()/2),(float)w,h);
	};
	@Override
	public final boolean p_IsPointInside(float x, float y) {
		boolean result = false;
		
		c_Enumerator14 itor = m_actors.p_ObjectEnumerator();
		while(itor.p_HasNext())
		{
			c_MenuEntry item = itor.p_NextObject();
			
			if (item.p_IsPointInside(x, y))
			{
				result = true;
				break;
			}
		}

		return result;
	};
	@Override
	public final void p_OnRender(){
		c_Enumerator14 itor = m_actors.p_ObjectEnumerator();
		while(itor.p_HasNext())
		{
			c_MenuEntry item = itor.p_NextObject();
			item.p_OnRender();
		}
	};
	int m_lastClickedEntry = 0;
	@Override
	public final void p_OnUpdate2(float dt) {
		c_Enumerator14 itor = m_actors.p_ObjectEnumerator();
		while(itor.p_HasNext())
		{
			c_MenuEntry item = itor.p_NextObject();
			item.p_OnUpdate2(dt);
		}
	};
	@Override
	public final void p_OnTouchHit(c_TouchEvent touchEvent) {
		// Triggers the correct callback
		m_lastClickedEntry = -1;
		// The index stays -1 if nothing is hit or only locked entries are. Index counts list
		// order, which is the frame order from p_Init.
		int index = 0;
		
		c_Enumerator14 itor = m_actors.p_ObjectEnumerator();
		while(itor.p_HasNext())
		{
			c_MenuEntry item = itor.p_NextObject();
			
			if(item.p_IsPointInside(touchEvent.m_position.m_x, touchEvent.m_position.m_y))
			{
				// Every entry under the point is handled, not just the first. A locked entry plays
				// a click and starts its purchase instead of reporting a click.
				if (item.p_IsLocked()) {
					m_soundManager.p_PlaySfx("click", 1f, 0f, -1, 0);
					item.m_iapProduct.p_Purchase();
				} else {
					// Set before the callback, which receives only the touch event, so the index
					// is already here when the listener runs.
					m_lastClickedEntry = index;
					if(m_listener!=null)
						m_listener.p_OnMenuClick(touchEvent);
				}
			}
			
			index++;
		}
	};
};
