package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.search.bean.QueryInfo;
import com.dianping.search.pack.ShopPack;
import com.dianping.shopremote.remote.ShopForBusinessService;
import com.dianping.shopremote.remote.ShopForCRMService;
import com.dianping.shopremote.remote.ShopForDealService;
import com.dianping.shopremote.remote.ShopForManagementService;
import com.dianping.shopremote.remote.ShopForMemberCardService;
import com.dianping.shopremote.remote.ShopForMessageService;
import com.dianping.shopremote.remote.ShopForMobileService;
import com.dianping.shopremote.remote.ShopForPoiService;
import com.dianping.shopremote.remote.ShopForRecommenderService;
import com.dianping.shopremote.remote.ShopForUserService;
import com.dianping.shopremote.remote.ShopMobileService;
import com.dianping.shopremote.remote.ShopPageCacheService;
import com.dianping.shopremote.remote.ShopService;
import com.dianping.shopremote.remote.dto.CompanyInfoDTO;
import com.dianping.shopremote.remote.dto.DishMenuDTO;
import com.dianping.shopremote.remote.dto.MyListDTO;
import com.dianping.shopremote.remote.dto.ShopCategoryDTO;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.dto.ShopHonorDTO;
import com.dianping.shopremote.remote.dto.ShopLogDTO;
import com.dianping.shopremote.remote.dto.ShopRegionDTO;
import com.dianping.shopremote.remote.dto.ShopStarDTO;
import com.dianping.shopremote.remote.enums.ShopClientTypeEnum;
import com.dianping.shopremote.remote.enums.ShopModificationActionTypeEnum;
import com.dianping.shopremote.remote.enums.ShopSortItemEnum;
import com.dianping.shopremote.remote.enums.ShopStatusEnum;
import com.dianping.shopremote.remote.enums.SortModeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop records behind ShopService and every ShopFor* interface: one loadShop, findShops,
 * addShop and addShopByMobile serve them all. loadShop keeps a cache by shop id, which every shop
 * write clears for its shop.
 */
