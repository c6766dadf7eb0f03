/*
 * Tests the shop tag, special tag, modification and page SEO services through remote proxies, all
 * on shop 5. Each test writes through the service add methods or db.update and reads back through
 * the finders. The order of adds, deletes and finds within a test therefore decides what each
 * assertion sees.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.shopremote.remote.PageSEOConfigService;
import com.dianping.shopremote.remote.ShopModificationService;
import com.dianping.shopremote.remote.ShopSpecTagService;
import com.dianping.shopremote.remote.ShopTagService;
import com.dianping.shopremote.remote.dto.ShopModificationDTO;
import com.dianping.shopremote.remote.dto.ShopSpecTagDTO;
import com.dianping.shopremote.remote.dto.ShopTagDTO;
import com.dianping.shopremote.remote.enums.ShopModificationActionTypeEnum;
import com.dianping.shopremote.remote.enums.ShopModificationContentTypeEnum;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.*;

public class ShopTagsAndSeoTest extends RemoteTestBase {

	@Test
	public void shopTagsOfAUser() throws Exception {
		ShopTagService tags = proxy(ShopTagService.class);
		for (int userId : new int[] {1, 2}) {
			ShopTagDTO tag = new ShopTagDTO();
			tag.setShopId(5);
			tag.setUserId(userId);
			tag.setTagName("quiet");
			tag.setIsValid(true);
			tags.addShopTag(tag);
		}
		assertTrue(tags.findShopTags(5, 1).get(0).getIsValid());
		// Only user 1's tag goes; user 2's quiet tag on the same shop stays.
		tags.deleteShopTagByShopAndUser(5, 1);
		assertTrue(tags.findShopTags(5, 1).isEmpty());
		assertEquals(1, tags.findShopTags(5, 2).size());

		db.update("INSERT INTO CityTypeTag VALUES (1, 1, 10, 101, 'spicy'), (2, 1, 10, 102, 'sweet')");
		assertEquals("spicy", tags.findCityTypeTags(1, 10, 101).get(0).getTagName());
		// The row for 102 differs in its fourth column, so one tag matches 101.
		assertEquals(1, tags.findCityTypeTags(1, 10, 101).size());
	}

	static ShopSpecTagDTO spec(int userId, String cookieUser, String name) {
		ShopSpecTagDTO tag = new ShopSpecTagDTO();
		tag.setShopId(5);
		tag.setCityId(1);
		tag.setUserId(userId);
		tag.setCookieUserName(cookieUser);
		tag.setTagName(name);
		return tag;
	}

	@Test
	public void specTagsOfUsersAndCookieUsers() throws Exception {
		ShopSpecTagService tags = proxy(ShopSpecTagService.class);
		tags.addShopSpecTag(spec(7, null, "view"));
		tags.addShopSpecTag(spec(0, "guest", "terrace"));
		tags.addShopSpecTag(spec(0, "guest", "music"));
		assertEquals(3, tags.findShopSpecTags(5, 1).size());
		// Only the tag added by user 7 comes back here, not the cookie user's tags, whose userId
		// is 0.
		assertEquals(Collections.singletonList("view"), tags.findShopSpecTagsByUser(5, 1));
		// Cookie-user tags come back in the order they were added.
		assertEquals(Arrays.asList("terrace", "music"), tags.findShopSpecTagsByCookieUser(5, "guest"));
		tags.deleteShopSpecTagByCookieUser(5, "guest", "music");
		// A delete under another cookie name removes nothing, so guest keeps terrace.
		tags.deleteShopSpecTagByCookieUser(5, "other", "terrace");
		assertEquals(Collections.singletonList("terrace"), tags.findShopSpecTagsByCookieUser(5, "guest"));
		tags.deleteShopSpecTagByUser(5, 1, "view");
		// Deleting terrace by user leaves the cookie user's terrace in place.
		tags.deleteShopSpecTagByUser(5, 1, "terrace");
		assertTrue(tags.findShopSpecTagsByUser(5, 1).isEmpty());
		assertEquals(Collections.singletonList("terrace"), tags.findShopSpecTagsByCookieUser(5, "guest"));
	}

	@Test
	public void modificationsByUserNewestFirst() throws Exception {
		ShopModificationService modifications = proxy(ShopModificationService.class);
		for (String content : new String[] {"old", "new"}) {
			ShopModificationDTO modification = new ShopModificationDTO();
			modification.setShopId(5);
			modification.setUserId(3);
			modification.setType(ShopModificationContentTypeEnum.Map);
			modification.setActionType(ShopModificationActionTypeEnum.Update);
			modification.setContent(content);
			modifications.addShopModification(modification);
		}
		ShopModificationDTO newest = modifications.loadShopModifycationByUser(5, 3, ShopModificationContentTypeEnum.Map.value);
		assertEquals("new", newest.getContent());
		assertEquals(ShopModificationActionTypeEnum.Update, newest.getActionType());
		assertNotNull(newest.getAddTime());
		// No Base modification exists for this shop and user, so null.
		assertNull(modifications.loadShopModifycationByUser(5, 3, ShopModificationContentTypeEnum.Base.value));
		newest.setContent("changed");
		modifications.updateShopModification(newest);
		// Content type 3 is expected to reach the Map record just updated.
		assertEquals("changed", modifications.loadShopModifycationByUser(5, 3, 3).getContent());
		modifications.deleteShopModifycation(newest.getShopModificationId());
		// Deleting the newest makes the older record the newest again.
		assertEquals("old", modifications.loadShopModifycationByUser(5, 3, 3).getContent());
	}

	@Test
	public void seoInfoPicksTheFormatsOfTheTypeBits() throws Exception {
		db.update("INSERT INTO PageSEOConfig (pageId, titleFormat, keywordsFormat, descriptionFormat)"
				+ " VALUES (3, 'T', 'K', 'D')");
		PageSEOConfigService seo = proxy(PageSEOConfigService.class);
		// 5 is binary 101: the two set bits give the title and description, and the keywords
		// format is left out.
		Map<String, String> info = seo.pageSEOInfo(3, 5);
		assertEquals(2, info.size());
		assertEquals("T", info.get("PageTitle"));
		assertEquals("D", info.get("PageDescription"));
		// Page 4 has no config row, so even all bits (7) give an empty map.
		assertTrue(seo.pageSEOInfo(4, 7).isEmpty());
	}
}
