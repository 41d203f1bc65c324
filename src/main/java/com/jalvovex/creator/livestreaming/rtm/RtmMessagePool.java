package com.jalvovex.creator.livestreaming.rtm;

import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Peer messages that arrived while nobody listened, kept by sender until read or dropped.
 */
public class RtmMessagePool {

    private final Map<String, List<RtmMessage>> mOfflineMessageMap = new HashMap<>();

    synchronized void insertOfflineMessage(RtmMessage rtmMessage, String peerId) {
        List<RtmMessage> list = mOfflineMessageMap.get(peerId);
        if (list == null) {
            list = new ArrayList<>();
            mOfflineMessageMap.put(peerId, list);
        }
        list.add(rtmMessage);
    }

    /** The messages kept from peerId, oldest first (empty when none). */
    synchronized List<RtmMessage> getAllOfflineMessages(String peerId) {
        List<RtmMessage> list = mOfflineMessageMap.get(peerId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    synchronized void removeAllOfflineMessages(String peerId) {
        mOfflineMessageMap.remove(peerId);
    }
}
