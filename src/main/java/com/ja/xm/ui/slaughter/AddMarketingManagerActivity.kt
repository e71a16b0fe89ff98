/*
 * Collects a livestock sales record on a form and sends it to the server. Clicks reach
 * handlerClick through the data binding set up in initView. The date picker and the two tree
 * dialogs write their picks into on-screen text views, and the tree dialogs also store node ids
 * and a name in the activity's fields. submit reads the views back, stops at the first empty
 * required entry, and sends everything in one ApiService.launchAdd call on the IO dispatcher. It
 * closes the screen only on success. The dialogs must have set the fields before submit runs,
 * because submit asserts them non-null.
 */
package com.ja.xm.ui.slaughter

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
import com.ja.xm.databinding.ActivityAddMarketingManagerBinding
import com.ja.xm.ui.view.CatgoryTreeDialog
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

class AddMarketingManagerActivity : BaseActivity(), HandlerClickListener {

    /**
     * Assigned in initView by casting the base class's viewDataBinding, and used only there.
     */
    private var addMarketingBinding: ActivityAddMarketingManagerBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_marketing_manager
    }

    override fun initView() {
        addMarketingBinding = viewDataBinding as ActivityAddMarketingManagerBinding
        // Hands this activity to the binding as its click variable, and handlerClick then
        // dispatches on the clicked view's id.
        addMarketingBinding?.setClick(this)
        this.findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            this.finish()
        }
        this.findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.livestockProduction)
    }

    override fun initData() {

    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.addMarketingSTRelative -> {
                // The picked date goes only into the time text view, as year, month and day joined
                // by hyphens. submit reads the date back from that view.
                DataTimeUtil(this).setListener(object : DataTimeUtil.DateListener {
                    override fun handleResult(dateYear: String, dateMonth: String, dateDay: String) {
                        findViewById<TextView>(R.id.addMarketingSelectTimeTV).text = "$dateYear-$dateMonth-$dateDay"
                    }
                })
            }
            R.id.selectLivestockProductsRelative -> {
                // The chosen category node sets both the shown text and the id and name that
                // submit sends, so the view and the fields change together.
                CatgoryTreeDialog(this).setListener(object : CatgoryTreeDialog.TreeDialogListener {
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        val useCategoryTV = findViewById<TextView>(R.id.addVaccinesUseCategoryTV)
                        useCategoryTV.text = node.name
                        intoSpecies = node.id
                        outName = node.name
                    }
                })
            }
            R.id.selectEnclosureRelative -> {
                // Only the house node's id is kept for submission, and its name is just shown.
                HouseTreeDialog(this).setListener(object : HouseTreeDialog.TreeDialogListener {
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        val enclosureTV = findViewById<TextView>(R.id.addVaccinesEnclosureTV)
                        enclosureTV.text = node.name
                        outStable = node.id
                    }
                })
            }
            R.id.addMarketingManagerUpLoadBtn -> {
                submit()
            }
        }
    }

    /**
     * Set only by the dialog callbacks above and read in submit. Each stays null until its dialog
     * returns a node.
     */
    var intoSpecies: Int? = null
    var outStable: Int? = null
    var outName: String? = null

    private fun submit() {
        // Checks run in form order, and the first empty entry shows its own toast and returns, so
        // each tap gives at most one message.
        val outTime = findViewById<TextView>(R.id.addMarketingSelectTimeTV).text.toString().trim()
        if (TextUtils.isEmpty(outTime)) {
            ToastUtil.toast(ToastUtil.getString(R.string.timeNotEmpey))
            return
        }
        val useCategory = findViewById<TextView>(R.id.addVaccinesUseCategoryTV).text.toString().trim()
        if (TextUtils.isEmpty(useCategory)) {
            ToastUtil.toast(ToastUtil.getString(R.string.useCategoryNotEmpty))
            return
        }
        val enclosure = findViewById<TextView>(R.id.addVaccinesEnclosureTV).text.toString().trim()
        if (TextUtils.isEmpty(enclosure)) {
            ToastUtil.toast(ToastUtil.getString(R.string.enclosureNodeEmpty))
            return
        }
        // Count, growth duration and price are sent as trimmed text, and nothing here checks that
        // they are numeric.
        val numbersET = findViewById<EditText>(R.id.addMarketingNumberET).text.toString().trim()
        if (TextUtils.isEmpty(numbersET)) {
            ToastUtil.toast(ToastUtil.getString(R.string.numberNotEmpty))
            return
        }
        val growthET = findViewById<EditText>(R.id.addMarketingAnimalAgeTV).text.toString().trim()
        if (TextUtils.isEmpty(growthET)) {
            ToastUtil.toast(ToastUtil.getString(R.string.growthDurationNotEmpty))
            return
        }
        val whereabouts = findViewById<EditText>(R.id.addMarketingWhereaboutsTV).text.toString().trim()
        if (TextUtils.isEmpty(whereabouts)) {
            ToastUtil.toast(ToastUtil.getString(R.string.whereaboutsNotEmpty))
            return
        }
        val priceET = findViewById<EditText>(R.id.addMarketingUnitPriceTV).text.toString().trim()
        if (TextUtils.isEmpty(priceET)) {
            ToastUtil.toast(ToastUtil.getString(R.string.unitPriceNotEmpty))
            return
        }
        // The remark is the only optional entry and may be sent as an empty string.
        val remarkET = findViewById<EditText>(R.id.addMarketingRemarksTV).text.toString().trim()

        launch {
            loading?.show()
            try {
                // The network call runs on the IO dispatcher, and its result is handled back on
                // the coroutine's original context. The non-null assertions depend on the dialog
                // callbacks having set the fields, and a null would throw here and be caught
                // below.
                val bean = withContext(Dispatchers.IO) {
                    ApiService.launchAdd(outTime, outName!!, intoSpecies!!, outStable!!, numbersET, priceET, growthET, whereabouts, remarkET)
                }
                if (bean.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.launchSuccess))
                    finish()
                } else {
                    // A response flagged as needing login goes to TokenExpiredUtil instead of
                    // showing the server message, and other failures toast bean.msg.
                    if (bean.isToLogin()) {
                        TokenExpiredUtil.isToLogin(this@AddMarketingManagerActivity)
                    } else {
                        ToastUtil.toast(bean.msg)
                    }
                }
            } catch (e: Exception) {
                // Failures are shown as an error toast, and the form stays open with its input for
                // another try.
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Runs after both the success path and the catch, so the loading indicator is
            // dismissed either way.
            loading?.dismiss()
        }
    }
}
