/*
 * Abstract base for home-screen list rows. The subclasses implement MultiItemEntity.getItemType by
 * returning one of these codes, and the adapter uses that code to pick a row layout.
 */
package com.pelbelio.smart.dazhu.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseHomeBean implements MultiItemEntity {

    /**
     * Codes must stay distinct, or two row kinds would map to one layout.
     */
    public static final int ITEM_TYPE_BANNER = 1;
    public static final int ITEM_TYPE_TOP = 2;
    public static final int ITEM_TYPE_NOTICE = 3;
    public static final int ITEM_TYPE_SERVICE = 4;
    public static final int ITEM_TYPE_SCENIC_SPOT = 5;
    public static final int ITEM_TYPE_GOODS = 6;
    public static final int ITEM_TYPE_GOV = 7;
}
