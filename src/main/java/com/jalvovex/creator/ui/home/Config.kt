package com.jalvovex.creator.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "config" object of a live. No screen reads its keys, so none are mapped; it only has to
 * travel with LivesDetails and Meta.
 */
@Parcelize
class Config() : Parcelable
