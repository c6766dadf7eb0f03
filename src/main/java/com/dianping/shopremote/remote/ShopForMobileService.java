/*
 * Mobile shop service: the shared lookups, shop creation from a mobile client, and dish menu
 * lookup by status. Two of the three creation overloads are marked deprecated.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.DishMenuDTO;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.enums.ShopClientTypeEnum;

import java.util.List;

public interface ShopForMobileService extends BaseShopService{
	
	/**
	 * @param shop
	 * @return
	 * @deprecated
	 */
	@Deprecated
	public int addShopByMobile(ShopDTO shop);
	
	/**
	 * 
	 * @deprecated
	 * @param shop
	 * @param imeiCodeType
	 * @return
	 */
	@Deprecated
	public int addShopByMobile(ShopDTO shop, int imeiCodeType);
	
	/**
	 * Current overload; it takes the client type as ShopClientTypeEnum instead of an int.
	 */
	public int addShopByMobile(ShopDTO shop, ShopClientTypeEnum imeiCodeType);
	
	public List<DishMenuDTO> findDishMenu(int shopId, int status);
	
}
