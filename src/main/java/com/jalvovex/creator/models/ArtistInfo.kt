/*
 * Parcelable holder for an artist's id, first name, last name and email, with every field
 * optional.
 */
package com.jalvovex.creator.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtistInfo(
    var id: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var email: String? = null,
) : Parcelable
