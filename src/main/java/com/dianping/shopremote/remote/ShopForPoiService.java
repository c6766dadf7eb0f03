/*
 * A single write that updates a shop's map data from the POI side, outside the shared lookup
 * contract.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.ShopDTO;

public interface ShopForPoiService {

	public void updateShopMapForPoi(ShopDTO shop);
	
}
