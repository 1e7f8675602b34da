package app.network

import java.io.Serializable

/**
 * 分页实体
 */
data class PageEntity<T>(
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: ArrayList<T>
): Serializable
