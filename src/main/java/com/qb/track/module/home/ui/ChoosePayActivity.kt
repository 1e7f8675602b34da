/*
 * Shows a purchase page for membership products: it asks the presenter for products and recent
 * order records, lets the user pick a product and a pay way, and then places an order. A purchase
 * runs from buyProduct to createOrder and the presenter's placeOrder, whose reply reaches
 * showPayOrder and hands off to PayLauncher. The payment outcome comes back as EventBus events on
 * the main thread. On success, loadUser is called, and its onUserInfo callback saves the user and
 * closes the page. The click handlers, the stay popup and the reporting helpers all read
 * selectedProduct and selectedPayWay, while the "from" extra decides which close control is shown
 * and where closing leads.
 */
package com.qb.track.module.home.ui

import session.UserSession
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.entity.OrderRecordEntity
import app.entity.PayEntity
import app.entity.PayWay
import app.entity.ProductEntity
import app.entity.Product
import app.entity.OrderReqEntity
import app.entity.RepoProductEntity
import app.pay.PayLauncher
import app.presenter.HomePresenter
import app.view.HomeView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.App
import com.qb.track.R
import com.qb.track.databinding.ActivityChoosePayBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.home.adapter.ChoosePayAdapter
import com.qb.track.module.home.adapter.PayWayAdapter
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.mine.ui.HtmlWebActivity
import com.qb.track.utils.Animtors
import com.qb.track.utils.AndroidUtil
import com.qb.track.utils.TrackLogger
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.DecimalUtil
import com.qb.track.utils.KeyValueLookup
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.PhoneUtil
import com.qb.track.utils.ToastUtil
import com.qb.track.utils.setDebouncedClickListener
import com.qb.track.widget.RVItemDecoration
import analytics.EventTracker
import state.FlagSet
import state.PayCancelEvent
import state.PayFailEvent
import state.PaySuccessEvent
import ui.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoosePayActivity : BaseActivity<ActivityChoosePayBinding, HomeView, HomePresenter>(), HomeView {
    /**
     * Set by bindProduct and null until showProducts receives a non-empty list, so the stay
     * popup's buy action and the success event check it first.
     */
    private var selectedProduct: ProductEntity? = null
    /**
     * Defaults to the first pay way of the bound product and changes when a pay way item is
     * tapped; buyProduct does nothing while it is null.
     */
    private var selectedPayWay: PayWay? = null

    /**
     * Value of the "from" extra, where 0 means the start page as createIntent's doc says; it picks
     * the close control, the navigation after purchase and the enter_page label.
     */
    private var fromPage: Int = 0
    /**
     * When true, the next tap on closeImage finishes the page; when false, that tap shows the stay
     * popup once and sets it to true.
     */
    private var stayPopupShown: Boolean = false
    public override fun getViewBinding(): ActivityChoosePayBinding {
        return ActivityChoosePayBinding.inflate(layoutInflater)
    }

    public override fun createPresenter(): HomePresenter {
        return HomePresenter()
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        // Hides the navigation bar, uses light status bar icons and lets content draw under the
        // system bars.
        ImmersionBar.with(this).statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).fitsSystemWindows(false).init()

        fromPage = intent.getIntExtra("from", 0)


        // A start-page entry (0) shows the text close control, which goes on to MainActivity; any
        // other source shows the image control, which may offer the stay popup.
        if (fromPage == 0) {
            binding.closeText.visibility = View.VISIBLE
            binding.closeImage.visibility = View.GONE
            EventTracker.trackEvent("vip_page")
        } else {
            binding.closeText.visibility = View.GONE
            binding.closeImage.visibility = View.VISIBLE
            EventTracker.trackEvent("vip_page")
        }
        reportEnterPage()
        // loadProducts depends on the privacy agreement, while loadOrderRecords further down always runs.
        if (UserSession.agreedPrivacy) {
            mPresenter.loadProducts()
        } else {
            "您尚未同意隐私政策，请退出应用重新进入并同意".showToast()
        }
        // Pulses the buy button; the animation is tied to this activity's lifecycle.
        Animtors.startPulse(this.lifecycle, this.binding.openText)
        this.binding.payRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The count check stops a second decoration from stacking on the same RecyclerView.
        if (this.binding.payRecycler.itemDecorationCount == 0) {
            this.binding.payRecycler.addItemDecoration(
                RVItemDecoration(
                    this@ChoosePayActivity.resources.getDimension(R.dimen.dp_15).toInt(), this@ChoosePayActivity.resources.getDimension(
                        R.dimen.dp_10
                    ).toInt()
                )
            )
        }
        // Example: a non-VIP gets true, so closeImage closes at once; a VIP gets false, so the
        // first tap shows the exit dialog and the second tap closes.
        stayPopupShown = !UserSession.isVip
        this.binding.closeImage.setDebouncedClickListener {
            if (stayPopupShown) {
                this@ChoosePayActivity.finish()
            } else {
                stayPopupShown = true
                // The dialog text is looked up under the "toast" key in the selected product's
                // attributes; before any product is bound, a null list is passed.
                val stayText = KeyValueLookup.getValueByKey(selectedProduct?.attributionList, "toast")
                EventTracker.trackEvent("vip_stay_popup_show")
                DialogUtils.showVipPayExit(this@ChoosePayActivity, stayText) {
                    EventTracker.trackEvent("vip_stay_popup_click")
                    // Confirming the dialog buys the current product, and does nothing if none has
                    // been bound yet.
                    if (selectedProduct == null) return@showVipPayExit
                    buyProduct(selectedProduct!!)
                }
            }
        }
        this.binding.closeText.setDebouncedClickListener {
            startActivity(Intent(this@ChoosePayActivity, MainActivity::class.java))
            this@ChoosePayActivity.finish()
        }
        // First setup of the consent links with no suffix; bindProduct calls this again once a
        // product is known.
        setupUserServiceLink("")
        bindAgreementLinks()
        mPresenter.loadOrderRecords()
    }

    override fun showProductsError() {
        reportPayResult(false, "失败", "0")
        hideLoadingDialog()
    }

    public override fun showLoading() {
        this.showLoadingDialog()
    }

    public override fun hideLoading() {
        this.hideLoadingDialog()
    }

    /**
     * Re-enables the buy button that buyProduct disabled, so the user can retry after a failed
     * request.
     */
    public override fun showError() {
        this.binding.openText.setEnabled(true)
        this.hideLoadingDialog()
    }

    /**
     * Presenter callback: a null or empty list leaves the page unchanged, otherwise it builds the
     * product strip and binds the first product as the default selection.
     */
    public override fun showProducts(list: RepoProductEntity?) {
        if (list == null) return
        val items = list.list
        if (items.size <= 0) return
        val adapter = ChoosePayAdapter(R.layout.adapter_choose_pay, items)
        this.binding.payRecycler.adapter = adapter
        (this.binding.payRecycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        adapter.setOnItemClickListener { _, _, position ->

            adapter.updateSelection(position)
            bindProduct(adapter.getItem(position))
        }
        var firstProduct = items[0]
        this.bindProduct(firstProduct)
        reportPayResult(list.deviceAttribution, "成功", firstProduct.sellPrice)
    }

    /**
     * Makes product the current selection and rebuilds what depends on it: the consent-line
     * suffix, the buy button's label and click action, and the pay way strip.
     */
    private fun bindProduct(product: ProductEntity) {
        selectedProduct = product
        val attributions = product.attributionList
        // Only the second attribute (index 1) is used, as a suffix after a full-width comma, and
        // lists of size 0 or 1 give no suffix. Example: with two attributes the suffix is "，" plus
        // the value of attributions[1].
        if (attributions.isEmpty() || attributions.size <= 1) {
            this.binding.hintText.visibility = View.INVISIBLE
            setupUserServiceLink("")
        } else {
            this.binding.hintText.visibility = View.INVISIBLE
            setupUserServiceLink("，" + attributions[1].attributionValue)
        }
        val payways = product.payWayList
        // Each rebind resets the pay way choice to the first entry, matching the new pay way
        // strip, whose selection starts fresh.
        selectedPayWay = payways[0]
        this.binding.openText.visibility = View.VISIBLE
        // The button label depends on VIP state and, for VIPs, on whether the UMENG_CHANNEL
        // metadata contains a certain channel marker.
        if (UserSession.isVip) {
            if (AndroidUtil.getMetaData(App.instance, "UMENG_CHANNEL").contains("huawei")) {
               this@ChoosePayActivity.binding.openText.setText("确认协议并开通")
            }else{
                val txt = PhoneUtil.getStringRes(R.string.choose_pay_open_text)
                this@ChoosePayActivity.binding.openText.setText(txt)
            }

        } else {
            val txt = PhoneUtil.getStringRes(R.string.mine_open_btn_buy_next_text)
            this@ChoosePayActivity.binding.openText.setText(txt)
        }
        // The handler captures this product, and each rebind replaces it with the newest
        // selection.
        this.binding.openText.setDebouncedClickListener {
            buyProduct(product)
        }
        this.binding.payWayRecycler.visibility = View.VISIBLE
        val payWayAdapter = PayWayAdapter(R.layout.adapter_pay_way, payways)
        this.binding.payWayRecycler.adapter = payWayAdapter
        (this.binding.payWayRecycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        this.binding.payWayRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        payWayAdapter.setOnItemClickListener { _, _, position ->

            payWayAdapter.updateSelection(position)
            selectedPayWay = payWayAdapter.getItem(position)
        }
    }

    /**
     * Starts checkout for product with the currently selected pay way, and returns silently if
     * none is selected.
     */
    private fun buyProduct(product: ProductEntity) {
        val payWay = selectedPayWay ?: return
        // Buying requires the privacy agreement, the same condition that gates loadProducts.
        if (UserSession.agreedPrivacy) {
            // The button stays disabled until showError or a pay cancel or fail event re-enables
            // it, which blocks duplicate orders while one is in flight.
            this.binding.openText.setEnabled(false)
            if (fromPage == 0) {
                EventTracker.trackEvent("vip_buy_click")
            } else EventTracker.trackEvent("vip_buy_click")
            reportBuyEvent()
            createOrder(product.productId, product.productSkuId, payWay.id)
        } else {
            "您尚未同意隐私政策，请退出应用重新进入并同意".showToast()
        }
    }

    /**
     * Final step after payment success, reached through refreshPayResult. It stores the user in
     * memory and preferences, posts FlagSet with BASE_FLAG on EventBus, records the paid price and
     * closes the page. Only a start-page entry (0) goes on to MainActivity first.
     */
    override fun onUserInfo(user: UserEntity?) {
        if (user == null) return
        UserSession.user = user
        PreferenceHelper.putParcelable("USER", user)
        EventBus.getDefault().post(FlagSet(FlagSet.BASE_FLAG))
        UserSession.paySuccessPrice = selectedProduct!!.sellPrice
        if (fromPage == 0) startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun setWindowFlag() {
        super.setWindowFlag()
        // Adds a slide-up entry transition on top of the base window setup.
        overridePendingTransition(R.anim.push_bottom_in, R.anim.bottom_silent)
    }

    protected override fun onDestroy() {
        super.onDestroy()
    }

    private fun bindAgreementLinks() {
        // Each agreement link opens HtmlWebActivity, passing the page title and address as the
        // "title" and "url" extras.
        this.binding.userText.setDebouncedClickListener {
            val intent = Intent(this, HtmlWebActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://www.vendor.example/protocol/user")
            startActivity(intent)
        }
        this.binding.privacy2Text.setDebouncedClickListener {
            val intent = Intent(this, HtmlWebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", "https://www.vendor.example/protocol/privacy")
            startActivity(intent)
        }
    }

    /**
     * 购买成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPaySuccess(event: PaySuccessEvent) {
        ToastUtil.showToast(R.drawable.ic_toast_success, getString(R.string.pay_success_text))
        // The price event fires only when a product is bound, but the user reload below runs
        // either way.
        if (selectedProduct != null) {
            EventTracker.trackEventWithValue("payment_success", "price", selectedProduct!!.sellPrice)
        }

        refreshPayResult()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPayError(event: PayCancelEvent) {
        // Cancel and fail events share the same handling: the buy button is enabled again and the
        // failure toast is shown. The fail handler below takes PayFailEvent even though it is
        // named onEventPaySuccess.
        this.binding.openText.setEnabled(true)
        ToastUtil.showToast(R.drawable.ic_toast_failed, getString(R.string.pay_failed_text))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPaySuccess(event: PayFailEvent) {
        this.binding.openText.setEnabled(true)
        ToastUtil.showToast(R.drawable.ic_toast_failed, getString(R.string.pay_failed_text))
    }

    private fun setupUserServiceLink(s: String) {
        // When the channel metadata contains a certain marker, the standard consent layout is
        // swapped for an alternate one whose user-service link opens the agreement page. Otherwise
        // the standard layout is shown. The listener is set again on every call.
        var channel = AndroidUtil.getMetaData(App.instance, "UMENG_CHANNEL")
        if (channel.contains("huawei")){
            this@ChoosePayActivity.binding.privacyLayout.visibility = View.GONE
            this@ChoosePayActivity.binding.privacyLayout2.visibility = View.VISIBLE
            this@ChoosePayActivity.binding.userServiceUrlText.setDebouncedClickListener {
                val intent = Intent(this, HtmlWebActivity::class.java)
                intent.putExtra("title", "用户服务协议")
                intent.putExtra("url", "https://www.vendor.example/protocol/user")
                startActivity(intent)
            }
        }else {
            this@ChoosePayActivity.binding.privacyLayout.visibility = View.VISIBLE
            this@ChoosePayActivity.binding.privacyLayout2.visibility = View.GONE
        }

    }

    @SuppressLint("SetTextI18n")
    private fun fillPayNotices(context: Context, container: ViewFlipper, items: ArrayList<OrderRecordEntity>) {
        // Adds one notice row per record to the ViewFlipper and then starts cycling through them
        // with these in and out animations.
        container.setInAnimation(context, R.anim.pay_notice_in)
        container.setOutAnimation(context, R.anim.pay_notice_out)
        for (i in items.indices) {
            val entity = items[i]
            // context must be an Activity, because the cast is used to reach its inflater; rows
            // are inflated without a parent.
            val row = (context as Activity).layoutInflater.inflate(R.layout.item_pay_notice, null)
            val priceTv = row.findViewById<TextView>(R.id.choosePayPriceTv)
            val dateTv = row.findViewById<TextView>(R.id.choosePayDateTv)
            // The record's phone and type are formatted into the string resource, and the result
            // is rendered as HTML so markup in the resource can style the row.
            val txt = String.format(
                PhoneUtil.getStringRes(R.string.buy_vip_notice),
                entity.phone,
                entity.type
            )
            priceTv.text = HtmlCompat.fromHtml(txt, HtmlCompat.FROM_HTML_MODE_LEGACY)
            dateTv.text = entity.desc.toString()
            container.addView(row)
        }
        container.startFlipping()


    }

    override fun showOrderRecords(list: ArrayList<OrderRecordEntity>?) {
        // A null or empty list leaves the flipper untouched.
        if (list == null || list.isEmpty()) {
            return
        }
        fillPayNotices(
            this, this.binding.viewFlipper, list
        )
    }

    private fun createOrder(productId: String, skuId: String, payWayId: String) {
        // Builds the order request from the product, SKU and pay way ids and sends it to the
        // presenter, whose reply arrives in showPayOrder.
        val product = Product(productId, 1, skuId)
        val entity = OrderReqEntity(product, payWayId)
        mPresenter.placeOrder(entity)

    }

    override fun showPayOrder(payEntity: PayEntity?) {
        if (payEntity == null) return
        val data = payEntity.payData
        // Payment launches only when needPay is true. The payWayCode, compared ignoring case,
        // picks the PayLauncher type, and any other code launches nothing. Exceptions thrown while
        // launching are logged rather than rethrown.
        if (data.needPay) {
            try {
                if (data.payWayCode.equals("alipay", true)) {
                    launchPayment(data.payData.toString(), PayLauncher.ALIPAY_PAY_TYPE)
                } else if (data.payWayCode.equals("wepay", true)) {
                    launchPayment(data.payData.toString(), PayLauncher.WECHAT_PAY_TYPE)
                }
            } catch (e: Exception) {
                TrackLogger.error("订单异常：" + e.message)
            }
        }
    }

    private fun launchPayment(order: String?, code: Int) {
        // A null order string is ignored.
        if (order != null) {
            PayLauncher.pay(this, order, code)
        }
    }


    companion object {
        /**
         * 启动购买页面。
         *
         * @param context  上下文。
         * @param fromPage 来源页面常量：0 表示启动页面，1 表示首页，2 表示制作页面，3 表示我的页面。
         */
        fun createIntent(context: Context?, fromPage: Int = 1): Intent {
            // Callers that omit fromPage get 1, which getEnterPageName reports as "home".
            val i = Intent(context, ChoosePayActivity::class.java)
            i.putExtra("from", fromPage)
            return i
        }

    }

    /**
     * 报告支付结果
     */
    private fun reportPayResult(success: Boolean, payChannel: String, amountStr: String) {
        val fieldParams = hashMapOf<String, String>()
        fieldParams["enter_page"] = getEnterPageName()
        fieldParams["interface"] = payChannel
        if (success) {
            fieldParams["attribution"] = "成功"
        } else {
            fieldParams["attribution"] = "失败"
        }
        fieldParams["price"] = DecimalUtil.roundToTwoDecimals(amountStr).toString()
    }

    /**
     * 报告用户进入页面
     */
    private fun reportEnterPage() {
        val fieldParams = hashMapOf<String, String>()
        fieldParams["enter_page"] = getEnterPageName()
    }


    /**
     * 报告用户点击支付详情
     */
    private fun reportPaymentDetails(amountStr: String) {
        val fieldParams = hashMapOf<String, String>()
        fieldParams["enter_page"] = getEnterPageName()
        fieldParams["payment_type"] = selectedProduct?.productName ?: ""
        fieldParams["payment_method"] = selectedPayWay?.name ?: ""
    }

    /**
     * 报告用户点击购买
     */
    private fun reportBuyEvent() {
        val fieldParams = hashMapOf<String, String>()
        fieldParams["enter_page"] = getEnterPageName()
        fieldParams["attribution"] = selectedPayWay?.name ?: ""
        fieldParams["price"] = DecimalUtil.roundToTwoDecimals(selectedProduct?.sellPrice ?: "").toString()

    }

    /**
     * 获取进入页面的名称
     */
    private fun getEnterPageName(): String {
        //0 表示启动页面，1 表示首页，2 表示制作页面，3 表示我的页面。
        return when (fromPage) {
            // Maps fromPage to the enter_page label, and unknown values give an empty string.
            // Example: the default 1 from createIntent becomes "home".
            0 -> "start"
            1 -> "home"
            2 -> "making"
            3 -> "my"
            else -> ""
        }
    }

    private fun refreshPayResult() {
        // Reloading the user leads to onUserInfo, which finishes the success flow.
        this.mPresenter.loadUser()
    }


}
