// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

/** A call invitation this user received. */
public class RemoteInvitation {
    private final String callerId;
    private final String content;
    private final String channelId;
    private String response = "";
    final LocalInvitation sent;
    final RtmCallManager callerManager;
    boolean ended;

    RemoteInvitation(LocalInvitation sent, RtmCallManager callerManager) {
        this.callerId = sent.callerId;
        this.content = sent.getContent();
        this.channelId = sent.getChannelId();
        this.sent = sent;
        this.callerManager = callerManager;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getContent() {
        return content;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getResponse() {
        return response;
    }

    /** The answer the caller gets with the accept or refuse. */
    public void setResponse(String response) {
        this.response = response;
    }
}
