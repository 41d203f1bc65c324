// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

import java.util.List;

/** What happens in a joined channel. */
public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributeList);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
