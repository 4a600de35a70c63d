/*
 * Home row with no fields that only reports the top type code.
 */
package com.pelbelio.smart.dazhu.bean.home;

public class TopBean extends BaseHomeBean{
    @Override
    public int getItemType() {
        return BaseHomeBean.ITEM_TYPE_TOP;
    }
}
