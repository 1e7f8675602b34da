package com.qb.track.module.base

/**
 * View 基类 - 带VIP回调
 */
interface BaseViewWithVIP : BaseView {

    /**
     * 领取VIP成功
     */
    fun takeVIPSuccess()

}
