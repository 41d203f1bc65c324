/*
 * Logs the RTM client held statically by LiveRoomActivity into the service and tries once more if
 * the first attempt fails. On success it switches to the UI thread, notifies the callback, creates
 * the channel and sets LiveRoomActivity.isLogin. Every callback casts context to Activity, so
 * callers must pass an Activity. Logout posts empty runnables, so its outcome has no visible
 * effect.
 */
package com.jalvovex.creator.livestreaming.rtm.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.jalvovex.creator.interfaces.CallBackInterface;
import com.jalvovex.creator.livestreaming.activity.LiveRoomActivity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public class RTMUtils {
    private static final String TAG = RTMUtils.class.getSimpleName();

    public static void rtmAccountAuth(final Context context, String rtm_token, String rtm_uid, final String rtm_channel_id, final String channel_uid, final CallBackInterface callBackInterface){
        // Result callbacks update shared static state only inside runOnUiThread.
        LiveRoomActivity.mRtmClient.login(rtm_token, rtm_uid, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                    Log.i(TAG,"SV---login success");
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The callback is notified before channel creation starts, and the same
                        // callback is then handed to _createChannel.
                        if(callBackInterface != null){
                            callBackInterface.onTaskCompleted();
                        }

                        LiveRoomActivity._createChannel(context, rtm_channel_id, channel_uid, callBackInterface);

                        LiveRoomActivity.mRtmClient.getRtmCallManager();

                        // The login flag is set last, after the channel creation call has been
                        // made.
                        LiveRoomActivity.isLogin = true;
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

                // retry the login once before giving up
                LiveRoomActivity.mRtmClient.login(rtm_token, rtm_uid, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                        Log.i(TAG,"SV--onFailure-login success");
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if(callBackInterface != null){
                                    callBackInterface.onTaskCompleted();
                                }

                                LiveRoomActivity._createChannel(context, rtm_channel_id, channel_uid, callBackInterface);

                                LiveRoomActivity.mRtmClient.getRtmCallManager();

                                LiveRoomActivity.isLogin = true;
                            }
                        });

                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        // Only the error code of the second failure is logged; the first failure's
                        // ErrorInfo is not logged.
                        Log.i("RTM", "SV----login failed: " + errorInfo.getErrorCode());

                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // isLogin is set to false only after both attempts have failed.
                                LiveRoomActivity.isLogin = false;
                            }
                        });
                    }
                });

            }
        });

    }


    /**
     * context must be an Activity, as with login; both result paths post no-op work to the UI
     * thread.
     */
    public static void doLogout(final Context context) {
        LiveRoomActivity.mRtmClient.logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void value) {

                ((Activity) context).runOnUiThread(() -> {
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

                ((Activity) context).runOnUiThread(() -> {
                });
            }
        });
    }



    public static void showToast(Context context, String message){
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }


}
