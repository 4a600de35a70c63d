/*
 * Holds one picture's local path, server path and id; the only constructor sets just the id.
 */
package com.pelbelio.smart.mingyueshan.bean;

import lombok.Data;

@Data
public class PictureBean  {
    /**
     * 图片的本地路径
     */
    private String localPath;
    /**
     * 图片在服务器上的路径
     */
    private String file;
    /**
     * 图片的id
     */
    private String id;

    public PictureBean(String id) {
        this.id = id;
    }
}
