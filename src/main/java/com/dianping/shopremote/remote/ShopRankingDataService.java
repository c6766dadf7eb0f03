package com.dianping.shopremote.remote;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.dto.ShopRankControlDTO;
import com.dianping.shopremote.remote.dto.ShopSpecRankControlDTO;
import com.dianping.shopremote.remote.enums.ShopTypeEnum;

import java.util.List;
import java.util.Map;

/**
 * getShopsByShopRanking and getShopRankingDataRandom share five int parameters (cityId, cateId,
 * regionId, moduleId, rankId), so arguments out of order still compile. getSpecShops and
 * getSpecShopsPageModel put String specialId before regionId, unlike getShopRankingPageModel.
 */
public interface ShopRankingDataService {
	
	/*
	 * purpose :支持动态评定,start...
	 */
	
	 /**
	  * 获取榜单列表数据
	  * @param cityId
	  * @param cateId
	  * @param regionId
	  * @param moduleId
	  * @param rankId
	  * @return
	  */
	public List<ShopDTO> getShopsByShopRanking(int cityId, int cateId, int regionId, int moduleId, int rankId);
	
	
	 /**
	  * 获取榜单配置
	  * 其中刷新控制start:[1,1]结束:[2,2]站外可见:[none,social,all]
	  * @param cityId
	  * @param cateId
	  * @return
	  */
	public List<ShopRankControlDTO> getShopRankingDataControls(int cityId, int cateId);
	
	
	/**
	 * 获取专题配置
	 * @param cityId
	 * @param cateId
	 * @return
	 */
	public List<ShopSpecRankControlDTO> getShopSpecRankingDataControls(int cityId, int cateId);
	
	/**
	 * Single-item form taking only rankId. getShopSpecRankingDataControls takes cityId and cateId
	 * and returns a list.
	 */
	public ShopSpecRankControlDTO getShopSpecRankingDataControl(int rankId);
	/*
	 * purpose :支持动态评定,end.
	 * */

	/**
	 * 获取榜单列表数据
	 * @param cityId
	 * @param cateId
	 * @return
	 */
	public List<ShopDTO> getShopRankingDataRandom(int cityId, int cateId, int regionId, int moduleId, int rankId);
	
	/**
	 * 获取榜单模块列表及榜单列表数据,带缓存处理!
	 * @return
	 */
	public Map<String, String> getShopRankingControlsForIndex(int cityId, ShopTypeEnum shopTypeEnum);
	
	
	/**
	 * 获取榜单列表数据,带缓存处理!
	 * @param cityId 城市Id
	 * @param cateId
	 * @param regionId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public PageModel getShopRankingPageModel(int cityId, int cateId, int regionId, int pageIndex, int pageSize);
	 
	/**
	 * 获取专题数据,带缓存处理!
	 * @param cityId 城市Id
	 * @param cateId
	 * @param regionId
	 * @param specialId 
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List<ShopDTO> getSpecShops(int cityId, int cateId, String specialId, int regionId, int pageIndex, int pageSize);
	
	
	/**
	 * 获取专题数据,带缓存处理!
	 * @param cityId 城市Id
	 * @param cateId
	 * @param regionId
	 * @param specialId 
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public PageModel getSpecShopsPageModel(int cityId, int cateId, String specialId, int regionId, int pageIndex, int pageSize);
	
}
