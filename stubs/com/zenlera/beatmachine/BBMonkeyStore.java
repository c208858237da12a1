// Stand-in for the engine's in-app billing: it always answers unpaid and never unlocks a product.
package com.zenlera.beatmachine;

import android.os.SystemClock;

class BBMonkeyStore {
	int _result=-1;
	long _busyUntil;

	void Begin(int result){
		_result=result;
		_busyUntil=SystemClock.uptimeMillis()+300;
	}
	void OpenStoreAsync(BBProduct[] products){
		for(BBProduct p : products){
			p.valid=true;
			p.title=p.identifier;
			p.price="";
		}
		Begin(0);
	}
	void BuyProductAsync(BBProduct p){ Begin(-1); }
	void GetOwnedProductsAsync(){ Begin(0); }
	boolean IsRunning(){ return SystemClock.uptimeMillis()<_busyUntil; }
	int GetResult(){ return _result; }
	BBProduct[] GetOwnedProducts(){ return new BBProduct[0]; }
}
