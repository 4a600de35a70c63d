/*
 * Local option row: a feedback type's label and whether it is chosen.
 */
package com.pelbelio.smart.dazhu.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 反馈问题类型（本地单选项）
 */
@Data
@AllArgsConstructor
public class FeedbackTypeBean {
    private String name;
    private boolean selected;
}
