/*
 * Drives a native BBMonkeyStore through a small state machine. After p_AddProducts registers ids,
 * p_OpenStoreAsync, p_BuyProductAsync and p_GetOwnedProductsAsync each start one native operation
 * and add this object as an async event source. p_UpdateAsyncEvents later sees the native call
 * finish, unregisters, moves the state back to open or closed, and hands the native result to the
 * matching callback. Only one operation runs at a time, since every start method checks the state
 * first.
 */
package com.zenlera.beatmachine;

class c_MonkeyStore implements c_IAsyncEventSource{
	BBMonkeyStore m__store=new BBMonkeyStore();
	c_Product[] m__prods=new c_Product[0];
	// 0 closed, 1 opening, 2 open, 3 buying, 4 getting owned products
	int m__state=0;
	c_IOnOpenStoreComplete m__onOpen=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_IOnGetOwnedProductsComplete m__onGetOwned=null;
	c_Product m__buying=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	// t_type 1 = consumable, 2 = non-consumable
	public final void p_AddProducts(String[] t_ids,int t_type){
		// New products go after the existing ones: with 2 products and 3 ids, the array grows to 5
		// and slots 2 to 4 are filled, with empty text fields.
		int t_i=bb_std_lang.length(m__prods);
		m__prods=(c_Product[])bb_std_lang.resize(m__prods,t_i+bb_std_lang.length(t_ids),c_Product.class);
		for(int t_j=0;t_j<bb_std_lang.length(t_ids);t_j=t_j+1){
			c_Product t_p=(new c_Product()).m_Product_new();
			t_p.identifier=t_ids[t_j];
			t_p.type=t_type;
			t_p.title="";
			t_p.description="";
			t_p.price="";
			m__prods[t_i]=t_p;
			t_i+=1;
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		// Opening starts only from the closed state; calls at any other time are ignored, and no
		// callback is made.
		if(m__state!=0){
			return;
		}
		m__onOpen=t_onComplete;
		m__state=1;
		m__store.OpenStoreAsync(m__prods);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		if(m__state!=2){
			return;
		}
		m__onBuy=t_onComplete;
		m__buying=t_product;
		m__state=3;
		m__store.BuyProductAsync(t_product);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		if(m__state!=2){
			return;
		}
		m__onGetOwned=t_onComplete;
		m__state=4;
		m__store.GetOwnedProductsAsync();
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final boolean p_IsOpen(){
		return m__state>=2;
	}
	public final boolean p_IsBusy(){
		return m__state!=0 && m__state!=2;
	}
	// After opening, only the products the store knows.
	public final c_Product[] p_GetProducts(){
		return m__prods;
	}
	public final c_Product p_GetProduct(String t_id){
		for(int t_i=0;t_i<bb_std_lang.length(m__prods);t_i=t_i+1){
			if(m__prods[t_i].identifier.compareTo(t_id)==0){
				return m__prods[t_i];
			}
		}
		return null;
	}
	// Completes the pending operation once the store is done; t_result 0 = success.
	public final void p_UpdateAsyncEvents(){
		if(m__store.IsRunning()){
			return;
		}
		// The source is removed and the state is set before any callback runs, so a callback may
		// start the next operation at once.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_result=m__store.GetResult();
		int t_1=m__state;
		if(t_1==1){
			if(t_result==0){
				// Keeps only products flagged valid; for example, flags true, false, true move the
				// third product into slot 1 and shrink the array to 2.
				int t_n=0;
				for(int t_i=0;t_i<bb_std_lang.length(m__prods);t_i=t_i+1){
					if(m__prods[t_i].valid){
						m__prods[t_n]=m__prods[t_i];
						t_n+=1;
					}
				}
				m__prods=(c_Product[])bb_std_lang.resize(m__prods,t_n,c_Product.class);
				m__state=2;
			}else{
				m__state=0;
			}
			m__onOpen.p_OnOpenStoreComplete(t_result,m__prods);
		}else if(t_1==3){
			m__state=2;
			m__onBuy.p_OnBuyProductComplete(t_result,m__buying);
		}else if(t_1==4){
			m__state=2;
			BBProduct[] t_owned=m__store.GetOwnedProducts();
			c_Product[] t_prods=new c_Product[bb_std_lang.length(t_owned)];
			for(int t_i=0;t_i<t_prods.length;t_i=t_i+1){
				// Each native owned product must really be a c_Product, or this cast throws a
				// ClassCastException.
				t_prods[t_i]=(c_Product)t_owned[t_i];
			}
			m__onGetOwned.p_OnGetOwnedProductsComplete(t_result,t_prods);
		}
	}
}
