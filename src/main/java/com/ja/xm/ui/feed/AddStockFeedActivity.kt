/*
 * Collects and submits one feed stock entry from a form screen. Taps arrive through handlerClick,
 * which opens one of two date pickers or a category tree dialog, starts a file picker once
 * permissions are granted, or calls submit. A picked file returns through onActivityResult and
 * goes to UpLoadUtil, whose handleResult callback stores the uploaded url in testReport. submit
 * reads every field, stops at the first empty one, then sends all values to
 * ApiService.addFeedStock on the IO dispatcher and acts on the reply.
 */
package com.ja.xm.ui.feed

import android.Manifest
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityAddStockFeedBinding
import com.ja.xm.model.ResultUpLoad
import com.ja.xm.ui.view.CatgoryTreeDialog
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
import android.content.Intent
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own click handler and upload listener, so the binding, the pickers and UpLoadUtil
 * all call back into this one instance.
 */
class AddStockFeedActivity : BaseActivity(), HandlerClickListener, UpLoadImgListener {

    /**
     * Set only by the category dialog callback, at the same time as the category label that submit
     * checks before it reads this value.
     */
    var categoryId: Int? = null
    private var addStockFeedBinding: ActivityAddStockFeedBinding? = null
    /**
     * Stays empty until an upload reports back; submit treats a non-empty value as proof that an
     * attachment exists, and each new upload overwrites it.
     */
    var testReport = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_add_stock_feed
    }

    override fun initData() {
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.addFeedStock)
        // The cast only works if the layout from getLayoutId produces this binding type; setting
        // click then sends layout taps to handlerClick.
        addStockFeedBinding = viewDataBinding as ActivityAddStockFeedBinding
        addStockFeedBinding?.click = this
    }

    override fun handlerClick(view: View) {
        // Views whose ids are not listed here fall through and do nothing.
        when (view.id) {
            R.id.addStockFeedUpLoadImg -> { // 附件上传
                getPermissions()
            }
            R.id.addStockSTRelative -> { // 采购时间
                // The picker's three parts are joined with hyphens as they arrive, so any zero
                // padding comes from DataTimeUtil and not from this code.
                var dataTimeUtil = DataTimeUtil(this)
                dataTimeUtil.setListener(object : DataTimeUtil.DateListener {
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        findViewById<TextView>(R.id.addStockFeedTimeTV).text =
                            "$dateYear-$dateMonth-$dateDay"
                    }
                })
            }
            R.id.addStockQualityGuaranteePeriodRelative -> { // 保质期
                // Same flow as the purchase date picker; only the target TextView differs.
                var dataTimeUtil = DataTimeUtil(this)
                dataTimeUtil.setListener(object : DataTimeUtil.DateListener {
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        findViewById<TextView>(R.id.addStockQualityGuaranteePeriodTV).text =
                            "$dateYear-$dateMonth-$dateDay"
                    }
                })
            }
            R.id.addStockUseCategoryRelative -> { // 使用品类
                // The result writes both the visible name and the id, because submit checks the
                // label but sends the id.
                val categoryTreeDialog = CatgoryTreeDialog(this)
                categoryTreeDialog.setListener(object : CatgoryTreeDialog.TreeDialogListener {
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        findViewById<TextView>(R.id.addStockUseCategoryTV).text = node.name
                        categoryId = node.id
                    }
                })
            }
            R.id.addStockManagerUpLoadBtn -> { // 提交饲料入库
                submit()
            }
        }
    }

    private fun getPermissions() {
        var rxPermissions = RxPermissions(this)
        // RxPermissions emits a single true only when all three permissions are granted, so a
        // partial grant takes the else branch.
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                // The same request code is not checked in onActivityResult; any OK result with
                // data is treated as an upload.
                PictureSelector
                    .create(this, 21)
                    .selectFile();
            } else {
                // On denial the picker is not opened, so no attachment can be added until
                // permissions are granted.
                ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
            }
        }
    }

    /**
     * Checks run in a fixed order and each failure shows its own message and returns, so the user
     * only sees the first missing field.
     */
    private fun submit() {
        val addStockFeedTimeTV =
            findViewById<TextView>(R.id.addStockFeedTimeTV).text.toString().trim()
        // Values are trimmed first, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(addStockFeedTimeTV)) {
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }
        val addStockBatchNumberET =
            findViewById<EditText>(R.id.addStockBatchNumberET).text.toString().trim()
        if (TextUtils.isEmpty(addStockBatchNumberET)) {
            ToastUtil.toast(ToastUtil.getString(R.string.batchNumberNotEmpty))
            return
        }
        val addStockFeedNameET =
            findViewById<EditText>(R.id.addStockFeedNameET).text.toString().trim()
        if (TextUtils.isEmpty(addStockFeedNameET)) {
            ToastUtil.toast(ToastUtil.getString(R.string.nameNotEmpty))
            return
        }
        val addStockProductUnitET =
            findViewById<EditText>(R.id.addStockProductUnitET).text.toString().trim()
        if (TextUtils.isEmpty(addStockProductUnitET)) {
            ToastUtil.toast(ToastUtil.getString(R.string.productUnitNotEmpty))
            return
        }
        val addStockSupplierTV =
            findViewById<EditText>(R.id.addStockSupplierTV).text.toString().trim()
        if (TextUtils.isEmpty(addStockSupplierTV)) {
            ToastUtil.toast(ToastUtil.getString(R.string.supplierNotEmpty))
            return
        }
        val addStockUnitPriceTV =
            findViewById<EditText>(R.id.addStockUnitPriceTV).text.toString().trim()
        if (TextUtils.isEmpty(addStockUnitPriceTV)) {
            ToastUtil.toast(ToastUtil.getString(R.string.unitPriceNotEmpty))
            return
        }
        val addStockNumberTV =
            findViewById<EditText>(R.id.addStockNumberTV).text.toString().trim()
        if (TextUtils.isEmpty(addStockNumberTV)) {
            ToastUtil.toast(ToastUtil.getString(R.string.unmberNotEmpty))
            return
        }
        val addStockUseCategoryTV =
            findViewById<TextView>(R.id.addStockUseCategoryTV).text.toString().trim()
        if (TextUtils.isEmpty(addStockUseCategoryTV)) {
            ToastUtil.toast(ToastUtil.getString(R.string.useCategoryNotEmpty))
            return
        }
        val addStockQualityGuaranteePeriodTV =
            findViewById<TextView>(R.id.addStockQualityGuaranteePeriodTV).text.toString().trim()
        if (TextUtils.isEmpty(addStockQualityGuaranteePeriodTV)) {
            ToastUtil.toast(ToastUtil.getString(R.string.qualityGuaranteePeriodNotEmpty))
            return
        }
        // The attachment is checked last, after every typed and picked field has passed.
        if (TextUtils.isEmpty(testReport)) {
            ToastUtil.toast(ToastUtil.getString(R.string.attachmentsMustBeUploaded))
            return
        }
        launch {
            // The loading view is shown before the request and dismissed after the try/catch,
            // whether the call succeeds or fails.
            loading?.show()
            try {
                // The network call runs on the IO dispatcher; the result comes back to the
                // launching context so the toast and finish can touch the UI.
                val addStockDTO = withContext(Dispatchers.IO) {
                    // The arguments are in a different order from the checks above (unit price and
                    // number come before supplier), and they must match the parameter order of
                    // addFeedStock.
                    return@withContext ApiService.addFeedStock(
                        addStockFeedTimeTV,
                        addStockBatchNumberET,
                        addStockFeedNameET,
                        addStockProductUnitET,
                        addStockUnitPriceTV,
                        addStockNumberTV,
                        addStockSupplierTV,
                        categoryId!!,
                        addStockQualityGuaranteePeriodTV,
                        testReport
                    )
                }
                // Success closes the screen, an expired session hands off to the login flow, and
                // any other reply shows the server's msg text.
                if (addStockDTO.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.requestSuccess))
                    finish()
                } else if (addStockDTO.isToLogin()) {
                    TokenExpiredUtil.isToLogin(this@AddStockFeedActivity)
                } else {
                    ToastUtil.toast(addStockDTO.msg)
                }
            } catch (e: Exception) {
                // Request failures are shown as an error toast.
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            loading?.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call comes first so the base class still sees every result, including ones
        // this screen ignores.
        super.onActivityResult(requestCode, resultCode, data)
        // Returns when there is no data or the result is not OK. Any failure further down ends in
        // the catch and is shown as an error toast.
        if (data == null || resultCode != RESULT_OK) {
            return
        }
        try {
            // The activity is passed both as context and as listener, so the uploaded url comes
            // back through handleResult below.
            val upLoadUtil = UpLoadUtil(this, this)
            val addStockFeedUpLoadImg = findViewById<ImageView>(R.id.addStockFeedUpLoadImg)
            // The ImageView is passed along with the returned intent.
            upLoadUtil.getUploadData(data!!, addStockFeedUpLoadImg)
        } catch (e: Exception) {
            ToastUtil.error(e.message.toString())
        }
    }

    override fun handleResult(resultUpLoad: ResultUpLoad) {
        // Only the url is kept from the upload result; submit later sends it as the attachment
        // value.
        testReport = resultUpLoad.url
    }
}
