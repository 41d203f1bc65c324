/*
 * A push listener that decides whether a notification is shown and where a tap leads. A tap from a
 * logged-in user with a deeplink opens HomeActivity with the deeplink and content_id passed on as
 * extras. A tap while logged out opens the login screen instead. Display is allowed only when the
 * base listener allows it and a stored preference is on. Received pushes are only logged.
 */
package com.jalvovex.creator.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.moengage.pushbase.push.PushMessageListener;

public class MoEngagePushListener extends PushMessageListener {

    @Override
    public void onNotificationClick(Activity activity, Bundle bundle) {
        super.onNotificationClick(activity, bundle);
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            // A logged-in tap without a deeplink does nothing beyond the base class handling.
            if (bundle.get("deeplink") != null) {

                String deeplinkString = bundle.getString("deeplink");
                // content_id may be missing, in which case a null extra is passed on.
                String deeplinkDesc = bundle.getString("content_id");

                Intent intent;
                if (deeplinkString.equalsIgnoreCase("live")) {
                    intent = new Intent(activity, HomeActivity.class);
                } else {
                    intent = new Intent(activity, HomeActivity.class);
                }

                intent.putExtra("deeplink", deeplinkString);
                intent.putExtra("content_id", deeplinkDesc);

                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, LoginActivityV2.class);
            // CLEAR_TOP drops activities above an existing login instance, and NEW_TASK allows
            // starting it from the notification context.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean isNotificationRequired(Context context, Bundle bundle) {
        boolean notificationRequired = super.isNotificationRequired(context, bundle);
        if (notificationRequired) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            // The preference defaults to true, so users who never changed it still get
            // notifications.
            boolean isEnabled = sharedPreferences.getBoolean("notification_preference", true);
            return isEnabled;
        } else {
            return notificationRequired;
        }

    }

    @Override
    public void onNotificationReceived(Context context, Bundle bundle) {
        super.onNotificationReceived(context, bundle);
        Log.d("MoEngagePushListener", "onHandleRedirection -> " + bundle.toString());
    }
}
