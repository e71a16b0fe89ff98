/*
 * Binds HarmlessDisposal records to list rows: name, species, count, source, time, reason, method
 * and remark each fill their own TextView in one chained call.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R.id.itemHarmlessDisposalEnclosureTV
import com.ja.xm.R.id.itemHarmlessDisposalNameTV
import com.ja.xm.R.id.itemHarmlessDisposalNumberTV
import com.ja.xm.R.id.itemHarmlessDisposalReasonHandlingTV
import com.ja.xm.R.id.itemHarmlessDisposalRemarksTV
import com.ja.xm.R.id.itemHarmlessDisposalSourceTV
import com.ja.xm.R.id.itemHarmlessDisposalTimeTV
import com.ja.xm.R.id.itemHarmlessDisposalTreatmentMethodTV
import com.ja.xm.R.id.itemHarmlessDisposalTypeTV
import com.ja.xm.model.HarmlessDisposal
import com.bramerio.kj.animation.MyBaseViewHolder

class HarmlessDisposalAdapter(layoutResId: Int, data: MutableList<HarmlessDisposal>) : BaseQuickAdapter<HarmlessDisposal, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(holder: MyBaseViewHolder, item: HarmlessDisposal) {
        // The enclosure field always shows a dash because no item value is bound to it. harAmount
        // is the only value converted with toString. Every field is set on each bind, so reused
        // rows carry nothing over.
        holder.setText(itemHarmlessDisposalNameTV, item.harName)
            .setText(itemHarmlessDisposalTypeTV, item.harSpecies)
            .setText(itemHarmlessDisposalEnclosureTV, "-")
            .setText(itemHarmlessDisposalNumberTV, item.harAmount.toString())
            .setText(itemHarmlessDisposalSourceTV, item.harSource)
            .setText(itemHarmlessDisposalTimeTV, item.harTime)
            .setText(itemHarmlessDisposalReasonHandlingTV, item.harReason)
            .setText(itemHarmlessDisposalTreatmentMethodTV, item.harMethod)
            .setText(itemHarmlessDisposalRemarksTV, item.remark)
    }
}
