/*
 * Binds sign-in reward items (SignVo) into list rows. Each row's title, footer text, font weight
 * and enabled state come from the item's sign type, its isSign flag and two SignManager time
 * checks on signReceiveTime. z inflates one binding per row and hands it to the inner ViewHolder,
 * whose e does all per-item work. Row clicks reach the adapter's i().b only while the time check
 * passes at click time.
 */
package com.velvivo.pandadrama.drama.task.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.databinding.SecondTaskItemSignInWelfareBinding
import com.velvivo.pandadrama.drama.task.data.model.SignVo
import com.zhang.library.adapter.BaseRecyclerAdapter
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder

import app.drama.signin.SignManager

import app.context.AppContext

class SecondTaskItemSignInWelfareAdapter :
    BaseRecyclerAdapter<SignVo>() {
    override fun z(
        parent: ViewGroup?,
        viewType: Int
    ): BaseRecyclerViewHolder<SignVo> {
        // attachToRoot is false because the list attaches the row view to parent itself.
        val binding = SecondTaskItemSignInWelfareBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return ViewHolder(
            binding.root,
            binding
        )
    }

    override fun x(
        holder: BaseRecyclerViewHolder<SignVo>?,
        data: SignVo?,
        position: Int
    ) {

    }

    inner class ViewHolder(itemView: View, val binding: SecondTaskItemSignInWelfareBinding) :
        BaseRecyclerViewHolder<SignVo>(itemView) {
        override fun e(data: SignVo?, position: Int) {
            data?.let {
                // Sign type: 2 breakfast, 3 lunch, 4 dinner, 5 sleep
                when (it.signType) {
                    2 -> binding.tvTitle.text =
                        AppContext.getString(R.string.second_task_sign_in_title_breakfast)
                    3 -> binding.tvTitle.text =
                        AppContext.getString(R.string.second_task_sign_in_title_lunch)
                    4 -> binding.tvTitle.text =
                        AppContext.getString(R.string.second_task_sign_in_title_dinner)
                    5 -> binding.tvTitle.text =
                        AppContext.getString(R.string.second_task_sign_in_title_sleep)
                }
                // The raw signReceiveTime string is shown as is, and is also the value given to
                // both SignManager checks.
                binding.tvTime.text = it.signReceiveTime

                // Rows that are past their range are always disabled: isSign 1 shows the received
                // text, and any other value shows the over-time text, both in normal weight.
                if (SignManager.isAfterTimeRange(it.signReceiveTime)) {
                    setItemEnabled(false)
                    if (it.isSign == 1) {
                        binding.tvBottom.text =
                            AppContext.getString(R.string.second_task_sign_in_bottom_text_got)
                        binding.tvBottom.setTypeface(null, Typeface.NORMAL)
                    } else {
                        binding.tvBottom.text =
                            AppContext.getString(R.string.second_task_sign_in_bottom_text_over_time)
                        binding.tvBottom.setTypeface(null, Typeface.NORMAL)
                    }
                } else {
                    // f is read once so the branches below agree. In range and unsigned: enabled,
                    // with bold get text. In range and signed: disabled, with received text. Out
                    // of range: enabled, with the reward sum. In range with isSign other than 0 or
                    // 1 matches no branch and leaves the footer unchanged.
                    val f = SignManager.isWithinTimeRange(it.signReceiveTime)
                    if (f && it.isSign == 0) {
                        setItemEnabled(true)
                        binding.tvBottom.text =
                            AppContext.getString(R.string.second_task_sign_in_bottom_text_get)
                        binding.tvBottom.setTypeface(null, Typeface.BOLD)

                    } else if (f && it.isSign == 1) {
                        setItemEnabled(false)
                        binding.tvBottom.text =
                            AppContext.getString(R.string.second_task_sign_in_bottom_text_got)
                        binding.tvBottom.setTypeface(null, Typeface.NORMAL)
                    } else if (!f) {
                        setItemEnabled(true)
                        // rewardNum is divided by 100.0 and shown with two decimals, so 250
                        // becomes 2.50.
                        binding.tvBottom.text =
                            AppContext.getString(
                                R.string.second_task_sign_in_bottom_text_sum,
                                String.format("%.2f", it.rewardNum / 100.0)
                            )
                        binding.tvBottom.setTypeface(null, Typeface.NORMAL)
                    }
                }
                // The range is checked again when clicked, so the check uses the time of the
                // click, not of binding. A disabled clBg delivers no click at all.
                binding.clBg.setOnClickListener { view ->
                    if (SignManager.isWithinTimeRange(it.signReceiveTime)) {
                        this@SecondTaskItemSignInWelfareAdapter.i().b(view, data, position)
                    }
                }
            }
        }

        /**
         * Sets the same state on the container and its four child views so all five stay in step.
         */
        fun setItemEnabled(enable: Boolean) {
            binding.clBg.isEnabled = enable
            binding.tvTitle.isEnabled = enable
            binding.tvTime.isEnabled = enable
            binding.ivImage.isEnabled = enable
            binding.tvBottom.isEnabled = enable
        }

        override fun f() {

        }
    }
}
