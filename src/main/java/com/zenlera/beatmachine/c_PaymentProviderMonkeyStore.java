/*
 * Keeps a local record of bought store products and sends purchases through a c_MonkeyStore.
 * p_Init loads saved purchase counts from an internal .purchases JSON file, registers consumable
 * (type 1) and non-consumable (type 2) ids, and opens the store asynchronously. The store then
 * calls back into the On...Complete methods. m_purchases holds the counts; each successful buy or
 * owned-products query updates it and writes it back with p_SavePurchases. When the saved file is
 * missing or cannot be parsed, the owned-products list is fetched from the store as soon as it
 * opens.
 */
package com.zenlera.beatmachine;

class c_PaymentProviderMonkeyStore implements c_PaymentProvider, c_IOnOpenStoreComplete, c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_ParentalGateCallback, c_AlertCallback
{
	String[] m_productsConsumables;
	String[] m_productsNonConsumables;
	c_JsonObject m_purchases;
	boolean m_receiveProductsFromGoogle;
	c_MonkeyStore m_store;
	
	boolean m_useParentalGate;
	String  m_parentalGateLastProductId;
	
	public c_PaymentProviderMonkeyStore()
	{		
		m_productsConsumables = bb_std_lang.emptyStringArray;
		m_productsNonConsumables = bb_std_lang.emptyStringArray;
		
		m_purchases = (new c_JsonObject()).m_JsonObject_new();		
		m_receiveProductsFromGoogle = false;
		m_store = null;
		
		m_useParentalGate = false;
		m_parentalGateLastProductId = "";
	}

	public final c_PaymentProviderMonkeyStore m_PaymentProviderMonkeyStore_new()
	{
		return this;
	}
	
	public final void p_LoadPurchases()
	{
		c_FileStream stream = c_FileStream.m_Open("monkey://internal/.purchases", "r");
		if (stream != null) {
			String content = stream.p_ReadString2("utf8");
			try {
				// If parsing throws, m_purchases keeps its earlier value and owned products are
				// flagged to be re-fetched once the store opens.
				m_purchases = new c_JsonObject().m_JsonObject_new3(content);				
			}
			catch(ThrowableObject c) {
				// Parsing Error
				m_receiveProductsFromGoogle = true;
			}
			stream.p_Close();
		}
		else {
			m_receiveProductsFromGoogle = true;			
		}
	}
	
	@Override
	public void p_Init()
	{
		p_LoadPurchases();
		m_store = (new c_MonkeyStore()).m_MonkeyStore_new();
		// Type 1 marks consumables and type 2 non-consumables; p_OnBuyProductComplete branches on
		// the same codes.
		m_store.p_AddProducts(m_productsConsumables, 1);
		m_store.p_AddProducts(m_productsNonConsumables, 2);
		// The result arrives in p_OnOpenStoreComplete; until then the store is not open, so
		// p_Purchase2 shows the connection alert.
		m_store.p_OpenStoreAsync(this);
	}
	
	@Override
	public boolean p_IsProcessing()
	{
		return (m_store != null && m_store.p_IsOpen() && m_store.p_IsBusy());
	}
	
	@Override
	public boolean p_IsPurchased2(String id)
	{
		// A count above zero means owned; ids never recorded read as 0.
		return (m_purchases.p_GetInt(id, 0) > 0);
	}
	
	@Override
	public void p_Purchase2(String id)
	{
		if (m_store != null && m_store.p_IsOpen()) {
			if (m_store.p_GetProduct(id) == null) {
				bb_std_lang.debugLog("Product " + id + " not found!");
			}
			// Open state and idleness are checked again here; a request while the store is busy,
			// or for an unknown id, does nothing.
			if (m_store != null && m_store.p_IsOpen() && !m_store.p_IsBusy() && m_store.p_GetProduct(id) != null) {
				if (m_useParentalGate) {
					// The id is kept so p_OnParentalGate can buy it once the gate is passed.
					m_parentalGateLastProductId = id;
					c_ParentalGate.m_Show(this);					
				}
				else {
					m_store.p_BuyProductAsync(m_store.p_GetProduct(id), this);
				}
			}
		}	
		else {
			c_DeviceNonNative.m_ShowAlert("Connection Error", "Could not connect to the store. Please try again later", new String[]{"Ok"}, this);
		}
	}
		
	public final void p_RestorePurchases()
	{	
		if (m_store != null && m_store.p_IsOpen()) {
			if (!m_store.p_IsBusy()) {
				m_store.p_GetOwnedProductsAsync(this);
			}
		}		
	}

	@Override
	public final void p_OnParentalGate(boolean success) {
		if (success) {			
			if (m_store != null && m_store.p_IsOpen() && !m_store.p_IsBusy()) {
				// The store state is checked again because it may have changed while the gate was
				// shown.
				m_store.p_BuyProductAsync(m_store.p_GetProduct(m_parentalGateLastProductId), this);
			}
		}
	}

	@Override
	public final void p_OnAlertCallback(int index, String button) {
			
	}
	
	@Override
	public void p_OnOpenStoreComplete(int errorCode,  c_Product[] products) {
		if (errorCode != 0) {
			// Clearing the store makes p_IsProcessing false and sends later purchases to the
			// connection alert.
			m_store = null;
			return;
		}
		else {
			c_Product[] tempArray0 = m_store.p_GetProducts();
			int tempIndex0=0;
			
			while (tempIndex0 < bb_std_lang.length(tempArray0)) {
				c_Product temp = tempArray0[tempIndex0];
				tempIndex0++;
				bb_std_lang.debugLog("Product found: " + temp.p_Title());
			}
		}
		if (m_receiveProductsFromGoogle) {
			m_receiveProductsFromGoogle = false;
			m_store.p_GetOwnedProductsAsync(this);
		}
	}
	
	public final void p_SavePurchases()
	{
		c_FileStream stream = c_FileStream.m_Open("monkey://internal/.purchases", "w");
		if (stream != null) {
			String content = m_purchases.p_ToJson();	
			stream.p_WriteString(content, "utf8");
			stream.p_Close();
		}
	}
	
	@Override
	public void p_OnBuyProductComplete(int errorCode, c_Product product) {
		if (errorCode == 0) {						
			if (product.p_Type() == 1) {
				// Consumables count up; a second buy of an id stored as 1 sets it to 2.
				m_purchases.p_SetInt(product.p_Identifier(), m_purchases.p_GetInt(product.p_Identifier(), 0) + 1);
			}
			else {
				if (product.p_Type() == 2) {					
					// Non-consumables are only marked 1, so repeat buys never raise the count.
					m_purchases.p_SetInt(product.p_Identifier(), 1);
				}
			}
			p_SavePurchases();
		}		
	}
	@Override	
	public void p_OnGetOwnedProductsComplete(int errorCode, c_Product[] products) {
		if (errorCode == 0) {			
			// An empty result leaves the stored purchases and the file untouched.
			if (products.length != 0) {
				c_Product[] tempArray0 = products;
				int tempIndex0=0;
				
				while (tempIndex0 < bb_std_lang.length(tempArray0)) {
					c_Product temp = tempArray0[tempIndex0];
					tempIndex0++;
					// Every owned product is set to 1, replacing any higher consumable count.
					m_purchases.p_SetInt(temp.p_Identifier(), 1);
				}
				p_SavePurchases();
			}
		}		
	}
}
