/*
 * Loads theater data through the Retrofit DramaApi: the category list, a paged drama list and the
 * watch record list. initBusiness must run before any fetch, because theaterBusiness is lateinit
 * and reading it earlier throws. Each fetch enqueues its call with a small ApiResponseCallback
 * subclass. That subclass forwards a non-null result to the app's ResponseCallback and turns an
 * error into onFailureWithMessage.
 */
package app.drama.callback

import app.network2.RetrofitClient
import com.velvivo.pandadrama.data.model.PageBean
import com.velvivo.pandadrama.data.model.PageResponseModel
import com.velvivo.pandadrama.data.model.ParamDataDto
import com.velvivo.pandadrama.data.model.ParameterDto
import com.velvivo.pandadrama.model.BaseDramaData
import com.velvivo.pandadrama.model.PlayletCategoryVo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object TheaterRepository {
    lateinit var theaterBusiness: DramaApi

    fun initBusiness() {
        theaterBusiness = RetrofitClient.getInstance().create(DramaApi::class.java)
    }

    fun fetchCategories(callBack: app.withdraw.request.ResponseCallback<List<PlayletCategoryVo>>) {
        val call = theaterBusiness.playletCategories
        val wrapped = CategoryListCallback(callBack)
        call.enqueue(wrapped)
    }

    fun fetchDramaPage(page: Int, pageSize: Int, categoryName: String, callBack: app.withdraw.request.ResponseCallback<PageResponseModel<BaseDramaData>>) {
        val paramDataDto = ParamDataDto()
        // "热门" (popular) is requested as an empty category name
        if ("热门" == categoryName) {
            paramDataDto.categoryName = ""
        } else {
            paramDataDto.categoryName = categoryName
        }

        val pageBean = PageBean()
        pageBean.pageSize = pageSize
        pageBean.page = page
        val parameterDto = ParameterDto(paramDataDto, pageBean)
        // Example: page 2, pageSize 20 and "热门" become a body holding an empty category name with
        // page 2 and size 20, sent as UTF-8 JSON.
        val body = parameterDto.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val call = theaterBusiness.getDetailInfoList(body)
        val wrapped = DramaPageCallback(callBack)
        call.enqueue(wrapped)
    }

    fun fetchDramaList(callBack: app.withdraw.request.ResponseCallback<List<BaseDramaData>>) {
        // The watch record call takes no parameters, unlike the paged drama request.
        val call = theaterBusiness.watchRecord
        val wrapped = DramaListCallback(callBack)
        call.enqueue(wrapped)
    }

    class CategoryListCallback(private val callback: app.withdraw.request.ResponseCallback<List<PlayletCategoryVo>>) : ApiResponseCallback<List<PlayletCategoryVo>>() {
        override fun onSuccess(list: List<PlayletCategoryVo>?) {
            // A null list is dropped, so the caller gets no callback at all in that case; the
            // other two wrappers behave the same way.
            list?.let { callback.onSuccess(it) }
        }

        override fun onError(s: String?) {
            // The base handling runs first, then the message reaches the caller with a null
            // payload.
            super.onError(s)
            callback.onFailureWithMessage(null, s)
        }
    }

    class DramaPageCallback(private val callback: app.withdraw.request.ResponseCallback<PageResponseModel<BaseDramaData>>) : ApiResponseCallback<PageResponseModel<BaseDramaData>>() {
        override fun onSuccess(model: PageResponseModel<BaseDramaData>?) {
            model?.let { callback.onSuccess(it) }
        }

        override fun onError(s: String?) {
            super.onError(s)
            callback.onFailureWithMessage(null, s)
        }
    }

    class DramaListCallback(private val callback: app.withdraw.request.ResponseCallback<List<BaseDramaData>>) : ApiResponseCallback<List<BaseDramaData>>() {
        override fun onSuccess(list: List<BaseDramaData>?) {
            list?.let { callback.onSuccess(it) }
        }

        override fun onError(s: String?) {
            super.onError(s)
            callback.onFailureWithMessage(null, s)
        }
    }
}
