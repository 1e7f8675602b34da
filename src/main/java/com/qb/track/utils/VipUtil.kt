/*
 * Claims a trial membership and then refreshes the user. receiveTempMember sends logged-out users
 * to one-key login, turns away users who already claimed, and otherwise shows loading and requests
 * getTemporaryMember. On success ReceiveTempMemberObserver records an event and chains
 * loadUserInfo. Its UserInfoObserver stores the new user and calls takeVIPSuccess. Loading is
 * hidden on a failed claim or when the user fetch completes.
 */
package com.qb.track.utils

import session.UserSession
import analytics.EventTracker
import app.network.ApiClient
import app.network.RepoEntity
import helper.RxHelper
import com.qb.track.module.base.BaseObserver
import com.qb.track.module.base.BaseViewWithVIP
import com.qb.track.module.home.model.bean.UserEntity
import state.FlagSet
import ui.showToast
import org.greenrobot.eventbus.EventBus

object VipUtil {

    private class ReceiveTempMemberObserver(val vip: BaseViewWithVIP?) :
        BaseObserver<RepoEntity<Any>>() {


        /**
         * Loading is left showing here; UserInfoObserver.onComplete hides it after the refetch.
         */
        override fun onNext(t: RepoEntity<Any>) {
            // 领取体验成功
            EventTracker.trackEvent("draw_vip_success")
            loadUserInfo(vip)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            vip?.showError()
            vip?.hideLoading()
        }

        override fun onComplete() {

        }

    }

    /**
     * 获取用户最新的信息
     */
    private fun loadUserInfo(vip: BaseViewWithVIP?) {
        val apiService = ApiClient.instance.apiService
        val observable = apiService.getUserInfo()
        RxHelper.compose(RxSchedulers, observable)
            .subscribe(UserInfoObserver(vip))
    }

    private class UserInfoObserver(val vip: BaseViewWithVIP?) :
        BaseObserver<RepoEntity<UserEntity>>() {
        override fun onComplete() {
            vip?.hideLoading()
        }

        /**
         * Only non-null data counts. It updates the session, then stores it in preferences under
         * "USER", then posts FlagSet(FlagSet.BASE_FLAG) on EventBus, before calling takeVIPSuccess.
         */
        override fun onNext(t: RepoEntity<UserEntity>) {
            if (t.data != null) {
                UserSession.user = t.data
                PreferenceHelper.putParcelable("USER", t.data)
                EventBus.getDefault().post(FlagSet(FlagSet.BASE_FLAG))
                // The pending paid price is reset to "0" once the user is refreshed.
                UserSession.paySuccessPrice = "0"
                vip?.takeVIPSuccess()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    fun receiveTempMember(vip: BaseViewWithVIP?) {
        if (UserSession.isLoggedIn()) {
            // The !! relies on isLoggedIn having returned true only while a user is set.
            val user = UserSession.user!!
            if (user.haveReceiveTempMember) {
                showToast("已经领取过了")
                return
            } else {
                // 领取一个临时会员
                vip?.showLoading()
                val apiService = ApiClient.instance.apiService
                val observable = apiService.getTemporaryMember()
                RxHelper.compose(RxSchedulers, observable)
                    .subscribe(ReceiveTempMemberObserver(vip))
            }
        } else {
            OneLoginManager.startOneKeyLogin()
        }
    }

}
