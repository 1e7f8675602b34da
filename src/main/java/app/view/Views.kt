/*
 * Declares the callbacks each screen implements so that its presenter can report results. Every
 * method that carries a result takes it as nullable, because the listeners' onSuccess hands on
 * data that may be null. DataView extends BaseViewWithVIP, while the others extend BaseView.
 */
package app.view

import app.entity.ConfigEntity
import app.entity.FriendEntity
import app.entity.OrderRecordEntity
import app.entity.PayEntity
import app.entity.RepoProductEntity
import app.entity.SidEntity
import app.entity2.MessageEntity
import app.entity2.UpgradeEntity
import app.network.PageEntity
import com.qb.track.module.base.BaseView
import com.qb.track.module.base.BaseViewWithVIP
import com.qb.track.module.home.model.bean.UserEntity

/** SplashActivity, through SplashPresenter. */
interface SplashView : BaseView {
    fun onConfigLoaded(config: ConfigEntity?)
    fun onPullUserInfoSuccess(user: UserEntity?)
    /**
     * SplashPresenter.pullUserInfo calls this for both a failure and an error, and passes no
     * reason.
     */
    fun onPullUserInfoFail()
}

/** MainActivity, through MainPresenter. */
interface MainView : BaseView {
    fun onUserLoaded(userEntity: UserEntity?)
    fun showPopup(info: UpgradeEntity?)
}

/** LoginActivity, through UserPresenter. */
interface LoginView : BaseView {
    fun onSendCodeSuccess(result: Boolean?)
    fun onLoginSuccess(userEntity: UserEntity?)
    fun onLoginFail()
}

/** ChoosePayActivity, through HomePresenter. */
interface HomeView : BaseView {
    fun showOrderRecords(list: ArrayList<OrderRecordEntity>?)
    fun showProducts(list: RepoProductEntity?)
    /**
     * This is the only failure callback in HomeView; the other methods carry successful results.
     */
    fun showProductsError()
    fun onUserInfo(user: UserEntity?)
    fun showPayOrder(payEntity: PayEntity?)
}

/** HomeFragment, through DataPresenter. */
interface DataView : BaseViewWithVIP {
    fun showFriendList(page: PageEntity<FriendEntity>?)
    fun onSidLoaded(model: SidEntity?)
    fun showMessageList(messageList: ArrayList<MessageEntity>?)
    fun onSubmitSuccess(model: Any?)
    fun onStatusUpdated(model: Any?)
    fun onRequestFinished()
}
