/*
 * Pairs an array of entity names with a mutable page number.
 */
package com.jalvovex.creator.ui.personalisedrequets

data class RequestListModel(
    val entity: Array<String>,
    var page: Int
)
