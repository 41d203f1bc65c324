package com.jalvovex.creator.models.agoramodel;

/**
 * Agora keys of the live room: the app id, the channel to join and the numeric uid (as text) the
 * customer joins with.
 */
public class AgoraConfigData {
    public String app_id;
    public String channel;
    public String customer_uid;
}
