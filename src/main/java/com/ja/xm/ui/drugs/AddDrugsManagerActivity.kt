/*
 * Records a drug stock entry: the user fills text fields, picks two dates and a category from
 * dialogs, attaches a report file, then submits everything to the server. Clicks from the
 * data-bound layout arrive in handlerClick, which opens a picker, starts file selection or calls
 * submit. File selection first requests permissions, then onActivityResult passes the chosen file
 * to UpLoadUtil, whose callback handleResult stores the returned url in testReport. submit stops
 * at the first empty field with a toast, and needs categoryId and testReport set earlier by the
 * dialog and upload callbacks.
 */
package com.ja.xm.ui.drugs

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityAddDrugsManagerBinding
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

/**
 * Implements both listener interfaces so the activity itself receives layout clicks and upload
 * results.
 */
class AddDrugsManagerActivity : BaseActivity(), HandlerClickListener,UpLoadImgListener {//入库
    override fun getLayoutId(): Int {
        return R.layout.activity_add_drugs_manager
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) { this@AddDrugsManagerActivity.finish() }
        })
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.drugsWarehousing)
        // The cast relies on the base class having inflated the layout from getLayoutId as a data
        // binding; setting click routes the layout's click bindings to handlerClick.
        addDrugsManagerBinding=viewDataBinding as ActivityAddDrugsManagerBinding
        addDrugsManagerBinding?.click = this
    }

    override fun initData() {}

    private var addDrugsManagerBinding: ActivityAddDrugsManagerBinding? = null

    /**
     * Assigned only in the category dialog callback, so it stays null until a category is picked.
     */
    var categoryId:Int? = null
    /**
     * Holds the uploaded report url; while it is empty, submit refuses to send.
     */
    var testReport:String = ""

    override fun handlerClick(view: View){
        when(view.id){
            // The picked year, month and day are joined with hyphens exactly as the listener
            // delivers them; no padding is added here.
            R.id.addDrugsSTRelative->{//时间选择
                var dataTimeUtil = DataTimeUtil(this);
                dataTimeUtil.setListener(object:DataTimeUtil.DateListener{
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        findViewById<TextView>(R.id.addDrugsFeedTimeTV).setText(dateYear+"-"+dateMonth+"-"+dateDay)
                    }
                })
            }
            R.id.addDrugsUseCategoryLinear->{
                val catgoryTreeDialog = CatgoryTreeDialog(this);
                catgoryTreeDialog.setListener(object:CatgoryTreeDialog.TreeDialogListener{
                    // Only the node name is shown on screen, while the node id is what submit
                    // later sends.
                    override fun handleResult( node:Node, myNodeBean: MyNodeBean) {
                        findViewById<TextView>(R.id.addDrugsUseCategoryTV).setText(node.name)
                        categoryId=node.id
                    }
                })
            }
            R.id.selectTimeQualityGuaranteePeriodRelative->{//选择质保期限
                var dataTimeUtil = DataTimeUtil(this);
                dataTimeUtil.setListener(object:DataTimeUtil.DateListener{
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        findViewById<TextView>(R.id.addDrugsQualityGuaranteePeriodTV).setText(dateYear+"-"+dateMonth+"-"+dateDay)
                    }
                })
            }
            R.id.addDrugsManagerUpLoadBtn->{
                 submit()
            }
            R.id.addDrugsManagerUpLoadImg->{      //上传报告文件
                getPermissions()
            }
        }
    }

    /**
     * 提交数据
     *
     */
    private fun submit(){
         // Checks run in screen order and return at the first empty value, so each attempt shows
         // at most one toast; values are trimmed first, so whitespace-only input counts as empty.
         val stockTime = findViewById<TextView>(R.id.addDrugsFeedTimeTV).getText().toString().trim()
         if(TextUtils.isEmpty(stockTime)){
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }
        val drugName = findViewById<EditText>(R.id.addDrugsVaccineNameET).getText().toString().trim()
        if(TextUtils.isEmpty(drugName)){
            ToastUtil.toast(ToastUtil.getString(R.string.addDrugsVaccineName))
            return
        }
        // This text is only checked, never sent; the server receives categoryId instead.
        val useCategory = findViewById<TextView>(R.id.addDrugsUseCategoryTV).getText().toString()
        if(TextUtils.isEmpty(useCategory.trim())){
            ToastUtil.toast(ToastUtil.getString(R.string.useCategoryNotEmpty))
            return
        }
        val productionName = findViewById<EditText>(R.id.addDrugsProductUnitET).getText().toString().trim()
        if(TextUtils.isEmpty(productionName)){
            ToastUtil.toast(ToastUtil.getString(R.string.productUnitNotEmpty))
            return
        }
        val supplierName=  findViewById<EditText>(R.id.addDrugsSupplierET).getText().toString().trim()
        if(TextUtils.isEmpty(supplierName)){
            ToastUtil.toast(ToastUtil.getString(R.string.supplierNotEmpty))
            return
        }
        val drugNum =  findViewById<EditText>(R.id.addDrugsNumberET).getText().toString().trim()
        if(TextUtils.isEmpty(drugNum)){
            ToastUtil.toast(ToastUtil.getString(R.string.unmberNotEmpty))
            return
        }
        val approvalCode =findViewById<EditText>(R.id.addDrugsApprovalNumberET).getText().toString().trim()
        if(TextUtils.isEmpty(approvalCode)){
            ToastUtil.toast(ToastUtil.getString(R.string.approvalNumberNotEmpty))
            return
        }
        val batchNum=  findViewById<EditText>(R.id.addDrugsBatchNumberET).getText().toString().trim()
        if(TextUtils.isEmpty(batchNum)){
            ToastUtil.toast(ToastUtil.getString(R.string.batchNumberNotEmpty))
            return
        }
        val warrantyTime=  findViewById<TextView>(R.id.addDrugsQualityGuaranteePeriodTV).getText().toString().trim()
        if(TextUtils.isEmpty(warrantyTime)){
            ToastUtil.toast(ToastUtil.getString(R.string.qualityGuaranteePeriodNotEmpty))
            return
        }
        // testReport is filled by handleResult after a successful upload, not by any field on
        // screen.
        if(TextUtils.isEmpty(testReport)){
            ToastUtil.toast(ToastUtil.getString(R.string.attachmentsMustBeUploaded))
            return
        }
        // The request runs on the IO dispatcher inside withContext, and the result is handled back
        // in the launching context, where toasts and finish are called.
        launch{
            loading?.show()
            try {
                val data = withContext(Dispatchers.IO){
                    ApiService.addDrugs(stockTime,categoryId!!,drugName,supplierName,drugNum,productionName,approvalCode,batchNum,testReport,warrantyTime)
                }
                // Three outcomes: success closes the screen, an expired login is handed to
                // TokenExpiredUtil, and any other reply shows the server's msg.
                if (data.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.requestSuccess))
                    finish()
                } else if(data.isToLogin()){
                    TokenExpiredUtil.isToLogin(this@AddDrugsManagerActivity)
                } else {
                    ToastUtil.toast(data.msg)
                }
            } catch (e:Exception){
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Runs after both handled success and caught failure, so the loading dialog is
            // dismissed even when finish was already called.
            loading?.dismiss()
        }
    }

    /**
     * 申请权限后选择文件
     *
     */
    @SuppressLint("CheckResult")
    private fun getPermissions() {

        val rxPermissions = RxPermissions(this)
        // With several permissions requested, RxPermissions emits a single Boolean that is true
        // only when all of them are granted.
        rxPermissions
            .request(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe(object :Consumer<Boolean>{
                override fun accept(hasPermission: Boolean) {
                    if (hasPermission) { // 所有的权限都授予了
                        // Request code 21 is passed to the selector, but onActivityResult does not
                        // compare requestCode, so any OK result carrying data is treated as the
                        // selected file.
                        PictureSelector.create(this@AddDrugsManagerActivity,21).selectFile()
                    } else {
                        ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                        // 只要有一个权限禁止，返回 false
                    }
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled selection or one returning no Intent is ignored, leaving testReport
        // unchanged.
        if (data != null && resultCode == RESULT_OK) {
            try {
                var upLoadUtil = UpLoadUtil(this,this)
                // The selected file goes to UpLoadUtil together with the image view; the uploaded
                // url comes back through handleResult on this activity.
                upLoadUtil.getUploadData(data!!,findViewById<ImageView>(R.id.addDrugsManagerUpLoadImg))
            } catch (e: Exception) {
                ToastUtil.error(e.message.toString())
            }
        }
    }

    /**
     * Overwrites any earlier url, so only the most recent upload is submitted.
     */
    override fun handleResult(resultUpLoad: ResultUpLoad) { testReport=resultUpLoad.url }
}
