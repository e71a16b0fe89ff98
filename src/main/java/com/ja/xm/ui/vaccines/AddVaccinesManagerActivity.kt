/*
 * Collects a vaccine warehousing entry on one screen and posts it to the server. Text fields are
 * read straight from the data binding, while the category id and the test report URL come from
 * callbacks into the fields categoryId and testReport. Choosing an attachment first asks for
 * permissions, then opens a file picker whose result reaches onActivityResult. That result is
 * handed to UpLoadUtil, which reports back through handleResult. submit checks every value in a
 * fixed order and then sends them all in one ApiService.addVaccines call from a coroutine.
 */
package com.ja.xm.ui.vaccines

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityAddVaccinesManagerBinding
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
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddVaccinesManagerActivity : BaseActivity(),HandlerClickListener,UpLoadImgListener {

    /**
     * Assigned in initView and null before it; every later access uses !!, so click and result
     * handling depend on initView having already run.
     */
    private var addVaccinesManagerBinding: ActivityAddVaccinesManagerBinding? = null

    /**
     * Written only by the category tree dialog callback, together with the category label. submit
     * reaches categoryId!! only after the label has passed its non-empty check.
     */
    var categoryId: Int? = null
    /**
     * Stays empty until handleResult stores an uploaded file URL, and submit refuses to send while
     * it is empty.
     */
    var testReport: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_add_vaccines_manager
    }

    override fun initView() {
        addVaccinesManagerBinding = viewDataBinding as ActivityAddVaccinesManagerBinding
        addVaccinesManagerBinding?.click = this
        // The shared title bar's left area closes the screen without saving anything.
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.vaccinesWarehousing)
    }

    override fun initData() {

    }

    override fun handlerClick(view: View) {
        when(view.id){

            // Each tap builds a new dialog, and its result sets both the visible label and
            // categoryId, which keeps the two in step.
            R.id.addVaccineUseCategoryLinear -> {
                val catgoryTreeDialog = CatgoryTreeDialog(this)
                catgoryTreeDialog.setListener(object :CatgoryTreeDialog.TreeDialogListener{
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        addVaccinesManagerBinding!!.addVaccinesUseCategoryTV.text=node.name
                        categoryId=node.id
                    }
                })
            }
            R.id.addVaccinesManagerUpLoadBtn -> {
                submit()
            }
            R.id.addVaccinesManagerUpLoadImg -> {
                getPermissions()
            }
            // The picked parts are joined with hyphens exactly as DataTimeUtil supplies them, with
            // no padding added. For example, parts "a", "b" and "c" become "a-b-c".
            R.id.addVaccinesQualityGuaranteePeriodRelative -> {
                val dataTimeUtil = DataTimeUtil(this)
                dataTimeUtil.setListener(object : DataTimeUtil.DateListener{
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        addVaccinesManagerBinding!!.addVaccinesQualityGuaranteePeriodTV.text="$dateYear-$dateMonth-$dateDay"
                    }
                })
            }
            // This picker writes addVaccinesFeedTimeTV, which submit later reads as stockTime.
            R.id.addVaccinesSTRelative -> {
                val dataTimeUtil = DataTimeUtil(this)
                dataTimeUtil.setListener(object : DataTimeUtil.DateListener{
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        addVaccinesManagerBinding!!.addVaccinesFeedTimeTV.text="$dateYear-$dateMonth-$dateDay"
                    }
                })
            }
        }
    }

    /**
     * RxPermissions emits a single combined boolean, which is true only when all three permissions
     * are granted. The file picker opens only in that case.
     */
    private fun getPermissions() {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(granted: Boolean) {
                    if (granted) {
                        PictureSelector.create(this@AddVaccinesManagerActivity, 21).selectFile()
                    } else {
                        ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                    }
                }

            })
    }

    /**
     * Fields are checked in this order: stock time, name, category, product unit, supplier, unit
     * price, number, approval number, batch number, quality guarantee period and test report. The
     * first empty one shows its own toast and ends the method, so no request is sent.
     */
    private fun submit() {
        val stockTime = addVaccinesManagerBinding!!.addVaccinesFeedTimeTV.text.toString().trim()
        if (TextUtils.isEmpty(stockTime)){
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }
        val name = addVaccinesManagerBinding!!.addVaccineVaccineNameET.text.toString().trim()
        if (TextUtils.isEmpty(name)){
            ToastUtil.toast(ToastUtil.getString(R.string.nameNotEmpty))
            return
        }
        val useCategory = addVaccinesManagerBinding!!.addVaccinesUseCategoryTV.text.toString().trim()
        if (TextUtils.isEmpty(useCategory)){
            ToastUtil.toast(ToastUtil.getString(R.string.useCategoryNotEmpty))
            return
        }
        val productUnit = addVaccinesManagerBinding!!.addVaccinesProductUnitET.text.toString().trim()
        if (TextUtils.isEmpty(productUnit)){
            ToastUtil.toast(ToastUtil.getString(R.string.productUnitNotEmpty))
            return
        }
        val supplier = addVaccinesManagerBinding!!.addVaccinesSupplierTV.text.toString().trim()
        if (TextUtils.isEmpty(supplier)){
            ToastUtil.toast(ToastUtil.getString(R.string.supplierNotEmpty))
            return
        }
        val unitPrice = addVaccinesManagerBinding!!.addVaccinesUnitPriceTV.text.toString().trim()
        if (TextUtils.isEmpty(unitPrice)){
            ToastUtil.toast(ToastUtil.getString(R.string.unitPriceNotEmpty))
            return
        }
        val number = addVaccinesManagerBinding!!.addVaccinesNumberTV.text.toString().trim()
        if (TextUtils.isEmpty(number)){
            ToastUtil.toast(ToastUtil.getString(R.string.numberNotEmpty))
            return
        }
        val approvalNumber = addVaccinesManagerBinding!!.addVaccinesApprovalNumberET.text.toString().trim()
        if (TextUtils.isEmpty(approvalNumber)){
            ToastUtil.toast(ToastUtil.getString(R.string.approvalNumberNotEmpty))
            return
        }
        val batchNumber = addVaccinesManagerBinding!!.addVaccinesBatchNumberET.text.toString().trim()
        if (TextUtils.isEmpty(batchNumber)){
            ToastUtil.toast(ToastUtil.getString(R.string.batchNumberNotEmpty))
            return
        }
        val qualityGuarantee = addVaccinesManagerBinding!!.addVaccinesQualityGuaranteePeriodTV.text.toString().trim()
        if (TextUtils.isEmpty(qualityGuarantee)){
            ToastUtil.toast(ToastUtil.getString(R.string.qualityGuaranteePeriodNotEmpty))
            return
        }
        if (TextUtils.isEmpty(testReport)){
            ToastUtil.toast(ToastUtil.getString(R.string.attachmentsMustBeUploaded))
            return
        }
        // The loading dialog opens before the request, and the network call runs on
        // Dispatchers.IO. The reply is handled back in the coroutine's own context, where showing
        // toasts and calling finish take place.
        launch {
            loading?.show()
            try {
                val data = withContext(Dispatchers.IO){
                    // Arguments are positional and follow a different order from the checks above,
                    // so any change here must match the addVaccines parameter order.
                    ApiService.addVaccines(
                        stockTime,
                        categoryId!!,
                        name,
                        supplier,
                        number,
                        productUnit,
                        approvalNumber,
                        batchNumber,
                        unitPrice,
                        testReport,
                        qualityGuarantee
                    )
                }
                // On success the screen closes. An expired login goes to TokenExpiredUtil, and any
                // other failure shows the server's message.
                if (data.isSuccess()){
                    ToastUtil.toast(ToastUtil.getString(R.string.requestSuccess))
                    finish()
                }else{
                    if (data.isToLogin()){
                        TokenExpiredUtil.isToLogin(this@AddVaccinesManagerActivity)
                    }else{
                        ToastUtil.toast(data.msg)
                    }
                }
            }catch (e:Exception){
                // The dismiss below sits outside try/catch, so the loading dialog closes after
                // success, a server error or a caught exception.
                Log.e("error",e.message.toString())
                ToastUtil.requestFailed(e)
            }

            loading?.dismiss()
        }
    }

    /**
     * No check is made on requestCode, so every OK result that carries an intent goes to the
     * upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns when there is no intent or the result is not OK. An OK result with an intent goes
        // on to the upload.
        if (data == null || resultCode != Activity.RESULT_OK){
            return
        }

        try {
            // The activity is passed both as context and as UpLoadImgListener. UpLoadUtil receives
            // the image view and later calls handleResult with the upload result.
            val upLoadUtil = UpLoadUtil(this,this)
            upLoadUtil.getUploadData(data!!,addVaccinesManagerBinding!!.addVaccinesManagerUpLoadImg)
        } catch (e: Exception) {
            // Any exception thrown while starting the upload is shown as an error toast. In that
            // case testReport keeps its previous value.
            ToastUtil.error(e.message.toString())
        }
    }

    /**
     * Each upload replaces the stored URL, so only the latest attachment is sent.
     */
    override fun handleResult(resultUpLoad: ResultUpLoad) {
        testReport=resultUpLoad.url
    }
}
