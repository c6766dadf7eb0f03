/*
 * Calls DishTagService over Hessian and checks three areas: dish tags per shop and user with their
 * counts and picture sums, shop dish tags from signed-in and cookie users, and the dish menu built
 * by tagUp, tagDown and price updates. The helpers tag and shopDishTag fill only the fields the
 * checks need, and shopDishTag always uses shop 8.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.shopremote.remote.DishTagService;
import com.dianping.shopremote.remote.ShopForMobileService;
import com.dianping.shopremote.remote.ShopService;
import com.dianping.shopremote.remote.dto.DishMenuDTO;
import com.dianping.shopremote.remote.dto.DishTagDTO;
import com.dianping.shopremote.remote.dto.DishTagPicSumDTO;
import com.dianping.shopremote.remote.dto.ShopDishTagDTO;
import com.dianping.shopremote.remote.enums.UserTypeEnum;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class DishTagServiceImplTest extends RemoteTestBase {

	/**
	 * A picId of 0 stands for a tag with no picture, and the picture counts in the test depend on
	 * that.
	 */
	static void tag(DishTagService dishTags, int shopId, int userId, String dish, int picId) {
		DishTagDTO tag = new DishTagDTO();
		tag.setShopId(shopId);
		tag.setUserId(userId);
		tag.setDishTag(dish);
		tag.setPicId(picId);
		dishTags.addDishTag(tag);
	}

	@Test
	public void dishTagCountsAndLists() throws Exception {
		DishTagService dishTags = proxy(DishTagService.class);
		int shop = proxy(ShopService.class).addShop(ShopServiceImplTest.shop("Dishes", 1));
		tag(dishTags, shop, 1, "noodles", 11);
		tag(dishTags, shop, 2, "noodles", 0);
		tag(dishTags, shop, 2, "noodles", 12);
		tag(dishTags, shop, 3, "rice", 0);
		tag(dishTags, 999, 3, "noodles", 0);
		// Users 1 and 2 tagged noodles, user 2 twice, so the user list is [1, 2]. The sum counts
		// all three rows, and the picture count of 2 counts only picIds 11 and 12. The row for
		// shop 999 is never counted.
		assertEquals(Arrays.asList(1, 2), dishTags.findDishTagUserIdList(shop, "noodles"));
		assertEquals(3, dishTags.findDishTagSumCount(shop, "noodles"));
		assertEquals(2, dishTags.findDishTagPicCount(shop, "noodles"));
		assertEquals(2, dishTags.findDishTagPicList(shop, "noodles").size());
		assertEquals("rice", dishTags.findDishTagSumOtherList(shop, "noodles", 5).get(0).getDishTag());
		assertEquals(Collections.singletonList(shop), dishTags.findDishTagShopIdList(1, "noodles", 5));
		List<DishTagPicSumDTO> sums = dishTags.findDishTagPicSumList(shop);
		assertEquals(2, sums.size());
		// Shop 12345 has no tags, so the first entry is the created shop's noodles, with 3 tags
		// and 2 pictures.
		DishTagPicSumDTO most = dishTags.findDishTagPicSumListByMaxTagCount(Arrays.asList(shop, 12345)).get(0);
		assertEquals("noodles", most.getDishTag());
		assertEquals(3, most.getTagCount());
		assertEquals(2, most.getPicCount());
		assertNotNull(dishTags.findDishTags(shop, 2).get(0).getAddTime());
		// Removing user 2's two rows leaves only user 1's row, so the noodles count falls from 3
		// to 1.
		dishTags.deleteDishTagByShopAndUser(shop, 2);
		assertEquals(1, dishTags.findDishTagSumCount(shop, "noodles"));
	}

	static void shopDishTag(DishTagService dishTags, int userId, String cookieUser, String name, int reviewId) {
		ShopDishTagDTO tag = new ShopDishTagDTO();
		tag.setShopId(8);
		tag.setUserId(userId);
		tag.setCookieUserName(cookieUser);
		tag.setTagName(name);
		tag.setReviewId(reviewId);
		dishTags.addShopDishTag(tag);
	}

	@Test
	public void shopDishTagsOfUsersAndCookieUsers() throws Exception {
		DishTagService dishTags = proxy(DishTagService.class);
		shopDishTag(dishTags, 4, null, "spicy", 0);
		shopDishTag(dishTags, 4, null, "crispy", 77);
		shopDishTag(dishTags, 0, "guest", "sweet", 0);
		shopDishTag(dishTags, 0, "guest", "sour", 7002);
		// The by-user list holds only "spicy" and leaves out "crispy", which carries review 77,
		// while the all-tags list has both. In the same way, the cookie user's "sour", which
		// carries review 7002, is left out.
		assertEquals(Collections.singletonList("spicy"), dishTags.findShopDishTagsByUser(8, 4));
		assertEquals(1, dishTags.findShopDishTags(8, 4).size());
		assertEquals(2, dishTags.findShopAllDishTagsByUser(8, 4).size());
		assertEquals(Collections.singletonList("sweet"), dishTags.findShopDishTagsByCookieUser(8, "guest"));

		// The tag is renamed through the DTO loaded from the server. Deleting the review-linked
		// tags of user 4 must leave this renamed one in place.
		ShopDishTagDTO spicy = dishTags.findShopDishTags(8, 4).get(0);
		spicy.setTagName("hot");
		dishTags.updateShopDishTag(spicy);
		dishTags.deleteShopDishTagByReviewUser(8, 4);
		assertEquals(Collections.singletonList("hot"), dishTags.findShopDishTagsByUser(8, 4));
		dishTags.deleteShopDishTagByUser(8, 4, "hot");
		dishTags.deleteShopDishTagByCookieUser(8, "guest", "sweet");
		assertTrue(dishTags.findShopAllDishTagsByUser(8, 4).isEmpty());
		assertTrue(dishTags.findShopDishTagsByCookieUser(8, "guest").isEmpty());
	}

	@Test
	public void menuTagsAndPrices() throws Exception {
		DishTagService dishTags = proxy(DishTagService.class);
		// Beef Noodles gets two up-votes and Beef Rice one. After down-votes for "Beef" and
		// "Rice", the test expects counts of 1 and 0.
		dishTags.tagUp(9, "Beef Noodles");
		dishTags.tagUp(9, "Beef Noodles");
		dishTags.tagUp(9, "Beef Rice");
		dishTags.tagDown(9, "Beef");
		dishTags.tagDown(9, "Rice");
		assertEquals(Integer.valueOf(1), dishTags.loadDishMenu(9, "Beef Noodles").getTagCount());
		assertEquals(Integer.valueOf(0), dishTags.loadDishMenu(9, "Beef Rice").getTagCount());

		// Three price updates, 18 as Member, 20 as Organization and 18 again as Member, are
		// expected to leave a final price of 18 and a price count of 2.
		dishTags.updatePrice(9, "Beef Noodles", new BigDecimal("18.00"), UserTypeEnum.Member);
		dishTags.updatePrice(9, "Beef Noodles", new BigDecimal("20.00"), UserTypeEnum.Organization);
		dishTags.updatePrice(9, "Beef Noodles", new BigDecimal("18.00"), UserTypeEnum.Member);
		DishMenuDTO shown = dishTags.loadDishMenu(9, "Beef Noodles");
		// compareTo is used because BigDecimal.equals would treat 18 and 18.00 as different when
		// their scales differ.
		assertEquals(0, new BigDecimal("18").compareTo(shown.getFinalPrice()));
		assertEquals(Integer.valueOf(2), shown.getPriceCount());
		assertEquals(Integer.valueOf(1), shown.getTagCount());
		List<DishMenuDTO> menu = dishTags.findDishMenu(9, 1);
		assertEquals(2, menu.size());
		// The mobile service is expected to return the same two menu entries for the shop.
		assertEquals(2, proxy(ShopForMobileService.class).findDishMenu(9, 1).size());
		// A dish that was never tagged has no menu row, so null comes back.
		assertNull(dishTags.loadDishMenu(9, "Soup"));
	}
}
