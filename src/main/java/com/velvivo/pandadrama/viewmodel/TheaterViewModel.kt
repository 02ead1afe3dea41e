/*
 * Holds two independently loaded lists, dramas and drama categories, fetched from
 * TheaterRepository. Each list is exposed as a read-only LiveData view of a private mutable
 * holder. Each load replaces its list only on a non-null success.
 */
package com.velvivo.pandadrama.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvivo.pandadrama.model.BaseDramaData
import com.velvivo.pandadrama.model.PlayletCategoryVo
import app.withdraw.request.ResponseCallback
import app.drama.callback.TheaterRepository

/**
 * 剧场 ViewModel
 */
class TheaterViewModel : ViewModel() {
    
    /**
     * 剧目列表
     */
    private val _dramaList = MutableLiveData<List<BaseDramaData>>()
    /**
     * The getter returns the same backing object, typed as LiveData so observers cannot set
     * values.
     */
    val dramas: LiveData<List<BaseDramaData>> get() = _dramaList
    
    /**
     * 剧目类型列表
     */
    private val _categoryList = MutableLiveData<List<PlayletCategoryVo>>()
    val categories: LiveData<List<PlayletCategoryVo>> get() = _categoryList
    
    /**
     * 加载剧目列表
     */
    fun loadDramas() {
        TheaterRepository.fetchDramaList(object :
            ResponseCallback<List<BaseDramaData>> {
            // Failure is not overridden, so on an error or null data the previous list stays. The
            // value is set directly, which LiveData permits only on the main thread.
            override fun onSuccess(data: List<BaseDramaData>?) {
                super.onSuccess(data)
                data?.let {
                    _dramaList.value = it
                }
            }
        })
    }
    
    /**
     * 加载剧目类型列表
     */
    fun loadCategories() {
        TheaterRepository.fetchCategories(object :
            ResponseCallback<List<PlayletCategoryVo>> {
            override fun onSuccess(data: List<PlayletCategoryVo>?) {
                super.onSuccess(data)
                data?.let {
                    _categoryList.value = it
                }
            }

        })
    }

}
