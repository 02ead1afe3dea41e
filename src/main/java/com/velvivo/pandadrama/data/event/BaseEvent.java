/*
 * Common EventBus payload holding a string type, an untyped data object and a string tag, all
 * public and settable through constructors or setters. Subclasses tell variants apart by type or
 * tag, and subscribers must cast data back to its real type.
 */
package com.velvivo.pandadrama.data.event;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class BaseEvent extends BaseModel {
    public String type;
    public Object data;
    public String tag;

    public Object getData() {
        return data;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BaseEvent(String type) {
        this.type = type;
    }

    public BaseEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public BaseEvent(String type, Object data, String tag) {
        this.type = type;
        this.data = data;
        this.tag = tag;
    }

    public BaseEvent() {
    }


}
