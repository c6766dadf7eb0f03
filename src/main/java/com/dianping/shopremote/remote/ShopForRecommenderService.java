/*
 * Recommender-facing shop service adding similar-shop id lookups that take a limit and optionally
 * a Solr query string.
 */
package com.dianping.shopremote.remote;

import java.util.List;

public interface ShopForRecommenderService extends BaseShopService {
	
	public List<Integer> findSimilarShops(int shopId, int limit);
	
	public List<Integer> findSimilarShops(int shopId, int limit, String solrQueryString);

}
