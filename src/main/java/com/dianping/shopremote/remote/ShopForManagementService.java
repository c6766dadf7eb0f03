/*
 * Management-side shop service that adds writes: full updates carrying an operator and remark,
 * map-only updates, and creation returning an int.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.ShopDTO;

public interface ShopForManagementService extends BaseShopService {
	
	public void updateShopForManagement(ShopDTO shop,String operator,String remark);
	
	public void updateShopMapForManagement(ShopDTO shop);
	
	public int addShop(ShopDTO shop);

}
