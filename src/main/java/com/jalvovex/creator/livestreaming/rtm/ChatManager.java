/*
 * Wraps one RTM client and passes its connection-state and peer-message callbacks to every
 * registered listener, in registration order. While no listener is registered, incoming peer
 * messages are stored in a message pool instead, and callers later fetch or clear them by the
 * sender's peer id. init must run before getRtmClient or getSendMessageOptions return non-null
 * values. If client creation throws, the error is logged, the client keeps its previous value
 * (null on a first call), and the send options are still created.
 */
package com.jalvovex.creator.livestreaming.rtm;

import android.content.Context;
import android.util.Log;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatManager {

    private static final String TAG = ChatManager.class.getSimpleName();

    private Context mContext;
    private RtmClient mRtmClient;
    private SendMessageOptions mSendMsgOptions;

    /**
     * Listeners are notified in the order they were added. Duplicates are kept, so a listener
     * added twice is called twice per event.
     */
    private List<RtmClientListener> mListenerList = new ArrayList<>();
    private RtmMessagePool mMessagePool = new RtmMessagePool();

    public ChatManager(Context context){
        this.mContext = context;
    }

    public void init(String appID){
        try {
            mRtmClient = RtmClient.createInstance(mContext, appID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    for(RtmClientListener listener : mListenerList){
                        listener.onConnectionStateChanged(state, reason);
                    }
                }

                @Override
                public void onMessageReceived(RtmMessage message, String peerId) {
                    // Pooling depends only on whether the list is empty: once any listener is
                    // registered, messages go to listeners and are not pooled.
                    if(mListenerList.isEmpty()){
                        //pool offline messages
                        mMessagePool.insertOfflineMessage(message, peerId);
                    }
                    else{
                        for(RtmClientListener listener : mListenerList){
                            listener.onMessageReceived(message, peerId);
                        }
                    }
                }

                // These three events are received here but not passed on, so registered listeners
                // never see token expiry or peer status changes.
                @Override
                public void onTokenExpired() {
                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {

                }

                @Override
                public void onTokenPrivilegeWillExpire() {
                }
            });
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            e.printStackTrace();
        }

        // Runs after the try block, so send options exist even when createInstance threw.
        mSendMsgOptions = new SendMessageOptions();
    }


    public void registerListener(RtmClientListener listener){
        mListenerList.add(listener);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice needs two
     * calls to be fully removed.
     */
    public void unregisterListener(RtmClientListener listener){
        mListenerList.remove(listener);
    }


    /**
     * Messages are pooled under the peerId they arrived with, so account here must be the sender's
     * peer id.
     */
    public List<RtmMessage> getAllOfflineMessages(String account){
        return mMessagePool.getAllOfflineMessages(account);
    }

    public void removeAllOfflineMessages(String account){
        mMessagePool.removeAllOfflineMessages(account);
    }



    /**
     * API CALL: get RTM client
     * @return RTM client
     */
    public RtmClient getRtmClient() {
        return mRtmClient;
    }

    /**
     * API CALL: get RTM message send options
     * @return message send options
     */
    public SendMessageOptions getSendMessageOptions() {
        return mSendMsgOptions;
    }
}
