/*
 * Flat request body holding every optional parameter a request may send. Each call fills only the
 * fields it needs and leaves the rest unset. Boxed types such as Integer and Long let an unset
 * number stay null instead of defaulting to 0, so JsonUtils decides whether it appears in the
 * JSON. ParameterDto wraps an instance as its data field for serialisation.
 */
package com.velvivo.pandadrama.data.model;

import androidx.annotation.Keep;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import com.velvivo.pandadrama.model.PlayleSyncInfoDto;

import java.util.List;

@Keep
public class ParamDataDto extends BaseModel {
    public String accessWay;
    public Integer answerState;
    public String availableBalance;
    public String balanceJson;
    public String categoryId;
    public String categoryName;
    public String clientIp;
    public String code;
    public String content;
    public String cpm;
    public String debrisCollectionId;
    public String debrisJoinId;
    public String detail;
    public String ecpm;
    public String exchangeId;
    public String flashToken;
    public String goodsId;
    public Integer id;
    public String images;
    public String inviteCode;
    public Integer isDirectBind;
    public String joinCollectionId;
    public String key;
    public String language;
    public String macAddress;
    public Integer mark;
    public Integer moduleKey;
    public String msg;
    public String name;
    public String nickname;
    public Integer optType;
    public String packageName;
    public String phoneNum;
    public String phoneType;
    public Integer playType;
    public Integer playletEpisodeNum;
    public Long playletId;
    public List<Long> playletIdList;
    public List<PlayleSyncInfoDto> playletSyncInfoList;
    public String posyInfoId;
    public Integer posyType;
    public Integer prizeLogId;
    public String qq;
    public Integer redRewardNum;
    /**
     * Declared as Object, so any value can be set. Its JSON form depends on the runtime type it
     * holds.
     */
    public Object remark;
    public String rewardId;
    public String searchKeyword;
    public String searchKeywordId;
    public Integer seconds;
    public String shareSource;
    public Integer signDay;
    public Integer signType;
    public String smsCode;
    public Integer status;
    public Integer superRedSchedule;
    public String taskCompleteId;
    public String taskId;
    public Integer taskType;
    public String telephone;
    public String thirdAccountCode;
    public Integer thirdPlatId;
    public Integer type;
    public Integer val;
    public Integer withdrawId;
}
