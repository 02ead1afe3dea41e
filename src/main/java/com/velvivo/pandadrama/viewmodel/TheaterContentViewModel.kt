/*
 * Loads one page of dramas for a category through TheaterRepository. It keeps the page's list in
 * _contentList and hands the whole page to the caller's callback.
 */
package com.velvivo.pandadrama.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvivo.pandadrama.data.model.PageResponseModel
import com.velvivo.pandadrama.model.BaseDramaData
import app.withdraw.request.ResponseCallback
import app.drama.callback.TheaterRepository

/**
 * 剧场内容 ViewModel
 */
class TheaterContentViewModel : ViewModel() {
    
    /**
     * 剧目内容列表
     */
    private val _contentList = MutableLiveData<List<BaseDramaData>>()
    
    /**
     * 加载剧目列表
     * @param page 页码
     * @param size 每页数量
     * @param categoryName 剧目类型名称
     */
    fun loadDramas(
        page: Int,
        size: Int,
        categoryName: String,
        callback: ResponseCallback<PageResponseModel<BaseDramaData>>
    ) {
        TheaterRepository.fetchDramaPage(
            page,
            size,
            categoryName,
            object : ResponseCallback<PageResponseModel<BaseDramaData>> {
                // When data is null, the method stops here and touches neither the LiveData nor
                // the caller's callback. Setting value directly is allowed by LiveData only on the
                // main thread.
                override fun onSuccess(data: PageResponseModel<BaseDramaData>?) {
                    super.onSuccess(data)
                    data?.let {
                        _contentList.value = it.list
                        callback.onSuccess(it)
                    }
                }

                // The failure payload is dropped, and the caller always gets onFail(null).
                override fun onFail(data: PageResponseModel<BaseDramaData>?) {
                    super.onFail(data)
                    callback.onFail(null)
                }
            })
    }
}
