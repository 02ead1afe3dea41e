/*
 * Shows a paged list of withdrawal records with pull-to-refresh and an empty-state view. initView
 * wires the back button and refresh listener, then setupList attaches the lazily created adapter
 * and a page-load listener and loads the list's current page. Each load calls
 * WithdrawRepository.fetchWithdrawRecords; success appends the page or shows the empty view, and
 * failure reports a failed load to the list. The hasRecords flag, shared across every load, stops
 * an empty later page from hiding records already shown.
 */
package com.velvivo.pandadrama.withdraw.ui

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.activity.base.BaseViewBindingDramaActivity
import com.velvivo.pandadrama.databinding.SecondWithdrawActivityWithdrawRecordBinding
import com.velvivo.pandadrama.withdraw.adapter.WithdrawRecordAdapter
import com.velvivo.pandadrama.withdraw.data.withdrawRecordVo
import app.withdraw.request.ResponseCallback
import app.withdraw.request.WithdrawRepository
import app.util.CollectionUtils

class SecondWithdrawRecordActivity : BaseViewBindingDramaActivity<SecondWithdrawActivityWithdrawRecordBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onRefresh() {
        // A refresh re-runs the full setup, so the adapter and the page listener are attached
        // again before the reload.
        setupList()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.swipeRefresh.setOnRefreshListener(this)
        setupList()
    }

    lateinit var recordAdapter: WithdrawRecordAdapter

    /**
     * Set after the first non-empty page and never cleared in this class, so once data has arrived
     * the empty-state view is not shown again.
     */
    private var hasRecords = false

    // Creates the adapter on first use and reuses it afterwards.
    fun obtainRecordAdapter(): WithdrawRecordAdapter {
        if (!::recordAdapter.isInitialized) {
            recordAdapter = WithdrawRecordAdapter()
        }
        return recordAdapter
    }

    fun setupList() {
        binding.rvRecord.setAdapter(obtainRecordAdapter())
        binding.rvRecord.setOnPageLoadListener { page, pageSize ->
            loadRecords(page, pageSize)
        }
        // Only the first load is started here, with the list's own page and size; later pages
        // arrive through the listener above.
        loadRecords(binding.rvRecord.currentPage, binding.rvRecord.pageSize)
    }

    fun loadRecords(page: Int, pageSize: Int) {
        WithdrawRepository.fetchWithdrawRecords(page, pageSize, object :
            ResponseCallback<List<withdrawRecordVo>> {
            override fun onSuccess(response: List<withdrawRecordVo>?) {
                // The refresh spinner is stopped on both outcomes, so a failed or empty load never
                // leaves it spinning.
                binding.swipeRefresh.isRefreshing = false
                // A null or empty response shows the empty-state view when nothing is loaded yet.
                // INVISIBLE keeps the list's layout space.
                if (CollectionUtils.isEmpty(response)) {
                    if (!hasRecords) {
                        binding.clNone.visibility = View.VISIBLE
                        binding.rvRecord.visibility = View.INVISIBLE
                    }
                    // An empty result is reported to the list in the same way as a failed request.
                    binding.rvRecord.onLoadFailed(null)
                } else {
                    binding.clNone.visibility = View.INVISIBLE
                    binding.rvRecord.visibility = View.VISIBLE
                    binding.rvRecord.addPageData(response, page)
                    hasRecords = true
                }
            }

            override fun onFail(errorResponse: List<withdrawRecordVo>?) {
                super.onFail(errorResponse)
                binding.swipeRefresh.isRefreshing = false
                binding.rvRecord.onLoadFailed(null)
            }
        })
    }
}
