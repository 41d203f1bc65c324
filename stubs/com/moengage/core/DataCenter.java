// Part of the stand-in for the MoEngage SDK (com.moengage, com.moe.pushlibrary): not served, and
// an analytics and push service. See MoEngage for how the stand-in works.
package com.moengage.core;

/** The MoEngage data centre an app's data goes to. */
public enum DataCenter {
    DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4, DATA_CENTER_5
}
