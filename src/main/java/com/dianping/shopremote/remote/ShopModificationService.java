/*
 * Create, update, load and delete for shop modification records. A load is keyed by shop, user and
 * type, and a delete by the record id.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.ShopModificationDTO;

public interface ShopModificationService {

	public void addShopModification(ShopModificationDTO shopModification);

	public void updateShopModification(ShopModificationDTO ShopModification);

	public ShopModificationDTO loadShopModifycationByUser(int shopId, int userId, int type);

	public void deleteShopModifycation(int shopModifycationId);
}
