// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** A channel as one client sees it; made by RtmClient.createChannel. */
public class RtmChannel {

    final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    boolean joined;
    private boolean released;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    private String key() {
        return client.appId + "/" + id;
    }

    /** Joins the channel; the others in it see the new member, and everyone the new count. */
    public void join(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.LOCK) {
            if (released) {
                RtmNetwork.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_NOT_INITIALIZED, "channel released");
                return;
            }
            if (!client.loggedIn) {
                RtmNetwork.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (joined) {
                RtmNetwork.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_ALREADY_JOINED, "already joined");
                return;
            }
            LinkedHashSet<RtmChannel> members = RtmNetwork.CHANNELS.get(key());
            if (members == null) {
                members = new LinkedHashSet<>();
                RtmNetwork.CHANNELS.put(key(), members);
            }
            members.add(this);
            joined = true;
            RtmNetwork.succeed(callback, null);
            final RtmChannelMember me = new RtmChannelMember(client.userId, id);
            for (RtmChannel other : members) {
                if (other != this && other.listener != null) RtmNetwork.post(() -> other.listener.onMemberJoined(me));
            }
            countChanged(members);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.LOCK) {
            if (released) {
                RtmNetwork.fail(callback, RtmStatusCode.LeaveChannelError.LEAVE_CHANNEL_ERR_NOT_INITIALIZED, "channel released");
                return;
            }
            if (!client.loggedIn) {
                RtmNetwork.fail(callback, RtmStatusCode.LeaveChannelError.LEAVE_CHANNEL_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (!joined) {
                RtmNetwork.fail(callback, RtmStatusCode.LeaveChannelError.LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL, "not in channel");
                return;
            }
            drop();
            RtmNetwork.succeed(callback, null);
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        sendMessage(message, null, callback);
    }

    /** Sends message to every other member of the channel. */
    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        // The options argument is never read in this stub, so its offline and historical messaging
        // flags change nothing; only members joined at the moment of sending get the message, each
        // as its own copy.
        synchronized (RtmNetwork.LOCK) {
            if (released) {
                RtmNetwork.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_NOT_INITIALIZED, "channel released");
                return;
            }
            if (!client.loggedIn) {
                RtmNetwork.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (!joined) {
                RtmNetwork.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_FAILURE, "not in channel");
                return;
            }
            if (!RtmNetwork.validText(message)) {
                RtmNetwork.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_INVALID_MESSAGE, "invalid message");
                return;
            }
            final RtmChannelMember from = new RtmChannelMember(client.userId, id);
            for (RtmChannel other : RtmNetwork.CHANNELS.get(key())) {
                if (other != this && other.listener != null) {
                    final RtmMessage copy = message.received();
                    RtmNetwork.post(() -> other.listener.onMessageReceived(copy, from));
                }
            }
            RtmNetwork.succeed(callback, null);
        }
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        // This stub checks only that the channel is joined. A released channel or logged-out
        // client is not refused here, unlike join, leave and sendMessage. A failure uses the bare
        // code 1 instead of a code from the SDK's getMembers error group. The returned list
        // includes this client's own member.
        synchronized (RtmNetwork.LOCK) {
            if (!joined) {
                RtmNetwork.fail(callback, 1, "not in channel");
                return;
            }
            List<RtmChannelMember> list = new ArrayList<>();
            for (RtmChannel member : RtmNetwork.CHANNELS.get(key())) {
                list.add(new RtmChannelMember(member.client.userId, id));
            }
            RtmNetwork.succeed(callback, list);
        }
    }

    /** Ends this channel object, leaving the channel first if joined; its id can be created again. */
    public void release() {
        synchronized (RtmNetwork.LOCK) {
            if (released) return;
            if (joined) drop();
            released = true;
            if (client.channels.get(id) == this) client.channels.remove(id);
        }
    }

    /** Takes this member out; the others see it leave and the new count. */
    void drop() {
        LinkedHashSet<RtmChannel> members = RtmNetwork.CHANNELS.get(key());
        joined = false;
        if (members == null || !members.remove(this)) return;
        final RtmChannelMember me = new RtmChannelMember(client.userId, id);
        for (RtmChannel other : members) {
            if (other.listener != null) RtmNetwork.post(() -> other.listener.onMemberLeft(me));
        }
        if (members.isEmpty()) {
            RtmNetwork.CHANNELS.remove(key());
        } else {
            countChanged(members);
        }
    }

    private static void countChanged(LinkedHashSet<RtmChannel> members) {
        final int count = members.size();
        for (RtmChannel member : members) {
            if (member.listener != null) RtmNetwork.post(() -> member.listener.onMemberCountUpdated(count));
        }
    }
}
