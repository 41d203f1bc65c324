/*
 * Fixed set of four graphic size names: SMALL, MEDIUM, COVER and LARGE.
 */
package com.jalvovex.creator.models

enum class GRAPHICS {
    SMALL, MEDIUM, COVER, LARGE
}
