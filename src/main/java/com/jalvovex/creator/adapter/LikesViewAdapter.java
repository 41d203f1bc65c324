/*
 * Pages LikesInfo entries into rows that show the liking customer's name and picture. An empty
 * LikesInfo appended by addLoadingFooter acts as a footer: it shows a spinner while isInternet is
 * true, and a retry layout that calls mCallback.retryPageLoad() when false. Pictures load through
 * Universal Image Loader with shared DisplayImageOptions, falling back to a bundled user drawable
 * when there is no URL. Callers add pages with addAll, append and later remove the footer around
 * each load, and call updateNoInternet to redraw the footer state.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.LikesInfo;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.ViewUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.razrcorp.customui.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LikesViewAdapter extends RecyclerView.Adapter<LikesViewAdapter.ViewHolder> {

    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter and clear.
     */
    private boolean isLoadingAdded = false;
    private boolean isInternet = true;
    private PaginationAdapterCallback mCallback;

    private List<LikesInfo> likesList;
    private Context mContext;

    /**
     * Built once and reused for every image load in this adapter.
     */
    private DisplayImageOptions options;

    public LikesViewAdapter(PaginationAdapterCallback callback, Context context) {
        this.mCallback = callback;
        this.mContext = context;
        likesList = new ArrayList<>();
        // Caches in memory and on disk and decodes as RGB_565, which uses 2 bytes per pixel rather
        // than the 4 of ARGB_8888. Images fade in over 100 ms and respect EXIF orientation.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(100))
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        // Because getItemId returns the position, each row's stable id equals its index.
        setHasStableIds(true);

    }

    @Override
    public LikesViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_likes_view_items, parent, false);

        return new LikesViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LikesViewAdapter.ViewHolder holder, int position) {
        LikesInfo likesInfo = likesList.get(position);

        if (likesInfo != null) {
            // A non-null customer marks a real row; the footer has none.
            if (likesInfo.customer != null) {
                holder.pb_footer.setVisibility(View.GONE);
                holder.loadmore_errorlayout.setVisibility(View.GONE);
                holder.rowLayout.setVisibility(View.VISIBLE);



                // Each part carries a leading space. First "X" and last "Y" give " X Y", while an
                // empty first name and last "Y" give " Anonymous Y".
                String firstName = likesInfo.customer.first_name != null &&
                        likesInfo.customer.first_name.length() > 0 ? " " + likesInfo.customer.first_name : " Anonymous";

                String lastName = likesInfo.customer.last_name != null &&
                        likesInfo.customer.last_name.length() > 0 ? " " + likesInfo.customer.last_name : "";

                ViewUtils.setText(holder.tvUserName, firstName + lastName);
                if (null != likesInfo.customer.picture && likesInfo.customer.picture.length() > 0) {
                    ImageLoader.getInstance().displayImage(likesInfo.customer.picture, holder.ivUser, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // Only the completion callback acts, making the picture visible; the
                            // start, failure and progress callbacks do nothing.
                            if (holder.ivUser != null) {
                                holder.ivUser.setVisibility(View.VISIBLE);
                            }
                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String imageUri, View view, int current, int total) {

                        }
                    });
                } else {
                    // A null or empty URL shows the bundled ic_user drawable.
                    ImageUtils.loadDrawableImage(holder.ivUser,R.drawable.ic_user);
                }
            } else {
                if (isInternet) {

                    // The footer (no customer) shows its spinner while online.
                    holder.pb_footer.setVisibility(View.VISIBLE);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.loadmore_errorlayout.setVisibility(View.GONE);

                } else {
                    holder.pb_footer.setVisibility(View.GONE);
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.loadmore_errorlayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs for every row, the footer included, so each bound row gets the retry handler.
        setListener(holder, holder.getAdapterPosition(), likesInfo);
    }

    private void setListener(ViewHolder holder, int position, LikesInfo likesInfo) {
        holder.loadmore_errorlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error footer asks the owner to reload the failed page; this can only
                // happen while that layout is visible.
                mCallback.retryPageLoad();
            }
        });

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return likesList.size();
    }


    public void updateNoInternet(boolean isInternet) {
        this.isInternet = isInternet;
        notifyDataSetChanged();
    }

    public void add(LikesInfo topFansListItems) {
        likesList.add(topFansListItems);
        notifyItemInserted(likesList.size() - 1);
    }

    /**
     * Inserts items one by one, each with its own notifyItemInserted.
     */
    public void addAll(List<LikesInfo> topFansListItems) {
        for (LikesInfo topFan : topFansListItems) {
            add(topFan);
        }
    }

    public void remove(LikesInfo r) {
        // indexOf relies on equals, and an item not in the list is ignored.
        int position = likesList.indexOf(r);
        if (position > -1) {
            likesList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes entries from the front one at a time, so n entries give n removal notifications.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public LikesInfo getItem(int position) {
        return likesList.get(position);
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new LikesInfo());
    }

    /**
     * The list must not be empty. The last entry is removed only when it is the footer (no
     * customer).
     */
    public void removeLoadingFooter() {
        // The flag is cleared even when the last entry is kept.
        isLoadingAdded = false;
        int position = likesList.size() - 1;
        LikesInfo result = getItem(position);
        if (result != null && result.customer == null) {
            likesList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }


    /**
     * Caches the row views once per inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName;
        private CircleImageView ivUser;
        private RelativeLayout rowLayout;
        private ProgressBar pb_footer;
        private LinearLayout loadmore_errorlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            ivUser = itemView.findViewById(R.id.ivUser);
            rowLayout = itemView.findViewById(R.id.rowLayout);
            pb_footer = itemView.findViewById(R.id.loadmore_progress);
            loadmore_errorlayout = itemView.findViewById(R.id.loadmore_errorlayout);
            // The error footer starts hidden, and binding shows it only when offline.
            loadmore_errorlayout.setVisibility(View.GONE);

        }
    }
}
