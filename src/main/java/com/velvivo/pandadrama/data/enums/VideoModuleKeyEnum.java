/*
 * Gives each video module identifier a fixed integer moduleKey, which getValue returns boxed; the
 * codes are unique but not contiguous, jumping from 14 to 30 and 31, then to 71, 72 and 81.
 */
package com.velvivo.pandadrama.data.enums;

import java.io.Serializable;

public enum VideoModuleKeyEnum implements Serializable {
    EXIT_CASH_KEY(1),
    NEWS_KEY(2),
    VIDEO_KEY(3),
    NEW_USER_KEY(4),
    EARN_GOLD(5),
    SIGN_IN(6),
    TASK_AD_VIDEO_KEY(7),
    DOUBLE_REWARD_KEY(8),
    RESURRECTION(9),
    RECEIVE_PHONE(10),
    RED_PAPER_RAIN(11),
    QUESTION_LUCKY_BAG(12),
    QUESTION_FORCE_ANSWER(13),
    COMMON_VIDEO(14),
    COLLECT_CARD(30),
    LUCKY_BAG(31),
    TASK_RESOURCE_GOLD_VIDEO(71),
    TASK_RESOURCE_RED_VIDEO(72),
    TASK_SPECIAL(81),
    ;

    public final int moduleKey;

    VideoModuleKeyEnum(int moduleKey) {
        this.moduleKey = moduleKey;
    }

    public Integer getValue() {
        return moduleKey;
    }

    public String getName() {
        return null;
    }
}
