/*
 * Binds FeedManager records to list rows: name, quantity, batch, warranty, time, category,
 * supplier and producer. It then relabels the quantity and time fields for the row kind in type,
 * which stays fixed for the adapter.
 */
package com.ja.xm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.xm.R
import com.ja.xm.R.id.itemStockBatchNumberTV
import com.ja.xm.R.id.itemStockFeedNameTV
import com.ja.xm.R.id.itemStockFeedNumberTV
import com.ja.xm.R.id.itemStockFeedNumberText
import com.ja.xm.R.id.itemStockQualityGuaranteePeriodTV
import com.ja.xm.R.id.itemStockStockTimeTV
import com.ja.xm.R.id.itemStockStockTimeText
import com.ja.xm.R.id.itemUseCategoryTV
import com.ja.xm.R.id.itemUseProductUnitTV
import com.ja.xm.R.id.itemUseSupplierTV
import com.ja.xm.model.FeedManager
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.animation.MyBaseViewHolder

class FeedManagerAdapter(layoutResId: Int, data: MutableList<FeedManager>,val type:String) :
    BaseQuickAdapter<FeedManager, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(holder: MyBaseViewHolder, item: FeedManager) {
        holder.setText(itemStockFeedNameTV, item.feedName)//产品名称
            .setText(itemStockFeedNumberTV, item.feedNum.toString())
            .setText(itemStockBatchNumberTV, item.batchNum)//批次编号
            .setText(itemStockQualityGuaranteePeriodTV, item.warrantyTime)//保质期
            .setText(itemStockStockTimeTV, item.stockTime)//入库时间
            .setText(itemUseCategoryTV, item.categoryName)//类别名称
            .setText(itemUseSupplierTV, item.supplierName)//供应商名称
            .setText(itemUseProductUnitTV, item.productionName)//生产单位
        // "stock" shows number and stock-time labels with feedNum and stockTime again. "warehouse"
        // shows delivery labels with outNum and outTime. type must match exactly; any other value
        // keeps the layout labels and the stock values set above.
        when(type){
            "stock"->{
                holder.setText(itemStockFeedNumberText,ToastUtil.getString(R.string.numberText))
                holder.setText(itemStockFeedNumberTV,item.feedNum.toString())
                holder.setText(itemStockStockTimeText,ToastUtil.getString(R.string.stockTimeText))
                holder.setText(itemStockStockTimeTV,item.stockTime)//入库时间
            }
            "warehouse"->{
                holder.setText(itemStockFeedNumberText,ToastUtil.getString(R.string.deliveryQuantity))
                // outNum is passed to setText as it is, unlike feedNum above, which goes through
                // toString.
                holder.setText(itemStockFeedNumberTV,item.outNum)//出库数量
                holder.setText(itemStockStockTimeText,ToastUtil.getString(R.string.deliveryTime))
                holder.setText(itemStockStockTimeTV,item.outTime)//出库时间
            }
        }
    }
}
