/*
 * Binds daily welfare tasks (DailyWelfareVo) into list rows showing the task name, completed and
 * required counts, reward, and an operate button whose label and enabled state follow the task's
 * flags. z inflates one binding per row for the inner ViewHolder. e fills the row and routes
 * button clicks to the adapter's i().b with the button, item and position.
 */
package com.velvivo.pandadrama.drama.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.databinding.SecondTaskItemTaskConfigBinding
import com.velvivo.pandadrama.drama.task.data.model.DailyWelfareVo
import com.zhang.library.adapter.BaseRecyclerAdapter
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder

import app.context.AppContext

class SecondTaskItemTaskAdapter : BaseRecyclerAdapter<DailyWelfareVo>() {

    override fun z(
        parent: ViewGroup?,
        viewType: Int
    ): BaseRecyclerViewHolder<DailyWelfareVo> {
        val binding = SecondTaskItemTaskConfigBinding.inflate(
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
        holder: BaseRecyclerViewHolder<DailyWelfareVo>?,
        data: DailyWelfareVo?,
        position: Int
    ) {

    }

    inner class ViewHolder(itemView: View, val binding: SecondTaskItemTaskConfigBinding) :
        BaseRecyclerViewHolder<DailyWelfareVo>(itemView) {
        override fun e(data: DailyWelfareVo?, position: Int) {
            data?.let {
                binding.tvTitle.text = it.taskName
                binding.tvPercent.text = AppContext.getString(
                    R.string.second_task_welfare_item_progress,
                    it.completeTaskNum,
                    it.requireTaskNum
                )
                // max is set before progress because a progress value above the current max is
                // clamped. With 3 of 5 tasks done, the bar fills three fifths.
                binding.pbProgress.max = it.requireTaskNum
                binding.pbProgress.progress = it.completeTaskNum
                binding.tvMaxGetSum.text =
                    AppContext.getString(R.string.second_task_welfare_item_reward, it.taskReward)
                // The flags are checked in order: isGo wins over isComplete, which wins over
                // isFinish. If none holds, the button keeps whatever text and state it had before.
                if (it.isGo == true){
                    binding.tvOperate.text =
                        AppContext.getString(R.string.second_task_welfare_item_go)
                    binding.tvOperate.isEnabled = true
                }else if (it.isComplete){
                    binding.tvOperate.text =
                        AppContext.getString(R.string.second_task_welfare_item_click_to_get)
                    binding.tvOperate.isEnabled = true
                }else if (it.isFinish){
                    binding.tvOperate.text =
                        AppContext.getString(R.string.second_task_welfare_item_completed)
                    // A disabled tvOperate delivers no click, so finished tasks never reach the
                    // listener.
                    binding.tvOperate.isEnabled = false
                }
            }
            // The listener is set outside the null check, so a null item still gets a listener
            // that passes null data on.
            binding.tvOperate.setOnClickListener {
                this@SecondTaskItemTaskAdapter.i().b(binding.tvOperate, data, position)
            }


        }

        override fun f() {

        }
    }
}
