package com.qb.track.module.base

/**
 * View 基类
 */
interface BaseView {

    /** 展示加载失败提示布局 */
    fun showError()

    /** 展示加载菊花view */
    fun showLoading()

    /** 隐藏加载菊花view */
    fun hideLoading()

}
