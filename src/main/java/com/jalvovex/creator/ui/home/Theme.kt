package com.jalvovex.creator.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "theme" object of the artist config. No screen reads its keys, so none are mapped.
 */
@Parcelize
class Theme() : Parcelable
