package com.pelbelio.smart.dazhu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserCancelCheckBean implements Serializable {
    private boolean is_send;
    /**
     * Declared as Object, so its runtime type must be checked before casting.
     */
    private Object message;

    /**
     * Written by hand: Lombok would name it is_send().
     */
    public boolean isIs_send() {
        return is_send;
    }
}
