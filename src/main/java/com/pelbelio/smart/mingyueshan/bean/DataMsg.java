package com.pelbelio.smart.mingyueshan.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok bean that pairs an untyped data payload with a message string.
 */
@Data
public class DataMsg implements Serializable {
    private Object data;
    private String message;
}
