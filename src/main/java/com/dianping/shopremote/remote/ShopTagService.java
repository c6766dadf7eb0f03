package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.CityTypeTagDTO;
import com.dianping.shopremote.remote.dto.ShopTagDTO;

import java.util.List;

public interface ShopTagService {
	
	public void addShopTag(ShopTagDTO shoptag);
	
	public void deleteShopTagByShopAndUser(int shopId, int userId);
	
	/**
	 * Keyed by shopId and userId. findCityTypeTags filters by city and two category ids instead.
	 */
	public List<ShopTagDTO> findShopTags(int shopId, int userId);
	
	/**
	 * 根据城市、品类和子品类查询可用标签列表
	 * @param cityId 城市
	 * @param parentCategoryId 品类编号
	 * @param secondaryCategoryId 品类编号
	 * @return 标签对象列表（cityType_tag）
	 */
	List<CityTypeTagDTO> findCityTypeTags(int cityId, int parentCategoryId,
			int secondaryCategoryId);
	
}
