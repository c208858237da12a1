/*
 * Callback taking a name and a data string for a scene.
 */
package com.zenlera.beatmachine;

interface c_ISceneSetDataString
{
	public void p_SetData2(String t_name,String t_data);
}
