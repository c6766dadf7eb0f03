/*
 * Clears cached pages for one shop and reports the outcome as a boolean.
 */
package com.dianping.shopremote.remote;

public interface ShopPageCacheService {
	public boolean clearPageCache(int shopId);

}
