/*
 * Records drugs taken out of stock. On start it loads stock rows into a spinner. The user then
 * picks a stock item, a date and an enclosure from a tree dialog, types a quantity and attaches a
 * file. Clicks reach handlerClick through the binding's click variable, and the pickers write both
 * the visible text and the backing fields. The attachment runs from getPermissions to the picker,
 * then onActivityResult, then UpLoadUtil, which reports back through handleResult. submit
 * validates the screen and that upload result, sends them, and closes the screen on success.
 */
package com.ja.xm.ui.drugs

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.ja.xm.R
import com.ja.xm.adapter.OutDrugsNameAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityOutDrugsManagerBinding
import com.ja.xm.model.DrugsStock
import com.ja.xm.model.ResultUpLoad
import com.ja.xm.ui.view.HouseTreeDialog
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.ja.xm.utils.UpLoadImgListener
import com.ja.xm.utils.UpLoadUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wildma.pictureselector.PictureSelector
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DataTimeUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能描述：药品投喂/管理
 */
class OutDrugsManagerActivity : BaseActivity(), HandlerClickListener, UpLoadImgListener {
    /**
     * Id of the enclosure node picked in the tree dialog, sent by submit; it stays empty until a
     * node is chosen.
     */
    private var houseId = ""
    /**
     * Id of the stock row last selected in the spinner, sent by submit as the stock to take from.
     */
    private var stockId = ""
    private var outDrugsBinding: ActivityOutDrugsManagerBinding? = null
    private var drugsStock: DrugsStock? = null
    private var outTime: String? = null
    /**
     * URL of the uploaded attachment, set only by handleResult; submit refuses to send while it is
     * empty.
     */
    private var diagnosisReport = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_out_drugs_manager
    }

    override fun initView() {
        // Setting click on the binding is what routes the layout's click handlers into
        // handlerClick below.
        outDrugsBinding = viewDataBinding as ActivityOutDrugsManagerBinding
        if (outDrugsBinding != null) {
            outDrugsBinding!!.click = this
        }
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.drugsOut)
    }

    override fun initData() {
        getDrugsData()
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            // The picker's three parts are joined with hyphens in year, month, day order, both for
            // the label and for outTime.
            R.id.outDrugsSTRelative -> DataTimeUtil(this).setListener { dateYear: String, dateMonth: String, dateDay: String ->
                findViewById<TextView>(R.id.outDrugsFeedTimeTV).setText("$dateYear-$dateMonth-$dateDay")
                outTime = "$dateYear-$dateMonth-$dateDay"
            }
            R.id.outEnclosureLinear -> HouseTreeDialog(this).setListener { node: Node, _: MyNodeBean ->
                findViewById<TextView>(R.id.outEnclosureTV).text = node.name
                // The node's id is stored as text because the upload call takes string arguments.
                houseId = node.id.toString()
            }
            R.id.outDrugsManagerUpLoadBtn -> submit()
            R.id.outDrugsManagerUpLoadImg -> getPermissions()
            else -> {
            }
        }
    }

    /**
     * 获取药品库存列表
     */
    private fun getDrugsData() {
        launch {
            loading?.show() //显示loading
            try {
                // The network call runs on the IO dispatcher, and the result is handled back in
                // the launching coroutine, where touching views is allowed.
                val result = withContext(Dispatchers.IO) {
                    ApiService.drugStockList(100, 1, "", "asc", "", "", "", "", "", "")
                }
                // There are three outcomes: success fills the spinner, an expired login redirects
                // to login, and any other failure is only logged.
                if (result.isSuccess()) {
                    val outDrugsList = result.rows
                    initSpinner(outDrugsList)
                } else if (result.isToLogin()) {
                    TokenExpiredUtil.isToLogin(this@OutDrugsManagerActivity) //token过期，跳转登录
                } else {
                    Log.e("error", result.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // This sits after the try/catch, so the loading dialog closes after success, failure
            // and any caught Exception alike.
            loading?.dismiss() //消失loading
        }
    }

    private fun initSpinner(outDrugsList: List<DrugsStock>) {
        findViewById<AppCompatSpinner>(R.id.outDrugsNameSpinner).adapter = OutDrugsNameAdapter(this, outDrugsList)
        findViewById<AppCompatSpinner>(R.id.outDrugsNameSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                //被选中
                drugsStock = outDrugsList.get(position)
                stockId = drugsStock!!.id.toString()
                // Shows how much of the selected drug is in stock, next to the quantity field.
                findViewById<TextView>(R.id.outStockTotalTV).text = drugsStock!!.drugNum.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //未被选中时
            }
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // Checks run in the order time, enclosure, quantity, attachment, and the first empty one
        // shows its message and stops the submit.
        val timeText = findViewById<TextView>(R.id.outDrugsFeedTimeTV).text.toString().trim()
        if (TextUtils.isEmpty(timeText)) {
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }
        val site = findViewById<TextView>(R.id.outEnclosureTV).text.toString().trim()
        if (TextUtils.isEmpty(site)) {
            ToastUtil.toast(ToastUtil.getString(R.string.enclosureNotEmpty))
            return
        }


        // The quantity is sent as trimmed text and is not parsed or range-checked here.
        val outNum = findViewById<EditText>(R.id.outWarehousingTotalText).text.toString().trim()
        if (TextUtils.isEmpty(outNum)) {
            ToastUtil.toast(ToastUtil.getString(R.string.numberNotEmpty))
            return
        }
        if (TextUtils.isEmpty(diagnosisReport)) {
            ToastUtil.toast(ToastUtil.getString(R.string.attachmentsMustBeUploaded))
            return
        }
        launch {
            loading?.show() //显示loading
            try {
                val result = ApiService.drugsStockOut(stockId, timeText, houseId, outNum, diagnosisReport)
                if (result.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.drugsOutSuccess))
                    // Closing the screen after success keeps the same entry from being submitted
                    // twice.
                    finish()
                } else if (result.isToLogin()) {
                    TokenExpiredUtil.isToLogin(this@OutDrugsManagerActivity) //token过期，跳转登录
                } else {
                    ToastUtil.toast(result.msg)
                }
            } catch (e: Exception) {
                ToastUtil.error(e.message.toString())
            }
            loading?.dismiss() //消失loading

        }
    }

    /**
     * 获取权限
     */
    @SuppressLint("CheckResult")
    private fun getPermissions() {
        // RxPermissions emits true only when all three permissions are granted, so a single
        // refusal skips the picker.
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted: Boolean ->
                if (granted) {
                    // Request code 21 identifies this picker launch, and its result arrives in
                    // onActivityResult.
                    PictureSelector.create(this@OutDrugsManagerActivity, 21)
                        .selectFile()
                } else {
                    ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                }
            }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This returns when there is no intent or the result is not OK. The request code is never
        // checked, so any OK result with an intent goes to the upload helper.
        if (data == null || resultCode != RESULT_OK) {
            return
        }
        try {
            val upLoadUtil = UpLoadUtil(this, this)
            // The activity is passed in as the listener, so a finished upload lands in
            // handleResult. The image view is handed over along with the picker data.
            upLoadUtil.getUploadData(data!!, findViewById<ImageView>(R.id.outDrugsManagerUpLoadImg))
        } catch (e: Exception) {
            ToastUtil.error(e.message.toString())
        }
    }

    override fun handleResult(resultUpLoad: ResultUpLoad) {
        // Each new upload overwrites the earlier URL, so only the latest attachment is submitted.
        diagnosisReport = resultUpLoad.url
    }
}
