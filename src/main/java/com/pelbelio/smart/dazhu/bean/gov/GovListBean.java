package com.pelbelio.smart.dazhu.bean.gov;

import lombok.Data;

/**
 * Lombok derives accessor names from these fields, so renaming a field also renames its generated
 * getter and setter.
 */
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
}
