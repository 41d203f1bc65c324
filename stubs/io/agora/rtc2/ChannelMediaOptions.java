// Stand-in for io.agora.rtc2.ChannelMediaOptions of the Agora RTC SDK 4.x (its native engine does
// not load on the JVM): the options of joinChannel. A null field keeps the engine's setting.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
}
