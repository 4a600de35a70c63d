/*
 * Lombok @Data bean holding a name, a mobile number and an address.
 */
package com.pelbelio.smart.dazhu.bean.mine;

import lombok.Data;

@Data
public class AddressInfoBean {

    private String name;
    private String mobile;
    private String address;
}
