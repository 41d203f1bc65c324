// Part of the stand-in for the MoEngage SDK (com.moengage, com.moe.pushlibrary): not served, and
// an analytics and push service. See MoEngage for how the stand-in works.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes of a tracked event. */
public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String attributeName, Object attributeValue) {
        if (attributeName != null && !attributeName.trim().isEmpty()) {
            attributes.put(attributeName, attributeValue);
        }
        return this;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
