/*
 * Special tags on shops: add, list, list tag names and delete. findShopSpecTagsByUser and
 * deleteShopSpecTagByUser take a shop id and a city id, while the cookie variants take a cookie
 * user name instead. Lookups return either full DTOs or tag name strings.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.ShopSpecTagDTO;

import java.util.List;

public interface ShopSpecTagService {

	public void addShopSpecTag(ShopSpecTagDTO shopSpecTag);

	public List<ShopSpecTagDTO> findShopSpecTags(int shopId, int cityId);

	public List<String> findShopSpecTagsByUser(int shopId, int cityId);

	public List<String> findShopSpecTagsByCookieUser(int shopId, String cookieUserName);

	public void deleteShopSpecTagByUser(int shopId, int cityId, String tagName);

	public void deleteShopSpecTagByCookieUser(int shopId, String cookieUserName, String tagName);
}
