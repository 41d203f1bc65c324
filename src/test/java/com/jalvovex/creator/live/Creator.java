package com.jalvovex.creator.live;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * The creator's side of a live, as the creator's app does it over the Agora stand-ins: an RTC
 * engine broadcasting as the artist's uid in the live's channel, and an RTM client in the live's
 * chat channel that records what the room says and can say things itself.
 */
final class Creator {
    static final String APP_ID = "stand-in-agora-app";
    static final int UID = 1000;
    static final String ARTIST_ID = "4c4fef65-c988-4f46-9c2c-086176f82066";

    private RtcEngine engine;
    private RtmClient rtm;
    private RtmChannel chat;
    /** The uids the creator's engine saw join (co-hosts broadcasting). */
    final List<Integer> joined = new CopyOnWriteArrayList<>();
    /** Every chat-channel message the creator received, parsed. */
    final List<Map<String, String>> heard = new CopyOnWriteArrayList<>();

    void goLive(String channel) throws Exception {
        engine = RtcEngine.create(RuntimeEnvironment.getApplication(), APP_ID, new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                joined.add(uid);
            }
        });
        engine.enableVideo();
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        engine.joinChannel(null, channel, UID, options);

        rtm = RtmClient.createInstance(RuntimeEnvironment.getApplication(), APP_ID, new RtmClientListener() {
            public void onConnectionStateChanged(int state, int reason) { }
            public void onMessageReceived(RtmMessage message, String peerId) { }
            public void onTokenExpired() { }
            public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) { }
            public void onTokenPrivilegeWillExpire() { }
        });
        Done login = new Done();
        rtm.login(null, ARTIST_ID, login);
        login.await();
        chat = rtm.createChannel(channel, new RtmChannelListener() {
            public void onMemberCountUpdated(int memberCount) { }
            public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) { }
            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                heard.add(new Gson().fromJson(message.getText(), new TypeToken<Map<String, String>>() { }.getType()));
            }
            public void onMemberJoined(RtmChannelMember member) { }
            public void onMemberLeft(RtmChannelMember member) { }
        });
        Done join = new Done();
        chat.join(join);
        join.await();
    }

    /** Says something in the chat channel (a JSON map, as the apps send). */
    void say(Map<String, String> message) {
        chat.sendMessage(rtm.createMessage(new Gson().toJson(message)), null);
    }

    /** The first message heard whose key has the value, or null. */
    Map<String, String> heard(String key, String value) {
        for (Map<String, String> m : heard) if (value.equals(m.get(key))) return m;
        return null;
    }

    /** The creator ends the live: out of the RTC channel (the viewers see the artist go offline). */
    void endLive() {
        engine.leaveChannel();
    }

    void end() {
        if (rtm != null) rtm.release();
        RtcEngine.destroy();
        rtm = null;
        engine = null;
    }

    private static final class Done implements ResultCallback<Void> {
        private final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        private volatile ErrorInfo error;

        public void onSuccess(Void v) {
            latch.countDown();
        }

        public void onFailure(ErrorInfo e) {
            error = e;
            latch.countDown();
        }

        void await() throws Exception {
            if (!latch.await(5, java.util.concurrent.TimeUnit.SECONDS)) throw new AssertionError("no RTM answer");
            if (error != null) throw new AssertionError("RTM: " + error.getErrorDescription());
        }
    }
}
