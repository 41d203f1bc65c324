// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

/** A text message; made by RtmClient.createMessage. */
public class RtmMessage {
    private String text;
    private long serverReceivedTs;
    private boolean offlineMessage;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** When the message passed the server, in ms since the epoch; 0 on a message not sent. */
    public long getServerReceivedTs() {
        return serverReceivedTs;
    }

    public boolean isOfflineMessage() {
        return offlineMessage;
    }

    /** The copy a receiver gets. */
    RtmMessage received() {
        RtmMessage copy = new RtmMessage(text);
        copy.serverReceivedTs = System.currentTimeMillis();
        return copy;
    }
}
