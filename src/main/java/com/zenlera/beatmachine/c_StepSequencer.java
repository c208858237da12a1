/*
 * Draws the song's current pattern as a scrollable, scaled grid of step buttons, one row per
 * non-metronome track, and edits notes by dragging along a row. A drag that starts on a cell
 * selects a run of steps on that track. p_OnDragStart places or removes the first note, p_OnDrag
 * follows the end column, and p_OnDragStop writes one note whose length spans the run. A drag that
 * starts anywhere else scrolls m_offset, which p_OnUpdate2 clamps on each update. Hit tests use
 * the same origin, offset and scale factor as rendering, and rendering refreshes the scale factor.
 */
package com.zenlera.beatmachine;

class c_StepSequencer implements c_Updateable, c_Renderable, c_Shape, c_Draggable {	
	boolean m_visible = false;
	c_Actor m_button = null;
	float m_cellWidth = 0f;
	float m_cellHeight = 0f;
	c_Song m_song = null;
	c_Transporter m_transporter = null;
	c_Rect m_rect = new c_Rect().m_Rect_new2();

	public final c_StepSequencer m_StepSequencer_new() {
m_button = new c_Actor().m_Actor_new2("gfx/sampler/buttons.png", 150, 150, 2);
// Cells are 40 pixels narrower and shorter than the button image. Sprite frame 0 is drawn for an
// empty step and frame 1 for a set one.
m_cellWidth = (float)(m_button.m_sprite.m_texture.p_Width()-40);
m_cellHeight = (float)(m_button.m_sprite.m_texture.p_Height()-40);
return(this);
};

	@Override
	public final boolean p_IsPointInside(float x, float y) {
		return m_visible && m_rect.p_IsPointInside(x, y);
	};
	
	/**
	 * Undoes the translate and scale applied in rendering. With rect x 100, offset -50, scale 0.5
	 * and cell width 110, screen x 200 gives (200-100+50)/0.5/110 = 2.7, so column 2. Points left
	 * of the grid floor to negative values.
	 */
	public final int p_GetPatternPosFromScreenCoords(c_Vector2D pos) {
		return (int)Math.floor((pos.m_x - m_rect.m_point.m_x - m_offset.m_x) / m_scaleFactor / m_cellWidth);
	};

	public final int p_GetTrackIndexFromScreenCoords(c_Vector2D pos) {
		return (int)Math.floor((pos.m_y - m_rect.m_point.m_y - m_offset.m_y) / m_scaleFactor / m_cellHeight);
	};
	
	/**
	 * -1 in all three fields means no selection is in progress, so a drag scrolls.
	 */
	int m_dragStart = -1;
	int m_dragTrack = -1;
	int m_dragEnd = -1;

	@Override
	public final void p_OnDragStart(c_TouchEvent touchEvent) {
		// Any button other than the first cancels the selection and clears the note placed at its
		// start.
		if (touchEvent.m_buttonNum > 0)
		{
			if (m_dragStart > -1)
			{
				// cancel selection on right-click
				m_song.m_patterns[m_song.m_currentPattern].m_tracks[m_dragTrack].p_SetNote(m_dragStart, 0, true, 0, 1);
			}
			m_dragStart = -1;
			m_dragEnd = -1;
			m_dragTrack = -1;
		}
		else
		{
			m_dragStart = p_GetPatternPosFromScreenCoords(touchEvent.m_position);
			m_dragEnd = m_dragStart;
			m_dragTrack = p_GetTrackIndexFromScreenCoords(touchEvent.m_position);
			// Outside the cells (left of the first column, below the last pad's row or past the end)
			// the drag scrolls.
			if (m_dragStart < 0 || m_dragTrack < 0 || m_dragTrack >= m_transporter.m_metronomePadIndex || m_dragStart >= m_song.m_patterns[m_song.m_currentPattern].m_tracks[m_dragTrack].m_len) {
				m_dragStart = -1;
				m_dragEnd = -1;
				m_dragTrack = -1;
				return;
			}
			
			// Move to the beginning of the note
			int beats = 0;
			// Walks back from the touched step. A note that is beats steps back covers the touch
			// when its delay exceeds beats ticks. With tick length 100, a note at step 3 with
			// delay 250 and a touch on step 5 is found at beats 2, so the drag starts at 3 while
			// m_dragEnd stays 5. If no note covers the touch, the start is unchanged.
			for (int i = m_dragStart; i >= 0; i--) {
				int note = m_song.m_patterns[m_song.m_currentPattern].m_tracks[m_dragTrack].p_GetNote(i);
				if (note > 0 && m_song.m_patterns[m_song.m_currentPattern].m_tracks[m_dragTrack].m_notes[i].m_delay > m_song.p_GetTickLen() * beats) {
					m_dragStart = i;
					break;
				}
				beats++;
			}
			
			if (m_song.m_patterns[m_song.m_currentPattern].m_tracks[m_dragTrack].p_GetNote(m_dragStart) == 0)
			{
				// Add a new selection
				m_song.m_patterns[m_song.m_currentPattern].m_tracks[m_dragTrack].p_SetNote(m_dragStart, 1, true, (int)m_song.p_GetTickLen(), 1);
			}
			else
			{
				// A touch on the note's first step removes it. A touch further inside resets it to
				// one tick long, and p_OnDragStop then sets its final length.
				if (m_dragStart == m_dragEnd)
				{
					// Remove single-beat selection
					m_song.m_patterns[m_song.m_currentPattern].m_tracks[m_dragTrack].p_SetNote(m_dragStart, 0, true, 0, 1);
				}
				else
				{
					// Remake non-singlebeat selection
					m_song.m_patterns[m_song.m_currentPattern].m_tracks[m_dragTrack].p_SetNote(m_dragStart, 1, true, (int)m_song.p_GetTickLen(), 1);
				}
			}
		}
	};

