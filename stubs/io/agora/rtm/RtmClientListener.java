// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

import java.util.Map;

/** What happens to a client: its connection, and messages sent to it by other users. */
public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);

    void onTokenPrivilegeWillExpire();
}
