/*
 * Static wrappers for the card-collection endpoints. Each passes ApiRequest.send a Gson TypeToken
 * for the expected AppResponseDto payload, an optional ParamDataDto body, the caller's callback
 * and two path segments, the first being "debris". The private join helper turns the collection
 * and join ids into strings and leaves an absent one null. type, rewardId and val are set on the
 * same body where an endpoint needs them.
 */
package plugin.card.collect.feature.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.ParamDataDto;

import org.velvivo.pandadrama.telrorio.model.ChargingDto;
import org.velvivo.pandadrama.telrorio.model.DebrisCollectionDto;
import org.velvivo.pandadrama.telrorio.model.ParticipationActivityInfoVo;
import org.velvivo.pandadrama.telrorio.model.RewardDebrisWindowVo;
import org.velvivo.pandadrama.telrorio.model.SynthesisUserDto;

import java.util.List;

import app.ads.ApiRequest;
import lib.common.base.core.http.ResponseCallback;

/**
 * 集卡活动接口，地址为 mapi/debris/...
 */
public class CardCollectApi {

    /**
     * Accepts any id object; String.valueOf turns Integer 12 into "12". The null guard keeps an
     * absent id null instead of the text "null".
     */
    private static ParamDataDto join(Object collectionId, Object joinId) {
        ParamDataDto data = new ParamDataDto();
        data.debrisCollectionId = collectionId == null ? null : String.valueOf(collectionId);
        data.debrisJoinId = joinId == null ? null : String.valueOf(joinId);
        return data;
    }

    /**
     * 当前参与的活动
     */
    public static void queryParticipationInfo(Context context, ResponseCallback callback) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // parse the data as ParticipationActivityInfoVo. The body argument is null here.
        ApiRequest.send(context, new TypeToken<AppResponseDto<ParticipationActivityInfoVo>>() {
        }, null, callback, "debris", "participation_info");
    }

    public static void queryActivityList(Context context, ResponseCallback callback) {
        ApiRequest.send(context, new TypeToken<AppResponseDto<List<DebrisCollectionDto>>>() {
        }, null, callback, "debris", "activity_list");
    }

    public static void joinActivity(Context context, Object collectionId, ResponseCallback callback) {
        // Sends only the collection id, and the reply parses as a RewardDebrisWindowVo, like the
        // draw endpoints.
        ApiRequest.send(context, new TypeToken<AppResponseDto<RewardDebrisWindowVo>>() {
        }, join(collectionId, null), callback, "debris", "join");
    }

    public static void drawByVideo(Context context, Object collectionId, Object joinId, ResponseCallback callback) {
        // Unlike drawCard, this sends both ids and no type.
        ApiRequest.send(context, new TypeToken<AppResponseDto<RewardDebrisWindowVo>>() {
        }, join(collectionId, joinId), callback, "debris", "video_draw");
    }

    /**
     * 任务抽卡，type 为任务类型
     */
    public static void drawCard(Context context, int type, Object joinId, ResponseCallback callback) {
        // Only the join id goes into the body; type is set afterwards on the same object.
        ParamDataDto data = join(null, joinId);
        data.type = type;
        ApiRequest.send(context, new TypeToken<AppResponseDto<RewardDebrisWindowVo>>() {
        }, data, callback, "debris", "draw");
    }

    /**
     * type 1 分享 2 看视频
     */
    public static void submitTask(Context context, int type, Object joinId, ResponseCallback callback) {
        ParamDataDto data = join(null, joinId);
        data.type = type;
        // The data field is parsed as a plain Object, so it is not mapped to any model.
        ApiRequest.send(context, new TypeToken<AppResponseDto<Object>>() {
        }, data, callback, "debris", "submit_task");
    }

    /**
     * 万能卡充电
     */
    public static void charge(Context context, Object collectionId, Object joinId, ResponseCallback callback) {
        ApiRequest.send(context, new TypeToken<AppResponseDto<ChargingDto>>() {
        }, join(collectionId, joinId), callback, "debris", "charge");
    }

    /**
     * 用万能卡兑换指定卡片
     */
    public static void exchangeCard(Context context, String cardIds, Object joinId, int count, ResponseCallback callback) {
        // The endpoint receives the card ids in rewardId and the count in val on the shared
        // ParamDataDto.
        ParamDataDto data = join(null, joinId);
        data.rewardId = cardIds;
        data.val = count;
        ApiRequest.send(context, new TypeToken<AppResponseDto<Object>>() {
        }, data, callback, "debris", "exchange");
    }

    public static void synthesize(Context context, Object joinId, ResponseCallback callback) {
        ApiRequest.send(context, new TypeToken<AppResponseDto<Object>>() {
        }, join(null, joinId), callback, "debris", "synthesize");
    }

    public static void quitActivity(Context context, Object joinId, ResponseCallback callback) {
        ApiRequest.send(context, new TypeToken<AppResponseDto<Object>>() {
        }, join(null, joinId), callback, "debris", "quit");
    }

    /**
     * Sends no ids and parses the reply as a list of SynthesisUserDto.
     */
    public static void querySynthesisUsers(Context context, ResponseCallback callback) {
        ApiRequest.send(context, new TypeToken<AppResponseDto<List<SynthesisUserDto>>>() {
        }, null, callback, "debris", "synthesis_users");
    }
}
