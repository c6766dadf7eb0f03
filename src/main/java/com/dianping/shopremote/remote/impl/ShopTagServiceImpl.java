/*
 * Adds and deletes users' tags on shops in ShopTag and reads the tags a city offers for a category
 * pair from CityTypeTag, all through the shared Db. Shop tags are always addressed by shop and
 * user together.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.shopremote.remote.ShopTagService;
import com.dianping.shopremote.remote.dto.CityTypeTagDTO;
import com.dianping.shopremote.remote.dto.ShopTagDTO;

import java.util.List;

/**
 * The users' tags on shops, and the tags a city offers for a category.
 */
public class ShopTagServiceImpl implements ShopTagService {

	private final Db db;

	public ShopTagServiceImpl(Db db) {
		this.db = db;
	}

	@Override
	public void addShopTag(ShopTagDTO shoptag) {
		db.insertBean("ShopTag", shoptag, null);
	}

	@Override
	public void deleteShopTagByShopAndUser(int shopId, int userId) {
		db.update("DELETE FROM ShopTag WHERE shopId = ? AND userId = ?", shopId, userId);
	}

	@Override
	public List<ShopTagDTO> findShopTags(int shopId, int userId) {
		// There is no ORDER BY here, so rows come back in whatever order the database gives,
		// unlike the tagId-ordered city tags below.
		return db.list(ShopTagDTO.class, "SELECT * FROM ShopTag WHERE shopId = ? AND userId = ?", shopId, userId);
	}

	@Override
	public List<CityTypeTagDTO> findCityTypeTags(int cityId, int parentCategoryId, int secondaryCategoryId) {
		return db.list(CityTypeTagDTO.class, "SELECT * FROM CityTypeTag WHERE cityId = ? AND parentCategoryId = ?"
				+ " AND secondaryCategoryId = ? ORDER BY tagId", cityId, parentCategoryId, secondaryCategoryId);
	}
}
