/*
 * A single shared service that builds the purchasable products from an INI file, starts the
 * payment provider and reports purchase-state changes to a registered receiver. m_Init reads each
 * section. "loadingImage" sets up an animated spinner, "general" is skipped, and every other
 * section becomes a consumable or non-consumable product whose googlePlayId is also appended to
 * the provider's id lists. On each update, while the provider is processing, the service animates
 * the spinner and moves itself to the front. When processing ends, it notifies the receiver for
 * every product. Otherwise, ids queued in m_watchPurchase are reported on the next idle update and
 * then dropped.
 */
package com.zenlera.beatmachine;

class c_PaymentService implements c_Updateable, c_IOnPostRender
{
	/**
	 * The shared instance; replaced when m_Init is called with a different file name.
	 */
	static c_PaymentService m_instance;
	
	c_StringMap10 m_products;	
	String m_iniFile;
	/**
	 * Product ids whose state is reported to m_paymentReceiver on the next idle update, then
	 * removed.
	 */
	c_StringSet m_watchPurchase;
	int m_timeout;
	c_PaymentProvider m_paymentProvider;
	c_Actor m_loadingImage;
	c_EventManagerInterface m_eventManager;
	
	c_PurchaseStateChanged m_paymentReceiver;
	
	/**
	 * Set while the provider is busy, so the first idle update afterwards notifies every product.
	 */
	boolean m_processed;
	
	public c_PaymentService()
	{		
		m_products = null;
		m_iniFile = "";		
		m_watchPurchase = null;
		m_timeout = 0;		
		m_paymentProvider = null;
		m_loadingImage = null;
		m_eventManager = null;
		
		m_paymentReceiver = null;
		
		m_processed = false;
	}
	
	public final c_PaymentProduct p_GetProduct(String id)
	{
		return m_products.p_Get(id);
	}

	public final c_PaymentService m_PaymentService_new()
	{
		m_products = (new c_StringMap10()).m_StringMap_new();
		m_watchPurchase = (new c_StringSet()).m_StringSet_new();		
		m_timeout = 0;
		
		return this;
	}
	
	public final void p_WatchPurchase(String id)
	{
		m_watchPurchase.p_Insert4(id);				
	}
	
	public final void p_StartService()
	{
		if (m_paymentProvider == null) {
			bb_std_lang.error("No PaymentProvider set!");
		}
		// p_Init loads saved purchases and opens the store asynchronously.
		m_paymentProvider.p_Init();		
	}
	
