package com.jalvovex.creator.livestreaming.ui;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.livestreaming.adapter.GridVideoViewContainerAdapter;
import com.jalvovex.creator.livestreaming.model.VideoStatusData;

import java.util.HashMap;

/**
 * The full-screen video of a live, for a screen that puts the views in a FrameLayout itself: the
 * users (local one first) and their tiles come from a GridVideoViewContainerAdapter.
 */
public class LiveVideoContainer {

    private final Context mContext;
    private GridVideoViewContainerAdapter mAdapter;

    public LiveVideoContainer(Context context) {
        mContext = context;
    }

    /** The users to show, as uid to view; localUid (or 0) is the local user. */
    public void init(HashMap<Integer, SurfaceView> uids, int localUid) {
        if (mAdapter == null) {
            mAdapter = new GridVideoViewContainerAdapter(mContext, localUid, new HashMap<>(), null);
        }
        mAdapter.setLocalUid(localUid);
        mAdapter.init(uids, localUid, false);
    }

    public int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public VideoStatusData getItem(int position) {
        return mAdapter.getItem(position);
    }

    /** The tile of the user at position, holding their video, sized for parent. */
    public View getView(int position, ViewGroup parent) {
        RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(parent, 0);
        mAdapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
