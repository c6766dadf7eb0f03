/*
 * Remote lookup of SEO settings for a page, returned as string pairs.
 */
package com.dianping.shopremote.remote;

import java.util.Map;

public interface PageSEOConfigService {
	public Map<String, String> pageSEOInfo(int pageIndex, int pageType);
}
