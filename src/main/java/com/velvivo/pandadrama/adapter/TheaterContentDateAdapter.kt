/*
 * Binds theater list items from BaseDramaData: cover image, name, a status line and a "red" count
 * with the number highlighted. The holder's e does all the binding; x and f are empty.
 */
package com.velvivo.pandadrama.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.databinding.ItemTheaterBinding
import com.velvivo.pandadrama.model.BaseDramaData
import com.zhang.library.adapter.BaseRecyclerAdapter
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder
import app.context.AppContext
import app.core.ImageLoader

class TheaterContentDateAdapter : BaseRecyclerAdapter<BaseDramaData>() {
    override fun z(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<BaseDramaData> {
        val binding = ItemTheaterBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return ViewHolder(binding.root, binding)
    }

    override fun x(
        holder: BaseRecyclerViewHolder<BaseDramaData>?,
        data: BaseDramaData?,
        position: Int
    ) {
    }

    inner class ViewHolder(view: View, val binding: ItemTheaterBinding) :
        BaseRecyclerViewHolder<BaseDramaData>(view) {

        override fun e(data: BaseDramaData?, position: Int) {
            if (data != null) {
                ImageLoader.loadImage(this@TheaterContentDateAdapter.context, data.playletImage, binding.ivImage)

                binding.tvName.text = data.playletName
                // Builds e.g. "已完结 | 共30集" for a finished 30-episode drama, or "未完结 | 共30集"
                // otherwise.
                val hint = StringBuilder()
                if (data.isOver) {
                    hint.append("已完结")
                } else {
                    hint.append("未完结")
                }
                hint.append(" | ").append("共" + data.totalEpisodeNum + "集")
                binding.tvHint.text = hint.toString()
                val redNum = data.unreceivedRedNum.toString()
                val str =
                    AppContext.getString(R.string.theater_content_awaiting_red, data.unreceivedRedNum)
                // Colors from the first match of the number in the formatted text through three
                // characters past it; for 12 found at index 4, chars 4 to 8 are red. So the
                // resource needs at least three characters after the number, and equal digits
                // earlier in the text would take the color instead.
                val startSpan = str.indexOf(redNum)
                val sp = SpannableString(str)
                sp.setSpan(
                    ForegroundColorSpan(Color.parseColor("#E4412E")),
                    startSpan,
                    startSpan + redNum.length + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvRedHint.text = sp
            }
        }

        override fun f() {
        }
    }
}
