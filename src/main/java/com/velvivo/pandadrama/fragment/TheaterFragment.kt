/*
 * Shows the short-drama tab, which has a watch-history list above a tab strip that pages through
 * drama categories. initData gets the view model, binds its LiveData to the views and then starts
 * loading. Categories are fetched once and rebuild the pager. Dramas fill the history list and are
 * fetched again on every resume and whenever the fragment is shown after being hidden. The sign-in
 * icon opens a dialog, and any reward it returns is written to the app cache and shown in the
 * balance view.
 */
package com.velvivo.pandadrama.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.AppDataCache
import app.withdraw.request.ResponseCallback
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.activity.DPDramaPlayActivity
import com.velvivo.pandadrama.activity.base.BaseBindingFragment
import com.velvivo.pandadrama.adapter.TheaterWatchRecordAdapter
import com.velvivo.pandadrama.adapter.ViewPageAdapter
import com.velvivo.pandadrama.data.model.CommonRewardVo
import com.velvivo.pandadrama.databinding.FragmentTheaterBinding
import com.velvivo.pandadrama.dialog.SecondSignInDialog
import com.velvivo.pandadrama.model.PlayletCategoryVo
import com.velvivo.pandadrama.viewmodel.TheaterViewModel

/**
 * @Description: 短剧fragment
 */
class TheaterFragment : BaseBindingFragment<FragmentTheaterBinding>() {

    lateinit var viewModel: TheaterViewModel
    private lateinit var watchRecordAdapter:TheaterWatchRecordAdapter
    private lateinit var fragmentList:List<PlayletCategoryVo>

    override fun initData() {
        viewModel = ViewModelProvider(this).get(TheaterViewModel::class.java)
        setupObservers()
        loadData()

    }

    override fun initView() {
        binding.ivSignIn.setOnClickListener(this)
    }

    private fun getWatchRecordAdapter(): TheaterWatchRecordAdapter {
        if (!::watchRecordAdapter.isInitialized) {
            watchRecordAdapter = TheaterWatchRecordAdapter()
            // The history list opens the play screen with 0 as the last argument, where the
            // category pages pass 2.
            watchRecordAdapter.getItemClickHelper().setOnItemClickListener { view, dramaData, position ->
                DPDramaPlayActivity.startPlayActivity(mContext, dramaData.playletId, dramaData.playletEpisodeNum, 0)
            }
        }
        return watchRecordAdapter
    }

    private fun setupObservers() {
        // 设置观看历史适配器
        binding.rvLatestWatchContent.setAdapter(getWatchRecordAdapter())
        // 观察短剧列表变化
        viewModel.dramas.observe(this) { dramas ->
            getWatchRecordAdapter().getDataHelper().setList(dramas)
        }
        // 观察分类列表变化
        viewModel.categories.observe(this) { categories ->
            setupViewPager(categories)
        }
    }

    private fun setupViewPager(categories: List<PlayletCategoryVo>) {
        fragmentList = categories
        // The limit equals the number of categories, so every category page stays alive once
        // created. For example, four categories give a limit of 4.
        binding.vpContent.setOffscreenPageLimit(fragmentList.size)
        // A new adapter is built on each categories emission, and the tabs are relinked to it.
        // toMutableList hands the adapter a copy of the list.
        binding.vpContent.setAdapter(ViewPageAdapter(childFragmentManager, fragmentList.toMutableList()))
        binding.tab.setupWithViewPager(binding.vpContent)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.iv_sign_in) {
            SecondSignInDialog.showDialog(mContext, object : ResponseCallback<CommonRewardVo> {
                override fun onSuccess(vo: CommonRewardVo?) {
                    super.onSuccess(vo)
                    // A null reward is ignored, so neither the balance nor the cache changes.
                    if (vo != null) {
                        applyReward(vo)
                    }
                }
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a fragment after hiding it does not call onResume, so the refresh is needed here
        // as well.
        if (!hidden) {
            // 当Fragment变为可见时刷新数据
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次进入时刷新数据
        refreshData()
    }

    override fun releaseViews() {
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        viewModel.loadCategories()
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        viewModel.loadDramas()
    }

    private fun applyReward(vo: CommonRewardVo) {
        // The cache is updated before the balance view, which then shows the amount from this
        // reward.
        AppDataCache.getInstance().applyReward(vo)
        binding.viewUserBalance.updateBalance(vo.moneyThisTime)
    }

}
