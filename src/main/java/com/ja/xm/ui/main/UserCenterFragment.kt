/*
 * Shows the user center page: cached user info, monthly feed, drug and vaccine figures from
 * ApiService.queryMonth, and links to settings, policy pages and a consulting call. initData fills
 * the binding and launches a coroutine that runs the request on Dispatchers.IO. It then stores the
 * result in reportFormBean and writes three computed totals; a failure goes to TokenExpiredUtil or
 * a toast. Taps reach handlerClick because initDataView sets the binding's click to this. The call
 * flow runs over EventBus: a tap posts type 1, and eventMethod dials when a type 2 message arrives
 * while the fragment is registered.
 */
package com.ja.xm.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View

import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.FragmentPage03Binding
import com.ja.xm.model.ReportFormBean
import com.ja.xm.model.TotalBean
import com.ja.xm.ui.other.WebActivity
import com.ja.xm.ui.view.TotalDialog
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.bramerio.kj.base.BaseLibFragment
import com.bramerio.kj.event.EventMessage
import com.bramerio.kj.listener.HandlerClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCenterFragment : BaseLibFragment(), HandlerClickListener {

    /**
     * Set in setOnCreate by casting the host activity; a host that is not a MainActivity makes
     * that cast throw.
     */
    private var mainActivity: MainActivity? = null

    private var pageBinding03: FragmentPage03Binding? = null

    /**
     * Last successful queryMonth payload; it stays null until a request succeeds and keeps its old
     * value when a later request fails.
     */
    private var reportFormBean: ReportFormBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_page03
    }

    override fun setOnCreate() {
        mainActivity = activity as MainActivity
        EventBus.getDefault().register(this)
    }

    override fun initDataView() {
        // Assigning click to this sends every bound tap to handlerClick; initData runs after the
        // binding is set so it has fields to fill.
        pageBinding03 = fragmentDataBinding as FragmentPage03Binding
        pageBinding03?.click = this
        initData()
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.userInfoRelative -> startActivity(Intent(mainActivity!!, UserInfoActivity::class.java))
            R.id.userPrivacyPolicy -> {
                // Both policy pages open in WebActivity, with the page under the resultUrl extra
                // and the header text under the title extra.
                val intent = Intent(mainActivity!!, WebActivity::class.java)
                intent.putExtra("resultUrl", "http://203.0.113.10:8058/pages/index18.html")
                intent.putExtra("title", ToastUtil.getString(R.string.privacyPolicy))
                mainActivity!!.startActivity(intent)
            }
            R.id.userPageAgreement -> {
                val intent = Intent(mainActivity!!, WebActivity::class.java)
                intent.putExtra("resultUrl", "http://203.0.113.10:8058/pages/index17.html")
                intent.putExtra("title", ToastUtil.getString(R.string.serviceAgreement))
                mainActivity!!.startActivity(intent)
            }
            R.id.setUpLin -> startActivity(Intent(mainActivity!!, SetUpActivity::class.java))
            R.id.breedConsultingServiceRelative -> {
                // type 1 asks for the phone permission before dialing
                EventBus.getDefault().post(EventMessage<String>(1, "请求电话权限"))
            }

            // Needs reportFormBean from a successful queryMonth; until one succeeds a tap does
            // nothing.
            R.id.feedTotalLinear -> reportFormBean?.let {
                // TotalBean takes the label, then stock, incoming and outgoing as strings, the
                // same three figures initData combines into the total.
                TotalDialog(
                    mainActivity!!, TotalBean(
                        ToastUtil.getString(R.string.feedNameInfo),
                        it.feedStock.toString(),
                        it.feedNum.toString(),
                        it.outNum.toString()
                    )
                )
            }
            // Same pattern with the drug fields, in the order stock, incoming, outgoing.
            R.id.drugsTotalTVLinear -> reportFormBean?.let {
                TotalDialog(
                    mainActivity!!, TotalBean(
                        ToastUtil.getString(R.string.drugsNameInfo),
                        it.drugStock.toString(),
                        it.drugNum.toString(),
                        it.drugOutNum.toString()
                    )
                )
            }
            R.id.vaccinesTotalLinear -> reportFormBean?.let {
                TotalDialog(
                    mainActivity!!, TotalBean(
                        ToastUtil.getString(R.string.vaccinesNameInfo),
                        it.vaccinesStock.toString(),
                        it.vaccinesNum.toString(),
                        it.vaccinesOutNum.toString()
                    )
                )
            }
        }
    }

    private fun initData() {
        // User info comes from the local cache, so it is shown even when queryMonth fails.
        pageBinding03?.userInfoBean = ACacheUtil.userInfo
        // launch is unqualified here, so its scope comes from BaseLibFragment; only the request
        // itself moves to IO.
        launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    ApiService.queryMonth()
                }
                // Three outcomes: success fills the page, isToLogin hands off to TokenExpiredUtil,
                // and anything else shows the server's msg.
                if (data.isSuccess()) {
                    reportFormBean = data.data
                    pageBinding03?.reportForm = data.data

                    // totals are stock + incoming - outgoing
                    pageBinding03!!.feedTotalTV.text =
                        (data.data.feedStock + data.data.feedNum - data.data.outNum).toString()
                    // Example: drugStock 10, drugNum 5 and drugOutNum 3 give a drug total of 12.
                    pageBinding03!!.drugsTotalTV.text =
                        (data.data.drugNum + data.data.drugStock - data.data.drugOutNum).toString()
                    pageBinding03!!.vaccinesTotalTV.text =
                        (data.data.vaccinesNum + data.data.vaccinesStock - data.data.vaccinesOutNum).toString()


                } else if (data.isToLogin()) {
                    TokenExpiredUtil.isToLogin(mainActivity!!)
                } else {
                    ToastUtil.error(data.msg)
                }
            } catch (e: Exception) {
                // Any exception from the request ends here as a toast, and the page keeps whatever
                // figures it showed before.
                ToastUtil.error(e.message.toString())
            }
        }
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted, so startActivity can run
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMethod(msg: EventMessage<String>) {
        // type 2 places the consulting call
        if (msg.type == 2) {

            // ACTION_CALL places the call without opening the dialer and needs the phone-call
            // permission at runtime.
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:000-0000000")
            startActivity(intent)

        }
    }

    /**
     * Runs when the fragment is shown again. With onResume, each of these fires a fresh request.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) initData()
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-reads the cached user info as well as requesting new monthly figures.
        initData()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from holding this instance and
        // calling eventMethod on a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
