/*
 * Runs a form screen for adding an entry record. The user picks a category from a tree dialog,
 * picks a date and fills in text fields, then uploads an attachment once camera and storage
 * permissions are granted. The upload result comes back through handleResult, which fills initDeal
 * and moduleId. submit needs that upload to have happened first: it checks the fields in order,
 * sends them with ApiService.entryAdd off the main thread, and then closes the screen, sends the
 * user to login, or shows the server message.
 */
package com.ja.xm.ui.breeding

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import com.ja.xm.databinding.ActivityAddEntryManagementBinding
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddEntryManagementActivity : BaseActivity(), HandlerClickListener, UpLoadImgListener {
    private var addEntryManagementBinding: ActivityAddEntryManagementBinding? = null
    /**
     * Set only when a node is picked in the category dialog; submit sends it as the species id
     * while validating only the displayed name.
     */
    var intoSpecies: Int? = null
    /**
     * Holds the url of the last uploaded file and is sent to entryAdd; a later upload overwrites
     * it.
     */
    var initDeal: String = ""
    /**
     * Holds the uploaded file name and stays empty until an upload succeeds, which is what submit
     * checks to require an attachment.
     */
    var moduleId: String = ""
    var createBy: String = ""

    override fun initView() {
        // Setting click to this routes the layout's bound clicks into handlerClick.
        addEntryManagementBinding = viewDataBinding as ActivityAddEntryManagementBinding
        addEntryManagementBinding?.click = this

        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }

        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.livestockProductsEntryManagement)
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.selectLivestockProductsRelative -> {
                // The dialog listener writes the node name to the text view, which submit
                // validates, and keeps the node id for the request.
                CatgoryTreeDialog(this).setListener { node: Node, myNodeBean: MyNodeBean ->
                    findViewById<TextView>(R.id.selectEntryLivestockProductsTV).text = node.name
                    intoSpecies = node.id
                }
            }

            R.id.addEntrySTRelative -> {
                // The chosen parts are joined with hyphens, so year Y, month M and day D show as
                // "Y-M-D", exactly as sent to entryAdd.
                DataTimeUtil(this).setListener { dateYear: String, dateMonth: String, dateDay: String ->
                    findViewById<TextView>(R.id.addEntryTimeTV).text = "$dateYear-$dateMonth-$dateDay"
                }
            }

            R.id.addEntryManagerUpLoadImg -> getPermissions()

            R.id.addEntryManagerUpLoadBtn -> submit()
        }
    }

    @SuppressLint("CheckResult")
    private fun getPermissions() {
        // RxPermissions emits one boolean that is true only when all three permissions are
        // granted.
        RxPermissions(this).request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
            if (it) {
                // 21 is the request code. onActivityResult does not check it, so every OK result
                // with data goes to the uploader.
                PictureSelector.create(this, 21)
                    .selectFile()
            } else {
                ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
            }
        }
    }

    private fun submit() {
        // Each check trims its text and returns at the first empty field after a toast, so a field
        // of only spaces counts as empty. The order is time, category, amount, age, source, price,
        // then attachment.
        val intoTime = findViewById<TextView>(R.id.addEntryTimeTV).text.toString().trim()
        if (TextUtils.isEmpty(intoTime)) {
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }

        val intoSpeciesName = findViewById<TextView>(R.id.selectEntryLivestockProductsTV).text.toString().trim()
        if (TextUtils.isEmpty(intoSpeciesName)) {
            ToastUtil.toast(ToastUtil.getString(R.string.productsNotEmpty))
            return
        }

        val initAmount = findViewById<EditText>(R.id.addEntryNumberET).text.toString().trim()
        if (TextUtils.isEmpty(initAmount)) {
            ToastUtil.toast(ToastUtil.getString(R.string.numberNotEmpty))
            return
        }

        val growthCycle = findViewById<EditText>(R.id.addEntryAnimalAgeET).text.toString().trim()
        if (TextUtils.isEmpty(growthCycle)) {
            ToastUtil.toast(ToastUtil.getString(R.string.animalAgeNotEmpty))
            return
        }

        val initSource = findViewById<EditText>(R.id.addEntrySourceET).text.toString().trim()
        if (TextUtils.isEmpty(initSource)) {
            ToastUtil.toast(ToastUtil.getString(R.string.sourceNotEmpty))
            return
        }

        val unitPrice = findViewById<EditText>(R.id.addEntryUnitPriceET).text.toString().trim()
        if (TextUtils.isEmpty(unitPrice)) {
            ToastUtil.toast(ToastUtil.getString(R.string.unitPriceNotEmpty))
            return
        }

        // Blocks submission until handleResult has stored an upload's file name.
        if (TextUtils.isEmpty(moduleId)) {
            ToastUtil.toast(ToastUtil.getString(R.string.attachmentsMustBeUploaded))
            return
        }

        // Remarks are optional and may be sent empty.
        val remarks = findViewById<EditText>(R.id.addEntryRemarksET).text.toString().trim()

        launch {
            loading?.show()
            try {
                // The request runs on the IO dispatcher, and its result is handled back on the
                // launching context where the views and toasts are touched.
                val result = withContext(Dispatchers.IO) {
                    ApiService.entryAdd(
                        intoTime,
                        intoSpecies!!,
                        createBy,
                        initAmount,
                        growthCycle,
                        initSource,
                        unitPrice,
                        initDeal,
                        moduleId,
                        remarks
                    )
                }
                if (result.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.entrySuccess))
                    finish()
                } else if (result.isToLogin()) {
                    // An expired login is handed to TokenExpiredUtil instead of showing the
                    // message.
                    TokenExpiredUtil.isToLogin(this@AddEntryManagementActivity)
                } else {
                    ToastUtil.toast(result.msg)
                }
            } catch (e: Exception) {
                // Failures are shown as an error toast and the screen stays open.
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Reached after both the success path and the catch block, so the loading dialog is
            // dismissed either way.
            loading?.dismiss()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without an intent are ignored.
        if (data == null || resultCode != Activity.RESULT_OK) return

        try {
            // The picked file's intent and the preview image view go to UpLoadUtil, and any
            // exception it throws becomes an error toast.
            UpLoadUtil(this, this).getUploadData(
                data!!,
                findViewById<ImageView>(R.id.addEntryManagerUpLoadImg)
            )
        } catch (e: Exception) {
            ToastUtil.error(e.message.toString())
        }
    }

    /**
     * Upload callback: the url and file name are kept so the next submit can send them.
     */
    override fun handleResult(resultUpLoad: ResultUpLoad) {
        initDeal = resultUpLoad.url
        moduleId = resultUpLoad.fileName
    }

    override fun getLayoutId() = R.layout.activity_add_entry_management

    /**
     * No data is loaded up front; every value comes from user input or the upload callback.
     */
    override fun initData() {}
}
