/*
 * Holds the one file value returned for an upload; @Data generates its accessors.
 */
package com.pelbelio.smart.mingyueshan.bean;

import lombok.Data;

@Data
public class UploadFileResultBean {

    private String file;

}
