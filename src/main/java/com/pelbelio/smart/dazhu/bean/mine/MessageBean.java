package com.pelbelio.smart.dazhu.bean.mine;

import lombok.Data;

/**
 * 消息（user/messages）
 */
@Data
public class MessageBean {
    private int id;
    private String title;
    private String content;
    private String created_at;
    /**
     * 1 系统消息，2 商城消息，3 支付消息，4 其他
     */
    private int type;
    private boolean is_read;
    /**
     * 编辑模式下是否勾选（仅本地使用）
     */
    private boolean selected;

    /**
     * Written by hand: Lombok would name these is_read() and set_read().
     */
    public boolean isIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }
}
