/*
 * Keeps the last AnswerVo passed to update in one shared instance; the count reads 0 until then.
 */
package lib.drama.app.video.cache;

import com.velvivo.pandadrama.videoqa.model.AnswerVo;

/**
 * 最近一次答题返回的答题信息
 */
public class AnswerVoCache {

    private static final AnswerVoCache instance = new AnswerVoCache();

    private AnswerVo answerVo;

    public static AnswerVoCache getInstance() {
        return instance;
    }

    public void update(AnswerVo answerVo) {
        this.answerVo = answerVo;
    }

    /**
     * 今日答题数
     */
    public int getAnswerCount() {
        // A null value, including one passed to update, reads as 0.
        return answerVo == null ? 0 : answerVo.getDailyAnswer();
    }
}
