/*
 * Feeds a RecyclerView with video tiles built from a map of user ids to SurfaceViews. init merges
 * that map into mUsers, keeping the local user at index 0 and appending remote users. It then
 * drops entries that are no longer in the map and sizes each tile to the full display.
 * onBindViewHolder moves a user's SurfaceView into its tile and forwards double taps to the
 * listener, but getItemCount exposes at most one item, so only the head of the list is shown.
 */
package com.jalvovex.creator.livestreaming.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.livestreaming.listener.OnDoubleTapListener;
import com.jalvovex.creator.livestreaming.listener.VideoViewEventListener;
import com.jalvovex.creator.livestreaming.model.VideoStatusData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridVideoViewContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final Logger log = LoggerFactory.getLogger(GridVideoViewContainerAdapter.class);
    protected final Context mContext;

    protected final LayoutInflater mInflater;

    /**
     * Ordered tile data; the local user, when present, sits at index 0.
     */
    private ArrayList<VideoStatusData> mUsers;
    /**
     * The map may key the local user either under this uid or under 0.
     */
    private int mLocalUid;

    protected final VideoViewEventListener mListener;

    protected int mItemWidth;
    protected int mItemHeight;

    /**
     * The context must be an Activity, because the cast fails otherwise. Item sizes are still zero
     * here, so the first init computes them.
     */
    public GridVideoViewContainerAdapter(Context context, int localUid, HashMap<Integer, SurfaceView> uids, VideoViewEventListener listener) {
        mContext = context;
        mInflater = ((Activity) context).getLayoutInflater();
        mListener = listener;
        mUsers = new ArrayList<>();
        init(uids, localUid, false);
    }

    /**
     * Can run again with a new map. Entries already in mUsers keep their stored SurfaceView even
     * if the map now holds a different view for that uid.
     */
    public void init(HashMap<Integer, SurfaceView> uids, int localUid, boolean shouldChanged) {
        mLocalUid = localUid;
        // local user or remote users

        // the local user is kept at the head of the list
        for (Map.Entry<Integer, SurfaceView> entry : uids.entrySet()) {
            // A key of 0 or a key equal to the local uid marks the local user.
            boolean isHander = entry.getKey() == 0 || entry.getKey() == mLocalUid;
            if (isHander) {
                boolean found = false;
                for (VideoStatusData user : mUsers) {
                    int uid = user.mUid;
                    if (uid == entry.getKey() && uid == 0 || uid == mLocalUid) {
                        // A matching entry is relabelled with mLocalUid, so a local user first
                        // keyed as 0 ends up stored under the real uid.
                        user.mUid = mLocalUid;
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    // add into 1st place
                    mUsers.add(0, new VideoStatusData(mLocalUid, entry.getValue(), 0, 0));
                }
            } else {
                boolean found = false;
                for (VideoStatusData user : mUsers) {
                    if (user.mUid == entry.getKey()) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    // Remote users are appended in HashMap iteration order, which has no defined
                    // sequence.
                    mUsers.add(new VideoStatusData(entry.getKey(), entry.getValue(), 0, 0));
                }
            }
        }

        // remove not exited data
        Iterator<VideoStatusData> iterator = mUsers.iterator();
        // This runs after the add pass. Any entry whose uid has no non-null SurfaceView in uids is
        // dropped, except the local user when the map keys it under 0, so the list mirrors the map.
        while (iterator.hasNext()) {
            VideoStatusData user = iterator.next();
            if (uids.get(user.mUid) == null && !(user.mUid == mLocalUid && uids.get(0) != null)) {
                // Masking with 0xFFFFFFFFL logs the uid as unsigned; for example, -1 prints as
                // 4294967295.
                log.warn("after_changed remove not exited members " + (user.mUid & 0xFFFFFFFFL) + " " + user.mView);
                iterator.remove();
            }
        }

        // Sizes are recomputed only when forced or never set. Each tile takes the full display
        // width and height in pixels.
        if (shouldChanged || mItemWidth == 0 || mItemHeight == 0) {
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int size = uids.size();
            mItemWidth = outMetrics.widthPixels;
            mItemHeight = outMetrics.heightPixels;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.video_view_container, parent, false);
        // These overwrite whatever size the layout file gives the container.
        view.getLayoutParams().width = mItemWidth;
        view.getLayoutParams().height = mItemHeight;
        return new VideoUserStatusHolder(view);
    }

    /**
     * A SurfaceView can have only one parent, so it is detached before being added elsewhere. Its
     * parent is assumed to be a FrameLayout, and the cast fails for any other type.
     */
    protected final void stripSurfaceView(SurfaceView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            FrameLayout group = (FrameLayout) parent;
            group.removeView(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // bind data

        VideoUserStatusHolder viewHolder = (VideoUserStatusHolder) holder;

        VideoStatusData user = mUsers.get(position);

        log.debug("onBindViewHolder " + position + " " + user + " " + viewHolder + " " + viewHolder.itemView);

        FrameLayout itemView = (FrameLayout) viewHolder.itemView;
        // Each bind installs a fresh listener that captures this position's user, replacing the
        // one from the holder's previous use.
        itemView.setOnTouchListener(new OnDoubleTapListener(mContext) {
            @Override
            public void onDoubleTap(View view, MotionEvent e) {
                if (mListener != null)
                    mListener.onItemDoubleClick(view, user);
            }

            @Override
            public void onSingleTapUp() {
            }
        });

        // A view is attached when the container is empty or holds a different view; a recycled
        // container that already holds this user's view keeps it.
        if (itemView.getChildCount() == 0 || itemView.getChildAt(0) != user.mView) {
            // use old surface view
            SurfaceView target = user.mView;
            // Without detaching first, addView would throw because the view still has a parent in
            // another tile.
            stripSurfaceView(target);
            itemView.removeAllViews();

            itemView.addView(target,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = mUsers.size();
        // The count is capped at one. For example, three users give 1, one user gives 1, and an
        // empty list gives 0.
        return itemCount > 1 ? 1 : itemCount;
    }

    public VideoStatusData getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id mixes the uid with the view's identity hash. For example, uid 7 with identity
        // hash 12345 hashes the string "712345", so replacing a user's view changes the id.
        VideoStatusData data = mUsers.get(position);
        int uid = data.mUid;
        SurfaceView view = data.mView;
        if (view == null) {
            throw new NullPointerException("SurfaceView destroyed for user " + uid + " " + data.mStatus + " " + data.mVolume);
        }
        return (String.valueOf(uid) + System.identityHashCode(view)).hashCode();
    }

    public int getLocalUid() {
        return mLocalUid;
    }

    /**
     * This updates only the field; mUsers is not reordered or relabelled until init runs again.
     */
    public void setLocalUid(int localUid) {
        this.mLocalUid = localUid;
    }
}
