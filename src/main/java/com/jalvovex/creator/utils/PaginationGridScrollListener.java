/*
 * The grid form of the same end-of-list paging trigger. Each scroll checks isLoading and
 * isLastPage, then calls loadMoreItems once the last adapter position is on screen.
 * getTotalPageCount must be implemented but is not read by onScrolled.
 */
package com.jalvovex.creator.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationGridScrollListener extends RecyclerView.OnScrollListener {
    GridLayoutManager layoutManager;

    public PaginationGridScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemsCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // getChildCount counts laid-out cells, so 12 cells from position 28 in a 40-item grid
            // give 40 >= 40 and trigger a load. A -1 position from an empty layout is skipped.
            if ((visibleItemsCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    public abstract int getTotalPageCount();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
    protected abstract void loadMoreItems();
}
