// Stand-in for com.google.firebase.appinvite.FirebaseAppInvite (Firebase App Invites, a retired
// artifact that is not served): reads the invitation carried by a Dynamic Link.
package com.google.firebase.appinvite;

import android.os.Bundle;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class FirebaseAppInvite {

    /** Key of the invitation id among a Dynamic Link's extensions. */
    public static final String EXTRA_INVITATION_ID = "com.google.firebase.appinvite.fdl.extension.InvitationId";

    private final String invitationId;

    private FirebaseAppInvite(String invitationId) {
        this.invitationId = invitationId;
    }

    /** The invitation in the link's extensions, or null when the link carries none. */
    public static FirebaseAppInvite getInvitation(PendingDynamicLinkData data) {
        if (data == null) return null;
        Bundle extensions = data.getExtensions();
        String id = extensions == null ? null : extensions.getString(EXTRA_INVITATION_ID);
        return id == null || id.isEmpty() ? null : new FirebaseAppInvite(id);
    }

    public String getInvitationId() {
        return invitationId;
    }
}
