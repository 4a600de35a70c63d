/*
 * Marks a home item of type ITEM_TYPE_TOP that carries no data.
 */
package com.pelbelio.smart.mingyueshan.bean.home;

public class TopBean extends BaseHomeBean {
    public TopBean() {

    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_TOP;
    }
}
