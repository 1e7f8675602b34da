/*
 * Fetches order records, products and user info, and places orders, through HomeRepository,
 * reporting each result to a HomeView. Every method returns at once when no view is attached. Each
 * listener clears loading from onComplete and routes errors and failures to the same view call.
 * Only loadOrderRecords starts without calling showLoading.
 */
package app.presenter

import app.entity.OrderRecordEntity
import app.entity.OrderReqEntity
import app.entity.PayEntity
import app.entity.RepoProductEntity
import app.repository.HomeRepository
import app.view.HomeView
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import com.qb.track.module.home.model.bean.UserEntity

class HomePresenter : BasePresenter<HomeView>() {

    /**
     * One repository per presenter, shared by all four requests.
     */
    private val repository = HomeRepository()
    
    fun loadOrderRecords() {
        // Same guard as the others: no view means no request and no loading shown.
        if (view == null) return
        repository.fetchOrderRecords(object : BaseNetListener<ArrayList<OrderRecordEntity>>() {
            override fun onSuccess(list: ArrayList<OrderRecordEntity>?) {
                view?.showOrderRecords(list)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onFailure(message: String?) {
                view?.showError()
            }
        })
    }
    
    /**
     * Product errors go to showProductsError, not showError, so the view can report them apart from
     * list errors.
     */
    fun loadProducts() {
        if (view == null) return
        // showLoading comes before the request, so hideLoading in onComplete closes the pair.
        view?.showLoading()
        repository.fetchProducts(object : BaseNetListener<RepoProductEntity>() {
            override fun onSuccess(detail: RepoProductEntity?) {
                view?.showProducts(detail)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showProductsError()
            }
            override fun onFailure(message: String?) {
                view?.showProductsError()
            }
        })
    }
    
    fun loadUser() {
        // A null entity passed to onSuccess still reaches onUserInfo, so the view must handle
        // null.
        if (view == null) return
        view?.showLoading()
        repository.fetchUser(object : BaseNetListener<UserEntity>() {
            override fun onSuccess(entity: UserEntity?) {
                view?.onUserInfo(entity)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onFailure(message: String?) {
                view?.showError()
            }
        })
    }
    
    /**
     * params are passed straight to the repository. The result arrives as a PayEntity, or null,
     * through showPayOrder.
     */
    fun placeOrder(params: OrderReqEntity) {
        // Checked before showLoading, so a presenter with no view leaves no loading state to
        // clear.
        if (view == null) return
        view?.showLoading()
        repository.placeOrder(params, object : BaseNetListener<PayEntity>() {
            override fun onSuccess(result: PayEntity?) {
                view?.showPayOrder(result)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                // The failure message is dropped; both error paths call showError with no
                // argument.
                view?.showError()
            }
            override fun onFailure(message: String?) {
                view?.showError()
            }
        })
    }
}
