/*
 * Describes an uploaded file's stored path, extension and original file name.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

@Data
public class UploadFileResultBean {
    private String path;
    private String ext;
    private String original_name;
}
