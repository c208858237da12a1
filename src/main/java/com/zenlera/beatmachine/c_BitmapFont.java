package com.zenlera.beatmachine;

import com.monkey.LangUtil;

/**
 * Bitmap font from a text file (data-relative path), one entry per line, fields separated by
 * spaces or tabs:
 *   height <line height>
 *   page <image path>                       pages are numbered 0, 1, ... in file order
 *   <char code> <page> <x> <y> <w> <h> <offsetX> <offsetY> <advance>
 * Text is drawn with the current colour, y at the top of the line. The boolean (dynamic loading)
 * makes no difference for this format.
 */
class c_BitmapFont{
	c_BitMapChar[] m_chars=new c_BitMapChar[256];
	c_Image[] m_pages=new c_Image[0];
	int m_height=0;
	public final c_BitmapFont m_BitmapFont_new(String t_file,boolean t_dynamicLoad){
		String t_data=bb_app.g_LoadString(t_file);
		if(t_data.compareTo("")==0){
			bb_std_lang.error("Font not found: "+t_file);
		}
		String[] t_lines=bb_std_lang.split(bb_std_lang.replace(bb_std_lang.replace(t_data,"\r","\n"),"\t"," "),"\n");
		for(int t_l=0;t_l<bb_std_lang.length(t_lines);t_l=t_l+1){
			String t_line=t_lines[t_l].trim();
			while(t_line.indexOf("  ")!=-1){
				t_line=bb_std_lang.replace(t_line,"  "," ");
			}
			String[] t_f=bb_std_lang.split(t_line," ");
			if(t_f[0].compareTo("height")==0){
				m_height=LangUtil.parseInt(t_f[1]);
			}else if(t_f[0].compareTo("page")==0){
				c_Image t_page=bb_graphics.g_LoadImage(t_f[1],1,c_Image.m_DefaultFlags);
				if(t_page==null){
					bb_std_lang.error("Font page not found: "+t_f[1]);
				}
				t_page.p_SetHandle(.0f,.0f);
				m_pages=(c_Image[])bb_std_lang.resize(m_pages,m_pages.length+1,c_Image.class);
				m_pages[m_pages.length-1]=t_page;
			}else if(bb_std_lang.length(t_f)==9){
				int t_code=LangUtil.parseInt(t_f[0]);
				if(t_code>=m_chars.length){
					m_chars=(c_BitMapChar[])bb_std_lang.resize(m_chars,t_code+1,c_BitMapChar.class);
				}
				c_BitMapChar t_c=(new c_BitMapChar()).m_BitMapChar_new();
				t_c.m_packedFontIndex=LangUtil.parseInt(t_f[1]);
				t_c.m_packedPosition.m_x=(float)(LangUtil.parseInt(t_f[2]));
				t_c.m_packedPosition.m_y=(float)(LangUtil.parseInt(t_f[3]));
				t_c.m_packedSize.m_x=(float)(LangUtil.parseInt(t_f[4]));
				t_c.m_packedSize.m_y=(float)(LangUtil.parseInt(t_f[5]));
				t_c.m_drawingMetrics.m_drawingOffset.m_x=p_Signed(t_f[6]);
				t_c.m_drawingMetrics.m_drawingOffset.m_y=p_Signed(t_f[7]);
				t_c.m_drawingMetrics.m_drawingSize.m_x=t_c.m_packedSize.m_x;
				t_c.m_drawingMetrics.m_drawingSize.m_y=t_c.m_packedSize.m_y;
				t_c.m_drawingMetrics.m_drawingWidth=(float)(LangUtil.parseInt(t_f[8]));
				m_chars[t_code]=t_c;
			}
		}
		return this;
	}
	public final float p_Signed(String t_s){
		if(t_s.startsWith("-")){
			return -(float)(LangUtil.parseInt(t_s.substring(1)));
		}
		return (float)(LangUtil.parseInt(t_s));
	}
	public final c_BitMapChar p_GetChar(int t_code){
		if(t_code<m_chars.length){
			return m_chars[t_code];
		}
		return null;
	}
	public final float p_GetTextWidth(String t_text){
		float t_w=.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_BitMapChar t_c=p_GetChar((int)t_text.charAt(t_i));
			if(t_c!=null){
				t_w+=t_c.m_drawingMetrics.m_drawingWidth;
			}
		}
		return t_w;
	}
	public final int p_GetFontHeight(){
		return m_height;
	}
	// align 1 = left, 2 = centred, 3 = right of t_x; characters missing from the font are skipped.
	public final void p_DrawText(String t_text,float t_x,float t_y,int t_align){
		if(t_align==2){
			t_x-=p_GetTextWidth(t_text)/2.0f;
		}else if(t_align==3){
			t_x-=p_GetTextWidth(t_text);
		}
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_BitMapChar t_c=p_GetChar((int)t_text.charAt(t_i));
			if(t_c==null){
				continue;
			}
			if(t_c.m_packedSize.m_x>.0f && t_c.m_packedSize.m_y>.0f){
				bb_graphics.g_DrawImageRect(m_pages[t_c.m_packedFontIndex],t_x+t_c.m_drawingMetrics.m_drawingOffset.m_x,t_y+t_c.m_drawingMetrics.m_drawingOffset.m_y,(int)(t_c.m_packedPosition.m_x),(int)(t_c.m_packedPosition.m_y),(int)(t_c.m_packedSize.m_x),(int)(t_c.m_packedSize.m_y),0);
			}
			t_x+=t_c.m_drawingMetrics.m_drawingWidth;
		}
	}
}
