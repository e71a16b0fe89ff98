/*
 * Shows home-page entries, each row an icon resource and a name. The given list is copied with
 * toMutableList, so later changes to the caller's list do not reach the adapter.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R.id.homePageImg
import com.ja.xm.R.id.homePageTV
import com.ja.xm.model.HomePageBean
import com.bramerio.kj.animation.MyBaseViewHolder

class HomePageAdapter(layoutResId: Int, data: List<HomePageBean>) :
    BaseQuickAdapter<HomePageBean, MyBaseViewHolder>(layoutResId, data.toMutableList()) {
    override fun convert(holder: MyBaseViewHolder, item: HomePageBean) {
        holder.setImageResource(homePageImg, item.homePageImg)
        holder.setText(homePageTV, item.homePageName)
    }
}
