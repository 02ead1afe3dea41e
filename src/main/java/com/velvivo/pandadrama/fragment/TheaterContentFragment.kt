/*
 * Shows one category's dramas as a paged list whose items open the play screen when tapped. The
 * category name is set by the one-argument constructor or restored from saved state, and it is
 * passed to the view model on every page request. The first page loads on the first resume. Later
 * pages load when the list asks for them, and the result of each request is fed back to the list.
 * A DramaRedNumChangeEvent swaps the changed drama into its existing row.
 */
package com.velvivo.pandadrama.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.withdraw.request.ResponseCallback
import com.velvivo.pandadrama.activity.DPDramaPlayActivity
import com.velvivo.pandadrama.activity.base.BaseBindingFragment
import com.velvivo.pandadrama.adapter.TheaterContentDateAdapter
import com.velvivo.pandadrama.data.event.BaseEvent
import com.velvivo.pandadrama.data.model.PageResponseModel
import com.velvivo.pandadrama.databinding.ViewPageTheaterBinding
import com.velvivo.pandadrama.event.DramaRedNumChangeEvent
import com.velvivo.pandadrama.model.BaseDramaData
import com.velvivo.pandadrama.viewmodel.TheaterContentViewModel

class TheaterContentFragment() : BaseBindingFragment<ViewPageTheaterBinding>() {

    lateinit var adapter:TheaterContentDateAdapter
    lateinit var viewModel: TheaterContentViewModel
    private var loaded = false
    private lateinit var name:String
    private val restoreNameKey = "fragment_restore_name_key"

    /**
     * Android rebuilds fragments through the no-argument constructor, so a name set here survives
     * recreation only through the saved-state bundle.
     */
    constructor(name:String) : this() {
        this.name = name

    }
    override fun initData() {
        viewModel = ViewModelProvider(this).get(TheaterContentViewModel::class.java)
        binding.rvContent.setAdapter(getOrCreateAdapter())
        binding.rvContent.setOnPageLoadListener { page, pageSize ->
            loadPage(page,pageSize)
        }

    }

    override fun initView() {

    }


    override fun releaseViews() {
    }

    override fun onMessageEvent(event: BaseEvent?) {
        super.onMessageEvent(event)
        // Replaces the matching item at its own position. For example, in [A, B, C], an event
        // carrying B' that matches B gives index 1. B is removed, B' is inserted at 1, and only
        // row 1 is redrawn. If nothing matches, the method returns without changing anything.
        if (event is DramaRedNumChangeEvent) {
            val newDramaData = event.data as BaseDramaData
            val list = getOrCreateAdapter().getDataHelper().getList()
            val dramaData = list.firstOrNull { it.isEqual(it, newDramaData) } ?: return
            val index = list.indexOf(dramaData)
            list.remove(dramaData)
            list.add(index, newDramaData)
            getOrCreateAdapter().notifyItemChanged(index)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag belongs to this instance only, so the first page loads once per fragment
        // object. A recreated fragment loads it again.
        if (!loaded){
            loaded = true
            loadPage(binding.rvContent.currentPage, binding.rvContent.pageSize)
        }

    }
    /**
     * 保存数据状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(restoreNameKey,name)

    }
    /**
     * 数据视图恢复状态。可以在此恢复数据
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val saveName = savedInstanceState?.getString(restoreNameKey)
        // Restores the name only when no constructor set it. onViewStateRestored runs before
        // onResume, so the first loadPage has a name.
        if (saveName != null && !::name.isInitialized){
            name = saveName
        }

    }

    private fun loadPage(page:Int,pageSize:Int){
        // Success and failure both stop the refresh indicator first. A successful response with a
        // null model is treated as a failed load.
        viewModel.loadDramas(page, pageSize, name, object : ResponseCallback<PageResponseModel<BaseDramaData>> {
            override fun onSuccess(model: PageResponseModel<BaseDramaData>?) {
                super.onSuccess(model)
                binding.rvContent.setRefreshing(false)
                if (model == null){
                    binding.rvContent.onLoadFailed(null)
                }else{
                    binding.rvContent.addPageData(model.list, page)
                }

            }

            override fun onFail(model: PageResponseModel<BaseDramaData>?) {
                binding.rvContent.setRefreshing(false)
                binding.rvContent.onLoadFailed(null)
            }

        })

    }
    /**
     * Creates the adapter lazily, so onMessageEvent and initData share one instance and its click
     * listener is attached only once.
     */
    private fun getOrCreateAdapter():TheaterContentDateAdapter{
        if (!::adapter.isInitialized){
            adapter = TheaterContentDateAdapter()
            adapter.getItemClickHelper().setOnItemClickListener{ view, item, position ->
                DPDramaPlayActivity.startPlayActivity(mContext, item.playletId, item.playletEpisodeNum, 2)
            }
        }
        return adapter
    }

}
