/*
 * Binds DrugsStock records to list rows through BaseQuickAdapter: name, quantity, approval code,
 * batch, warranty, supplier, stock time, category and producer. It then relabels the quantity and
 * time fields according to pageState.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R
import com.ja.xm.R.id.itemDrugsApprovalNumberTV
import com.ja.xm.R.id.itemDrugsBatchNumberTV
import com.ja.xm.R.id.itemDrugsDrugsNameTV
import com.ja.xm.R.id.itemDrugsFeedLeftNumberTV
import com.ja.xm.R.id.itemDrugsFeedNumberTV
import com.ja.xm.R.id.itemDrugsQualityGuaranteePeriodTV
import com.ja.xm.R.id.itemDrugsStockTimeTV
import com.ja.xm.R.id.itemDrugsStockTimeText
import com.ja.xm.R.id.itemDrugsUseCategoryTV
import com.ja.xm.R.id.itemDrugsUseProductUnitTV
import com.ja.xm.R.id.itemDrugsUseSupplierTV
import com.ja.xm.model.DrugsStock
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.animation.MyBaseViewHolder

class DrugsStockAdapter(layoutResId: Int, data: MutableList<DrugsStock>, private val pageState:String) : BaseQuickAdapter<DrugsStock, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(holder: MyBaseViewHolder, item: DrugsStock) {
        // Each text is set on every bind, so a reused row shows only the current item. pageState
        // is fixed for the adapter, so all rows take the same branch below.
        holder.setText(itemDrugsDrugsNameTV, item.drugName)
            .setText(itemDrugsFeedNumberTV, item.drugNum.toString())
            .setText(itemDrugsApprovalNumberTV, item.approvalCode)
            .setText(itemDrugsBatchNumberTV, item.batchNum)
            .setText(itemDrugsQualityGuaranteePeriodTV, item.warrantyTime)//保质期
            .setText(itemDrugsUseSupplierTV, item.supplierName)//供应商名称
            .setText(itemDrugsStockTimeTV, item.stockTime)//入库时间
            .setText(itemDrugsUseCategoryTV, item.categoryName)//类别名称
            .setText(itemDrugsUseProductUnitTV, item.productionName)//生产单位
        // "stock" sets stock labels and writes the same drugNum and stockTime again. "warehouse"
        // swaps in outNum and outTime under delivery labels. The match is exact, so any other
        // value keeps the layout's own labels and the stock values set above.
        when(pageState){
            "stock"->{
                holder.setText(itemDrugsFeedLeftNumberTV,ToastUtil.getString(R.string.stockNumberText))
                    .setText(itemDrugsFeedNumberTV,item.drugNum.toString())//入库数量
                holder.setText(itemDrugsStockTimeText,ToastUtil.getString(R.string.stockTimeText))
                    .setText(itemDrugsStockTimeTV,item.stockTime)//入库时间
            }
            "warehouse"->{
                holder.setText(itemDrugsFeedLeftNumberTV,ToastUtil.getString(R.string.quantityNumberText))
                    .setText(itemDrugsFeedNumberTV,item.outNum.toString())//出库数量
                holder.setText(itemDrugsStockTimeText,ToastUtil.getString(R.string.deliveryTime))
                    .setText(itemDrugsStockTimeTV,item.outTime)//出库时间
            }
        }
    }
}
