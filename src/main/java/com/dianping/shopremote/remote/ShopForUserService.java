/*
 * User-facing shop service adding favourite-count updates and a paginated listing by adding user,
 * returned as Object.
 */
package com.dianping.shopremote.remote;

public interface ShopForUserService extends BaseShopService {
	public void updateShopFavCount(int shopId, int favCount);
	
	public Object paginateShopsByAddUser(int userId, int pageIndex, int pageSize);
}
