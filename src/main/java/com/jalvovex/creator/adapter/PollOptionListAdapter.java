/*
 * Renders poll options as rows, each with a caption, a percentage and a bar whose layout weight
 * follows that percentage. The last row also shows the vote total with either the remaining time
 * or an ended notice. Callers supply the total votes, the expire time and the expired flag through
 * setters. The user's earlier vote is restored from SqliteDBHandler while the first row is bound.
 * While no vote is known and the poll has not expired, tapping a row records the vote locally,
 * adds one to the total, sends it through PostApiClient and rebinds every row with an animation.
 * All rows read the shared fields myVoteId, totalVotes, isExpire and clickAnimate.
 */
package com.jalvovex.creator.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.ResponseBean;
import com.jalvovex.creator.models.sqlite.PollOtionsData;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PollOptionListAdapter extends RecyclerView.Adapter<PollOptionListAdapter.ViewHolder> {

    private Context context;
    private List<PollOtionsData> pollOptions;

    /**
     * An empty myVoteId means no vote is known; it is filled either from the local database or by
     * a tap.
     */
    private String myVoteId = "", expireTime = "";
    private long totalVotes = 0;
    private boolean isExpire = false;
    /**
     * True from a tap until the last row's bar animation reaches its end value.
     */
    private boolean clickAnimate = false;

    public PollOptionListAdapter(Context context, List<PollOtionsData> pollOptions) {
        this.context = context;
        this.pollOptions = pollOptions;

        hasStableIds();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_poll, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        int xPercent = 0;
        // Restore a previously stored vote once and count it in the total
        if (position == 0 && myVoteId.length() == 0) {
            // Runs on each bind of row 0 while no vote is known. The poll id is taken from the
            // first option.
            myVoteId = SqliteDBHandler.getInstance().getVotedPollOptionId(pollOptions.get(0).getPoll_content_id());
            if (myVoteId.length() > 0) {
                totalVotes += 1;
            }
        }

        // Only the last row shows the stats line. Expiry takes precedence over a remaining time,
        // and with neither the line stays hidden; for example, 12 votes with expire time "2 days"
        // gives "12 votes • 2 days left".
        if (position == (getItemCount() - 1)) {
            if (isExpire) {
                holder.tvPollStat.setVisibility(View.VISIBLE);

                holder.tvPollStat.setText(totalVotes + " votes • Poll Ended");
            } else if (expireTime != null && expireTime.length() > 0) {
                holder.tvPollStat.setVisibility(View.VISIBLE);

                holder.tvPollStat.setText(totalVotes + " votes • " + expireTime + " left");
            } else {
                holder.tvPollStat.setVisibility(View.GONE);
            }
        } else {
            holder.tvPollStat.setVisibility(View.GONE);
        }

        holder.tvOptionCaption.setText(pollOptions.get(position).getLabel());

        // The percentage is the option's votes times 100, divided by totalVotes and truncated. The
        // voted option first adds one to its own count, matching the one added to totalVotes. With
        // a total of 10 and 3 stored votes, the voted row shows 40% and any other row with 3 votes
        // shows 30%.
        if (myVoteId.length() > 0) {
            if (myVoteId.equals(pollOptions.get(position).getId())) {
                holder.ivMyVote.setVisibility(View.VISIBLE);
                holder.ivMyVote.setColorFilter(context.getResources().getColor(R.color.tertiary_text));
                holder.tvOptionCaption.setTextColor(context.getResources().getColor(R.color.tertiary_text));
                holder.tvOptionPercent.setTextColor(context.getResources().getColor(R.color.tertiary_text));

                long total = pollOptions.get(position).getVotes();
                total += 1;

                // The product is narrowed to int before the division, and xPercent stays 0 when
                // totalVotes is 0.
                int percent = (int) (total * 100);
                try {
                    if (totalVotes > 0) {
                        xPercent = (int) (percent / totalVotes);
                    }
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    xPercent = 1;
                }
            } else {
                holder.ivMyVote.setVisibility(View.GONE);

                long total = pollOptions.get(position).getVotes();

                int percent = (int) (total * 100);
                try {
                    if (totalVotes > 0) {
                        xPercent = (int) (percent / totalVotes);
                    }
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    xPercent = 1;
                }
            }
        } else {
            holder.ivMyVote.setVisibility(View.GONE);

            long total = pollOptions.get(position).getVotes();

            int percent = (int) (total * 100);
            try {
                if (totalVotes > 0) {
                    xPercent = (int) (percent / totalVotes);
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                xPercent = 1;
            }
        }
        holder.tvOptionPercent.setVisibility(View.VISIBLE);
        holder.tvOptionPercent.setText(xPercent + "%");
        // Bars are sized only once results are shown, after a vote or after expiry. The bar's
        // weight is 100 minus the percentage, so 30% gives a weight of 70.
        if (myVoteId.length() > 0 || isExpire) {
            if (clickAnimate) {
                final float finalXPercent = 100 - xPercent;
                // After a tap, the weight animates linearly from 100 down to 100 - xPercent over
                // one second, starting after a 100 ms delay.
                ValueAnimator animator = ValueAnimator.ofFloat(100, 100 - xPercent);
                animator.setDuration(1000);
                animator.setStartDelay(100);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ((LinearLayout.LayoutParams) holder.viewOptionPercent.getLayoutParams()).weight = (Float) animation.getAnimatedValue();
                        holder.viewOptionPercent.requestLayout();
                        // Only the last row's animator clears clickAnimate, and only when its
                        // value equals the end value exactly.
                        if (getItemCount() == position + 1) {
                            if ((Float) animation.getAnimatedValue() == finalXPercent) {
                                clickAnimate = false;
                            }
                        }
                    }
                });
                animator.start();
            } else {
                ((LinearLayout.LayoutParams) holder.viewOptionPercent.getLayoutParams()).weight = (100 - xPercent);
                holder.viewOptionPercent.requestLayout();
            }
        }

        // The position passed here is the one at bind time, and the click handler uses it to pick
        // the option.
        setClickListeners(holder, position);
    }

    private void setClickListeners(final ViewHolder holder, final int position) {
        // Once a vote is known or the poll has expired, the listener is removed, so the rebind
        // after a vote disables every row.
        if (myVoteId.length() == 0 && !isExpire) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user who is not logged in gets a dialog, and no vote is recorded.
                    if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
                        Utils.showNotLoggedInDialog(context);
                    } else {
                        // Guards against recording a second vote from a listener that was attached
                        // before a vote was set.
                        if (myVoteId.length() == 0) {
                            myVoteId = pollOptions.get(position).getId();
                            totalVotes += 1;
                            clickAnimate = true;
                            // The vote is stored locally before the request is sent.
                            // notifyDataSetChanged then rebinds every row, so percentages, bars
                            // and listeners all reflect the new vote.
                            SqliteDBHandler.getInstance().updatePollMyVote(myVoteId);
                            sendMyVote(position);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private void sendMyVote(int position) {

        String token = SingletonUserInfo.getInstance().getUserToken();
        // Sends the token, the poll id, the chosen option id and the fixed string "1.1.0". Both
        // callbacks are empty, so neither success nor failure changes the adapter.
        Call<ResponseBean> call = PostApiClient.get().submitPollVote(token, pollOptions.get(position).getPoll_content_id(), pollOptions.get(position).getId(), "1.1.0");
        call.enqueue(new RestCallBack<ResponseBean>() {
            @Override
            public void onResponseSuccess(Response<ResponseBean> response) {
            }

            @Override
            public void onResponseFailure(int errorCode, String errorMessage) {
            }

        });
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder never runs and the vote lookup on
        // the first option never happens.
        if (pollOptions != null && pollOptions.size() > 0) {
            return pollOptions.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Accepts only a string of digits whose value is above zero; null, empty, signed, non-numeric
     * or zero input leaves the total unchanged. A digit string too long for a long makes
     * Long.parseLong throw. Call this before binding, because a restored vote is added on top of
     * this value.
     */
    public void setTotalVotes(String strTotalVotes) {
        if (strTotalVotes != null && strTotalVotes.length() > 0) {
            if (strTotalVotes.matches("\\d+")) {
                long lTemp = Long.parseLong(strTotalVotes);
                if (lTemp > 0) {
                    totalVotes = lTemp;
                }
            }
        }
    }

    /**
     * Null or empty input keeps the previous expire time.
     */
    public void setExpireTime(String expire){
        if(expire != null && expire.length() > 0){
            this.expireTime = expire;
        }
    }

    public String getMyVoteId() {
        return myVoteId;
    }

    public long getTotalVotes() {
        return totalVotes;
    }

    /**
     * Controls both the stats line and whether rows accept taps; rows show the change only after
     * they are rebound.
     */
    public void setExpire(boolean expire) {
        isExpire = expire;
    }

    /**
     * The percentage text, the vote mark and the stats line start hidden, and onBindViewHolder
     * decides their visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View viewOptionPercent;
        TextView tvOptionPercent;
        TextView tvOptionCaption;
        ImageView ivMyVote;
        TextView tvPollStat;

        public ViewHolder(View itemView) {
            super(itemView);

            viewOptionPercent = itemView.findViewById(R.id.view_option_percent);
            tvOptionPercent = itemView.findViewById(R.id.tv_option_percent);
            tvOptionPercent.setVisibility(View.GONE);

            tvOptionCaption = itemView.findViewById(R.id.tv_option_caption);
            ivMyVote = itemView.findViewById(R.id.iv_my_vote);
            ivMyVote.setVisibility(View.GONE);
            tvPollStat = itemView.findViewById(R.id.tv_poll_stat_social);
            tvPollStat.setVisibility(View.GONE);
        }
    }
}
