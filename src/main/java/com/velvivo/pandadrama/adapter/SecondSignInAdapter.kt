/*
 * Binds the sign-in reward cells of a dialog grid from SignVo items: each cell shows the reward
 * amount, a selected look and tick when signed, or a get label and day number when not. The row
 * count comes from SignManager.primarySigns rather than from the adapter's own list.
 */
package com.velvivo.pandadrama.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.databinding.SecondItemDialogSignBinding
import com.velvivo.pandadrama.drama.task.data.model.SignVo
import com.zhang.library.adapter.BaseRecyclerAdapter
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder
import app.context.AppContext
import app.drama.signin.SignManager

class SecondSignInAdapter : BaseRecyclerAdapter<SignVo>() {
    override fun getItemCount(): Int {
        // One fewer row than primarySigns has entries, e.g. 7 entries give 6 cells; an empty list
        // would give -1.
        return SignManager.primarySigns.size - 1
    }

    override fun z(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<SignVo> {
        val binding = SecondItemDialogSignBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return ViewHolder(binding.root, binding)
    }

    /**
     * Left empty; all binding happens in the holder's e.
     */
    override fun x(
        viewHolder: BaseRecyclerViewHolder<SignVo>?,
        data: SignVo?,
        position: Int
    ) {

    }

    inner class ViewHolder(view: View, val binding: SecondItemDialogSignBinding) :
        BaseRecyclerViewHolder<SignVo>(view) {
        override fun e(data: SignVo?, position: Int) {
            if (data != null) {
                // rewardNum is divided by 100; 150 gives 1.5 and shows "1.5", while 200 gives 2.0,
                // equals its integer part and shows "2", dropping the trailing ".0".
                val money = data.rewardNum / 100.0
                val intMoney = money.toInt()
                if (money > intMoney) {
                    binding.tvSum.text = AppContext.getString(R.string.second_dialog_sign_in_sum, money.toString())
                } else {
                    binding.tvSum.text = AppContext.getString(R.string.second_dialog_sign_in_sum, intMoney.toString())
                }
                binding.ivImage.isSelected = data.isSignBoolean
                binding.tvOperateBg.isSelected = data.isSignBoolean
                // Signed cells clear the button text and show the tick with the got label;
                // unsigned cells show the get label, hide the tick and show the day number.
                if (data.isSignBoolean) {
                    binding.tvOperateBg.text = ""
                    binding.ivTick.visibility = View.VISIBLE
                    binding.tvBottem.text = AppContext.getString(R.string.second_dialog_sign_in_got)
                } else {
                    binding.tvOperateBg.text = AppContext.getString(R.string.second_dialog_sign_in_get)
                    binding.ivTick.visibility = View.GONE
                    binding.tvBottem.text = AppContext.getString(R.string.second_dialog_sign_in_day, data.signDayNum)
                }
            }
        }

        override fun f() {
        }
    }
}