	public static c_PaymentService m_Init(String iniFilename)
	{
		if (m_instance != null) {
			// The same file name returns the existing instance unchanged; a different one builds a
			// fresh service.
			if (m_instance.m_iniFile.compareTo(iniFilename) != 0) {
				m_instance = null;
			}
		}
		if (m_instance == null) {
						
			m_instance = (new c_PaymentService()).m_PaymentService_new();
			
			m_instance.m_iniFile = iniFilename;
			c_IniReader config = c_IniReader.m_Load(iniFilename);
			// The provider is always the store-backed one, which the casts below rely on.
			m_instance.m_paymentProvider = (new c_PaymentProviderMonkeyStore()).m_PaymentProviderMonkeyStore_new();
			c_Enumerator12 tempEnum0 = config.m_sections.p_ObjectEnumerator();
			
			while (tempEnum0.p_HasNext()) {
				c_IniSection section = tempEnum0.p_NextObject();
				
				if (section.m_name.compareTo("general") == 0) {					
				}
				else if (section.m_name.compareTo("loadingImage") == 0) {					
					String filename = config.p_GetValue2("loadingImage", "file");					
					int imgWidth = config.p_GetValueAsInt("loadingImage", "width");
					int imgHeight = config.p_GetValueAsInt("loadingImage", "height");					
					int imgFrames = config.p_GetValueAsInt("loadingImage", "frames");
					int speed = config.p_GetValueAsInt("loadingImage", "duration");					
					m_instance.m_loadingImage = (new c_Actor()).m_Actor_new2(filename, imgWidth, imgHeight, imgFrames);
					// Loops frames 0 to frames-1 over "duration" milliseconds; with 8 frames that
					// is 0 to 7.
					m_instance.m_loadingImage.p_Animate(0.0f, (imgFrames - 1), true).p_SetTransition((new c_TransitionLinear()).m_TransitionLinear_new()).p_SetDurationInMillisecs(speed);
					// Places the spinner "width" pixels from the left and "height" pixels above
					// the bottom of the device screen.
					m_instance.m_loadingImage.p_Set11(imgWidth, (bb_app.g_DeviceHeight() - imgHeight));
				}
				else {
					c_PaymentProduct product = null;
					if (config.p_GetValue2(section.m_name, "type").compareTo("consumable") == 0) {						
						product = (new c_PaymentProductConsumable()).m_PaymentProductConsumable_new();
					}
					else if (config.p_GetValue2(section.m_name, "type").compareTo("non-consumable") == 0) {
						product = (new c_PaymentProductNonConsumable()).m_PaymentProductNonConsumable_new();
					}
					String googlePlayId = config.p_GetValue2(section.m_name, "googlePlayId");
					// Sections without a googlePlayId are not registered as products at all.
					if (googlePlayId.compareTo("") != 0) {
						product.p_SetNativeId(googlePlayId);
						if (bb_std_lang.as(c_PaymentProductConsumable.class, product) != null) {
							// Grows the provider's id array by one and stores the id in the last
							// slot; two ids become three, with this id at index 2.
							bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables = bb_std_lang.resize(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables, bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables) + 1);
							bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables[bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsConsumables) - 1] = googlePlayId;
						}
						else {
							bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables = bb_std_lang.resize(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables, bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables) + 1);
							bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables[bb_std_lang.length(bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_instance.m_paymentProvider).m_productsNonConsumables) - 1] = googlePlayId;
						}
						// Queued so the receiver hears this product's state on the first idle
						// update.
						m_instance.p_WatchPurchase(section.m_name);
						product.p_SetId(section.m_name);
											
						if (config.p_GetValue2(section.m_name, "disabled").compareTo("1") == 0) {
							product.p_SetDisabled();
						}
						
						product.m_paymentProvider = m_instance.m_paymentProvider;
						product.m_paymentService = m_instance;
						m_instance.m_products.p_Set14(section.m_name, product);							
					}
				}
			}						
			// The provider is started only after all ids are collected, because its p_Init passes
			// them to the store.
			m_instance.p_StartService();
		}		
		return m_instance;
	}
	
	public final void p_SetPaymentReceiver(c_PurchaseStateChanged callback)
	{
		m_paymentReceiver = callback;		
	}
	
	@Override
	public void p_OnUpdate2(float deltaTime)
	{
		if (m_paymentProvider.p_IsProcessing()) {
			m_processed = true;
			if (m_eventManager != null) {
				m_eventManager.p_ComponentToFront(this);
			}
			if (m_loadingImage != null) {
				m_loadingImage.p_OnUpdate2(deltaTime);
			}			
		}
		else {
			if (m_processed) {
				m_processed = false;
				// On the first idle update after processing, each product with a value is reported
				// and removed from the watch list.
				c_NodeEnumerator4 tempEnum0 = m_products.p_ObjectEnumerator();
				
				while (tempEnum0.p_HasNext()) {
					c_Node28 node = tempEnum0.p_NextObject();
					if (node.p_Value() != null) {						
						if (m_paymentReceiver != null) {
							m_paymentReceiver.p_OnPurchaseStateChanged(node.p_Value());
						}
						m_watchPurchase.p_Remove4(node.p_Key());
					}
				}
			}
			else {
				// Reports and clears the queued ids; an id with no configured product raises an
				// error.
				c_KeyEnumerator tempEnum1 = m_watchPurchase.p_ObjectEnumerator();
				
				while (tempEnum1.p_HasNext()) {
					String changeStateId = tempEnum1.p_NextObject();
					
					if (p_GetProduct(changeStateId) == null) {
						bb_std_lang.error("Product " + changeStateId + " not available");
					}
					
					if (m_paymentReceiver != null) {
						m_paymentReceiver.p_OnPurchaseStateChanged(p_GetProduct(changeStateId));
					}
					
					m_watchPurchase.p_Remove4(changeStateId);
				}
			}
		}
	}
	
	@Override
	public void p_OnPostRender()
	{
		if (m_paymentProvider.p_IsProcessing()) {
			if (m_loadingImage != null) {
				float[] matrix = bb_graphics.g_GetMatrix();
				// An identity matrix draws the spinner in device coordinates whatever the current
				// transform is; the saved matrix is restored afterwards.
				bb_graphics.g_SetMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
					m_loadingImage.p_OnRender();
				bb_graphics.g_SetMatrix(matrix[0], matrix[1], matrix[2], matrix[3], matrix[4], matrix[5]);
			}
		}		
	}

	
	public final void p_RestorePurchases()
	{
		// Asks the store for owned products, then queues every product so the receiver learns its
		// state once processing ends.
		bb_std_lang.as(c_PaymentProviderMonkeyStore.class, m_paymentProvider).p_RestorePurchases();
		c_ValueEnumerator4 tempEnum0 = m_products.p_Values().p_ObjectEnumerator();
		
		while (tempEnum0.p_HasNext()) {
			c_PaymentProduct paymentProduct = tempEnum0.p_NextObject();
			p_WatchPurchase(paymentProduct.p_GetId());
		}		
	}
}
