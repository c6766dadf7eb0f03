/*
 * Shared shop lookups: load one shop by id, or a batch by id list.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.ShopDTO;

import java.util.List;

public interface BaseShopService {

	public ShopDTO loadShop(int shopId);
	
	public List<ShopDTO> findShops(List<Integer> shopIds);
}
