/*
 * CRM-facing shop service: the shared lookups plus region and category listings scoped to a city.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.ShopCategoryDTO;
import com.dianping.shopremote.remote.dto.ShopRegionDTO;

import java.util.List;

public interface ShopForCRMService extends BaseShopService {
	public List<ShopRegionDTO> findShopRegions(int cityId);
	
	public List<ShopCategoryDTO> findShopCategories(int cityId, int categoryId);
}
