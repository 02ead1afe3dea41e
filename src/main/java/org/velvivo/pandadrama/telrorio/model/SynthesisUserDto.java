/*
 * One entry of the synthesis-users list: a masked account, elapsed seconds and the activity name.
 */
package org.velvivo.pandadrama.telrorio.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 合成成功的用户
 */
public class SynthesisUserDto extends BaseModel {

    /**
     * 脱敏后的账号
     */
    public String phone;

    /**
     * 合成用时，单位秒
     */
    public int time;

    public String activityName;

    public String getPhone() {
        return phone;
    }

    public String getActivityName() {
        return activityName;
    }
}
