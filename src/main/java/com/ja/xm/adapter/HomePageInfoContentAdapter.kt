/*
 * Binds one notice record into a list row for BaseQuickAdapter, which calls convert for each item
 * as its row is shown. Title, author and creation time are copied as they are, while the type and
 * status codes are mapped to a localized label plus a colored background.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R
import com.ja.xm.model.InfoCenterBean
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.animation.MyBaseViewHolder

class HomePageInfoContentAdapter(layoutResId: Int, data: MutableList<InfoCenterBean>) :
    BaseQuickAdapter<InfoCenterBean, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(holder: MyBaseViewHolder, item: InfoCenterBean) {
        holder.setText(R.id.itemInfoTitleTV, item.noticeTitle)
        // Only the codes "1" and "2" pick a type label and background; for any other value, null
        // included, this call does not set that view.
        if (item.noticeType == "1") {
            holder.setText(R.id.itemAnnouncementTypeTV, ToastUtil.getString(R.string.notice01))
            holder.setBackgroundResource(R.id.itemAnnouncementTypeTV, R.drawable.notice_color_01)
        } else if (item.noticeType == "2") {
            holder.setText(R.id.itemAnnouncementTypeTV, ToastUtil.getString(R.string.notice02))
            holder.setBackgroundResource(R.id.itemAnnouncementTypeTV, R.drawable.notice_color_02)
        }

        // Status is a two-way split: exactly "0" shows the normal label and background, and every
        // other value, including null or "1", shows the abnormal pair.
        if (item.status == "0") {
            holder.setText(R.id.itemAnnouncementStatesTV, ToastUtil.getString(R.string.normal))
            holder.setBackgroundResource(R.id.itemAnnouncementStatesTV, R.drawable.normal_color_01)
        } else {
            holder.setText(R.id.itemAnnouncementStatesTV, ToastUtil.getString(R.string.abnormal))
            holder.setBackgroundResource(R.id.itemAnnouncementStatesTV, R.drawable.normal_color_02)
        }
        holder.setText(R.id.itemCreatePersonTV, item.createBy)
            .setText(R.id.itemInfoTimeTV, item.createTime)
    }
}
