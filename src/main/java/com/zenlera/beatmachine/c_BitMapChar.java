/*
 * A bitmap font character whose image is loaded on demand from a resource name; the name is moved
 * to a backup once loaded.
 */
package com.zenlera.beatmachine;

class c_BitMapChar{
	int m_packedFontIndex=0;
	c_DrawingPoint m_packedPosition=new c_DrawingPoint().m_DrawingPoint_new();
	c_DrawingPoint m_packedSize=new c_DrawingPoint().m_DrawingPoint_new();
	c_BitMapCharMetrics m_drawingMetrics=new c_BitMapCharMetrics().m_BitMapCharMetrics_new();
	c_Image m_image=null;
	public final c_BitMapChar m_BitMapChar_new(){
		return this;
	}
	String m_imageResourceName="";
	public final int p_SetImageResourceName(String t_value){
		m_imageResourceName=t_value;
		return 0;
	}
	String m_imageResourceNameBackup="";
	public final int p_LoadCharImage(){
		if(!this.p_CharImageLoaded()){
			m_image=bb_graphics.g_LoadImage(m_imageResourceName,1,c_Image.m_DefaultFlags);
			// The handle is the negated drawing offset, so drawing at a point shifts the image by
			// that offset.
			m_image.p_SetHandle(-m_drawingMetrics.m_drawingOffset.m_x,-m_drawingMetrics.m_drawingOffset.m_y);
			this.m_imageResourceNameBackup=m_imageResourceName;
			// Clearing the name keeps p_CharImageLoaded true afterwards, so the image loads only
			// once.
			m_imageResourceName="";
		}
		return 0;
	}
	public final boolean p_CharImageLoaded(){
		// A character with an empty resource name counts as loaded, so p_LoadCharImage does
		// nothing for it.
		return m_image!=null || m_imageResourceName.compareTo("")==0;
	}
}
