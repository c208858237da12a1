/*
 * Read-only accessors for a store product's title, type code and identifier, all held by
 * BBProduct.
 */
package com.zenlera.beatmachine;

class c_Product extends BBProduct
{
	public c_Product()
	{
			
	}
	
	public final c_Product m_Product_new()
	{			
		return this;
	}
	
	public final String p_Title()
	{
		return title;
	}
	
	public final int p_Type()
	{
		return type;
	}
	
	public final String p_Identifier()
	{
		return identifier;
	}	
}
