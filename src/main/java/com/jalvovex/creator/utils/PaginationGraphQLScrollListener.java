/*
 * A scroll listener for a LinearLayoutManager list that asks the subclass for the next page once
 * the last item is on screen. Each scroll checks isLoading and isLastPage first, so loadMoreItems
 * is called only while neither is true.
 */
package com.jalvovex.creator.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationGraphQLScrollListener extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;

    public PaginationGraphQLScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemsCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // Ten visible children from position 40 in a 50-item list give 50 >= 50, so a page
            // loads. The second test skips the -1 returned when nothing is laid out.
            if ((visibleItemsCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
    protected abstract void loadMoreItems();
}
