/*
 * Fills one list row per animal-out record for BaseQuickAdapter, whose convert runs for each item
 * as its row is shown. Each record field goes to its own TextView in a single chain of setText
 * calls, with numeric fields turned into text first.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R
import com.ja.xm.model.MarketingManager
import com.bramerio.kj.animation.MyBaseViewHolder

class MarketingManagerAdapter(layoutResId: Int, data: MutableList<MarketingManager>) :
    BaseQuickAdapter<MarketingManager, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(holder: MyBaseViewHolder, item: MarketingManager) {
        // The varieties column always shows "-", whatever the record holds; amount, unit price and
        // growth cycle appear in their toString form, with no rounding or units added.
        holder.setText(R.id.itemMarketingManagementTypeTV, item.outName)
            .setText(
                R.id.itemMarketingManagementVarietiesTV, "-"
            )
            .setText(
                R.id.itemMarketingManagementNumberTV, item.outAmount.toString()
            )
            .setText(
                R.id.itemMarketingManagementUnitPriceTV, item.unitPrice.toString()
            )
            .setText(
                R.id.itemMarketingManagementGrowthDurationTV, item.growthCycle.toString()
            )
            .setText(R.id.itemMarketingManagementEnclosureV, item.outStable)
            .setText(R.id.itemMarketingManagementTimeTV, item.outTime)
            .setText(R.id.itemMarketingManagementSourceTV, item.whereabouts)
            .setText(R.id.itemMarketingManagementRemarksTV, item.remark)
    }
}
