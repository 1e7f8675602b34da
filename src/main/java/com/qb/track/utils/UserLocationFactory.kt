/*
 * Builds FriendEntity records for a user's map position, merging stored user data with an optional
 * fresh AMap location fix. When a fix is given, its coordinates take priority; otherwise the
 * stored values are used, falling back to 0.0 and an empty address. Users without a stored friend
 * record get a self entry with id -1 and remark "我", filled from UserSession.
 */
package com.qb.track.utils

import com.amap.api.location.AMapLocation
import com.qb.track.module.home.model.bean.UserEntity
import session.UserSession
import app.entity.FriendEntity

object UserLocationFactory {
    /**
     * 构建用户信息
     */
    fun buildMemberInfo(
        client: FriendEntity?,
        poi: AMapLocation?
    ): FriendEntity {
        val lat: Double = (if (poi == null) (if (client == null) 0.00 else client.latitude) else poi.latitude)
        // A fix whose address is null still falls back to the stored location: poi with address
        // null and client location "Park" gives "Park".
        val location: String = poi?.address ?: if (client?.location.isNullOrEmpty()) "" else client?.location ?: ""
        val lon: Double = (if (poi == null) (if (client == null) 0.00 else client.longitude) else poi.longitude)
        // The stored time is kept only when there is no fix and it is non-empty; a fix or an empty
        // stored time both stamp the current minute.
        val updatedTime = if (poi != null || client?.updatedTime.isNullOrEmpty()) DateUtil.currentDateMinute else client?.updatedTime ?: ""

        // A null client gets the self placeholder, whose updatedTime is always the current minute
        // and whose terminal comes from the session user.
        return if (client == null) FriendEntity(
            headUrl = "https://www.app-host.example/dw/header/1.png",
            id = -1,
            latitude = lat,
            location = location,
            longitude = lon,
            phone = "",
            relatedUserId = 0,
            remark = "我",
            status = 1,
            updatedTime = DateUtil.currentDateMinute,
            terminal = UserSession.user?.terminal ?: "",
            sid = UserSession.sid,
            showLocation = true,
            openLocationPermission = false,
        )
        else FriendEntity(
            headUrl = client.headUrl,
            id = client.id,
            latitude = lat,
            location = location,
            longitude = lon,
            phone = client.phone,
            relatedUserId = client.relatedUserId,
            remark = client.remark,
            status = client.status,
            updatedTime = updatedTime,
            terminal = client.terminal,
            sid = client.sid,
            showLocation = client.showLocation,
            openLocationPermission = client.openLocationPermission,
        )
    }

    /**
     * 构建用户信息
     */
    fun buildEntityInfo(
        client: UserEntity?,
        poi: AMapLocation? = null,
    ): FriendEntity {
        // Every call returns an id -1 self entry; the UserEntity only supplies position, avatar,
        // terminal and a name used as remark, which defaults to "我".
        val lat: Double = (if (poi == null) (client?.latitude ?: 0.00) else poi.latitude)
        val location: String = poi?.address ?: client?.location ?: ""
        val lon: Double = (if (poi == null) (client?.longitude ?: 0.00) else poi.longitude)

        return FriendEntity(
            headUrl = client?.headUrl ?: "",
            id = -1,
            latitude = lat,
            location = location,
            longitude = lon,
            phone = "",
            relatedUserId = 0,
            remark = client?.name ?: "我",
            status = 1,
            updatedTime = DateUtil.currentDateMinute,
            terminal = client?.terminal ?: "",
            sid = UserSession.sid,
            showLocation = true,
            openLocationPermission = false,
        )
    }

}
