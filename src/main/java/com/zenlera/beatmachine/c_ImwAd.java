/*
 * Shows an ad image centered in a w-by-h area over a translucent black backdrop, with a close
 * button rendered and updated on top. Touches on the close button or outside the image hide ads
 * through m_provider. Touches on the image open m_url, going through the parental gate when it is
 * enabled. m_closeButton and m_provider must be set before any touch, render or update.
 */
package com.zenlera.beatmachine;

class c_ImwAd extends c_Actor implements c_IOnTouchHit, c_ParentalGateCallback, c_IOnLoadImageComplete
{
	int m_adWidth = 0;
	int m_adHeight = 0;
	c_ImwAdProvider m_provider = null;
	String m_url = "";
	String m_trackingPixel = "";
	boolean m_useParentalGate = true;
	c_Actor m_closeButton = null;

	/**
	 * Only shrinks, keeping the aspect ratio. For example, a 600x300 image in a 400x400 area gets
	 * ratio 400/600 and becomes 400x200, so the height check then passes.
	 */
	public final void p_FitToScreen()
	{
		this.p_UpdateBoundingBox();
		int t_maxWidth= this.m_adWidth;
		int t_maxHeight=this.m_adHeight;
		
		if( this.m_boundingBox.m_size.m_x > t_maxWidth)
		{
			float t_ratio=(float)t_maxWidth / this.m_boundingBox.m_size.m_x;
			this.m_sprite.p_SetWidthInPixel(t_maxWidth);
			this.m_sprite.p_SetHeightInPixel(this.m_boundingBox.m_size.m_y * t_ratio);
			this.p_UpdateBoundingBox();
		}
		
		if( this.m_boundingBox.m_size.m_y > t_maxHeight)
		{
			float t_ratio2=(float)t_maxHeight / this.m_boundingBox.m_size.m_y;
			this.m_sprite.p_SetHeightInPixel(t_maxHeight);
			this.m_sprite.p_SetWidthInPixel(this.m_boundingBox.m_size.m_x * t_ratio2);
			this.p_UpdateBoundingBox();
		}
	}

	public final c_ImwAd m_ImwAd_new(c_Image t_image,int t_w,int t_h)
	{
		super.m_Actor_new4(t_image);
		this.m_adWidth=t_w;
		this.m_adHeight=t_h;
		// Integer division puts the sprite at the area's middle; an odd width such as 401 gives
		// 200.
		this.m_sprite.m_position.m_x=t_w / 2;
		this.m_sprite.m_position.m_y=t_h / 2;
		this.p_FitToScreen();
		return this;
	}

	public final c_ImwAd m_ImwAd_new2()
	{
		super.m_Actor_new6();
		return this;
	}

	public final void p_OnParentalGate(boolean t_fine)
	{
		// Nothing happens if the gate fails. The tracking pixel is requested only when non-empty,
		// and its completion handler ignores the result.
		if(t_fine)
		{
			if(this.m_trackingPixel.compareTo("")!=0)
			{
				bb_asyncloaders.g_LoadImageAsync(this.m_trackingPixel,1,c_Image.m_DefaultFlags,this);
			}
			Http.OpenUrl(this.m_url);
			
			m_provider.p_HideAds();
		}
	}

	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source)
	{
	}

	public final void p_OnTouchHit(c_TouchEvent t_event)
	{
		this.p_UpdateBoundingBox();
		// The close button is tested first, so it wins wherever it overlaps the ad image.
		if(this.m_closeButton.m_boundingBox.p_IsPointInside(t_event.m_position.m_x,t_event.m_position.m_y))
		{
			m_provider.p_HideAds();
		}else
		{
			if(this.m_boundingBox.p_IsPointInside(t_event.m_position.m_x,t_event.m_position.m_y))
			{
				if(this.m_url.compareTo("")!=0)
				{
					if(this.m_useParentalGate)
					{
						c_ParentalGate.m_Show(this);
					}else
					{
						p_OnParentalGate(true);
					}
				}
			}else
			{
				m_provider.p_HideAds();
			}
		}
	}

	/**
	 * Answers true for any point; p_OnTouchHit does its own bounding-box tests.
	 */
	public final boolean p_IsPointInside(float t_x,float t_y)
	{
		return true;
	}

	public final void p_OnRender()
	{
		bb_graphics.g_SetColor(0.0F,0.0F,0.0F);
		bb_graphics.g_SetAlpha(0.75F);
		bb_graphics.g_DrawRect(0.0F,0.0F,this.m_adWidth,this.m_adHeight);
		bb_graphics.g_SetAlpha(1.0F);
		bb_graphics.g_SetColor(255.0F,255.0F,255.0F);
		super.p_OnRender();
		this.m_closeButton.p_OnRender();
	}

	public final void p_OnUpdate2(float t_delta)
	{
		super.p_OnUpdate2(t_delta);
		this.m_closeButton.p_OnUpdate2(t_delta);
	}
}
