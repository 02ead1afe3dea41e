package app.sign.api

import android.content.Context
import com.velvivo.pandadrama.data.model.AppResponseDto
import com.velvivo.pandadrama.drama.task.data.model.DailyWelfareVo
import lib.app.common.base.callback.RequestCallback
import lib.app.common.request.BaseRequest

class DailyWelfareApi {

    companion object DailyWelfareRequest : BaseRequest() {

        private val baseUrl = "https://server.example//mapi/daily/welfare/"

        /**
         * Builds the list URL from the base URL and runs the request at once. The result goes only
         * to the given callback.
         */
        fun fetchList(context: Context, callback: RequestCallback) {
            val url = baseUrl + "list"
            val type = DailyWelfareResponseType()
            val requestBase = request(context, url, type, callback)
            requestBase.execute()
        }

        /**
         * A subclass keeps the full generic argument in its supertype, where reflection can still
         * read it despite erasure.
         */
        private class DailyWelfareResponseType : m.k.c.c.a<AppResponseDto<List<DailyWelfareVo>>>()
    }
}
