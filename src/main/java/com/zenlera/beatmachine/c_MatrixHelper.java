package com.zenlera.beatmachine;

class c_MatrixHelper{
	static float[] m_matrix;
	// Sets the scissor to a rect given in the current drawing coordinates (no rotation).
	public static void m_SetScissorRelative(float t_x,float t_y,float t_w,float t_h){
		m_matrix=bb_graphics.g_GetMatrix();
		bb_graphics.g_SetScissor(t_x*m_matrix[0]+t_y*m_matrix[2]+m_matrix[4],t_x*m_matrix[1]+t_y*m_matrix[3]+m_matrix[5],t_w*m_matrix[0],t_h*m_matrix[3]);
	}
	// Four values restore that scissor; anything else restores the virtual display's default one.
	public static void m_ResetScissor(float[] t_scissor){
		if(t_scissor.length==4){
			bb_graphics.g_SetScissor(t_scissor[0],t_scissor[1],t_scissor[2],t_scissor[3]);
		}else{
			c_BaseApplication.m_GetInstance().m_virtualDisplay.p_ResetDefaultScissor();
		}
	}
}
