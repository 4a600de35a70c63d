/*
 * Home list item that wraps a list of news entries; its item type makes the home list render the
 * news row.
 */
package com.pelbelio.smart.mingyueshan.bean.home;

import java.util.List;

/**
 * 首页新闻
 */
public class NewsHomeBean extends BaseHomeBean {
    private List<NewsBean> newsBeans;

    public List<NewsBean> getNewsBeans() {
        return newsBeans;
    }

    public void setNewsBeans(List<NewsBean> newsBeans) {
        this.newsBeans = newsBeans;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_News;
    }
}
