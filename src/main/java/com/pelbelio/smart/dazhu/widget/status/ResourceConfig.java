/*
 * Holds optional image URLs for the status panels, set through chained setters. Every field starts
 * as an empty string. GlobalStatusView treats empty or null as unset and falls back to its bundled
 * images; it reads the loading, load-failed and empty URLs.
 */
package com.pelbelio.smart.dazhu.widget.status;

public class ResourceConfig {

    private String avatarUrl = "";
    private String h5LoadingUrl = "";
    private String loadingUrl = "";
    private String loadFailedUrl = "";
    private String emptyUrl = "";
    private String pullRefreshUrl = "";
    private String defaultUrl = "";

    /**
     * Each setter returns this, so calls chain, as in new
     * ResourceConfig().setLoadingUrl(a).setEmptyUrl(b).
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

    /**
     * Returns this same instance rather than a copy, so later setter calls still change what every
     * holder of it sees.
     */
    public ResourceConfig build(){

        return this;
    }

}