public class ShopServiceImpl implements ShopService, ShopForBusinessService, ShopForCRMService, ShopForDealService,
		ShopForManagementService, ShopForMemberCardService, ShopForMessageService, ShopForMobileService,
		ShopForPoiService, ShopForRecommenderService, ShopForUserService, ShopMobileService, ShopPageCacheService {

	private final Db db;
	private final Map<Integer, ShopDTO> shopCache = new ConcurrentHashMap<>();

	public ShopServiceImpl(Db db) {
		this.db = db;
	}

	@Override
	public ShopDTO loadShop(int shopId) {
		ShopDTO shop = shopCache.get(shopId);
		if (shop == null) {
			shop = db.load(ShopDTO.class, "SELECT * FROM Shop WHERE shopId = ?", shopId);
			if (shop != null) {
				shopCache.put(shopId, shop);
			}
		}
		return shop;
	}

	@Override
	public List<ShopDTO> findShops(List<Integer> shopIds) {
		List<ShopDTO> shops = new ArrayList<>();
		for (Integer shopId : shopIds) {
			ShopDTO shop = loadShop(shopId);
			if (shop != null) {
				shops.add(shop);
			}
		}
		return shops;
	}

	@Override
	public void removeShopCache(int shopId) {
		shopCache.remove(shopId);
	}

	@Override
	public boolean clearPageCache(int shopId) {
		removeShopCache(shopId);
		return db.count("SELECT COUNT(*) FROM Shop WHERE shopId = ?", shopId) > 0;
	}

	@Override
	public int addShop(ShopDTO shop) {
		int shopId = db.insertBean("Shop", shop, "shopId");
		log(shopId, ShopModificationActionTypeEnum.New, null);
		return shopId;
	}

	@Override
	public int addShopByMobile(ShopDTO shop) {
		return addShopByMobile(shop, ShopClientTypeEnum.MobileDefault);
	}

	@Override
	public int addShopByMobile(ShopDTO shop, int imeiCodeType) {
		shop.setClientType(imeiCodeType);
		return addShop(shop);
	}

	@Override
	public int addShopByMobile(ShopDTO shop, ShopClientTypeEnum imeiCodeType) {
		return addShopByMobile(shop, imeiCodeType.value);
	}

	@Override
	public void updateShop(ShopDTO shop, String operator, String remark) {
		updateAll(shop, operator, remark, ShopModificationActionTypeEnum.Update);
	}

	@Override
	public void updateShopForManagement(ShopDTO shop, String operator, String remark) {
		updateAll(shop, operator, remark, ShopModificationActionTypeEnum.ManagerUpdate);
	}

	private void updateAll(ShopDTO shop, String operator, String remark, ShopModificationActionTypeEnum actionType) {
		shop.setLastUserName(operator);
		db.updateBean("Shop", shop, "shopId");
		log(shop.getShopId(), actionType, remark);
	}

	@Override
	public void updateShopMapForManagement(ShopDTO shop) {
		updateShopMap(shop, ShopModificationActionTypeEnum.ManagerUpdate);
	}

	@Override
	public void updateShopMapForPoi(ShopDTO shop) {
		updateShopMap(shop, ShopModificationActionTypeEnum.PoiUpdate);
	}

	@Override
	public void updateShopMap(ShopDTO shopDto, ShopModificationActionTypeEnum actionType) {
		db.update("UPDATE Shop SET glat = ?, glng = ? WHERE shopId = ?", shopDto.getGlat(), shopDto.getGlng(),
				shopDto.getShopId());
		log(shopDto.getShopId(), actionType, null);
	}

	@Override
	public void updateShopBaseInfo(ShopDTO shop, String url, String aliasName, ShopModificationActionTypeEnum actionType) {
		db.update("UPDATE Shop SET shopName = ?, branchName = ?, address = ?, crossRoad = ?, phoneNo = ?, phoneNo2 = ?,"
				+ " businessHours = ?, webSite = ?, altName = ? WHERE shopId = ?", shop.getShopName(),
				shop.getBranchName(), shop.getAddress(), shop.getCrossRoad(), shop.getPhoneNo(), shop.getPhoneNo2(),
				shop.getBusinessHours(), url, aliasName, shop.getShopId());
		log(shop.getShopId(), actionType, null);
	}

	@Override
	public void updateShopTrans(ShopDTO shopDto, ShopModificationActionTypeEnum actionType) {
		db.update("UPDATE Shop SET publicTransit = ? WHERE shopId = ?", shopDto.getPublicTransit(), shopDto.getShopId());
		log(shopDto.getShopId(), actionType, null);
	}

	@Override
	public void updateShopFavCount(int shopId, int favCount) {
		db.update("UPDATE Shop SET wishTotal = ? WHERE shopId = ?", favCount, shopId);
		log(shopId, ShopModificationActionTypeEnum.Update, null);
	}

	/** Logs a shop write under the shop's last user and clears the shop's cache entry. */
	private void log(int shopId, ShopModificationActionTypeEnum actionType, String remark) {
		db.update("INSERT INTO ShopLog (shopId, logUser, logTime, actionType, remark)"
				+ " SELECT shopId, COALESCE(lastUser, 0), ?, ?, ? FROM Shop WHERE shopId = ?", new Date(), actionType,
				remark, shopId);
		removeShopCache(shopId);
	}

	@Override
	public List<ShopLogDTO> findShopLogByShopId(int shopId, List<Integer> actionTypeIds) {
		List<Object> params = new ArrayList<Object>(actionTypeIds);
		params.add(0, shopId);
		return db.list(ShopLogDTO.class, "SELECT * FROM ShopLog WHERE shopId = ? AND actionType IN ("
				+ Db.marks(actionTypeIds.size()) + ") ORDER BY logTime DESC, _ROWID_ DESC", params.toArray());
	}

	@Override
	public List<ShopCategoryDTO> findShopCategories(int cityId, int categoryId) {
		return db.list(ShopCategoryDTO.class, "SELECT * FROM ShopCategory WHERE cityId = ? AND parentCategoryId = ?"
				+ " ORDER BY categoryId", cityId, categoryId);
	}

	@Override
	public List<ShopRegionDTO> findShopRegions(int cityId) {
		return db.list(ShopRegionDTO.class, "SELECT * FROM ShopRegion WHERE cityId = ? ORDER BY regionId", cityId);
	}

	@Override
	@Deprecated
	public List<ShopRegionDTO> findShopRegions(int cityId, int parentId) {
		return db.list(ShopRegionDTO.class, "SELECT * FROM ShopRegion WHERE cityId = ? AND parentRegionId = ?"
				+ " ORDER BY regionId", cityId, parentId);
	}

	@Override
	public List<Integer> findShopIdsInSameGroup(int groupId) {
		return db.column("SELECT shopId FROM Shop WHERE shopGroupId = ? AND shopId <> ? ORDER BY shopId", groupId,
				groupId);
	}

	@Override
	public ShopDTO findShopByGroupId(int groupId) {
		List<ShopDTO> mains = db.list(ShopDTO.class, "SELECT * FROM Shop WHERE shopGroupId = ? AND groupFlag = TRUE",
				groupId);
		if (mains.size() > 1) {
			throw new IllegalStateException("shop group " + groupId + " has " + mains.size() + " main shops");
		}
		return mains.isEmpty() ? null : mains.get(0);
	}

	@Override
	public ShopStatusEnum getShopCollectsStatus(int shopId) {
		List<Integer> status = db.column("SELECT status FROM Shop WHERE shopId = ?", shopId);
		return status.isEmpty() ? null : ShopStatusEnum.item(status.get(0));
	}

	@Override
	public List<Integer> shopFeedback(Map<Integer, Integer> shopIdStatusMap) {
		List<Integer> unmatched = new ArrayList<>();
		for (Map.Entry<Integer, Integer> entry : shopIdStatusMap.entrySet()) {
			if (db.update("UPDATE Shop SET status = ? WHERE shopId = ?", entry.getValue(), entry.getKey()) == 0) {
				unmatched.add(entry.getKey());
			} else {
				removeShopCache(entry.getKey());
			}
		}
		return unmatched;
	}

	@Override
	public Object paginateShopsByAddUser(int userId, int pageIndex, int pageSize) {
		return db.page(ShopDTO.class, "SELECT * FROM Shop WHERE addUser = ? ORDER BY addDate DESC, shopId DESC",
				pageIndex, pageSize, userId);
	}

	@Override
	public List<DishMenuDTO> findDishMenu(int shopId, int status) {
		return db.list(DishMenuDTO.class, "SELECT * FROM DishMenu WHERE shopId = ? AND status = ?", shopId, status);
	}

	// Search and the remaining lookups follow with the search issue.

	@Override
	public List<ShopDTO> searchShops(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex,
			int pageSize, int rankLevel, boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude,
			double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public ShopPack searchShopPack(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex,
			int pageSize, int rankLevel, boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude,
			double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ShopPack searchShopPack(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex,
			int pageSize, int rankLevel, boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude,
			double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList, Boolean bsCpcValid) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ShopPack searchAroundTrafficShops(int cityId, double latitude, double longitude, int cateId, int regionId,
			int ring, double radius, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, int PageStart, int pageSize, int chainMajor) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Integer searchShopTotalCount(int cityId, int categoryId, int regionId, int offset, String keyword,
			int minPrice, int maxPrice, int rankLevel, double latitude, double longitude, double distance,
			Map<Integer, Integer> starsRatingMap, List<QueryInfo> areaIdList) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ShopPack searchBranchShops(int shopId, int cityId, ShopSortItemEnum sortItemEnum, SortModeEnum sortModeEnum,
			int pageIndex, int pageSize) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ShopPack searchAroundShops(int cityId, double latitude, double longitude, int cateId, int regionId, int ring,
			double radius, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, int PageStart, int pageSize, int chainMajor) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ShopPack searchAroundShopsNoCache(int cityId, double latitude, double longitude, int cateId, int regionId,
			int ring, double radius, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, int PageStart, int pageSize, int chainMajor) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<MyListDTO> getCorrelatedLists(int shopId, List<Integer> shopIds) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ShopStarDTO loadShopStar(int shopid) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void updateShopTags(String shopName, int shopId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void updateDishTags(String dishname, int shopId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ShopHonorDTO loadShopHonor(int shopId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addSMSLog(int cityId, String userName, String mobile, int messageType, String messageText, int categoryId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int loadSMSCountByUserAndMobile(int userId, String mobile, Date startTime, Date endTime) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Integer> findShopEvents(String eventName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean IsAutoAuditShop(int cityId, int categoryId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<CompanyInfoDTO> findCompanyInfos(int companyType, int companyId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int loadChannelShopCount(int cityId, int categroyId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Integer> findPassByShops(int marketId, int buildingId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean markPassByShop(Integer userId, Integer buildingId, Integer shopId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Integer> queryPassByShops(Integer buildingId, List<Integer> shopIds) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Integer> findSimilarShops(int shopId, int limit) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Integer> findSimilarShops(int shopId, int limit, String solrQueryString) {
		throw new UnsupportedOperationException();
	}
}
