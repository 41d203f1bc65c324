/*
 * Turns a uid-to-SurfaceView map into a list of tiles. setUsers rebuilds the list in the
 * constructor and in notifyUiChanged, and leaves out the big uid and any null view. Binding a tile
 * moves that user's SurfaceView into the tile's FrameLayout. Tile order follows the HashMap's
 * iteration order, not join order.
 */
package com.jalvovex.creator.livestreaming.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.livestreaming.listener.OnDoubleTapListener;
import com.jalvovex.creator.livestreaming.listener.VideoViewEventListener;
import com.jalvovex.creator.livestreaming.model.VideoStatusData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The small tiles docked over the big video: every user except the one shown big (the excepted
 * uid). A double tap on a tile goes to the listener.
 */
public class SmallVideoViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final VideoViewEventListener mListener;
    private final ArrayList<VideoStatusData> mUsers = new ArrayList<>();
    private final int mItemWidth;
    private final int mItemHeight;
    /**
     * Only setUsers sets this, so it always matches the list that was last built.
     */
    private int mExceptedUid;

    public SmallVideoViewAdapter(Context context, int exceptedUid, HashMap<Integer, SurfaceView> uids,
                                 VideoViewEventListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mListener = listener;
        // Three tiles a row, each 4:3 upright.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen gives tiles 360 wide and 480 tall.
        mItemWidth = metrics.widthPixels / 3;
        mItemHeight = mItemWidth * 4 / 3;
        setUsers(uids, exceptedUid);
    }

    /** New users or a new big one; status and volume (uid to value) may be null. */
    public void notifyUiChanged(HashMap<Integer, SurfaceView> uids, int uidExcepted,
                                HashMap<Integer, Integer> status, HashMap<Integer, Integer> volume) {
        setUsers(uids, uidExcepted);
        for (VideoStatusData user : mUsers) {
            // A fresh list starts every user at status 0 and volume 0. Only uids present in the
            // maps get a value, and each entry is looked up twice.
            if (status != null && status.get(user.mUid) != null) user.mStatus = status.get(user.mUid);
            if (volume != null && volume.get(user.mUid) != null) user.mVolume = volume.get(user.mUid);
        }
        // Every tile is rebound, because the list was rebuilt without tracking which rows changed.
        notifyDataSetChanged();
    }

    public int getExceptedUid() {
        return mExceptedUid;
    }

    private void setUsers(HashMap<Integer, SurfaceView> uids, int exceptedUid) {
        mExceptedUid = exceptedUid;
        // Clearing drops the status and volume set by the previous notifyUiChanged.
        mUsers.clear();
        for (Map.Entry<Integer, SurfaceView> entry : uids.entrySet()) {
            // The Integer key is unboxed before the comparison, so this compares uid values, not
            // object identity.
            if (entry.getKey() != exceptedUid && entry.getValue() != null) {
                mUsers.add(new VideoStatusData(entry.getKey(), entry.getValue(), 0, 0));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent without attaching it, so its layout params exist and
        // can be overridden with the tile size.
        View view = mInflater.inflate(R.layout.video_view_container, parent, false);
        view.getLayoutParams().width = mItemWidth;
        view.getLayoutParams().height = mItemHeight;
        return new VideoUserStatusHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoStatusData user = mUsers.get(position);
        // This cast needs video_view_container's root to be a FrameLayout.
        FrameLayout itemView = (FrameLayout) holder.itemView;
        // A new listener replaces the tile's old one at each bind, so a recycled tile reports its
        // current user.
        itemView.setOnTouchListener(new OnDoubleTapListener(mContext) {
            @Override
            public void onDoubleTap(View view, MotionEvent e) {
                if (mListener != null) mListener.onItemDoubleClick(view, user);
            }

            @Override
            public void onSingleTapUp() {
            }
        });
        // A SurfaceView has one parent: it leaves its old tile before joining this one.
        SurfaceView target = user.mView;
        // If the view is already in this tile, nothing is done; otherwise the recycled tile is
        // emptied first.
        if (target.getParent() != itemView) {
            itemView.removeAllViews();
            ViewParent parent = target.getParent();
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(target);
            itemView.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    @Override
    public long getItemId(int position) {
        // The uid is read as unsigned 32-bit, e.g. uid -1 gives 4294967295.
        return mUsers.get(position).mUid & 0xFFFFFFFFL;
    }
}
