/*
 * Collects an enterprise user's profile on one screen and submits it through
 * ApiServiceLogin.addUserProfile. initView wires the back button, the title and data binding, so
 * that bound views route their clicks into handlerClick. initData keeps breedingScale in step with
 * the scale radio group, and the region and species dialogs store their picks in fields. submit
 * checks the inputs in a fixed order, stopping with a toast at the first missing one. It then
 * sends the request on the IO dispatcher and closes the screen only when the result reports
 * success.
 */
package com.ja.xm.ui.main

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.textfield.TextInputEditText
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiServiceLogin
import com.ja.xm.databinding.ActivityUpdateUserInfoBinding
import com.ja.xm.ui.view.CatgoryDialog
import com.ja.xm.ui.view.RegionTreeDialog
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.MyRadioGroup
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateUserInfoActivity : BaseActivity(), HandlerClickListener {

    private var registerBinding: ActivityUpdateUserInfoBinding? = null
    /**
     * Set by the region dialog callback; submit sends its id and name.
     */
    var regionNodeBean: Node? = null
    /**
     * 1-based position of the checked button's label in breedingScaleList; null until a button is
     * checked.
     */
    var breedingScale: Int? = null
    /**
     * Node id picked in the category dialog; null until a pick is made.
     */
    var breedingSpecies: Int? = null
    var businessLicenseUrl: String = ""
    /**
     * Matched by label text, so these strings must equal the radio buttons' texts; the index plus
     * one becomes breedingScale.
     */
    private var breedingScaleList: ArrayList<String> = arrayListOf(
        ToastUtil.getString(R.string.breedingScale01),
        ToastUtil.getString(R.string.breedingScale02),
        ToastUtil.getString(R.string.breedingScale03),
        ToastUtil.getString(R.string.breedingScale04),
        ToastUtil.getString(R.string.breedingScale05)
    )

    override fun getLayoutId() = R.layout.activity_update_user_info

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.userProfile)
        // Assigning click makes the layout's bound views call handlerClick on this activity.
        registerBinding = viewDataBinding as ActivityUpdateUserInfoBinding
        registerBinding?.click = this
    }

    override fun initData() {
        findViewById<MyRadioGroup>(R.id.breedingScaleRG).setOnCheckedChangeListener { group, checkedId ->
            val checkedButton = findViewById<RadioButton>(group.checkedRadioButtonId)
            val name = checkedButton.text.toString().trim()
            // Scale values are 1-based positions in breedingScaleList
            breedingScaleList.forEachIndexed { index, item ->
                if (item == name) {
                    // Example: a checked label equal to the third string gives 2 + 1 = 3; a label
                    // matching no string leaves the previous value in place.
                    breedingScale = index + 1
                }
            }
        }
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.regionSelectImg -> {
                // The dialog reports its choice only through this listener; the node is kept for
                // submit while the label shows the bean's name.
                RegionTreeDialog(this).setListener(object : RegionTreeDialog.TreeDialogListener {
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        regionNodeBean = node
                        findViewById<TextView>(R.id.regionTV).text = myNodeBean.name
                    }
                })
            }
            R.id.breedingSpeciesSelectImg -> {
                CatgoryDialog(this).setListener(object : CatgoryDialog.TreeDialogListener {
                    override fun handleResult(node: Node, myNodeBean: MyNodeBean) {
                        // Here the label and the id both come from the node itself.
                        findViewById<TextView>(R.id.breedingSpeciesTV).text = node.name
                        breedingSpecies = node.id
                    }
                })
            }
            R.id.userRegisterSubmitBtn -> {
                submit()
            }
        }
    }

    /**
     * Each check returns early, so only the first missing input is reported.
     */
    private fun submit() {
        val enterpriseName = findViewById<TextInputEditText>(R.id.enterpriseNameET).text.toString().trim()
        if (TextUtils.isEmpty(enterpriseName)) {
            ToastUtil.toast(ToastUtil.getString(R.string.enterpriseNameNotEmpty))
            return
        }
        val regionName = findViewById<TextView>(R.id.regionTV).text.toString()
        // The region is checked through the label text, which only the region dialog callback
        // fills in.
        if (TextUtils.isEmpty(regionName.trim())) {
            ToastUtil.toast(ToastUtil.getString(R.string.regionNotEmpty))
            return
        }
        val detailedAddress = findViewById<TextInputEditText>(R.id.detailedAddressET).text.toString().trim()
        if (TextUtils.isEmpty(detailedAddress)) {
            ToastUtil.toast(ToastUtil.getString(R.string.detailedAddressNotEmpty))
            return
        }
        val contacts = findViewById<TextInputEditText>(R.id.contactsET).text.toString().trim()
        if (TextUtils.isEmpty(contacts)) {
            ToastUtil.toast(ToastUtil.getString(R.string.contactsNotEmpty))
            return
        }
        val contactNumber = findViewById<TextInputEditText>(R.id.contactNumberTV).text.toString().trim()
        if (TextUtils.isEmpty(contactNumber)) {
            ToastUtil.toast(ToastUtil.getString(R.string.contactNumberNotEmpty))
            return
        }
        val enterpriseLegalPerson = findViewById<TextInputEditText>(R.id.enterpriseLegalPersonTV).text.toString().trim()
        if (TextUtils.isEmpty(enterpriseLegalPerson)) {
            ToastUtil.toast(ToastUtil.getString(R.string.enterpriseLegalPersonNotEmpty))
            return
        }
        // Stops submission while no scale radio button has been checked.
        if (breedingScale == null || TextUtils.isEmpty(breedingScale.toString())) {
            ToastUtil.toast(ToastUtil.getString(R.string.breedingScaleNotEmpty))
            return
        }
        if (breedingSpecies == null || TextUtils.isEmpty(breedingSpecies.toString())) {
            ToastUtil.toast(ToastUtil.getString(R.string.breedingSpeciesNotEmpty))
            return
        }
        val remarks = findViewById<TextInputEditText>(R.id.remarksET).text.toString().trim()
        launch {
            loading?.show()
            try {
                // The request runs on the IO dispatcher; the result comes back to the launching
                // context, so the toasts and finish run after it.
                val resultData = withContext(Dispatchers.IO) {
                    ApiServiceLogin.addUserProfile(
                        enterpriseName,
                        regionNodeBean!!.id,
                        regionNodeBean!!.name,
                        detailedAddress,
                        breedingScale!!,
                        breedingSpecies!!,
                        enterpriseLegalPerson,
                        businessLicenseUrl,
                        contacts,
                        contactNumber,
                        remarks
                    )
                }
                if (resultData.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.requestSuccess))
                    finish()
                } else {
                    // On a failed result the server's message is shown and the screen stays open
                    // for corrections.
                    ToastUtil.toast(resultData.msg)
                }
            } catch (e: Exception) {
                // A thrown exception is shown as an error toast and the screen stays open.
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Reached after success, failure or a caught exception, so the loading dialog is
            // dismissed on every path.
            loading?.dismiss()
        }
    }

}
