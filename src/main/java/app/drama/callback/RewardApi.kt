/*
 * Reports a finished reward action to the watch_video endpoint and applies the server's
 * CommonRewardVo to AppDataCache before handing it to the caller. grantWatchReward wraps the
 * caller's callback in RewardCallback and passes it to postWatchVideo. postWatchVideo builds the
 * JSON body and executes a BaseApi request whose response is parsed through RewardResponseType. On
 * success RewardCallback writes the watch-red-video flag, the watched-drama count, the
 * next-episode flag and the level info into the shared cache, then calls onSuccess. On error it
 * calls onFail and then onFailureWithMessage.
 */
package app.drama.callback

import android.content.Context
import m.t.state.SharedState
import app.config.AppConfig
import app.core.AppDataCache
import cn.apps.quicklibrary.custom.http.ResponseBean
import com.velvivo.pandadrama.data.model.AppResponseDto
import com.velvivo.pandadrama.data.model.CommonRewardVo
import com.velvivo.pandadrama.data.model.ParamDataDto
import com.velvivo.pandadrama.data.model.ParameterDto
import lib.common.base.core.http.ResponseCallback
import lib.api.BaseApi

class RewardApi {
    companion object RewardRequest : BaseApi() {
        /**
         * Gson needs this subclass to keep the generic AppResponseDto<CommonRewardVo> type at
         * runtime, which is what lets RewardCallback cast the parsed response.
         */
        private class RewardResponseType : com.google.gson.reflect.TypeToken<AppResponseDto<CommonRewardVo>>()

        @JvmStatic
        fun grantWatchReward(
            context: Context,
            moduleKey: Int,
            remark: String?,
            playletEpisodeNum: Int?,
            playType: Int?,
            callback: app.withdraw.request.ResponseCallback<CommonRewardVo>
        ) {
            val wrapped = RewardCallback(moduleKey, callback)
            postWatchVideo(context, moduleKey, remark, playletEpisodeNum, playType, wrapped)
        }

        fun receiveReward(
            context: Context,
            moduleKey: Int,
            remark: String,
            callback: app.withdraw.request.ResponseCallback<CommonRewardVo>
        ) {
            // Plain rewards send no episode number and no play type, so both go as null.
            grantWatchReward(context, moduleKey, remark, null, null, callback)
        }

        fun postWatchVideo(
            context: Context,
            moduleKey: Int,
            remark: String?,
            playletEpisodeNum: Int?,
            playType: Int?,
            callback: ResponseCallback<Any?>
        ) {
            val param = ParamDataDto()
            param.moduleKey = moduleKey
            param.remark = remark
            param.playletEpisodeNum = playletEpisodeNum
            // The current SharedState.lastEcpm is read at send time and goes into the body as a
            // string.
            param.ecpm = SharedState.lastEcpm.toString()
            param.playType = playType
            val dto = ParameterDto(param)

            val url = AppConfig.HTTP_ADDRESS + "/mapi/common/watch_video"
            val type = RewardResponseType()
            val requestBase = createRequest(context, url, type, callback)
            requestBase.setBody(dto.toString())
            requestBase.execute()
        }

        private class RewardCallback(
            private val moduleKey: Int,
            private val callback: app.withdraw.request.ResponseCallback<CommonRewardVo>
        ) : ResponseCallback<Any?> {
            override fun onSuccessResponse(o: Any?) {
                // A null response, or a response with a null data field, ends here with neither
                // success nor failure reported to the caller.
                if (o == null) return
                val responseDto = o as AppResponseDto<CommonRewardVo>
                responseDto.data?.let { data ->
                    AppDataCache.getInstance().setWatchRedVideoFlag(data.watchRedVideoFlag)
                    if (moduleKey == 3 || moduleKey == 5) {
                        AppDataCache.getInstance().updateDramaWatchedNum()
                    }
                    if (moduleKey == 6) {
                        // for this module the remark carries a number; anything else is ignored
                        try {
                            // Example: remark "12" sets the flag to 12, while a non-numeric remark
                            // throws and the flag keeps its old value.
                            val current = Integer.valueOf(data.remark)
                            AppDataCache.getInstance().setNextEpisodeVideoFlag(current)
                        } catch (_: Exception) {
                        }
                    }
                    // All cache writes finish before onSuccess, so the caller already reads the
                    // updated level and flags.
                    AppDataCache.getInstance().setLevelInfo(data.levelInfo)
                    callback.onSuccess(data)
                }
            }

            override fun onErrorResponse(bean: ResponseBean?) {
                callback.onFail(null)
                callback.onFailureWithMessage(null, bean?.errorDesc)
            }
        }
    }
}
