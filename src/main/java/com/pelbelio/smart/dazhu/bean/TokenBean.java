/*
 * Holds an issued access token with its type, client and expires_in lifetime.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

@Data
public class TokenBean {

    private String access_token;
    private String token_type;
    private String client;
    private int expires_in;
}
