/*
 * Adds, updates, loads and deletes users' proposed shop changes in ShopModification, writing whole
 * DTOs through Db's bean helpers keyed by shopModificationId.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.shopremote.remote.ShopModificationService;
import com.dianping.shopremote.remote.dto.ShopModificationDTO;

import java.util.Date;

/**
 * The changes users propose to a shop's record.
 */
public class ShopModificationServiceImpl implements ShopModificationService {

	private final Db db;

	public ShopModificationServiceImpl(Db db) {
		this.db = db;
	}

	@Override
	public void addShopModification(ShopModificationDTO shopModification) {
		// addTime is always set here, replacing any value the caller put in, and it is the column
		// loadShopModifycationByUser sorts by.
		shopModification.setAddTime(new Date());
		db.insertBean("ShopModification", shopModification, "shopModificationId");
	}

	@Override
	public void updateShopModification(ShopModificationDTO ShopModification) {
		db.updateBean("ShopModification", ShopModification, "shopModificationId");
	}

	@Override
	public ShopModificationDTO loadShopModifycationByUser(int shopId, int userId, int type) {
		// A user may have several proposals of one type for a shop; only the newest is returned,
		// and the higher id wins a tie.
		return db.load(ShopModificationDTO.class, "SELECT * FROM ShopModification WHERE shopId = ? AND userId = ?"
				+ " AND type = ? ORDER BY addTime DESC, shopModificationId DESC LIMIT 1", shopId, userId, type);
	}

	@Override
	public void deleteShopModifycation(int shopModifycationId) {
		db.update("DELETE FROM ShopModification WHERE shopModificationId = ?", shopModifycationId);
	}
}
