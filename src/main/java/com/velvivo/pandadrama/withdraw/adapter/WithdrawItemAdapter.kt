/*
 * Adapts WithdrawTapVo entries into withdraw option rows. z inflates a row binding and wraps it in
 * the inner ViewHolder. All filling happens in the holder's e, while f and x are left empty. A
 * null item leaves the row as it was.
 */
package com.velvivo.pandadrama.withdraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.databinding.SecondWithdrawItemWithdrawConfigBinding
import com.velvivo.pandadrama.withdraw.data.WithdrawTapVo
import com.zhang.library.adapter.BaseRecyclerAdapter
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder
import app.context.AppContext

class WithdrawItemAdapter : BaseRecyclerAdapter<WithdrawTapVo?>() {

    inner class ViewHolder(
        view: View,
        val mBinding: SecondWithdrawItemWithdrawConfigBinding
    ) : BaseRecyclerViewHolder<WithdrawTapVo?>(view) {
        override fun e(data: WithdrawTapVo?, position: Int) {
            data?.run {
                // Percents with a fraction keep it, and whole ones drop the trailing .0. For
                // example, 1.5 is greater than 1 and prints "1.5", while 2.0 is not greater than 2
                // and prints "2".
                if(data.percent> data.percent.toInt()){
                    mBinding.tvPercent.text = AppContext.getString(R.string.second_withdraw_withdraw_item_percent, data.percent.toString())
                }else{
                    mBinding.tvPercent.text = AppContext.getString(R.string.second_withdraw_withdraw_item_percent, data.percent.toInt().toString())

                }
                // Level 0 uses the plain content string, and any other level is formatted into the
                // requirement string.
                if (data.requireUserLevel == 0){
                    mBinding.tvContent.text = AppContext.getString(R.string.second_withdraw_withdraw_item_content)
                }else{
                    mBinding.tvContent.text =
                        AppContext.getString(R.string.second_withdraw_withdraw_item_content_require, data.requireUserLevel)
                }
                // One boolean from h().a drives the selected state of the background and both
                // texts, so all three stay in step.
                var isSelected = h().a(data)
                mBinding.vBg.isSelected = isSelected
                mBinding.tvContent.isSelected = isSelected
                mBinding.tvPercent.isSelected = isSelected
            }
        }

        override fun f() {

        }
    }

    override fun z(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<WithdrawTapVo?> {
        val mBinding = SecondWithdrawItemWithdrawConfigBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return ViewHolder(mBinding.root, mBinding)
    }

    override fun x(
        holder: BaseRecyclerViewHolder<WithdrawTapVo?>?,
        t: WithdrawTapVo?,
        position: Int
    ) {
    }
}
