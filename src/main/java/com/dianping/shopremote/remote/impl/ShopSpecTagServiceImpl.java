/*
 * Keeps a shop's special tags for a city in the ShopSpecTag table, reading and writing them
 * through the shared Db helper. Tags from signed-in users are picked out by a positive userId.
 * Tags from cookie users are picked out by cookieUserName, and those queries filter by shop only,
 * never by city. Every list comes back in shopSpecTagId order.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.shopremote.remote.ShopSpecTagService;
import com.dianping.shopremote.remote.dto.ShopSpecTagDTO;

import java.util.List;

/**
 * Special tags on a shop in a city, added by signed-in users or by cookie users.
 */
public class ShopSpecTagServiceImpl implements ShopSpecTagService {

	private final Db db;

	public ShopSpecTagServiceImpl(Db db) {
		this.db = db;
	}

	@Override
	public void addShopSpecTag(ShopSpecTagDTO shopSpecTag) {
		db.insertBean("ShopSpecTag", shopSpecTag, "shopSpecTagId");
	}

	@Override
	public List<ShopSpecTagDTO> findShopSpecTags(int shopId, int cityId) {
		return db.list(ShopSpecTagDTO.class, "SELECT * FROM ShopSpecTag WHERE shopId = ? AND cityId = ?"
				+ " ORDER BY shopSpecTagId", shopId, cityId);
	}

	@Override
	public List<String> findShopSpecTagsByUser(int shopId, int cityId) {
		// The userId > 0 condition keeps only rows from signed-in users, so rows added with userId
		// 0 are never returned here.
		return db.column("SELECT tagName FROM ShopSpecTag WHERE shopId = ? AND cityId = ? AND userId > 0"
				+ " ORDER BY shopSpecTagId", shopId, cityId);
	}

	@Override
	public List<String> findShopSpecTagsByCookieUser(int shopId, String cookieUserName) {
		return db.column("SELECT tagName FROM ShopSpecTag WHERE shopId = ? AND cookieUserName = ?"
				+ " ORDER BY shopSpecTagId", shopId, cookieUserName);
	}

	@Override
	public void deleteShopSpecTagByUser(int shopId, int cityId, String tagName) {
		// Every row that matches the shop, city and name is deleted, so duplicate tags of the same
		// name all go together.
		db.update("DELETE FROM ShopSpecTag WHERE shopId = ? AND cityId = ? AND userId > 0 AND tagName = ?",
				shopId, cityId, tagName);
	}

	@Override
	public void deleteShopSpecTagByCookieUser(int shopId, String cookieUserName, String tagName) {
		db.update("DELETE FROM ShopSpecTag WHERE shopId = ? AND cookieUserName = ? AND tagName = ?", shopId,
				cookieUserName, tagName);
	}
}
