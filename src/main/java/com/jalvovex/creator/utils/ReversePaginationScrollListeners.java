package com.jalvovex.creator.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * For a chat list laid out in reverse (position 0, the newest message, at the bottom): calls
 * loadMoreItems when the oldest loaded message, the last position, comes into view at the top,
 * unless a load is running or the last page is reached.
 */
public abstract class ReversePaginationScrollListeners extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;

    public ReversePaginationScrollListeners(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            if (totalItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 1) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
