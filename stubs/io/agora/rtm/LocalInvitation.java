// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

/** A call invitation this user sends; made by RtmCallManager.createLocalInvitation. */
public class LocalInvitation {
    final String callerId;
    private final String calleeId;
    private String content = "";
    private String channelId = "";
    String response = "";
    /** The callee's side once delivered. */
    RemoteInvitation delivered;
    boolean ended;

    LocalInvitation(String callerId, String calleeId) {
        this.callerId = callerId;
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getResponse() {
        return response;
    }
}
