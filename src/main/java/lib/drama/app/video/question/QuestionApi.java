/*
 * Sends the video quiz requests through ApiRequest under the question module, each with its own
 * action name and a TypeToken naming the payload type of the response.
 */
package lib.drama.app.video.question;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.ParamDataDto;
import com.velvivo.pandadrama.videoqa.model.AnswerVo;
import com.velvivo.pandadrama.videoqa.model.ValnoToVO;

import app.ads.ApiRequest;
import app.context.AppContext;
import lib.common.base.core.http.ResponseCallback;

/**
 * 视频答题接口
 */
public class QuestionApi {

    /**
     * 答题状态（连对数、收益、礼包时间）
     */
    public static void requestQuestion(ResponseCallback callback) {
        // The anonymous TypeToken subclass keeps the generic AppResponseDto<AnswerVo> type at run
        // time so the response can be parsed into it.
        ApiRequest.send(AppContext.getAppContext(), new TypeToken<AppResponseDto<AnswerVo>>() {
        }, null, callback, "question", "info");
    }

    /**
     * answerState 1 答对 0 答错
     */
    public static void submitAnswer(int answerState, ResponseCallback callback) {
        // Only answerState is set; every other ParamDataDto field keeps its default.
        ParamDataDto data = new ParamDataDto();
        data.answerState = answerState;
        ApiRequest.send(AppContext.getAppContext(), new TypeToken<AppResponseDto<CommonRewardVo>>() {
        }, data, callback, "question", "answer");
    }

    /**
     * 新题目展示上报
     */
    public static void reportService(Context context, ResponseCallback callback) {
        // Uses the caller's context, while requestQuestion and submitAnswer use the application
        // context.
        ApiRequest.send(context, new TypeToken<AppResponseDto<Object>>() {
        }, null, callback, "question", "report");
    }

    /**
     * 答题福袋内容
     */
    public static void getValnoTo(Context context, ResponseCallback callback) {
        // The payload is parsed as ValnoToVO.
        ApiRequest.send(context, new TypeToken<AppResponseDto<ValnoToVO>>() {
        }, null, callback, "question", "lucky_bag");
    }
}
