/*
 * Holds an access token with its type, client and expiry; @Data generates accessors.
 */
package com.pelbelio.smart.mingyueshan.bean;

import lombok.Data;

@Data
public class TokenBean  {

    private String access_token;
    private String token_type;
    private String client;
    private int expires_in;

}
