/*
 * Ties an image id to its local path and URL.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.Data;

@Data
public class PictureBean {
    private String localPath;
    private String url;
    private String id;

    /**
     * This is the only constructor, so no no-arg constructor exists.
     */
    public PictureBean(String id){
        this.id = id;
    }
}
