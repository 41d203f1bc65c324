// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

/** Call invitations between logged-in users; got from RtmClient.getRtmCallManager. */
public class RtmCallManager {

    private final RtmClient client;
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        synchronized (RtmNetwork.LOCK) {
            this.listener = listener;
        }
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(client.userId, calleeId);
    }

    /**
     * Sends the invitation. If the callee is online, they get onRemoteInvitationReceived and this
     * side onLocalInvitationReceivedByPeer; if not, onLocalInvitationFailure (PEER_OFFLINE).
     */
    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.LOCK) {
            if (!check(invitation, callback)) return;
            if (!client.loggedIn) {
                RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_NOT_LOGGEDIN, "not logged in");
                return;
            }
            if (invitation.delivered != null) {
                RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_ALREADY_SENT, "already sent");
                return;
            }
            // Success is reported before delivery, and delivery happens at once. An unanswered
            // invitation never expires here, while the RTM service ends it with an expiry failure
            // after a timeout.
            RtmNetwork.succeed(callback, null);
            RtmClient callee = RtmNetwork.online(client.appId, invitation.getCalleeId());
            if (callee == null) {
                invitation.ended = true;
                tell(l -> l.onLocalInvitationFailure(invitation, RtmStatusCode.LocalInvitationError.LOCAL_INVITATION_ERR_PEER_OFFLINE));
                return;
            }
            RemoteInvitation received = new RemoteInvitation(invitation, this);
            invitation.delivered = received;
            callee.getRtmCallManager().tell(l -> l.onRemoteInvitationReceived(received));
            tell(l -> l.onLocalInvitationReceivedByPeer(invitation));
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.LOCK) {
            if (!check(invitation, callback)) return;
            if (invitation.ended || invitation.delivered == null) {
                RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_ALREADY_END, "not pending");
                return;
            }
            RemoteInvitation received = invitation.delivered;
            invitation.ended = true;
            received.ended = true;
            RtmNetwork.succeed(callback, null);
            tell(l -> l.onLocalInvitationCanceled(invitation));
            RtmClient callee = RtmNetwork.online(client.appId, invitation.getCalleeId());
            if (callee != null) callee.getRtmCallManager().tell(l -> l.onRemoteInvitationCanceled(received));
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, callback, true);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, callback, false);
    }

    private void answer(RemoteInvitation invitation, ResultCallback<Void> callback, boolean accept) {
        synchronized (RtmNetwork.LOCK) {
            if (!check(invitation, callback)) return;
            if (invitation.ended) {
                RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_ALREADY_END, "not pending");
                return;
            }
            invitation.ended = true;
            LocalInvitation sent = invitation.sent;
            sent.ended = true;
            sent.response = invitation.getResponse();
            final String response = invitation.getResponse();
            RtmNetwork.succeed(callback, null);
            if (accept) {
                tell(l -> l.onRemoteInvitationAccepted(invitation));
                invitation.callerManager.tell(l -> l.onLocalInvitationAccepted(sent, response));
            } else {
                tell(l -> l.onRemoteInvitationRefused(invitation));
                invitation.callerManager.tell(l -> l.onLocalInvitationRefused(sent, response));
            }
        }
    }

    private boolean check(Object invitation, ResultCallback<Void> callback) {
        if (invitation == null) {
            RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_INVALID_ARGUMENT, "no invitation");
            return false;
        }
        if (client.released) {
            RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_NOT_INITIALIZED, "client released");
            return false;
        }
        return true;
    }

    private interface Event {
        void deliver(RtmCallEventListener listener);
    }

    private void tell(Event event) {
        final RtmCallEventListener target = listener;
        if (target != null) RtmNetwork.post(() -> event.deliver(target));
    }
}
