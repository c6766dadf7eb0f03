/*
 * Message-facing shop service, adding nothing to the shared shop lookups.
 */
package com.dianping.shopremote.remote;

public interface ShopForMessageService extends BaseShopService {

}
