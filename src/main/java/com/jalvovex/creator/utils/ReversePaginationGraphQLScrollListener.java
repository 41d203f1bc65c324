/*
 * Asks the subclass for the next page when scrolling nears the end of a LinearLayoutManager list,
 * and blocks further requests until the item count grows.
 */
package com.jalvovex.creator.utils;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReversePaginationGraphQLScrollListener extends RecyclerView.OnScrollListener {
  private boolean loading = true;

  private int previousTotal = 0;

  private int visibleThreshold = 5;

  int firstVisibleItem, visibleItemCount, totalItemCount;

  LinearLayoutManager layoutManager;

  public ReversePaginationGraphQLScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    visibleItemCount = layoutManager.getChildCount();
    totalItemCount = layoutManager.getItemCount();
    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

    // Loading starts true, so the first growth in item count only records the total; after a
    // request it stays true until more items arrive.
    if (loading) {
      if (totalItemCount > previousTotal) {
        loading = false;
        previousTotal = totalItemCount;
      }
    }
    if (!loading && !isLoading() && !isLastPage()) {
      // Fires when five or fewer items lie past the visible window: with 20 items, 8 visible and
      // the first visible at 8, 20 - 8 = 12 <= 13, so a page is requested.
      if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
        Log.d(
            "Chat", "onScrolled: " + "VisibleItemCount: " + visibleItemCount + ", FirstVisibleItemPosition: " + firstVisibleItem);

        loading = true;
        loadMoreItems();
      }
    }
  }

  protected abstract void loadMoreItems();

  public abstract boolean isLastPage();

  public abstract boolean isLoading();
}
