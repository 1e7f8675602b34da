/*
 * Holds the logged-in user and carries it through a Parcel. The parcel constructor reads the
 * fields in exactly the order that writeToParcel writes them. A field added, removed or moved in
 * one must change the same way in the other, or every later field reads the wrong bytes. Booleans
 * travel as ints, with 1 meaning true, and the coordinates travel as nullable values.
 */
package com.qb.track.module.home.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user as user/login and user/info return it; stored under "USER" as a Parcelable.
 * type "1" is a lifetime VIP, an empty type has never bought one.
 */
class UserEntity() : Parcelable {
    /**
     * sid is a non-null Long, so it is 0 when unset.
     */
    var sid: Long = 0
    var terminal: String? = null
    var token: String? = null
    var name: String? = null
    var phone: String? = null
    var headUrl: String? = null
    var location: String? = null
    /**
     * Nullable Doubles go through writeValue and readValue, which keep null apart from 0.0.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var type: String? = null
    var startDateTime: String? = null
    var endDateTime: String? = null
    var isExpired: Boolean = false
    var havePurchasedVip: Boolean = false
    var haveReceiveTempMember: Boolean = false
    var showRefundBtn: Boolean = false
    var unReadMessageCount: Int = 0

    constructor(parcel: Parcel) : this() {
        sid = parcel.readLong()
        terminal = parcel.readString()
        token = parcel.readString()
        name = parcel.readString()
        phone = parcel.readString()
        headUrl = parcel.readString()
        location = parcel.readString()
        // readValue returns Any?, so the result is cast back to Double?, since writeValue stored
        // either a Double or null.
        latitude = parcel.readValue(Double::class.java.classLoader) as Double?
        longitude = parcel.readValue(Double::class.java.classLoader) as Double?
        type = parcel.readString()
        startDateTime = parcel.readString()
        endDateTime = parcel.readString()
        // Any int other than 1 reads as false; writeToParcel only ever writes 0 or 1.
        isExpired = parcel.readInt() == 1
        havePurchasedVip = parcel.readInt() == 1
        haveReceiveTempMember = parcel.readInt() == 1
        showRefundBtn = parcel.readInt() == 1
        unReadMessageCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sid)
        parcel.writeString(terminal)
        parcel.writeString(token)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(headUrl)
        parcel.writeString(location)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(type)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeInt(if (havePurchasedVip) 1 else 0)
        parcel.writeInt(if (haveReceiveTempMember) 1 else 0)
        parcel.writeInt(if (showRefundBtn) 1 else 0)
        parcel.writeInt(unReadMessageCount)
    }

    /**
     * Returns 0 because none of the parcelled fields holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android finds it as the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity = UserEntity(parcel)

        /**
         * The array's entries start as null, to be filled in by the reader.
         */
        override fun newArray(size: Int): Array<UserEntity?> = arrayOfNulls(size)
    }
}
