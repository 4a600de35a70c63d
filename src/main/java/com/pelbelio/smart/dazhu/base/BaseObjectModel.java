/*
 * Serializable wrapper whose public data field holds a payload that getObject returns.
 */
package com.pelbelio.smart.dazhu.base;

import java.io.Serializable;

/**
 * 功能描述：对象的基础model
 */
public class BaseObjectModel<T> extends BaseModel implements Serializable {
    public T data;

    public T getObject() {
        return data;
    }
}
