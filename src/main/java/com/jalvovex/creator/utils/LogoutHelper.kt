/*
 * Logs the user out: it reads the stored login type, wipes local data and cached user details, and
 * signs out of Firebase when that type contains "google". It then opens the login screen on a
 * fresh task and finishes the calling activity.
 */
package com.jalvovex.creator.utils

import android.app.Activity
import android.content.Intent
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.ui.auth.LoginActivityV2
import com.google.firebase.auth.FirebaseAuth

/**
 * Top-level mutable value, overwritten on every logOutUser call with the saved login type.
 */
var USER_LOGIN_TYPE = ""

fun logOutUser(context: Activity) {
    // Read before the wipe so the type is captured before any stored data is deleted.
    USER_LOGIN_TYPE = "${PPSharedPreference.getInstance().sharedPreferences.getString("login_type", "")}"

    Utils.deleteAllData()
    clearLogInData(context)
    if (USER_LOGIN_TYPE.contains("google")) {
        // If signOut throws, the exception is only printed and the login page is not opened.
        try {
            val mAuth = FirebaseAuth.getInstance()
            mAuth.signOut()
            goToLoginPage(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } else
        goToLoginPage(context)
}

private fun clearLogInData(context: Activity) {
    SingletonUserInfo.getInstance().clearUserDetails()

    //MoEngage.
    MoEngageUtil.actionLogOut(context)

    SingletonUserInfo.getInstance().setUpWalletBalance("0")
}

private fun goToLoginPage(context: Activity) {
    val intent = Intent(context, LoginActivityV2::class.java)
    // NEW_TASK with CLEAR_TASK clears the existing back stack, so back navigation cannot return to
    // the logged-in screens.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivity(intent)
    context.finish()

}
