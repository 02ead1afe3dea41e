/*
 * Snapshot of the user's part in a card-collection activity: status flags, participation ids,
 * universal-card state, remaining draws, the activity and per-card counts. The boolean helpers
 * test exactly the documented codes, so any other value reads as false. Collect9CardView renders
 * the card list from this object, and CollectCardTaskView renders the draw counts.
 */
package org.velvivo.pandadrama.telrorio.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import java.util.List;

/**
 * 用户当前参与的集卡活动
 */
public class ParticipationActivityInfoVo extends BaseModel {

    /**
     * 1 已加入活动
     */
    public int joinStatus;

    /**
     * 0 进行中 1 合成成功 2 失败
     */
    public int activityStatus;

    /**
     * 1 需要弹出失败弹窗
     */
    public int showDialog;

    /**
     * 1 合成后资料待提交
     */
    public int submitStatus;

    public int debriCollectionId;

    public int debriJoinId;

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public String endTime;

    /**
     * 万能卡电量，0-100
     */
    public int universalCardRate;

    /**
     * 1 万能卡可兑换
     */
    public int universalCardExchangeStatus;

    /**
     * 分享任务、看视频任务剩余的抽卡次数
     */
    public int shareDrawNum;

    /**
     * Together with shareDrawNum, this decides whether each CollectCardTaskView button draws a
     * card or starts its task.
     */
    public int videoDrawNum;

    /**
     * Collect9CardView reads cardGroupNum from this object whenever the card list is non-null, so
     * it must be present in that case.
     */
    public DebrisCollectionDto activityInfoVo;

    /**
     * A null list leaves the card grid empty. Otherwise Collect9CardView lays the cards out three
     * per row, in list order.
     */
    public List<DebridDetailVo> debridDetailVoList;

    public boolean hasJoined() {
        return joinStatus == 1;
    }

    public boolean isSuccess() {
        return activityStatus == 1;
    }

    public boolean isFailed() {
        // With status 0 both isSuccess and isFailed are false.
        return activityStatus == 2;
    }

    public boolean needShowDialog() {
        return showDialog == 1;
    }

    public boolean needSubmitData() {
        return submitStatus == 1;
    }

    public int getDebriCollectionId() {
        return debriCollectionId;
    }

    public int getDebriJoinId() {
        return debriJoinId;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getUniversalCardRate() {
        return universalCardRate;
    }

    public int getUniversalCardExchangeStatus() {
        return universalCardExchangeStatus;
    }

    public int getShareDrawNum() {
        return shareDrawNum;
    }

    public int getVideoDrawNum() {
        return videoDrawNum;
    }

    public DebrisCollectionDto getActivityInfoVo() {
        return activityInfoVo;
    }

    public List<DebridDetailVo> getDebridDetailVoList() {
        return debridDetailVoList;
    }

    /**
     * 卡片及已集数量
     */
    public static class DebridDetailVo extends BaseModel {

        public int id;

        /**
         * A card whose num reaches the activity's cardGroupNum is drawn fully opaque in the grid.
         */
        public int num;

        /**
         * 1 普通卡片
         */
        public int debrisType;

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public boolean isNormalDebris() {
            return debrisType == 1;
        }
    }
}
