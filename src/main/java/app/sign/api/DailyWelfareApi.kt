/*
 * Requests the daily welfare list from baseUrl plus "list", with no body set. The response is
 * parsed through DailyWelfareResponseType into AppResponseDto<List<DailyWelfareVo>> and handed to
 * the caller as an untyped value.
 */
package app.sign.api

import android.content.Context
import app.config.AppConfig
import com.velvivo.pandadrama.data.model.AppResponseDto
import com.velvivo.pandadrama.drama.task.data.model.DailyWelfareVo
import lib.common.base.core.http.ResponseCallback
import lib.api.BaseApi

class DailyWelfareApi {

    companion object DailyWelfareRequest : BaseApi() {

        private val baseUrl = AppConfig.HTTP_ADDRESS + "/mapi/daily/welfare/"

        fun fetchList(context: Context, callback: ResponseCallback<Any?>) {
            val url = baseUrl + "list"
            val type = DailyWelfareResponseType()
            val requestBase = createRequest(context, url, type, callback)
            requestBase.execute()
        }

        private class DailyWelfareResponseType : com.google.gson.reflect.TypeToken<AppResponseDto<List<DailyWelfareVo>>>()
    }
}
