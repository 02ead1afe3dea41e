/*
 * Maps each reward type to an integer code, a lowercase string key and a localized display name.
 * The two static lookups scan the constants in declaration order and fall back to NONE when
 * nothing matches.
 */
package com.velvivo.pandadrama.data.enums;

import android.text.TextUtils;

import com.velvivo.pandadrama.R;

import app.context.AppContext;

/**
 * Display names are fetched from AppContext once, when this enum class first loads, and kept
 * in final fields. Later locale changes do not update them.
 */
public enum RewardKey {
    NONE(0, AppContext.getString(R.string.reward_none), "none"),
    GOLD(1, AppContext.getString(R.string.reward_gold), "gold"),
    TICKET(2, AppContext.getString(R.string.reward_ticket), "ticket"),
    MONEY(3, AppContext.getString(R.string.reward_money), "money"),
    DEBRIS(4, AppContext.getString(R.string.reward_debris), "debris");


    public final int code;
    public final String name;

    public final String key;

    RewardKey(int code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    public int getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    /**
     * Scans values() linearly and stops at the first match. An unknown code, for example 7,
     * returns NONE rather than null.
     */
    public static RewardKey getRewardKeyByCode(int code){
        RewardKey rewardKey = NONE;

        for (RewardKey key : RewardKey.values()) {
            if (key.getCode() == code) {
                rewardKey = key;
                break;
            }
        }

        return rewardKey;
    }

    /**
     * TextUtils.equals treats a null argument as unequal to every constant's non-null key, so a
     * null or unknown key yields NONE.
     */
    public static RewardKey getRewardKeyByKey(String key){
        RewardKey rewardKey = NONE;

        for (RewardKey k : RewardKey.values()) {
            if (TextUtils.equals(k.getKey(), key)) {
                rewardKey = k;
                break;
            }
        }

        return rewardKey;
    }

    public String getName() {
        return name;
    }
}
