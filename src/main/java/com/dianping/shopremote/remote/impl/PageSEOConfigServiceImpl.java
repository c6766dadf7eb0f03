/*
 * Loads one PageSEOConfig row by page id and returns the formats chosen by a bit mask, keyed by
 * the SEOTypeEnum constant's name; a missing row gives an empty map.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.shopremote.remote.PageSEOConfigService;
import com.dianping.shopremote.remote.dto.PageSEOConfigDTO;
import com.dianping.shopremote.remote.enums.SEOTypeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * A page's title, keywords and description formats.
 */
public class PageSEOConfigServiceImpl implements PageSEOConfigService {

	private final Db db;

	public PageSEOConfigServiceImpl(Db db) {
		this.db = db;
	}

	/**
	 * pageIndex is the config's pageId; pageType holds SEOTypeEnum bits, and each chosen format comes
	 * back under the enum's name.
	 */
	@Override
	public Map<String, String> pageSEOInfo(int pageIndex, int pageType) {
		Map<String, String> info = new HashMap<>();
		PageSEOConfigDTO config = db.load(PageSEOConfigDTO.class, "SELECT * FROM PageSEOConfig WHERE pageId = ?",
				pageIndex);
		if (config == null) {
			return info;
		}
		// The array is indexed by ordinal, so SEOTypeEnum's constants must stay declared in title,
		// keywords, description order; a pageType with only the second constant's bit set returns
		// just the keywords format.
		String[] formats = {config.getTitleFormat(), config.getKeywordsFormat(), config.getDescriptionFormat()};
		for (SEOTypeEnum type : SEOTypeEnum.values()) {
			if ((pageType & type.value) != 0) {
				info.put(type.name(), formats[type.ordinal()]);
			}
		}
		return info;
	}
}
