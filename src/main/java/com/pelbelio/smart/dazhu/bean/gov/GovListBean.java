/*
 * Carries one listed item's text, publishing metadata, view count and flags; @Data generates the
 * members, and is_favor's accessors are written out below.
 */
package com.pelbelio.smart.dazhu.bean.gov;

import lombok.Data;

@Data
public class GovListBean {
    private int id;
    private int type;
    private String title;
    private String tag;
    private String publisher;
    private String source;
    private String file_no;
    private String content;
    private boolean is_publish;
    private boolean is_commend;
    private int views;
    private String publish_at;
    private String created_at;
    private String updated_at;
    private boolean is_favor;

    /**
     * Written by hand: Lombok would name these is_favor() and set_favor().
     */
    public boolean isIs_favor() {
        return is_favor;
    }

    public void setIs_favor(boolean is_favor) {
        this.is_favor = is_favor;
    }
}
