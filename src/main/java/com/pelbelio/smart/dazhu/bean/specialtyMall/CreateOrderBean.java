/*
 * Carries the number and total price of a newly created order, both kept as strings.
 */
package com.pelbelio.smart.dazhu.bean.specialtyMall;

import lombok.Data;

/**
 * 创建订单返回
 */
@Data
public class CreateOrderBean {
    private String no;
    private String total_price;
}
