// Part of the stand-in for the MoEngage SDK (com.moengage, com.moe.pushlibrary): not served, and
// an analytics and push service. See MoEngage for how the stand-in works.
package com.moengage.core.model;

/** Whether this run is the app's first since install or since an update. */
public enum AppStatus {
    INSTALL, UPDATE
}
