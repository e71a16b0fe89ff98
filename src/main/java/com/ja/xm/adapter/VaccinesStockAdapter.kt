/*
 * Binds a vaccine record into a list row in one of two modes, picked by the type given at
 * construction. All common fields are filled first. Then "stock" shows the stocked quantity and
 * stock time with their labels. "warehouse" reuses the same two value views and label views for
 * delivered quantity and delivery time. Any other type keeps the stock values from the first pass
 * and leaves both labels untouched.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R
import com.ja.xm.model.VaccinesStock
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.animation.MyBaseViewHolder

class VaccinesStockAdapter(layoutResId: Int, data: MutableList<VaccinesStock>, val type: String) :
    BaseQuickAdapter<VaccinesStock, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(holder: MyBaseViewHolder, item: VaccinesStock) {
        // This pass writes vaccinesNum and stockTime into the quantity and time views as defaults,
        // which the when below may overwrite.
        holder.setText(R.id.itemVaccineVaccineNameTV, item.vaccinesName)
            .setText(R.id.itemVaccineFeedNumberTV, item.vaccinesNum.toString())
            .setText(R.id.itemVaccineApprovalNumberTV, item.approvalCode)
            .setText(R.id.itemVaccineBatchNumberTV, item.batchNum)
            .setText(R.id.itemVaccineQualityGuaranteePeriodTV, item.warrantyTime)
            .setText(R.id.itemVaccineUseSupplierTV, item.supplierName)
            .setText(R.id.itemVaccineStockTimeTV, item.stockTime)
            .setText(R.id.itemVaccineUseCategoryTV, item.categoryName)
            .setText(R.id.itemVaccineUseProductUnitTV, item.productionName)
            .setText(R.id.itemVaccineUnitPriceTV, item.price.toString())
        // Example: for type "warehouse" and a record with vaccinesNum 100 and outNum "20", the
        // quantity view first gets "100", then "20" under the delivery quantity label. The match
        // is exact and case-sensitive.
        when (type) {
            "stock" -> {
                holder.setText(R.id.itemVaccineFeedNumberText, ToastUtil.getString(R.string.numberText))
                    .setText(R.id.itemVaccineFeedNumberTV, item.vaccinesNum.toString())
                    .setText(R.id.itemVaccineStockTimeText, ToastUtil.getString(R.string.stockTimeText))
                    .setText(R.id.itemVaccineStockTimeTV, item.stockTime)
            }

            "warehouse" -> {
                holder.setText(R.id.itemVaccineFeedNumberText, ToastUtil.getString(R.string.deliveryQuantity))
                    .setText(R.id.itemVaccineFeedNumberTV, item.outNum)
                    .setText(R.id.itemVaccineStockTimeText, ToastUtil.getString(R.string.deliveryTime))
                    .setText(R.id.itemVaccineStockTimeTV, item.outTime)
            }
        }
    }
}
