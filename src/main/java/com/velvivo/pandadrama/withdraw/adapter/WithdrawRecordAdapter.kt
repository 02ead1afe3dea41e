/*
 * Adapts withdraw record entries into list rows that show the creation time and the amount. z
 * inflates the row binding into the inner ViewHolder, whose e fills both texts. f and x do
 * nothing, and a null item leaves the row unchanged.
 */
package com.velvivo.pandadrama.withdraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.databinding.SecondWithdrawItemWithdrawRecordBinding
import com.velvivo.pandadrama.withdraw.data.withdrawRecordVo
import com.zhang.library.adapter.BaseRecyclerAdapter
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder
import app.context.AppContext

class WithdrawRecordAdapter : BaseRecyclerAdapter<withdrawRecordVo?>() {

    inner class ViewHolder(
        view: View,
        val mBinding: SecondWithdrawItemWithdrawRecordBinding
    ) : BaseRecyclerViewHolder<withdrawRecordVo?>(view) {
        override fun e(data: withdrawRecordVo?, position: Int) {
            data?.run {
                mBinding.tvSecondContent.text = data.createTime
                // The stored amount is divided by 100.0 before formatting. For example, 150
                // becomes "1.5" and 100 becomes "1.0", since Double.toString always keeps at least
                // one decimal.
                mBinding.tvSum.text =
                    AppContext.getString(
                        R.string.second_withdraw_item_withdraw_record_sum,
                        (data.withdrawAmount / 100.0).toString()
                    )
            }
        }

        override fun f() {

        }
    }

    override fun z(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<withdrawRecordVo?> {
        val mBinding = SecondWithdrawItemWithdrawRecordBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return ViewHolder(mBinding.root, mBinding)
    }

    override fun x(
        holder: BaseRecyclerViewHolder<withdrawRecordVo?>?,
        t: withdrawRecordVo?,
        position: Int
    ) {
    }
}
