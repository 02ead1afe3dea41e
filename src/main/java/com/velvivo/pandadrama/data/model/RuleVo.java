/*
 * Holds one rule-description string, readable through its getter and setter or the public field.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 规则
 *
 */
public class RuleVo extends BaseModel {
    /**
     * 规则描述
     */
    public String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
