/*
 * Binds EntryManagement records to list rows: species, count, unit price, growth cycle, entry
 * time, source and remark each fill their own TextView in one chained call.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R.id.itemEntryManagementNumberTV
import com.ja.xm.R.id.itemEntryManagementRemarksTV
import com.ja.xm.R.id.itemEntryManagementSourceTV
import com.ja.xm.R.id.itemEntryManagementStockmanTV
import com.ja.xm.R.id.itemEntryManagementTimeTV
import com.ja.xm.R.id.itemEntryManagementTypeTV
import com.ja.xm.R.id.itemEntryManagementUnitPriceTV
import com.ja.xm.R.id.itemEntryManagementVarietiesTV
import com.ja.xm.model.EntryManagement
import com.bramerio.kj.animation.MyBaseViewHolder

class EntryManagementAdapter(layoutResId: Int, data: MutableList<EntryManagement>) : BaseQuickAdapter<EntryManagement, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(holder: MyBaseViewHolder, item: EntryManagement) {
        // The variety field always shows a dash, and the TextView with the stockman id receives
        // growthCycle. Numeric values are turned into text with toString.
        holder.setText(itemEntryManagementTypeTV, item.speciesName)//种类名称
            .setText(itemEntryManagementVarietiesTV, "-")//品种名称
            .setText(itemEntryManagementNumberTV, item.intoAmount.toString())//入栏数量
            .setText(itemEntryManagementUnitPriceTV, item.unitPrice.toString())//单价
            .setText(itemEntryManagementStockmanTV, item.growthCycle.toString())//生长周期
            .setText(itemEntryManagementTimeTV, item.intoTime)//入栏时间
            .setText(itemEntryManagementSourceTV, item.intoSource)//入栏来源
            .setText(itemEntryManagementRemarksTV, item.remark)//入栏备注
    }
}
