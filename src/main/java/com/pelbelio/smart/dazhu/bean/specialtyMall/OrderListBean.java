/*
 * Serializable record of one order, holding its ids, status codes, price text, receiver details,
 * string timestamps and boolean flags, plus nested manager, good and category objects. Lombok
 * @Data supplies most accessors.
 */
package com.pelbelio.smart.dazhu.bean.specialtyMall;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderListBean implements Serializable {

    private int id;
    private String no;
    private int manager_id;
    private int good_id;
    private int category_id;
    private int user_id;
    private String good_name;
    private int status;
    private String good_sku;
    /**
     * Prices, freight and the total are held as String, unlike SkuBean's double price and freight,
     * so arithmetic needs parsing first.
     */
    private String good_price;
    private String good_freight;
    private int num;
    private String total_price;
    private String note;
    private int address_id;
    private String receiver;
    private String receiver_mobile;
    private String receiver_address;
    private int pay_type;
    /**
     * Payment, send, cancel and confirm times are kept as plain strings, with no parsing or
     * validation here.
     */
    private String pay_at;
    private String send_no;
    private String send_at;
    private int cancel_type;
    private String cancel_reason;
    private String cancel_at;
    private String confirm_at;
    private boolean is_comment;
    /**
     * is_refund, is_user_hidden and is_admin_hidden get no hand-written accessors below, so their
     * method names are left to Lombok.
     */
    private boolean is_refund;
    private boolean is_can_refund;
    private boolean is_user_hidden;
    private boolean is_admin_hidden;
    private String created_at;
    private String updated_at;
    private boolean is_open;
    private ManagerBean manager;
    private GoodsListBean good;
    private CategoryBean category;

    /**
     * Written by hand: Lombok would name these is_comment(), is_can_refund(), set_can_refund(),
     * is_open() and set_open().
     */
    public boolean isIs_comment() {
        return is_comment;
    }

    public boolean isIs_can_refund() {
        return is_can_refund;
    }

    public void setIs_can_refund(boolean is_can_refund) {
        this.is_can_refund = is_can_refund;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }
}
