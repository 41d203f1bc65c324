package com.jalvovex.creator.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.utils.PaginationScrollListener

/**
 * The greetings list's pager: once its end is in view, with no load running and more pages left,
 * it moves the screen to the next page and has it loaded.
 */
class LoadMoreScrollListener(
    private val activity: VideoGreetingListActivity,
    layoutManager: RecyclerView.LayoutManager?
) : PaginationScrollListener(layoutManager as LinearLayoutManager) {

    override fun loadMoreItems() {
        activity.isLoading = true
        activity.currentPage += 1
        activity.loadNextPage()
    }

    override fun getTotalPageCount(): Int = activity.lastPageIndex

    override fun isLastPage(): Boolean = activity.isLastPage

    override fun isLoading(): Boolean = activity.isLoading
}