	@Override
	public final void p_OnDrag(c_TouchEvent touchEvent) {
		// The selection stays on the track it started on. Only the end column follows the finger,
		// and it may fall before the start.
		if (m_dragStart > -1)
		{
			// Select notes
			m_dragEnd = p_GetPatternPosFromScreenCoords(touchEvent.m_position);
		}
		else
		{
			// Scroll
			m_offset.m_x += touchEvent.m_delta.m_x;
			m_offset.m_y += touchEvent.m_delta.m_y;
		}
	};

	@Override
	public final void p_OnDragStop(c_TouchEvent touchEvent) {
		if (m_dragStart >= -1)
		{
			// A drag that ends left of its start leaves the note as p_OnDragStart set it.
			if (m_dragEnd >= m_dragStart) {
				// Assure nothing changed the pattern under us
				c_Pattern pattern = m_song.m_patterns[m_song.m_currentPattern];
				
				if (m_dragTrack >= 0 &&
					m_dragTrack < bb_std_lang.length(pattern.m_tracks) &&
					m_dragStart >= 0 &&
					m_dragStart < bb_std_lang.length(pattern.m_tracks[m_dragTrack].m_notes)) {
					
					c_Track track = pattern.m_tracks[m_dragTrack];
					int note = track.p_GetNote(m_dragStart);
					// A single step that the drag start toggled off stays off.
					if (note == 0 && m_dragEnd <= m_dragStart)
					{
						// It is expected that selecting sustain here would remove the entire note
						track.p_SetNote(m_dragStart, 0, true, 0, 1); // clear nonmoving
					}
					else
					{
						// With more-than-single-beat notes - just keep the selection, take into account shifting
						track.p_SetNote(m_dragStart, 1, true, (int)(m_song.p_GetTickLen() * (m_dragEnd + 1 - m_dragStart)), 1);
					}
					
					// Steps covered by the run are cleared. With start 2, end 4 and tick length
					// 100, the start note gets delay 300 and steps 3 and 4 are emptied.
					for (int i = m_dragStart + 1; i <= m_dragEnd; i++)
					{
						// Remove all shifting notes
						track.p_SetNote(i, 0, true, 0, 1);
					}
				}
			}
			// The fields are reset even when the bounds check failed, so the next drag begins with
			// no selection.
			m_dragTrack = -1;
			m_dragStart = -1;
			m_dragEnd = -1;
		}
	};


	/**
	 * Scroll offset in screen pixels, kept between the negative content overflow and 0.
	 */
	c_Vector2D m_offset = c_Vector2D.m_Zero();
	float m_scaleFactor = 1f;
	
	public final void p_UpdateScaleFactor() {
		int trackLen = bb_std_lang.length(m_song.m_patterns[m_song.m_currentPattern].m_tracks[0].m_notes);
		// Fits a whole row into the rect width, clamped to 0.5..1. An 800-pixel rect and 16 steps
		// of 110 give 0.45, which is raised to 0.5. Track 0's length is used for every track.
		m_scaleFactor = bb_math.g_Min2(1f, bb_math.g_Max2(0.5f, m_rect.m_size.m_x / (m_cellWidth * trackLen)));
	};

