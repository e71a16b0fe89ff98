/*
 * Binds each EpidemicControl item to a row, with diseaseName as the title and remark as the
 * content, through BaseQuickAdapter's per-row convert callback.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R.id.itemEpidemicControlContentTV
import com.ja.xm.R.id.itemEpidemicControlTitleTV
import com.ja.xm.model.EpidemicControl
import com.bramerio.kj.animation.MyBaseViewHolder

class EpidemicControlAdapter(layoutResId: Int, data: MutableList<EpidemicControl>) : BaseQuickAdapter<EpidemicControl, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(holder: MyBaseViewHolder, item: EpidemicControl) {
        holder.setText(itemEpidemicControlTitleTV, item.diseaseName)
            .setText(itemEpidemicControlContentTV, item.remark)
    }
}
