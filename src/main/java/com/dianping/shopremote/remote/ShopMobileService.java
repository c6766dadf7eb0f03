/*
 * Standalone mobile shop-creation contract, not derived from BaseShopService, returning an int.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.ShopDTO;

public interface ShopMobileService {

	public int addShopByMobile(ShopDTO shop);

}
