/*
 * Remote contract for dish tags on shops, keyed by shop id and tag text. Reads return user ids,
 * counts, picture lists, summaries and shop ids for a city, and writes add, update and delete
 * tags. Two tag models sit side by side: DishTagDTO, keyed by shop and user, and ShopDishTagDTO,
 * whose removal is keyed by registered user id, cookie user name or review user. The dish menu
 * methods take a boxed Integer shop id plus a dish name, and updatePrice also takes the price and
 * a UserTypeEnum.
 */
package com.dianping.shopremote.remote;

import com.dianping.shopremote.remote.dto.DishMenuDTO;
import com.dianping.shopremote.remote.dto.DishTagDTO;
import com.dianping.shopremote.remote.dto.DishTagPicDTO;
import com.dianping.shopremote.remote.dto.DishTagPicSumDTO;
import com.dianping.shopremote.remote.dto.DishTagSumDTO;
import com.dianping.shopremote.remote.dto.ShopDishTagDTO;
import com.dianping.shopremote.remote.enums.UserTypeEnum;

import java.math.BigDecimal;
import java.util.List;

public interface DishTagService {
	
	/**
	 * Each per-tag read here takes the shop id and the tag as text, not a tag id.
	 */
	public List<Integer> findDishTagUserIdList(int shopId, String dishTag);
	
	public int findDishTagSumCount(int shopId, String dishTag);
	
	public int findDishTagPicCount(int shopId, String dishTag);
	
	public List<DishTagPicDTO> findDishTagPicList(int shopId, String dishTag);
	
    public List<DishTagSumDTO> findDishTagSumOtherList(int shopId,
                                                       String dishTag, int number);
    
    /**
     * Works the other way round from the per-shop reads: from a city and a tag to shop ids, with a
     * count argument.
     */
    public List<Integer> findDishTagShopIdList(int cityId, String dishTag, int count);
    
    public List<DishTagPicSumDTO> findDishTagPicSumList(int shopId);
    
    /**
     * Takes many shop ids, where findDishTagPicSumList takes one.
     */
    public List<DishTagPicSumDTO> findDishTagPicSumListByMaxTagCount(List<Integer> shopIds);
    
	public void addDishTag(DishTagDTO dishTag);

	/**
	 * Clears the older DishTagDTO tags for one shop and user pair; findDishTags reads the same
	 * pair.
	 */
	public void deleteDishTagByShopAndUser(int shopId, int userId);
	
	public List<DishTagDTO> findDishTags(int shopId, int userId);	
	/**
	 * 新的标签体系，小众标签(点什么突出,,隐藏)
	 */
	public void addShopDishTag(ShopDishTagDTO shopdishTag);

	public List<ShopDishTagDTO> findShopDishTags(int shopId, int userId);
	/**
	 * 小众标签 获取用户主动添加的标签
	 */
	public List<String> findShopDishTagsByUser(int shopId, int userId);
	/**
	 * 小众标签 获取用户主动添加的标签
	 */
	public List<String> findShopDishTagsByCookieUser(int shopId, String cookieUserName);

	public void deleteShopDishTagByUser(int shopId, int userId, String tagName);
	
	public void deleteShopDishTagByCookieUser(int shopId, String cookieUserName, String tagName);
	
	public void deleteShopDishTagByReviewUser(int shopId, int userId);

	/**
	 * Returns full DTOs, whereas findShopDishTagsByUser returns tag names only.
	 */
	public List<ShopDishTagDTO> findShopAllDishTagsByUser(int shopId, int userId);

	public void updateShopDishTag(ShopDishTagDTO shopdishtag);
	/**
	 * 
	 * 在线菜单
	 * @param shopId 店id
	 * @param status 0 审核不通过的    1 待审核的         2审核通过的
	 */
	public List<DishMenuDTO> findDishMenu(Integer shopId, int status);
	
	/** 菜品标签 0为后台录入 ｜ 1为管理员投票录入 ｜ 2为用户投票录入 ｜ 3为用户主动录入 */
	public void tagUp(Integer shopId, String dishName);
	/**
	 * dc_dish_menu 与dc_shop_tag里面拿出的 values逐个begin like %values%
	 */
	public void tagDown(Integer shopId, String dishName);
	/**
	 * 更新菜品价格
	 * 包括：用户更新，与，后台更新
	 * 1、查当条dishMenu全部隐藏
	 * 2、查当条相同价格相同tagId的dishMenu是否存在，如果不存在直接insert，存在once变1 【是否置灰】
	 */
	public void updatePrice(Integer shopId, String dishName, BigDecimal price, UserTypeEnum userType);
	/**
	 * 没有价格时查询TagDishMenu
	 */
	public DishMenuDTO loadDishMenu(Integer shopId, String dishName);
}
