/*
 * Scrolls a list of soundkit products vertically by dragging, leaving products with a locked
 * position where they are. p_Init shifts the unlocked products up by twice the scroll height, and
 * they slide back down over 60 updates; drags are ignored until this finishes. A touch becomes a
 * drag after moving more than 60 units or after about 30 updates. A touch released before then
 * counts as a tap on the product under it. The scroll offset is kept between minus the scroll
 * height and 0.
 */
package com.zenlera.beatmachine;

class c_ProductScroller implements c_Draggable, c_Shape, c_Updateable
{
	c_List20 m_products;
	c_Rect m_rect;
	int m_scrollHeight;
	int m_moveInSteps;
	float m_moveInDelta;
			
	boolean m_dragging;
	float m_dragTime;
	float m_dragStartY;
	float m_pos;
	
	public c_ProductScroller()
	{
		m_products = null;
		m_rect = (new c_Rect()).m_Rect_new2();		
		m_scrollHeight = 0;
		m_moveInSteps = 0;
		m_moveInDelta = 0.0f;
		
		m_dragging = false;
		m_dragTime = 0.0f;
		m_dragStartY = 0;
		m_pos = 0.0f;
	}
	
	public c_ProductScroller m_ProductScroller_new(c_List20 products)
	{
		m_products = products;
		return this;
	}
	
	public c_ProductScroller m_ProductScroller_new2()
	{
		return this;
	}
		
	public final void p_Init()
	{		
		int shift = (m_scrollHeight * 2);
		c_Enumerator16 productEnum = m_products.p_ObjectEnumerator();
		
		while (productEnum.p_HasNext()) {
			c_SoundkitProduct product = productEnum.p_NextObject();
			if (!product.m_lockPosition) {
				product.m_sprite.m_position.m_y = (product.m_sprite.m_position.m_y - shift);
			}
		}
		
		m_moveInSteps = 60;
		// With a scroll height of 100, the shift is 200, giving about 3.33 units per update over
		// 60 updates back to the start.
		m_moveInDelta = ((float)shift / (float)(m_moveInSteps));		
	}
	
	public void p_OnDragStart(c_TouchEvent touch)
	{
		m_dragging = false;
		// Counted down once per update; below zero, a held touch counts as a drag even without
		// movement.
		m_dragTime = 30.0f;
		m_dragStartY = touch.m_position.m_y;		
	}
	
	public void p_OnUpdate2(float deltaTime)
	{
		if (m_dragTime >= 0.0f) {
			m_dragTime -= 1.0f;
		}
		
		if (m_moveInSteps > 0) {
			m_moveInSteps -= 1;
			c_Enumerator16 productEnum = m_products.p_ObjectEnumerator();
			
			while (productEnum.p_HasNext()) {
				c_SoundkitProduct product = productEnum.p_NextObject();
				if (!product.m_lockPosition) {
					product.m_sprite.m_position.m_y += m_moveInDelta;					
				}
			}
		}		
	}
	
	public void p_OnDrag(c_TouchEvent touch)
	{
		if (m_moveInSteps <= 0) {			
			if (!m_dragging) {
				if (bb_math.g_Abs2(m_dragStartY - touch.m_position.m_y) > 60.0f) {
					m_dragging = true;
				}
				if (m_dragTime < 0.0f) {
					m_dragging = true;	
				}
			}
			
			if (m_dragging) {
				
				// Trims the delta so m_pos stops at -m_scrollHeight; pos -90, delta -20 and height
				// 100 give a delta of -10.
				if ((m_pos + touch.m_delta.m_y) < -m_scrollHeight) {
					float newPos = (m_pos + touch.m_delta.m_y);
					float overScrollDiff = bb_math.g_Abs2(m_scrollHeight + newPos);
					touch.m_delta.m_y += overScrollDiff;
				}
				// Likewise stops m_pos at 0 when scrolling the other way.
				if ((m_pos + touch.m_delta.m_y) > 0.0f) {
					float overScrollDiff2 = m_pos + touch.m_delta.m_y;
					touch.m_delta.m_y -= overScrollDiff2;
				}
				m_pos = m_pos + touch.m_delta.m_y;
				
				c_Enumerator16 productEnum = m_products.p_ObjectEnumerator();
				
				while (productEnum.p_HasNext()) {
					c_SoundkitProduct product = productEnum.p_NextObject();
					if (!product.m_lockPosition) {
						product.m_sprite.m_position.m_y += touch.m_delta.m_y;
					}
				}
			}
		}
	}
	
	public void p_OnDragStop(c_TouchEvent touch)
	{
		// No drag happened, so the release is treated as a tap.
		if (m_dragging == false) {
			c_Enumerator16 productEnum = m_products.p_ObjectEnumerator();
			
			while (productEnum.p_HasNext()) {
				c_SoundkitProduct product = productEnum.p_NextObject();
				if (!product.m_lockPosition && product.p_IsPointInside(touch.m_position.m_x, touch.m_position.m_y)) {
					product.p_OnTouchHit(touch);						
				}
			}
		}		
	}

	@Override
	public boolean p_IsPointInside(float x, float y)
	{
		return m_rect.p_IsPointInside(x, y);
	}
}
