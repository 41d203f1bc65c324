/*
 * Binds a list of TopFansLeaderboard entries into rows inflated from row_leader_board_items. Each
 * row shows the fan's first name, picture, a login-source icon picked from the identity string,
 * and a "#n" label where n is the row position plus two. A row is tinted with top_fan_leader_board
 * when its first name equals the signed-in user's first name from SingletonUserInfo, and made
 * transparent otherwise. The adapter holds the caller's own list object, so removeItem also
 * shrinks that list. A private helper builds a title-less dialog for a FansList entry.
 */
package com.jalvovex.creator.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.FansList;
import com.jalvovex.creator.models.sqlite.TopFansLeaderboard;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.ViewUtils;
import com.razrcorp.customui.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A {@link com.jalvovex.creator.adapter.LeaderBoardAdapterCopy} class is used to specify the {@link
 * TopFansLeaderboard} objects
 */
public class LeaderBoardAdapterCopy extends RecyclerView.Adapter<LeaderBoardAdapterCopy.ViewHolder> {
                                         
    /**
     * Scratch value that onBindViewHolder writes and resets to 0 within each call, so it carries
     * nothing between rows.
     */
    private int rank=0;
    private ArrayList<TopFansLeaderboard> fansList;
    private Context mContext;

    public LeaderBoardAdapterCopy(Context context, List<TopFansLeaderboard> topFansLeaderboardsList) {
        this.mContext = context;
        // No copy is made. The cast requires the argument to be an ArrayList at runtime, or
        // ClassCastException is thrown, and later removals act on the caller's list.
        this.fansList = (ArrayList<TopFansLeaderboard>) topFansLeaderboardsList;

    }

    @Override
    public LeaderBoardAdapterCopy.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leader_board_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaderBoardAdapterCopy.ViewHolder holder, int position) {
        TopFansLeaderboard _topFansLeaderboard=fansList.get(position);
      
        // Labels start at 2: position 0 shows "#2" and position 3 shows "#5".
        rank=(position+2);
        if (_topFansLeaderboard != null) {
            try {
                // A null first_name shows as an empty name, and if setText throws, the name is
                // cleared instead.
                ViewUtils.setText(holder.txtFanName, null != _topFansLeaderboard.first_name ? _topFansLeaderboard.first_name : "");
            } catch (Exception e) {
                ViewUtils.setText(holder.txtFanName, "");
                e.printStackTrace();
            }

            // Nothing is loaded when picture is null, so the view goes back to the default picture.
            if (null != _topFansLeaderboard.picture) {
                ImageUtils.loadImage(holder.ivFan, _topFansLeaderboard.picture);
            } else {
                holder.ivFan.setImageResource(R.drawable.user_profile);
            }

            // Substring checks run in the order google, email, facebook, so the first match wins.
            // A null or unmatched identity leaves whatever icon the view already holds.
            if(null != _topFansLeaderboard.identity) {
                if (_topFansLeaderboard.identity.contains("google"))
                    holder.ivLoginVia.setImageResource(R.drawable.gplus);
                else if (_topFansLeaderboard.identity.contains("email"))
                    holder.ivLoginVia.setImageResource(R.drawable.email_icon);
                else if (_topFansLeaderboard.identity.contains("facebook"))
                    holder.ivLoginVia.setImageResource(R.drawable.img_fb);
            }

            ViewUtils.setText(holder.tvHashTagId,"#"+rank);
            rank=0;

            try {
                // The highlight compares first names only, with equals. Any exception while
                // reading the signed-in user's details is printed, and the row keeps its current
                // background.
                if(SingletonUserInfo.getInstance().getUserDetails().getFirstName().equals(_topFansLeaderboard.first_name))
                {
                    holder. rowLayout.setBackgroundResource(R.color.top_fan_leader_board);
                }
                else
                {
                    holder. rowLayout.setBackgroundResource(R.color.transparent);
                }
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }

            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 rows.
        return (null != fansList && fansList.size() > 0) ? fansList.size() : 0;
    }

    /**
     * pos must be a valid index. The full refresh also renumbers the "#n" labels of every later
     * row, because labels come from positions.
     */
    public void removeItem(int pos) {
        if (getItemCount() > 0) {
            fansList.remove(pos);
            notifyDataSetChanged();
        }
    }

    public TopFansLeaderboard getItem(int position) {
        // Returns null only for an empty list; otherwise position must be in range.
        return getItemCount() > 0 ? fansList.get(position) : null;
    }

    /**
     * The window background is made transparent so only the dialog_user layout is drawn. The name
     * is upper-cased with the English locale, or shown as "NA" when null, and the picture and
     * badge icon load only when present.
     */
    private void showUserDialog(FansList mFansList) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_user);
        final ImageView ivUserPic = (ImageView) dialog.findViewById(R.id.ivUserPic);
        final ImageView ivBadgeIcon = (ImageView) dialog.findViewById(R.id.ivBadgeIcon);
        final TextView tvUsrName = (TextView) dialog.findViewById(R.id.tvUsrName);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        if (null != mFansList) {
            ViewUtils.setText(tvUsrName, null != mFansList.first_name ? mFansList.first_name.toUpperCase(Locale.ENGLISH) : "NA");
            if (null != mFansList.picture) {
                ImageUtils.loadImage(ivUserPic, mFansList.picture);
            }
            if (null != mFansList.badge && null != mFansList.badge.icon)
                ImageUtils.loadImage(ivBadgeIcon, mFansList.badge.icon);
        }
        dialog.show();
    }

    /**
     * Looks up each row view once at inflation, so binding makes no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvHashTagId, txtFanName, tvFanLabel;
        CircleImageView ivFan,ivLoginVia;
        ImageView ivFanIcon;
        RelativeLayout rowLayout;

        public ViewHolder(View v) {
            super(v);

            tvHashTagId = (TextView) v.findViewById(R.id.tvHashTagId);

            txtFanName= (TextView) v.findViewById(R.id.txtFanName);

            tvFanLabel= (TextView) v.findViewById(R.id.tvFanLabel);

            ivFan = (CircleImageView) v.findViewById(R.id.ivFan);

            ivLoginVia=(CircleImageView)v.findViewById(R.id.ivLoginVia);

            rowLayout = (RelativeLayout) v.findViewById(R.id.rowLayout);

            ivFanIcon = (ImageView) v.findViewById(R.id.ivFanIcon);
        }
    }


}
