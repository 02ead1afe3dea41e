/*
 * Holds one configuration entry identified by id, with a start and an end integer, a single
 * integer value, a string value and text. It has no logic beyond getters and setters, so whoever
 * reads the entry decides which fields it fills.
 */
package com.velvivo.pandadrama.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class GlobalConfigDto extends BaseModel {

    /**
     *   id
     */
    public int id;

    public int intStart;

    public int intEnd;

    public int intVal;

    public String strVal;

    public String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntStart() {
        return intStart;
    }

    public void setIntStart(int intStart) {
        this.intStart = intStart;
    }

    public int getIntEnd() {
        return intEnd;
    }

    public void setIntEnd(int intEnd) {
        this.intEnd = intEnd;
    }

    public int getIntVal() {
        return intVal;
    }

    public void setIntVal(int intVal) {
        this.intVal = intVal;
    }

    public String getStrVal() {
        return strVal;
    }

    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
