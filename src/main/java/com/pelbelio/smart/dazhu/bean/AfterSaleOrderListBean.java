/*
 * Carries one after-sale record with its status fields, return and resend addresses as
 * AddressInfoBean, and the related OrderListBean. Lombok @Data generates the remaining accessors,
 * equals, hashCode and toString, and skips any method already written by hand.
 */
package com.pelbelio.smart.dazhu.bean;

import com.pelbelio.smart.dazhu.bean.mine.AddressInfoBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;

import lombok.Data;

@Data
public class AfterSaleOrderListBean {
    private int id;
    private String no;
    private int order_id;
    private int user_id;
    private int type;
    private int status;
    private int refund_num;
    /**
     * The refund amount is kept as text, so no rounding or arithmetic happens in this bean.
     */
    private String refund_price;
    private String refund_reason;
    private String submit_at;
    private String check_at;
    private String reject_reason;
    private boolean is_return;
    private AddressInfoBean return_info;
    private String return_no;
    private String resend_no;
    private AddressInfoBean resend_info;
    private String confirm_at;

    private String created_at;
    private String updated_at;
    private boolean is_open;
    private OrderListBean order;

    /**
     * Written by hand: Lombok would name these is_open() and set_open().
     */
    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }
}
