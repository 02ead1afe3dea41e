package com.velvivo.pandadrama.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velvivo.pandadrama.fragment.TheaterContentFragment
import com.velvivo.pandadrama.model.PlayletCategoryVo

/**
 * Pages one TheaterContentFragment per category, with the category name as tab title and a "热门"
 * page prepended.
 */
class ViewPageAdapter(fm: FragmentManager, val mList: MutableList<PlayletCategoryVo>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    init {
        val vo = PlayletCategoryVo().apply {
            categoryName = "热门"
        }
        // Inserts into the caller's own list, so the caller sees the extra entry, and passing the
        // same list to a second adapter adds "热门" twice.
        mList.add(0, vo)
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Fragment {
        // Each fragment gets only the category name; the hot page passes "热门".
        return TheaterContentFragment(mList[position].categoryName)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mList[position].categoryName
    }
}
