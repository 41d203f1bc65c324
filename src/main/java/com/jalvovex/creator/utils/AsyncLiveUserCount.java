/*
 * Fetches the audience count of a live channel from Agora's channel-user REST endpoint on a
 * background thread and hands it to a Handler. The constructor builds the URL suffix from the
 * AgoraConfig with Utils.setUpAgoraUrlNew. doInBackground requests the JSON through
 * JSONParserAgoraViewer and returns the count or 0, and onPostExecute wraps the result in a
 * Message for mHandler.
 */
package com.jalvovex.creator.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalvovex.creator.ui.home.AgoraConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncLiveUserCount extends AsyncTask<String, Void, Integer> {
    private final String TAG = "AsyncLiveUserCount";
    private String BaseKeys = "";
    private int responseCode;
    private int uid;
    private Context context;
    private Handler mHandler;
    /**
     * Returned as 0 whenever the response is null or malformed, or shows no live broadcast.
     */
    private int viewers = 0;

    public AsyncLiveUserCount(Context context, Handler mHandler, AgoraConfig agoraConfig, int uid) {
        this.context = context;
        this.mHandler = mHandler;
        this.uid = uid;
        BaseKeys = Utils.setUpAgoraUrlNew(agoraConfig);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Integer doInBackground(String... voids) {
        String BASE = "https://api.agora.io/dev/v1/channel/user/" + BaseKeys;
        JSONObject jsonObject = new JSONParserAgoraViewer().makeHttpRequest(BASE, "GET", null, 1);
        if (jsonObject != null) {
            try {
                Log.e("CheckSum result >>", jsonObject.toString());
                JSONObject data = jsonObject.getJSONObject("data");
                // For example data {"channel_exist":true,"broadcasters":[5],"audience_total":7}
                // yields 7, while an empty broadcasters array or channel_exist false leaves 0.
                if (data.optBoolean("channel_exist")) {
                    if(data.has("broadcasters")) {
                        JSONArray broadcasters = data.optJSONArray("broadcasters");
                        // viewers are only counted while someone is broadcasting
                        if (broadcasters.length() != 0) {
                            viewers = data.optInt("audience_total");
                            }
                    }
                }
                return viewers;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            return viewers;
        }
        return viewers;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Both branches send the count as obj; arg1 is 1 for a nonzero count and 0 otherwise, so a
        // count of 7 gives arg1 1.
        if (result != 0) {
            Message message = new Message();
            message.obj =result;
            message.arg1 = 1;
            mHandler.sendMessage(message);
        } else {
            Message message = new Message();
            message.obj = result;
            message.arg1 = 0;
            mHandler.sendMessage(message);
        }
    }
}
