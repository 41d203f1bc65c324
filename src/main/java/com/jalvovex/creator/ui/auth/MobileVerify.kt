/*
 * Carries OTP verification details between Android components as a Parcelable. A request is
 * identified either by mobile number with its calling code or by email. writeToParcel and
 * createFromParcel must keep the same field order: identity, mobile_code, mobile, email, activity,
 * otp, role.
 */
package com.jalvovex.creator.ui.auth

import android.os.Parcel
import android.os.Parcelable

data class MobileVerify(var identity: String?=null, var mobile_code: String?=null, var mobile: String?=null, var email: String?=null, var activity: String?=null, var otp: Int=0, var role: String?=null):Parcelable {

    /**
     * Mobile variant: email stays null, and otp defaults to 0 only when the primary constructor is
     * used.
     */
    constructor(identity: String, mobileCode: String, mobileNo: String, activity: String, otp: Int, role: String) :this(){
        this.identity=identity
        this.mobile_code=mobileCode
        this.mobile=mobileNo
        this.activity=activity
        this.otp=otp
        this.role=role

    }

    /**
     * Email variant: mobile_code and mobile stay null.
     */
    constructor(identity: String, email: String, activity: String, otp: Int, role: String):this() {
        this.identity=identity
        this.email=email
        this.activity=activity
        this.otp=otp
        this.role=role
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identity)
        parcel.writeString(mobile_code)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(activity)
        parcel.writeInt(otp)
        parcel.writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileVerify> {
        override fun createFromParcel(parcel: Parcel): MobileVerify {
            // Reads use the primary constructor's argument order, which matches writeToParcel;
            // reordering either side would shift values into the wrong fields.
            return MobileVerify(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MobileVerify?> {
            return arrayOfNulls(size)
        }
    }

}
