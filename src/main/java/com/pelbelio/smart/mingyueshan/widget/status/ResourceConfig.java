/*
 * Holds optional image and animation URLs for the status views, each defaulting to an empty
 * string. GlobalStatusView reads only the loading, failure and empty URLs and checks each with
 * TextUtils.isEmpty, so both null and empty fall back to bundled resources. Setters store any
 * value as given and return this so calls can chain.
 */
package com.pelbelio.smart.mingyueshan.widget.status;

/**
 * @description: 全局加载加载失败、加载无数据、重新请求等状态资源类
 */
public class ResourceConfig {

    //设置默认头像
    private String avatarUrl = "";
    //h5加载动画
    private String h5LoadingUrl = "";
    //加载动画gif链接
    private String loadingUrl = "";
    // 加载失败gif链接
    private String loadFailedUrl = "";
    //无数据图片链接
    private String emptyUrl = "";
    //下拉刷新
    private String pullRefreshUrl = "";
    //获取默认logo
    private String defaultUrl = "";

    /**
     * Returns the same instance, not a copy, so setter calls made later still change a config
     * already passed to an adapter.
     */
    public ResourceConfig build() {
        return this;
    }

    /**
     * Chained setters can be called in any order; a repeated call simply overwrites the earlier
     * value.
     */
    public ResourceConfig setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getH5LoadingUrl() {
        return h5LoadingUrl;
    }

    public ResourceConfig setH5LoadingUrl(String h5LoadingUrl) {
        this.h5LoadingUrl = h5LoadingUrl;
        return this;
    }

    public String getLoadingUrl() {
        return loadingUrl;
    }

    public ResourceConfig setLoadingUrl(String loadingUrl) {
        this.loadingUrl = loadingUrl;
        return this;
    }

    public String getLoadFailedUrl() {
        return loadFailedUrl;
    }

    public ResourceConfig setLoadFailedUrl(String loadFailedUrl) {
        this.loadFailedUrl = loadFailedUrl;
        return this;
    }

    public String getEmptyUrl() {
        return emptyUrl;
    }

    public ResourceConfig setEmptyUrl(String emptyUrl) {
        this.emptyUrl = emptyUrl;
        return this;
    }

    public String getPullRefreshUrl() {
        return pullRefreshUrl;
    }

    public ResourceConfig setPullRefreshUrl(String pullRefreshUrl) {
        this.pullRefreshUrl = pullRefreshUrl;
        return this;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public ResourceConfig setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
        return this;
    }
}
