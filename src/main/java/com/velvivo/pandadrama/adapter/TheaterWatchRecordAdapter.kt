package com.velvivo.pandadrama.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.databinding.ItemTheaterLatestWatchBinding
import com.velvivo.pandadrama.model.BaseDramaData
import com.zhang.library.adapter.BaseRecyclerAdapter
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder
import app.context.AppContext
import app.core.ImageLoader

/**
 * Binds recently watched drama items from BaseDramaData: cover image, title, a status line and a
 * "red" count with the number highlighted. Only the separator in the status line and the target
 * views differ from the theater content adapter; the holder's e does all the binding.
 */
class TheaterWatchRecordAdapter : BaseRecyclerAdapter<BaseDramaData>() {
    override fun z(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<BaseDramaData> {
        val binding = ItemTheaterLatestWatchBinding.inflate(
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

    inner class ViewHolder(view: View, val binding: ItemTheaterLatestWatchBinding) :
        BaseRecyclerViewHolder<BaseDramaData>(view) {

        override fun e(data: BaseDramaData?, position: Int) {
            if (data != null) {
                ImageLoader.loadImage(this@TheaterWatchRecordAdapter.context, data.playletImage, binding.ivImage)

                binding.tvTitle.text = data.playletName
                val hint = StringBuilder()
                if (data.isOver) {
                    hint.append("已完结")
                } else {
                    hint.append("未完结")
                }
                // Uses two spaces as separator, giving e.g. "未完结  共12集".
                hint.append("  ").append("共" + data.totalEpisodeNum + "集")
                binding.tvContent.text = hint.toString()
                // The count is formatted into the same string resource, and its text is searched
                // for so that it can be colored.
                val redNum = data.unreceivedRedNum.toString()
                val str =
                    AppContext.getString(R.string.theater_content_awaiting_red, data.unreceivedRedNum)
                // The span runs from the first match of the number through three characters past
                // it; for 5 found at index 3, chars 3 to 7 are red. The resource must keep at
                // least three characters after the number, and equal digits earlier would get the
                // color instead.
                val startSpan = str.indexOf(redNum)
                val sp = SpannableString(str)
                sp.setSpan(
                    ForegroundColorSpan(Color.parseColor("#E4412E")),
                    startSpan,
                    startSpan + redNum.length + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvBottom.text = sp
            }
        }

        override fun f() {
        }
    }
}
