/*
 * Abstract root for search result entries, which a multi-item list adapter tells apart by the
 * getItemType() code each concrete subclass returns.
 */
package com.pelbelio.smart.dazhu.bean.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseSearchBean implements MultiItemEntity {


    public static final int ITEM_TYPE_NOTICE = 1;


    public static final int ITEM_TYPE_SERVICE = 2;


    public static final int ITEM_TYPE_SCENIC_SPOT = 3;


    public static final int ITEM_TYPE_GOODS = 4;

    /**
     * 政府部门列表项
     */
    public static final int ITEM_TYPE_GOV = 5;

}
