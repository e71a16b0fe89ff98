/*
 * Records a feed withdrawal from stock. On start it loads stock rows into a spinner. The user then
 * picks an enclosure through HouseTreeDialog and a date through DataTimeUtil, and typing a
 * quantity lets submit send the withdrawal through ApiService.feedStockOut. stockId, outTime and
 * houseId are written by the spinner and dialog callbacks and are read only by submit. View clicks
 * arrive through handlerClick because the binding's click variable is this activity. A successful
 * submit shows a toast and closes the screen; an expired login is passed to TokenExpiredUtil.
 */
package com.ja.xm.ui.feed

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.adapter.OutFeedNameAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityOutFeedBinding
import com.ja.xm.model.FeedManager
import com.ja.xm.ui.view.HouseTreeDialog
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DataTimeUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 退库
 */
class OutFeedActivity : BaseActivity(), HandlerClickListener {
    private lateinit var outFeedBinding: ActivityOutFeedBinding
    /**
     * Set from the id of the spinner row the user selects; stays "" until a selection is reported.
     */
    private var stockId: String = "" //库存id
    /**
     * Date joined as year-month-day with hyphens by the date picker callback; the same string is
     * shown in outFeedTimeTV.
     */
    private var outTime: String = "" //时间
    /**
     * Id of the node chosen in HouseTreeDialog; its name goes to outFeedEnclosureTV.
     */
    private var houseId: String = "" //栏舍id

    override fun getLayoutId(): Int {
        return R.layout.activity_out_feed
    }

    override fun initView() {
        outFeedBinding = viewDataBinding as ActivityOutFeedBinding
        // Points the layout's click binding at this activity so its clickable views reach
        // handlerClick.
        outFeedBinding.click = this
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.feedOut)
    }

    override fun initData() {
        // Any exception is shown as an error toast and leaves the spinner without rows. The loading
        // dialog is dismissed both after a response and after a caught exception.
        launch {
            // loading may be null, in which case both show and dismiss are skipped.
            loading?.show()
            try {
                val row = withContext(Dispatchers.IO) {
                    // The list request runs on Dispatchers.IO with the arguments 100, 1 and "asc",
                    // and empty strings for the rest.
                    ApiService.feedStockList(100, 1, "", "asc", "", "", "", "")
                }
                // Three outcomes: success fills the spinner, isToLogin hands control to
                // TokenExpiredUtil, and any other response shows the server's msg.
                if (row.isSuccess()) {
                    initSpinner(row.rows)
                } else if (row.isToLogin()) {
                    TokenExpiredUtil.isToLogin(this@OutFeedActivity)
                } else {
                    ToastUtil.toast(row.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            loading?.dismiss()
        }
    }

    private fun initSpinner(feedList: List<FeedManager>) {
        // The adapter and the selection listener read the same feedList, so a position maps
        // straight to a row: selecting position 2 reads feedList[2].id and feedList[2].feedNum.
        var outFeedNameAdapter = OutFeedNameAdapter(this, feedList)
        findViewById<AppCompatSpinner>(R.id.outFeedNameSpinner).setAdapter(outFeedNameAdapter)
        findViewById<AppCompatSpinner>(R.id.outFeedNameSpinner).setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                stockId = feedList[position].id.toString()
                // Shows the quantity recorded for the chosen stock row, next to where the user
                // types the amount to withdraw.
                findViewById<TextView>(R.id.outFeedTotalTV).setText(feedList[position].feedNum.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.outFeedManagerUpLoadBtn -> submit()
            R.id.outFeedEnclosureLinear -> {
                // The callback writes both the visible enclosure name and houseId. submit checks
                // the name text but sends houseId.
                HouseTreeDialog(this).setListener(object : HouseTreeDialog.TreeDialogListener {
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        findViewById<TextView>(R.id.outFeedEnclosureTV).setText(node.name)
                        houseId = node.id.toString()
                    }
                })
            }
            R.id.outFeedSTRelative -> {
                DataTimeUtil(this).setListener(object : DataTimeUtil.DateListener {
                    override fun handleResult(
                        dateYear: String,
                        dateMonth: String,
                        dateDay: String
                    ) {
                        // The same string goes to the text view and to outTime, so submit's
                        // emptiness check on the text also stands for outTime.
                        findViewById<TextView>(R.id.outFeedTimeTV).setText(dateYear + "-" + dateMonth + "-" + dateDay)
                        outTime = dateYear + "-" + dateMonth + "-" + dateDay
                    }
                })
            }
        }
    }

    private fun submit() {
        // Checks run in order: quantity, enclosure name, date. The first empty one shows its
        // message and returns before any request is made.
        val outNum = findViewById<EditText>(R.id.outFeedTotalText).text.toString().trim()
        if (TextUtils.isEmpty(outNum)) {
            ToastUtil.toast(ToastUtil.getString(R.string.numberNotEmpty))
            return
        }
        val houseName = findViewById<TextView>(R.id.outFeedEnclosureTV).text.toString().trim()
        if (TextUtils.isEmpty(houseName)) {
            ToastUtil.toast(ToastUtil.getString(R.string.enclosureNotEmpty))
            return
        }
        val timeText =
            findViewById<TextView>(R.id.outFeedTimeTV).text.toString().trim()
        if (TextUtils.isEmpty(timeText)) {
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }
        launch {
            loading?.show()
            try {
                // Sends the selected stock id, the chosen date, the enclosure id and the trimmed
                // quantity text.
                val data = ApiService.feedStockOut(stockId, outTime, houseId, outNum)
                if (data.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.drugsOutSuccess))
                    // On success the screen closes after the toast, returning to the previous
                    // screen.
                    finish()
                } else if (data.isToLogin()) {
                    TokenExpiredUtil.isToLogin(this@OutFeedActivity)
                } else {
                    ToastUtil.toast(data.msg)
                }
            } catch (e: Exception) {
                // The exception message is shown with ToastUtil.error; the dismiss call after the
                // catch still runs.
                ToastUtil.error(e.message.toString())
            }
            loading?.dismiss()
        }
    }
}
