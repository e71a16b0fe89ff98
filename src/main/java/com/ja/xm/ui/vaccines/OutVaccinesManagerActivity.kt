/*
 * Records a vaccine stock-out. The screen loads stock entries into a spinner, lets the user pick
 * an enclosure from a tree dialog and a date from a picker, then sends the chosen stock, date,
 * enclosure and typed quantity to the server. The spinner listener and the dialog callbacks fill
 * the fields stockId, houseId and outTime, and submit reads them. Both network calls show the
 * loading dialog while they run, send an expired session to the login helper and toast any other
 * failure.
 */
package com.ja.xm.ui.vaccines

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
import com.ja.xm.adapter.OutVaccinesAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityOutVaccinesManagerBinding
import com.ja.xm.model.VaccinesStock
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

class OutVaccinesManagerActivity : BaseActivity(), HandlerClickListener {
    private lateinit var outVaccinesBinding: ActivityOutVaccinesManagerBinding
    private var outTime = ""
    private var houseId = ""
    /**
     * The spinner listener is the only place that sets this field, and submit sends whatever value
     * it holds. Android reports the first selection after the adapter is set, so a non-empty list
     * fills it with the first entry.
     */
    private var stockId = ""
    override fun initView() {
        outVaccinesBinding = viewDataBinding as ActivityOutVaccinesManagerBinding
        // Binding this activity as the click handler is what routes layout clicks into
        // handlerClick.
        outVaccinesBinding.click = this
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.vaccineOut)

    }

    override fun initData() {
        launch {
            loading?.show()
            try {
                // The list request runs on the IO dispatcher so the main thread stays free. Its
                // arguments are passed as they stand.
                val result = withContext(Dispatchers.IO) {
                    ApiService.vaccinesStockList(100, 1, "", "asc", "", "", "", "", "", "")
                }
                if (result.isSuccess()) {
                    initSpinner(result.rows)
                } else if (result.isToLogin()) {
                    TokenExpiredUtil.isToLogin(this@OutVaccinesManagerActivity)
                } else {
                    ToastUtil.toast(result.msg)
                }
            } catch (ex: Exception) {
                Log.e("error", ex.message.toString())
                ToastUtil.requestFailed(ex)
            }
            // This line runs after success, server errors and caught exceptions alike, because the
            // try catches every Exception.
            loading?.dismiss()
        }
    }

    private fun initSpinner(vaccinesList: List<VaccinesStock>) {
        findViewById<AppCompatSpinner>(R.id.outVaccineNameSpinner).adapter =
            OutVaccinesAdapter(this, vaccinesList)
        findViewById<AppCompatSpinner>(R.id.outVaccineNameSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes the same list that was given to the adapter, so the
                    // stock id and the total shown always come from one entry.
                    stockId = vaccinesList[position].id.toString()
                    findViewById<TextView>(R.id.outVaccineTotalTV).text =
                        vaccinesList[position].vaccinesNum.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

    }

    override fun getLayoutId()=R.layout.activity_out_vaccines_manager

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.outVaccineEnclosureLinear -> {
                HouseTreeDialog(this).setListener(object : HouseTreeDialog.TreeDialogListener {
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        findViewById<TextView>(R.id.outVaccineEnclosureTV).text = node.name
                        // The label text and houseId are set together. submit checks only the
                        // label, so a non-empty label implies houseId came from the dialog.
                        houseId = node.id.toString()
                    }
                })
            }
            R.id.outVaccineManagerUpLoadBtn -> {
                submit()
            }
            R.id.outVaccineSTRelative -> {
                DataTimeUtil(this).setListener(object : DataTimeUtil.DateListener {
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        findViewById<TextView>(R.id.outVaccineTimeTV).text =
                            dateYear + "-" + dateMonth + "-" + dateDay
                        // The date text is year, month and day joined by hyphens. submit reads the
                        // text view again, so this field mainly mirrors the label.
                        outTime = dateYear + "-" + dateMonth + "-" + dateDay
                    }
                })
            }
        }
    }

    private fun submit() {
        // Checks run in this order: time, then enclosure, then quantity. The first empty value
        // shows its toast and returns before any request is made.
        outTime = findViewById<TextView>(R.id.outVaccineTimeTV).text.toString().trim()
        if (TextUtils.isEmpty(outTime)) {
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }
        val enclosureName = findViewById<TextView>(R.id.outVaccineEnclosureTV).text.toString()
        if (TextUtils.isEmpty(enclosureName.trim())) {
            ToastUtil.toast(ToastUtil.getString(R.string.enclosureNotEmpty))
            return
        }
        // The quantity is only trimmed and checked for emptiness. It is sent as text, with no
        // numeric check against the stock total.
        val outNum = findViewById<EditText>(R.id.outVaccineTotalText).text.toString().trim()
        if (TextUtils.isEmpty(outNum)) {
            ToastUtil.toast(ToastUtil.getString(R.string.deliveryQuantityNotEmpty))
            return
        }
        launch {
            loading?.show()
            try {
                val result = ApiService.vaccinesStockOut(stockId, outTime, houseId, outNum)
                if (result.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.drugsOutSuccess))
                    // A successful stock-out closes the screen. Other outcomes keep it open so the
                    // user can retry.
                    finish()
                } else if (result.isToLogin()) {
                    TokenExpiredUtil.isToLogin(this@OutVaccinesManagerActivity)
                } else {
                    ToastUtil.toast(result.msg)
                }
            } catch (ex: Exception) {
                // Unlike initData, this path only toasts the exception message and does not log
                // it.
                ToastUtil.error(ex.message.toString())
            }
            loading?.dismiss()
        }
    }
}