	@Override
	public final void p_OnRender() {
		if (!m_visible) {
			return;
		}
		
		p_UpdateScaleFactor();
		
		// Clips drawing to the rect so scrolled cells don't spill outside it.
		c_MatrixHelper.m_SetScissorRelative(m_rect.m_point.m_x, m_rect.m_point.m_y, m_rect.m_size.m_x, m_rect.m_size.m_y);

		c_Pattern pattern = m_song.m_patterns[m_song.m_currentPattern];
		bb_std_lang.length(pattern.m_tracks);

		int ypos = 0;
		bb_graphics.g_PushMatrix();
		int trackLen = bb_std_lang.length(pattern.m_tracks[0].m_notes);
		bb_graphics.g_Translate(m_rect.m_point.m_x + m_offset.m_x, m_rect.m_point.m_y + m_offset.m_y); // This is our base for everything else
		bb_graphics.g_Scale(m_scaleFactor, m_scaleFactor);

		// draw the selection under everything else
		if (m_dragStart > -1 && m_dragEnd > m_dragStart) {
			bb_graphics.g_SetAlpha(0.4f);
			bb_graphics.g_SetColor(255, 0, 0);
			bb_graphics.g_DrawRect(m_dragStart * m_cellWidth, m_dragTrack * m_cellHeight, (m_dragEnd + 1 - m_dragStart)  * m_cellWidth, m_cellHeight);
			bb_graphics.g_SetColor(255,255,255);
			bb_graphics.g_SetAlpha(1f);
		}
		
		for (c_Track track: pattern.m_tracks) {
			// skip metronome track
			if (track.m_assignedPad == m_transporter.m_metronomePad) {
				continue;
			}
			for (int col=0; col < trackLen; col++) {							
				
				m_button.p_Set11(col * m_cellWidth + m_cellWidth / 2f, ypos * m_cellHeight + m_cellHeight / 2f);
				
				if (track.m_notes[col] != null && track.m_notes[col].m_note != 0) {
					m_button.m_sprite.m_frame = 1f;
				} else {
					m_button.m_sprite.m_frame = 0f;
				}

				// The playhead column is drawn at full alpha and every other column at half.
				if (m_song.m_currentPos == col) {
					m_button.m_sprite.m_alpha = 1f;
				} else {
					m_button.m_sprite.m_alpha = 0.5f;
				}
				
				bb_graphics.g_SetColor(0,0,255);
				bb_graphics.g_SetAlpha(0.4f);
				int len = 1;
				if (track.m_notes[col] != null) {
					// Each tick of delay past the start adds a cell to the blue bar: delay 150
					// with tick length 100 gives 2 cells. A one-cell length draws no bar.
					len = (int)Math.floor(track.m_notes[col].m_delay / m_song.p_GetTickLen()) + 1;
				}
				if (len > 1) {
					bb_graphics.g_DrawRect(col * m_cellWidth, ypos * m_cellHeight, len * m_cellWidth, m_cellHeight);
				}
				bb_graphics.g_SetAlpha(1f);
				bb_graphics.g_SetColor(255,255,255);
				
				m_button.p_OnRender();
				bb_graphics.g_SetColor(255, 255, 255);					
				bb_graphics.g_SetAlpha(1f);
			}
			ypos++;
			// draw the track label
			bb_graphics.g_PushMatrix();
			// Undoing the scale keeps labels at normal text size, and subtracting offset x pins
			// them to the left edge while the grid scrolls sideways.
			bb_graphics.g_Scale(1f / m_scaleFactor, 1f / m_scaleFactor);
			bb_graphics.g_Translate(-m_offset.m_x, (ypos - 1) * m_cellHeight * m_scaleFactor + m_cellHeight * m_scaleFactor / 3);
			
			bb_graphics.g_DrawText("T" + String.valueOf(ypos), 0, 0,0,0);
			
			bb_graphics.g_PopMatrix();
		}

		// draw beat numbers
		bb_graphics.g_PushMatrix();
		// Beat numbers are drawn every 4 steps and pinned to the top by cancelling the vertical
		// offset.
		bb_graphics.g_Scale(1f / m_scaleFactor, 1f / m_scaleFactor);
		bb_graphics.g_Translate(0, -m_offset.m_y);
		for (int col=0; col < trackLen; col+=4) {							
			bb_graphics.g_DrawText("P" + String.valueOf(col), col * m_cellWidth * m_scaleFactor + m_cellWidth * m_scaleFactor / 3, 0,0,0);
		}
		bb_graphics.g_PopMatrix();	
		
		bb_graphics.g_PopMatrix();
			
		c_MatrixHelper.m_ResetScissor(bb_std_lang.emptyFloatArray);
	};

	public final void p_CheckOffsetBoundaries() {
		float maxX = bb_std_lang.length(m_song.m_patterns[m_song.m_currentPattern].m_tracks[0].m_notes) * m_cellWidth * m_scaleFactor - m_rect.m_size.m_x;
		// The vertical extent uses one row fewer than the track count, matching the metronome row
		// that rendering skips.
		float maxY = (bb_std_lang.length(m_song.m_patterns[m_song.m_currentPattern].m_tracks) - 1) * m_cellHeight * m_scaleFactor - m_rect.m_size.m_y;
		
		// Lower bounds are applied first, then 0 as the upper bound. When the grid is smaller than
		// the rect, maxX is negative, say -200, so x is first raised to 200 and then forced back
		// to 0.
		if (m_offset.m_x < -maxX) {
			m_offset.m_x = -maxX;
		}
		if (m_offset.m_y < -maxY) {
			m_offset.m_y = -maxY;
		}
		if (m_offset.m_x > 0) {
			m_offset.m_x = 0;
		}
		if (m_offset.m_y > 0) {
			m_offset.m_y = 0;
		}
	};
	
	@Override
	public final void p_OnUpdate2(float dt) {
		// dt is unused; each update only clamps the scroll offset.
		p_CheckOffsetBoundaries();
	};
}
