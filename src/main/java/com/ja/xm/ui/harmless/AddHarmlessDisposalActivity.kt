/*
 * Collects a harmless-disposal record from a form and posts it to the server. Clicks from the
 * data-bound layout arrive in handlerClick, which opens a date picker or a category tree dialog
 * whose callbacks fill in text views, or runs submit for the submit button. The tree dialog
 * callback also stores the chosen node id in harSpecies, which submit later passes to the request
 * with a non-null assertion, so that callback must run before a request is sent. submit checks the
 * fields in screen order, stops at the first empty one with a toast, then calls the API on the IO
 * dispatcher and reacts to success, an expired login or an error message.
 */
package com.ja.xm.ui.harmless

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityAddHarmlessDisposalBinding
import com.ja.xm.ui.view.CatgoryTreeDialog
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DataTimeUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddHarmlessDisposalActivity : BaseActivity(), HandlerClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_add_harmless_disposal
    }


    /**
     * Wires the back button to finish, sets the title, and registers this activity as the
     * binding's click handler; the cast relies on the layout from getLayoutId producing this
     * binding type.
     */
    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.harmlessDisposal)
        addHarmlessDisposalBinding =
            viewDataBinding as ActivityAddHarmlessDisposalBinding
        addHarmlessDisposalBinding?.setClick(this)
    }

    override fun initData() {
    }


    private var addHarmlessDisposalBinding: ActivityAddHarmlessDisposalBinding? = null
    /**
     * Id of the category node picked in the tree dialog; it stays null until a node is chosen.
     */
    var harSpecies: Int? = null
    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.addHarmlessDisposalSTRelative -> {
                // The date parts are joined with hyphens exactly as received, so any zero padding
                // must already be in the strings DataTimeUtil returns.
                DataTimeUtil(this).setListener(object : DataTimeUtil.DateListener {
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        findViewById<TextView>(R.id.addHarmlessDisposalTimeTV).text =
                            dateYear + "-" + dateMonth + "-" + dateDay
                    }

                })

            }

            R.id.selectHarmlessDisposalProductsRelative -> {
                CatgoryTreeDialog(this).setListener(object : CatgoryTreeDialog.TreeDialogListener{
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        findViewById<TextView>(R.id.selectHarmlessDisposalProductsTV).text = node.name
                        harSpecies = node.id

                    }

                })
            }

            R.id.addHarmlessDisposalSubmitBtn -> {
                submit()
            }

        }

    }

    /**
     * Every required field is read trimmed and checked in turn, and the first empty one shows its
     * own message and returns, so one tap gives at most one toast. Remarks are optional and are
     * never checked.
     */
    private fun submit() {
        val harTime =
            findViewById<TextView>(R.id.addHarmlessDisposalTimeTV).text.toString().trim()
        if(TextUtils.isEmpty(harTime)){
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }

        val harName =
            findViewById<EditText>(R.id.addHarmlessDisposalNameTV).text.toString().trim()
        if(TextUtils.isEmpty(harName)){
            ToastUtil.toast(ToastUtil.getString(R.string.nameNotEmpty))
            return
        }

        val products =
            findViewById<TextView>(R.id.selectHarmlessDisposalProductsTV).text.toString()
                .trim()
        if(TextUtils.isEmpty(products)){
            ToastUtil.toast(ToastUtil.getString(R.string.productsNotEmpty))
            return
        }
        val harAmount =
            findViewById<EditText>(R.id.addHarmlessDisposalnUmberET).text.toString().trim()
        if(TextUtils.isEmpty(harAmount)){
            ToastUtil.toast(ToastUtil.getString(R.string.numberNotEmpty))
            return
        }
        val harSource =
            findViewById<EditText>(R.id.addHarmlessDisposalSourceET).text.toString().trim()
        if(TextUtils.isEmpty(harSource)){
            ToastUtil.toast(ToastUtil.getString(R.string.sourceNotEmpty))
            return
        }
        val harMethod =
            findViewById<EditText>(R.id.addHarmlessDisposalTreatmentMethodET).text.toString()
                .trim()
        if(TextUtils.isEmpty(harMethod)){
            ToastUtil.toast(ToastUtil.getString(R.string.treatmentMethodNotEmpty))
            return
        }
        val harReason =
            findViewById<EditText>(R.id.addHarmlessDisposalReasonHandlingET).text.toString()
                .trim()
        if(TextUtils.isEmpty(harReason)){
            ToastUtil.toast(ToastUtil.getString(R.string.reasonHandlingNotEmpty))
            return
        }

        val harRemarks =
            findViewById<EditText>(R.id.addHarmlessDisposalRemarksTV).text.toString().trim()
        // The loading dialog appears before the request; the try/catch keeps the dismiss call
        // below reachable even when the call throws.
        launch {

            loading?.show()
            try {


                // Only the network call runs on the IO dispatcher; its result comes back to the
                // launching context so toasts and finish run there.
                val data = withContext(Dispatchers.IO) {
                    ApiService.addHarmlessDisposal(
                        harTime,
                        harName,
                        harSpecies!!,
                        harAmount,
                        harSource,
                        harMethod,
                        harReason,
                        harRemarks
                    )
                }
                // Success shows a toast and closes the screen, an expired login is handed to
                // TokenExpiredUtil, and any other reply shows the server's msg text.
                if (data.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.requestSuccess))
                    finish()
                } else if (data.isToLogin()) {
                    TokenExpiredUtil.isToLogin(this@AddHarmlessDisposalActivity)
                } else {
                    ToastUtil.toast(data.msg)
                }
            } catch (e: Exception) {
                // Exceptions are shown as an error toast.
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Placed after the try/catch so the dialog closes whether the request succeeded,
            // failed or threw an Exception.
            loading?.dismiss()

        }

    }
}
