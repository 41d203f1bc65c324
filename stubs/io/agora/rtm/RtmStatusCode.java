// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

public class RtmStatusCode {

    public interface ConnectionState {
        int CONNECTION_STATE_DISCONNECTED = 1;
        int CONNECTION_STATE_CONNECTING = 2;
        int CONNECTION_STATE_CONNECTED = 3;
        int CONNECTION_STATE_RECONNECTING = 4;
        int CONNECTION_STATE_ABORTED = 5;
    }

    public interface ConnectionChangeReason {
        int CONNECTION_CHANGE_REASON_LOGIN = 1;
        int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
        int CONNECTION_CHANGE_REASON_LOGIN_FAILURE = 3;
        int CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT = 4;
        int CONNECTION_CHANGE_REASON_INTERRUPTED = 5;
        int CONNECTION_CHANGE_REASON_LOGOUT = 6;
        int CONNECTION_CHANGE_REASON_BANNED_BY_SERVER = 7;
        int CONNECTION_CHANGE_REASON_REMOTE_LOGIN = 8;
    }

    public interface LoginError {
        int LOGIN_ERR_OK = 0;
        int LOGIN_ERR_UNKNOWN = 1;
        int LOGIN_ERR_REJECTED = 2;
        int LOGIN_ERR_INVALID_ARGUMENT = 3;
        int LOGIN_ERR_INVALID_APP_ID = 4;
        int LOGIN_ERR_INVALID_TOKEN = 5;
        int LOGIN_ERR_TOKEN_EXPIRED = 6;
        int LOGIN_ERR_NOT_AUTHORIZED = 7;
        int LOGIN_ERR_ALREADY_LOGIN = 8;
        int LOGIN_ERR_TIMEOUT = 9;
        int LOGIN_ERR_TOO_OFTEN = 10;
        int LOGIN_ERR_NOT_INITIALIZED = 101;
    }

    public interface LogoutError {
        int LOGOUT_ERR_OK = 0;
        int LOGOUT_ERR_REJECTED = 1;
        int LOGOUT_ERR_NOT_INITIALIZED = 101;
        int LOGOUT_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface JoinChannelError {
        int JOIN_CHANNEL_ERR_OK = 0;
        int JOIN_CHANNEL_ERR_FAILURE = 1;
        int JOIN_CHANNEL_ERR_REJECTED = 2;
        int JOIN_CHANNEL_ERR_INVALID_ARGUMENT = 3;
        int JOIN_CHANNEL_TIMEOUT = 4;
        int JOIN_CHANNEL_ERR_EXCEED_LIMIT = 5;
        int JOIN_CHANNEL_ERR_ALREADY_JOINED = 6;
        int JOIN_CHANNEL_ERR_NOT_INITIALIZED = 101;
        int JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface LeaveChannelError {
        int LEAVE_CHANNEL_ERR_OK = 0;
        int LEAVE_CHANNEL_ERR_FAILURE = 1;
        int LEAVE_CHANNEL_ERR_REJECTED = 2;
        int LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL = 3;
        int LEAVE_CHANNEL_ERR_NOT_INITIALIZED = 101;
        int LEAVE_CHANNEL_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface ChannelMessageError {
        int CHANNEL_MESSAGE_ERR_OK = 0;
        int CHANNEL_MESSAGE_ERR_FAILURE = 1;
        int CHANNEL_MESSAGE_ERR_SENT_TIMEOUT = 2;
        int CHANNEL_MESSAGE_ERR_TOO_OFTEN = 3;
        int CHANNEL_MESSAGE_ERR_INVALID_MESSAGE = 4;
        int CHANNEL_MESSAGE_ERR_NOT_INITIALIZED = 101;
        int CHANNEL_MESSAGE_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface PeerMessageError {
        int PEER_MESSAGE_ERR_OK = 0;
        int PEER_MESSAGE_ERR_FAILURE = 1;
        int PEER_MESSAGE_ERR_SENT_TIMEOUT = 2;
        int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
        int PEER_MESSAGE_ERR_CACHED_BY_SERVER = 4;
        int PEER_MESSAGE_ERR_TOO_OFTEN = 5;
        int PEER_MESSAGE_ERR_INVALID_USERID = 6;
        int PEER_MESSAGE_ERR_INVALID_MESSAGE = 7;
        int PEER_MESSAGE_ERR_NOT_INITIALIZED = 101;
        int PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface InvitationApiCallError {
        int INVITATION_API_CALL_ERR_OK = 0;
        int INVITATION_API_CALL_ERR_INVALID_ARGUMENT = 1;
        int INVITATION_API_CALL_ERR_NOT_INITIALIZED = 2;
        int INVITATION_API_CALL_ERR_NOT_LOGGEDIN = 3;
        int INVITATION_API_CALL_ERR_ALREADY_SENT = 4;
        int INVITATION_API_CALL_ERR_ALREADY_ACCEPT = 5;
        int INVITATION_API_CALL_ERR_ALREADY_REFUSE = 6;
        int INVITATION_API_CALL_ERR_ALREADY_END = 7;
    }

    public interface LocalInvitationError {
        int LOCAL_INVITATION_ERR_OK = 0;
        int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
        int LOCAL_INVITATION_ERR_PEER_NO_RESPONSE = 2;
        int LOCAL_INVITATION_ERR_INVITATION_EXPIRE = 3;
        int LOCAL_INVITATION_ERR_NOT_LOGGEDIN = 4;
    }
}
