/*
 * Shows a paged feed of video and poll items in a RecyclerView, backed by a list of
 * VideoBucketContentsData rows that the host screen fills through add, addAll and the
 * loading-footer methods. Each row is bound as a video card or a poll card depending on its type
 * field. A row whose _id is null is not content: it is drawn as a spinner or a retry footer,
 * depending on the shared isInternet flag set by updateNoInternet. Binding decides paid, unlocked
 * or free cover state from coins and local purchase records, and writes the resulting locked flag
 * back onto the list entry. Click listeners set during binding handle like, comment, share, web
 * link and report actions, and forward item taps with the whole list to ClickItemPosition.
 */
package com.jalvovex.creator.ui.contents.backup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.CommentsActivity;
import com.jalvovex.creator.activity.WebLinkActivity;
import com.jalvovex.creator.adapter.PollOptionListAdapter;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.sqlite.VideoBucketContentsData;
import com.jalvovex.creator.utils.ApiUtil;
import com.jalvovex.creator.utils.BottomShareDialog;
import com.jalvovex.creator.utils.FirebaseAnalyticsUtil;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.TextViewUtils;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.SquareRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with two row types, 0 for video cards and 1 for polls, both of which can
 * also render as a pagination footer.
 */
public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Live backing list shared with callers through getContentsList and clickOnItem; entries with
     * a null _id are footer placeholders, not content.
     */
    private ArrayList<VideoBucketContentsData> contentsList;
    private Context context;
    private PaginationAdapterCallback mCallback;
    /**
     * Set true by addLoadingFooter and reset to false by clear.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Chooses how footer placeholders are drawn: true shows the progress spinner, false shows the
     * tap-to-retry layout.
     */
    private boolean isInternet = true;
    /**
     * Analytics screen label sent with every event and passed to ApiUtil.createLike; listeners
     * read it at click time, so setScreenName also affects rows that are already bound.
     */
    private String screenName = "Home Videos Screen";
    /**
     * Bucket slug passed to the comments screen, the share dialog and MoEngage events.
     */
    private final String SLUG;
    private ClickItemPosition clickItemPosition;

    /**
     * Stable ids are switched on here, but getItemId returns the position, so an id follows the
     * slot rather than the content.
     */
    public VideosAdapter(PaginationAdapterCallback mCallback, Context context, ClickItemPosition clickItemPosition, String slug) {
        this.context = context;
        this.SLUG = slug;
        contentsList = new ArrayList<>();
        this.mCallback = mCallback;
        this.clickItemPosition = clickItemPosition;
        setHasStableIds(true);
    }

    /**
     * viewType 1 inflates the poll layout and any other value inflates the video layout; this must
     * match the casts made in onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType != 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v1 = inflater.inflate(R.layout.test_item_videos, parent, false);
            viewHolder = new ViewHolder(v1);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v2 = inflater.inflate(R.layout.layout_item_poll, parent, false);
            viewHolder = new PollViewHolder(v2);
        }
        return viewHolder;
    }

    /**
     * Dispatches on the same getItemViewType used at creation, so the cast to ViewHolder or
     * PollViewHolder matches the inflated layout.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (contentsList != null) {
            VideoBucketContentsData videoBucketContentsData = contentsList.get(position);
            if (getItemViewType(position) != 1) {
                bindData((ViewHolder) holder, position, videoBucketContentsData);
            } else {
                bindPollData((PollViewHolder) holder, videoBucketContentsData);
            }
        }
    }

    /**
     * Three states per row: real content (non-null _id) shows the card, a placeholder with
     * internet shows the spinner, and a placeholder without internet shows the retry layout. For
     * example, after addLoadingFooter then updateNoInternet(false), the last row switches from
     * spinner to retry.
     */
    private void bindData(ViewHolder holder, int position, VideoBucketContentsData videoBucketContentsData) {
        if (videoBucketContentsData._id != null) {
            holder.pb_footer.setVisibility(View.GONE);
            holder.loadmore_errorlayout.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
            initialiseViewHolder(holder, position, videoBucketContentsData);
        } else if (isInternet) {
            holder.pb_footer.setVisibility(View.VISIBLE);
            holder.loadmore_errorlayout.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.GONE);
        } else {
            holder.pb_footer.setVisibility(View.GONE);
            holder.loadmore_errorlayout.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.GONE);
            // The retry listener is attached on every offline bind and asks the pagination
            // callback to load the failed page again.
            holder.loadmore_errorlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.retryPageLoad();
                }
            });
        }
    }

    /**
     * Poll-card version of bindData with the same three states, using pollView as the content
     * container.
     */
    private void bindPollData(PollViewHolder holder, VideoBucketContentsData videoBucketContentsData) {
        if (videoBucketContentsData._id != null) {
            holder.pb_footer.setVisibility(View.GONE);
            holder.loadmore_errorlayout.setVisibility(View.GONE);
            holder.pollView.setVisibility(View.VISIBLE);
            initialisePollData(holder, videoBucketContentsData);
        } else if (isInternet) {
            holder.pb_footer.setVisibility(View.VISIBLE);
            holder.loadmore_errorlayout.setVisibility(View.GONE);
            holder.pollView.setVisibility(View.GONE);
        } else {
            holder.pb_footer.setVisibility(View.GONE);
            holder.loadmore_errorlayout.setVisibility(View.VISIBLE);
            holder.pollView.setVisibility(View.GONE);
            holder.loadmore_errorlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.retryPageLoad();
                }
            });
        }
    }

    /**
     * Fills a poll card in this order: cover and lock state, text fields, like and comment counts,
     * the nested option list, then every click listener. Listeners capture this content object.
     */
    private void initialisePollData(PollViewHolder holder, VideoBucketContentsData content) {
        setPollContent(content, holder);

        //set poll timeline and body
        if (content.date_diff_for_human != null) {
            holder.tvPollTimeline.setText(content.date_diff_for_human);
        }
        // Treats the literal text "null" like a missing name, so the body keeps its previous text
        // in that case.
        if (content.name != null && !content.name.equals("null") && content.name.length() > 0) {
            holder.tvPollBody.setText(content.name);
        }
        if (content.web_label != null && content.web_label.length() > 0) {
            holder.tvWebLink.setVisibility(View.VISIBLE);
            holder.tvWebLink.setText(TextViewUtils.textToUnderlinedURL(content.web_label));
        } else {
            holder.tvWebLink.setVisibility(View.GONE);
        }

        // Poll LIKES
        Long likes = 0L;
        // Only an all-digit count is parsed. If this content id is stored as liked locally, one is
        // added for display: like_count "41" shows format(42). A non-numeric or null count shows
        // "0".
        if (content.like_count != null && content.like_count.matches("\\d+")) {
            likes = Long.parseLong(content.like_count);
            if (Utils.isContentLiked(content._id)) {
                holder.tvLikesCountPost.setText(Utils.format(likes + 1));
                holder.ivLikesAction.setImageResource(R.drawable.ic_like_feed);
            } else {
                holder.tvLikesCountPost.setText(Utils.format(likes));
                holder.ivLikesAction.setImageResource(R.drawable.ic_unlike_feed);
            }
        } else {
            holder.tvLikesCountPost.setText("0");
        }

        // Poll COMMENTS
        Long comments = 0L;
        // Only an all-digit comment count is written; otherwise the text view keeps whatever it
        // already shows.
        if (content.comment_count != null && content.comment_count.matches("\\d+")) {
            comments = Long.parseLong(content.comment_count);
            holder.tvCommentCountPost.setText(Utils.format(comments));
        }

        // A new PollOptionListAdapter is built on every bind from the options stored in SQLite
        // under this poll's _id, with expiry, expiry time and total votes passed in before
        // attaching.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.rcvPollOptionList.setLayoutManager(linearLayoutManager);
        holder.rcvPollOptionList.setNestedScrollingEnabled(false);
        holder.rcvPollOptionList.setHasFixedSize(true);
        PollOptionListAdapter pollOptionListAdapter = new PollOptionListAdapter(context, SqliteDBHandler.getInstance().getPollOptionList(content._id));
        pollOptionListAdapter.setExpire(content.is_expired);
        pollOptionListAdapter.setExpireTime(content.expired_at);
        pollOptionListAdapter.setTotalVotes(content.total_votes);
        holder.rcvPollOptionList.setAdapter(pollOptionListAdapter);
        // Asks the option adapter to redraw all options one second after it is attached.
        holder.rcvPollOptionList.postDelayed(new Runnable() {
            @Override
            public void run() {
                pollOptionListAdapter.notifyDataSetChanged();
            }
        },1000);

        // Like flow: requires network, drops rapid repeat taps, shows the login dialog for guests,
        // and acts only if this id is not already in the local liked set.
        holder.linearLikesAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(context)) {
                    if (!Utils.isDoubleClick()) {
                        if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
                            Utils.sendEventGA(screenName, "Like : " + content._id, "Not Logged In");
                            Utils.showNotLoggedInDialog(context);
                            // Failed likes are still reported to MoEngage with the reason; coins
                            // go through Long.parseLong when present, otherwise 0.
                            MoEngageUtil.actionLike(content._id, content.code, content.coins != null ? Long.parseLong(content.coins) : 0L, "Failed", "Not Logged In");
                        } else {
                            if (!Utils.isContentLiked(content._id)) {
                                Long likes = 0L;
                                if (content.like_count != null && content.like_count.matches("\\d+")) {
                                    likes = Long.parseLong(content.like_count);
                                }

                                String likeCount = "";
                                // Chooses the text written on tap: a stored count of 5 shows
                                // format(5), while 0 or 1 shows "1".
                                if (likes > 1) {
                                    likeCount = Utils.format(likes);
                                } else {
                                    likeCount = "1";
                                }

                                holder.tvLikesCountPost.setText(likeCount);
                                holder.ivLikesAction.setImageResource(R.drawable.ic_like_feed);
                                // Requests a rebind of every row, which reruns initialisePollData
                                // for this card as well.
                                notifyDataSetChanged();

                                MoEngageUtil.actionLike(content._id, content.code, content.coins != null ? Long.parseLong(content.coins) : 0L, "Success", "");
                                // Records the like locally, so later binds show the count plus one
                                // and further taps on this card do nothing.
                                Utils.saveLikeId(content._id);
                                // Sends the like to the server; the success analytics event is
                                // sent only when the callback reports completion.
                                ApiUtil.createLike(content._id, screenName, true, new Utils.Callback() {
                                    @Override
                                    public void onTaskCompleted() {
                                        Utils.sendEventGA(screenName, "Like : " + content._id, "Success");
                                    }
                                });
                            }
                        }
                    }
                } else {
                    MoEngageUtil.actionLike(content._id, content.code, content.coins != null ? Long.parseLong(content.coins) : 0L, "Failed", "No Internet");
                    Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens the comments screen with the content's own code as BUCKET_CODE and the slug for
        // both BUCKET_ID and SLUG; the video card fills these extras differently.
        holder.linearCommentAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    if (content.name != null && content.name.length() > 0) {
                        Utils.sendEventGA(screenName, "Comment : " + content.name, "Directed to Comment Screen");
                    } else {
                        Utils.sendEventGA(screenName, "Comment : " + content._id, "Directed to Comment Screen");
                    }
                    context.startActivity(new Intent(context, CommentsActivity.class)
                            .putExtra("CONTENT_ID", content._id)
                            .putExtra("BUCKET_CODE", content.code)
                            .putExtra("BUCKET_ID", SLUG)
                            .putExtra("SLUG", SLUG));
                    ImageUtils.setAnimationPulse(holder.ivCommentAction);
                }
            }
        });

        // Opens the share sheet with type fixed to "video", but only when the entry at the
        // holder's current position has a video cover; any exception here is printed and ignored.
        holder.linearShareAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    if (content.name != null && content.name.length() > 0) {
                        Utils.sendEventGA(screenName, "Share : " + content.name, "Shared");
                    } else {
                        Utils.sendEventGA(screenName, "Share : " + content._id, "Shared");
                    }
                    try {
                        // getAdapterPosition returns -1 when the holder is no longer bound to a
                        // slot; the resulting exception is swallowed by the catch below.
                        if (contentsList.get(holder.getAdapterPosition()).video_cover != null) {
                            String shareUrl = content._id != null ? content._id : "";
                            String shareText = getDescription(content);
                            String shareImageUrl = getImageUrl(content);
                            BottomShareDialog bottomShareDialog = new BottomShareDialog(context, shareUrl, SLUG, shareText, shareImageUrl, "video");
                            bottomShareDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ImageUtils.setAnimationPulse(holder.ivShareAction);
                }
            }
        });

        // Taps on the poll image are forwarded with index 0, the holder's current position and the
        // whole list.
        holder.ivPollImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), contentsList);
            }
        });

        // Poll web links open through Utils.openWebView, while video cards use WebLinkActivity
        // directly; an empty URL shows a generic error toast.
        holder.tvWebLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.web_url != null && content.web_url.length() > 0) {
                    Utils.openWebView(context, content.web_url, "");
                } else {
                    Toast.makeText(context, context.getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The report dialog opens only when the app config supplies at least one report tag;
        // otherwise a single-button error dialog is shown.
        holder.iv_report_poll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SingletonUserInfo.getInstance().getAppConfig().getReportedTags() != null && SingletonUserInfo.getInstance().getAppConfig().getReportedTags().size() > 0)
                    Utils.showReportingDialog(context, content._id, "Report an issue", holder.iv_report_poll);
                else {
                    Utils.singleBtnMsgDialog(context, context.getString(R.string.str_something_wrong));
                }
            }
        });

        // The lock area forwards to the same item-click callback as the image.
        holder.relative_paid_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), contentsList);
            }
        });

        // The overlay drawn over locked polls forwards taps to the item-click callback in the same
        // way.
        holder.overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), contentsList);
            }
        });
    }

    /**
     * Content with coins above 0 is paid and split by the local purchase record; null or "0" coins
     * load as free. For example, coins "10" with no purchase record shows the locked cover.
     */
    private void setPollContent(VideoBucketContentsData data, PollViewHolder holder) {
        if (data.coins != null && Integer.parseInt(data.coins) > 0) {
            boolean isExists = Utils.isContentPurchasedNew(data._id);
            if (isExists) {
                showUnlockedPollVideoCover(data, holder);
            } else {
                showLockedPollVideoCover(data, holder);
            }
        } else {
            loadFreePollVideoCover(data, holder);
        }
    }

    /**
     * Free cover: hides every lock, premium and overlay view. Shows the report icon for logged-in
     * users, then loads the cover, defaulting player type to "internal" and missing cover or embed
     * code to "".
     */
    private void loadFreePollVideoCover(VideoBucketContentsData data, PollViewHolder holder) {
        holder.relative_paid_lock.setVisibility(View.GONE);
        holder.tv_premium_button.setVisibility(View.GONE);
        holder.relative_unlocked.setVisibility(View.GONE);
        holder.overlay.setVisibility(View.GONE);
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            holder.iv_report_poll.setVisibility(View.VISIBLE);
        }
        ImageUtils.loadYouTubeVideoImageCopy(holder.ivPollImage, data.player_type != null ? data.player_type : "internal",
                data.video_cover != null ? data.video_cover : "", data.embed_code != null ? data.embed_code : "",
                null);
    }

    /**
     * Locked cover: shows the overlay and premium button with "Tap to unlock", hides the report
     * icon for logged-in users, and marks the list entry as locked.
     */
    private void showLockedPollVideoCover(VideoBucketContentsData data, PollViewHolder holder) {
        holder.overlay.setVisibility(View.VISIBLE);
        holder.relative_paid_lock.setVisibility(View.GONE);
        holder.tv_premium_button.setVisibility(View.VISIBLE);
        holder.relative_unlocked.setVisibility(View.GONE);
        holder.tv_cost.setText("Tap to unlock");
        // The flag is written to the entry at the holder's current position, the same list object
        // that clickOnItem receives.
        contentsList.get(holder.getAdapterPosition()).locked = "true";
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            holder.iv_report_poll.setVisibility(View.GONE);
        }

        ImageUtils.loadYouTubeVideoImageCopy(holder.ivPollImage, data.player_type != null ? data.player_type : "internal", data.video_cover != null ? data.video_cover : "", data.embed_code != null ? data.embed_code : "", null);
    }

    /**
     * Purchased cover: shows the unlocked badge, hides overlay and premium views, marks the entry
     * unlocked and shows the report icon for logged-in users.
     */
    private void showUnlockedPollVideoCover(VideoBucketContentsData data, PollViewHolder holder) {
        holder.overlay.setVisibility(View.GONE);
        holder.relative_paid_lock.setVisibility(View.GONE);
        holder.tv_premium_button.setVisibility(View.GONE);
        holder.relative_unlocked.setVisibility(View.VISIBLE);
        contentsList.get(holder.getAdapterPosition()).locked = "false";
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            holder.iv_report_poll.setVisibility(View.VISIBLE);
        }
        ImageUtils.loadYouTubeVideoImageCopy(holder.ivPollImage,
                data.player_type != null ? data.player_type : "internal",
                data.video_cover != null ? data.video_cover : "",
                data.embed_code != null ? data.embed_code : "",
                null);
        holder.relative_paid_lock.setVisibility(View.GONE);
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return contentsList == null ? 0 : contentsList.size();
    }

    /**
     * Only an entry whose type equals "poll" exactly is type 1; null entries, null types and any
     * other value are type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (contentsList.get(position) != null && contentsList.get(position).type != null && contentsList.get(position).type.equals("poll")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Fills a video card. The title uses name, then caption, then empty text; optional rows such
     * as duration, views, comments, web link and album are shown or hidden per field, and
     * listeners are attached last.
     */
    private void initialiseViewHolder(ViewHolder holder, int position, VideoBucketContentsData contentObj) {

        holder.pb_footer.setVisibility(View.GONE);
        holder.cardView.setVisibility(View.VISIBLE);
        if (contentObj.name != null && contentObj.name.length() > 0) {
            ViewUtils.setText(holder.tv_videoName, contentObj.name != null ? contentObj.name : "");
        } else if (contentObj.caption != null && contentObj.caption.length() > 0) {
            ViewUtils.setText(holder.tv_videoName, contentObj.caption != null ? contentObj.caption : "");
        } else {
            ViewUtils.setText(holder.tv_videoName, "");
        }

        //check for duration
        if (contentObj.duration != null && contentObj.duration.length() > 0) {
            holder.tv_duration.setVisibility(View.VISIBLE);
            ViewUtils.setText(holder.tv_duration, contentObj.duration);
        } else {
            holder.tv_duration.setVisibility(View.GONE);
        }

        // show views count
        if (contentObj.views != null && contentObj.views != 0) {
            holder.llViewsPolls.setVisibility(View.VISIBLE);
            ViewUtils.setText(holder.tv_views, "" + Utils.format(contentObj.views));
        } else {
            holder.llViewsPolls.setVisibility(View.GONE);
        }

        //set the video and cover image
        setVideoContent(contentObj, holder);

        //set comment and like counts
        try {
            // Both counts accept only digit strings and fall back to 0; parse errors are printed
            // and leave earlier text in place.
            ViewUtils.setText(holder.tvCommentCount, "" + Utils.format(contentObj.comment_count != null && String.valueOf(contentObj.comment_count).matches("\\d+") ? Long.parseLong(String.valueOf(contentObj.comment_count)) : 0L));
            ViewUtils.setText(holder.tvLikeCount, "" + Utils.format(contentObj.like_count != null && contentObj.like_count.matches("\\d+") ? Long.parseLong(contentObj.like_count) : 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //check for comment enable
        if (contentObj.is_commentbox_enable != null && contentObj.is_commentbox_enable.length() > 0
                && contentObj.is_commentbox_enable.equalsIgnoreCase("false")) {
            holder.tvCommentCount.setVisibility(View.INVISIBLE);
            holder.ll_comment.setVisibility(View.GONE);
        } else {
            holder.tvCommentCount.setVisibility(View.VISIBLE);
            holder.ll_comment.setVisibility(View.VISIBLE);
        }

        //set Date
        ViewUtils.setText(holder.tvDateTime, contentObj.date_diff_for_human != null ? contentObj.date_diff_for_human : "");

        //set weblink
        if (contentObj.web_label != null && contentObj.web_label.length() > 0) {
            holder.tvWebLink.setVisibility(View.VISIBLE);
            holder.tvWebLink.setText(TextViewUtils.textToUnderlinedURL(contentObj.web_label));
        } else {
            holder.tvWebLink.setVisibility(View.GONE);
        }

        //check if LIKED
        if (Utils.isContentLiked(contentObj._id)) {
            holder.iv_like.setImageResource(R.drawable.ic_like_feed);
            long likeCount = contentObj.like_count != null && contentObj.like_count.matches("\\d+") ? Long.parseLong(contentObj.like_count) : 0L;
            ViewUtils.setText(holder.tvLikeCount, "" + Utils.format(likeCount + 1));
        } else {
            holder.iv_like.setImageResource(R.drawable.ic_unlike_feed);
        }

        // The album icon and count are visible only when is_album is "true" in any case; the count
        // text is set from childrenCount either way.
        holder.ivAlbum.setVisibility(contentObj.is_album != null && contentObj.is_album.length() > 0 && contentObj.is_album.equalsIgnoreCase("true") ?
                View.VISIBLE : View.GONE);
        holder.tvAlbumCount.setVisibility(contentObj.is_album != null && contentObj.is_album.length() > 0 && contentObj.is_album.equalsIgnoreCase("true") ?
                View.VISIBLE : View.GONE);
        ViewUtils.setText(holder.tvAlbumCount, "" + contentObj.childrenCount);
        setClickListener(holder, contentObj, position);
    }

    /**
     * Same paid, purchased and free split as setPollContent, applied to the video card's views.
     */
    private void setVideoContent(VideoBucketContentsData data, ViewHolder holder) {
        if (data.coins != null && Integer.parseInt(data.coins) > 0) {
            boolean isExists = Utils.isContentPurchasedNew(data._id);
            if (isExists) {
                showUnlockedVideoCover(data, holder);
            } else {
                showLockedVideoCover(data, holder);
            }
        } else {
            loadFreeVideoCover(data, holder);
        }
    }

    /**
     * Purchased video: shows the unlocked badge, hides premium and lock views, marks the entry
     * unlocked, and loads the cover with main_progress passed as the progress view.
     */
    private void showUnlockedVideoCover(VideoBucketContentsData data, ViewHolder holder) {
        holder.relative_unlocked.setVisibility(View.VISIBLE);
        holder.tv_premium_button.setVisibility(View.GONE);
        contentsList.get(holder.getAdapterPosition()).locked = "false";
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            holder.iv_report.setVisibility(View.VISIBLE);
        }
        ImageUtils.loadYouTubeVideoImageCopy(holder.iv_videosThumbnail,
                data.player_type != null ? data.player_type : "internal",
                data.video_cover != null ? data.video_cover : "", data.embed_code != null ? data.embed_code : "",
                holder.main_progress);
        holder.relative_paid_lock.setVisibility(View.GONE);
        showContentRating(data, holder);
    }

    /**
     * Locked video: keeps the unlocked badge's space as INVISIBLE, shows the premium button, marks
     * the entry locked and hides the report icon for logged-in users.
     */
    private void showLockedVideoCover(VideoBucketContentsData data, ViewHolder holder) {
        holder.relative_unlocked.setVisibility(View.INVISIBLE);
        contentsList.get(holder.getAdapterPosition()).locked = "true";
        holder.tv_premium_button.setVisibility(View.VISIBLE);
        showContentRating(data, holder);
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            holder.iv_report.setVisibility(View.GONE);
        }

        ImageUtils.loadYouTubeVideoImageCopy(holder.iv_videosThumbnail,
                data.player_type != null ? data.player_type : "internal",
                data.video_cover != null ? data.video_cover : "", data.embed_code != null ? data.embed_code : "",
                holder.main_progress);
    }

    /**
     * Free video: the unlocked badge is INVISIBLE rather than GONE, so its layout space is kept,
     * and the premium button is hidden after the cover load starts.
     */
    private void loadFreeVideoCover(VideoBucketContentsData data, ViewHolder holder) {
        holder.relative_unlocked.setVisibility(View.INVISIBLE);
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            holder.iv_report.setVisibility(View.VISIBLE);
        }
        ImageUtils.loadYouTubeVideoImageCopy(holder.iv_videosThumbnail,
                data.player_type != null ? data.player_type : "internal",
                data.video_cover != null ? data.video_cover : "", data.embed_code != null ? data.embed_code : "",
                holder.main_progress);
        holder.tv_premium_button.setVisibility(View.GONE);
        showContentRating(data, holder);
    }

    /**
     * The age rating badge appears only when the label is non-null and non-empty, per
     * TextUtils.isEmpty.
     */
    private void showContentRating(VideoBucketContentsData data, ViewHolder holder) {
        if (!TextUtils.isEmpty(data.age_restriction_label)) {
            holder.tvContentRating.setVisibility(View.VISIBLE);
            ViewUtils.setText(holder.tvContentRating, "" + data.age_restriction_label);
        } else {
            holder.tvContentRating.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners capture both the bind-time position and contentObj; some handlers read
     * contentsList by that captured position and others by getAdapterPosition at click time.
     */
    private void setClickListener(ViewHolder holder, VideoBucketContentsData contentObj, int position) {
        // Setting any listener makes the count view clickable, so taps on it are consumed and do
        // nothing.
        holder.tvLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Thumbnail taps forward index 0, the bind-time position and the whole list.
        holder.iv_videosThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemPosition.clickOnItem(0, position, contentsList);
            }
        });

        // Same guards as the poll like, but the shown count is stored plus one: like_count "9"
        // shows 10, while null or non-numeric shows "1". The count is written immediately and the
        // like is saved locally before the server call.
        holder.linear_like_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(context)) {
                    if (!Utils.isDoubleClick()) {
                        if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
                            MoEngageUtil.actionLike(contentObj._id, SLUG, contentObj.coins != null ? Long.parseLong(contentObj.coins) : 0L, "Failed", "Not Logged In");
                            Utils.sendEventGA(screenName, "Like : " + contentsList.get(position)._id, "Not Logged In");
                            Utils.showNotLoggedInDialog(context);
                        } else {
                            if (!Utils.isContentLiked(contentsList.get(position)._id)) {
                                Long likes = 0L;
                                likes = contentsList.get(position).like_count != null && contentsList.get(position).like_count.matches("\\d+") ?
                                        Long.parseLong(contentsList.get(position).like_count) : likes;
                                String likeCount = "";
                                // likes + 1 is always at least 1, so the "1" branch is taken only
                                // when the stored value is 0 or missing.
                                if (likes + 1 > 1) {
                                    likeCount = Utils.format(likes + 1);
                                } else {
                                    likeCount = "1";
                                }
                                holder.tvLikeCount.setText(likeCount);
                                holder.iv_like.setImageResource(R.drawable.ic_like_feed);
                                MoEngageUtil.actionLike(contentObj._id, SLUG, contentObj.coins != null ? Long.parseLong(contentObj.coins) : 0L, "Success", "");
                                Utils.saveLikeId(contentsList.get(position)._id);
                                ImageUtils.setAnimationPulse(holder.iv_like);
                                ApiUtil.createLike(contentsList.get(position)._id, screenName, true, new Utils.Callback() {
                                    @Override
                                    public void onTaskCompleted() {
                                        Utils.sendEventGA(screenName, "Like : " + contentsList.get(position)._id, "Success");
                                    }
                                });
                            }
                        }
                    }
                } else {
                    // Offline taps are reported to MoEngage and GA, using the name if present and
                    // otherwise the id.
                    MoEngageUtil.actionLike(contentObj._id, SLUG, contentObj.coins != null ? Long.parseLong(contentObj.coins) : 0L, "Failed", "No Internet");
                    Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                    if (contentObj.name != null && contentObj.name.length() > 0) {
                        Utils.sendEventGA(screenName, "Like : " + contentObj.name, "No Internet");
                    } else {
                        Utils.sendEventGA(screenName, "Like : " + contentObj._id, "No Internet");
                    }
                }
            }
        });

        // Video comments pass the slug as BUCKET_CODE and SLUG and the entry's bucket_id as
        // BUCKET_ID, read at the holder's current position.
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    if (contentObj.name != null && contentObj.name.length() > 0) {
                        Utils.sendEventGA(screenName, "Comment : " + contentObj.name, "Directed to Comment Screen");
                    } else {
                        Utils.sendEventGA(screenName, "Comment : " + contentObj._id, "Directed to Comment Screen");
                    }
                    ImageUtils.setAnimationPulse(holder.iv_comment);
                    context.startActivity(new Intent(context, CommentsActivity.class)
                            .putExtra("CONTENT_ID", contentsList.get(holder.getAdapterPosition())._id)
                            .putExtra("BUCKET_CODE", SLUG)
                            .putExtra("SLUG", SLUG)
                            .putExtra("BUCKET_ID", contentsList.get(holder.getAdapterPosition()).bucket_id));
                }
            }
        });

        // The comment count text opens the same comments screen as the comment row.
        holder.tvCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    if (contentObj.name != null && contentObj.name.length() > 0) {
                        Utils.sendEventGA(screenName, "Comment : " + contentObj.name, "Directed to Comment Screen");
                    } else {
                        Utils.sendEventGA(screenName, "Comment : " + contentObj._id, "Directed to Comment Screen");
                    }
                    context.startActivity(new Intent(context, CommentsActivity.class)
                            .putExtra("CONTENT_ID", contentsList.get(holder.getAdapterPosition())._id)
                            .putExtra("BUCKET_CODE", SLUG)
                            .putExtra("SLUG", SLUG)
                            .putExtra("BUCKET_ID", contentsList.get(holder.getAdapterPosition()).bucket_id));
                }
            }
        });

        // The share sheet uses the item's own type and needs a non-null video cover. The MoEngage
        // and Firebase share events fire even when no dialog is shown.
        holder.linear_share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    if (contentObj.name != null && contentObj.name.length() > 0) {
                        Utils.sendEventGA(screenName, "Share : " + contentObj.name, "Shared");
                    } else {
                        Utils.sendEventGA(screenName, "Share : " + contentObj._id, "Shared");
                    }
                    ImageUtils.setAnimationPulse(holder.iv_share);
                    if (contentsList.get(holder.getAdapterPosition()).video_cover != null &&
                            contentsList.get(holder.getAdapterPosition()).video_cover != null) {
                        String shareUrl = contentObj._id != null ? contentObj._id : "";
                        String shareText = getDescription(contentObj);
                        String shareImageUrl = getImageUrl(contentObj);
                        BottomShareDialog bottomShareDialog = new BottomShareDialog(context, shareUrl, SLUG, shareText, shareImageUrl, contentObj.type);
                        bottomShareDialog.show();
                    }

                    MoEngageUtil.actionShare(contentObj._id, SLUG, contentObj.coins != null ? Long.parseLong(contentObj.coins) : 0L);
                    FirebaseAnalyticsUtil.actionShare(contentObj._id, SLUG);
                }
            }
        });

        // FLAG_ACTIVITY_NEW_TASK lets the adapter's Context start the activity even when it is not
        // an Activity; CLEAR_TOP is added alongside it.
        holder.tvWebLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentsList != null && contentsList.get(position).web_url != null && contentsList.get(position).web_url.length() > 0) {
                    Intent intent = new Intent(context, WebLinkActivity.class);
                    intent.putExtra("url", contentsList.get(position).web_url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same report rule as the poll card: the dialog needs at least one configured report tag.
        holder.iv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SingletonUserInfo.getInstance().getAppConfig().getReportedTags() != null && SingletonUserInfo.getInstance().getAppConfig().getReportedTags().size() > 0)
                    Utils.showReportingDialog(context, contentObj._id, "Report an issue", holder.iv_report);
                else {
                    Utils.singleBtnMsgDialog(context, context.getString(R.string.str_something_wrong));
                }
            }
        });

    }

    /**
     * Changes the offline flag and rebinds all rows, so any footer placeholder switches between
     * spinner and retry layout.
     */
    public void updateNoInternet(boolean isInternetAvailable) {
        //showing error footer for no internet
        isInternet = isInternetAvailable;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and notifies an insert at the new last index.
     */
    public void add(VideoBucketContentsData r) {
        contentsList.add(r);
        notifyItemInserted(contentsList.size() - 1);
    }

    /**
     * Adds items one at a time, sending one insert notification per item.
     */
    public void addAll(List<VideoBucketContentsData> moveResults) {
        for (VideoBucketContentsData result : moveResults) {
            add(result);
        }
    }

    /**
     * Removes only the first entry equal to r, using equals; an entry that is not found is
     * ignored.
     */
    public void remove(VideoBucketContentsData r) {

        int position = contentsList.indexOf(r);
        if (position > -1) {
            contentsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front until the list is empty, one notification per removal, and resets the
     * footer flag.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list.
     */
    public VideoBucketContentsData getItem(int position) {
        return contentsList.get(position);
    }

    /**
     * The footer is an empty data object; its null _id is what makes bindData and bindPollData
     * draw it as a spinner or retry row.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new VideoBucketContentsData());
    }

    /**
     * Removes the last row only if it is a placeholder with a null _id; the list must not be
     * empty, since index -1 would throw.
     */
    public void removeLoadingFooter() {
        int position = contentsList.size() - 1;
        VideoBucketContentsData item = getItem(position);

        if (item != null && item._id == null) {
            contentsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Starts from the artist picture, or "", then overrides it by type. A video uses the small
     * video image. A free poll uses photo_cover, then the small video image. A photo uses
     * photo_cover. A paid poll or any other type keeps the artist picture.
     */
    private String getImageUrl(VideoBucketContentsData videoBucketContentsData) {
        String shareImageUrl = SingletonUserInfo.getInstance().artistConfig.getArtist().getPicture() != null ?
                SingletonUserInfo.getInstance().artistConfig.getArtist().getPicture(): "";
        if(videoBucketContentsData.type!=null) {
            switch (videoBucketContentsData.type) {
                case "video":
                    shareImageUrl = videoBucketContentsData.video != null && videoBucketContentsData.video.small != null ? videoBucketContentsData.video.small : shareImageUrl;
                    break;
                case "poll":
                    if(videoBucketContentsData.coins==null || Integer.parseInt(videoBucketContentsData.coins)==0) {
                        if(videoBucketContentsData.photo_cover!=null)
                            shareImageUrl = videoBucketContentsData.photo_cover;
                        else
                            shareImageUrl = videoBucketContentsData.video != null && videoBucketContentsData.video.small!=null?videoBucketContentsData.video.small:shareImageUrl;
                    }
                    break;
                case "photo":
                    shareImageUrl = videoBucketContentsData.photo_cover != null ? videoBucketContentsData.photo_cover : shareImageUrl;
                    break;
            }
        }
        return shareImageUrl;
    }

    /**
     * Share text prefers caption, then name, then the empty string.
     */
    private String getDescription(VideoBucketContentsData videoBucketContentsData) {
        return videoBucketContentsData.caption != null ? videoBucketContentsData.caption :
                videoBucketContentsData.name != null ? videoBucketContentsData.name : "";
    }

    /**
     * Returns the live list itself, so caller changes affect the adapter without any notification.
     */
    public ArrayList<VideoBucketContentsData> getContentsList() {
        return contentsList;
    }

    /**
     * Ids equal positions, so inserting or removing rows shifts the ids of every later row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Takes effect for later analytics events, including those from rows already bound.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }


    /**
     * Holds the video card's views, looked up once per inflated layout; the same layout also
     * contains the footer spinner and retry views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout cardView;
        private ProgressBar pb_footer;
        private LinearLayout loadmore_errorlayout;
        private ImageView iv_videosThumbnail;
        private TextView tvDateTime;
        private TextView tv_videoName;
        private ImageView iv_share;
        private TextView tvShareCount;
        private ProgressBar main_progress;
        private TextView tv_duration;
        private LinearLayout linear_like_video;
        private ImageView iv_like;
        private TextView tvLikeCount;
        private TextView tv_views;
        private TextView tv_cost;
        private RelativeLayout relative_paid_lock;
        private TextView tv_premium_button;
        private SquareRelativeLayout relative_unlocked;
        private LinearLayout ll_comment;
        private ImageView iv_comment;
        private LinearLayout llViewsPolls;
        private LinearLayout linear_share_video;
        private TextView tvCommentCount;
        private TextView tvContentRating;
        private TextView tvAlbumCount;
        private ImageView ivAlbum;
        private ImageView iv_unlocked;
        private TextView tvWebLink;
        private ImageView iv_report;
        private ImageView ivPlayVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_unlocked = itemView.findViewById(R.id.iv_unlocked);
            ivAlbum = itemView.findViewById(R.id.iv_is_album);
            ivPlayVideo = itemView.findViewById(R.id.ivPlayVideo);
            relative_unlocked = itemView.findViewById(R.id.relative_unlocked);
            tvAlbumCount = itemView.findViewById(R.id.tv_album_count);
            cardView = itemView.findViewById(R.id.card_view);
            pb_footer = itemView.findViewById(R.id.loadmore_progress);
            // The card starts hidden until bindData decides whether this row is content or a
            // footer.
            cardView.setVisibility(View.GONE);
            loadmore_errorlayout = itemView.findViewById(R.id.loadmore_errorlayout);
            loadmore_errorlayout.setVisibility(View.GONE); //By default before API call

            iv_videosThumbnail = itemView.findViewById(R.id.iv_videos_thumbnail);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tv_videoName = itemView.findViewById(R.id.tv_videoName);
            main_progress = itemView.findViewById(R.id.main_progress);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tvContentRating = itemView.findViewById(R.id.tv_content_rating);
            relative_paid_lock = itemView.findViewById(R.id.relative_paid_lock);
            tv_premium_button = itemView.findViewById(R.id.tv_premium_button);
            tv_cost = itemView.findViewById(R.id.tv_content_cost);
            iv_report = itemView.findViewById(R.id.iv_report);
            tvWebLink = itemView.findViewById(R.id.tv_web_link);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            iv_comment = itemView.findViewById(R.id.iv_comment);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            linear_like_video = itemView.findViewById(R.id.ll_like_inner);
            tvLikeCount = itemView.findViewById(R.id.tvLikesCount);
            iv_like = itemView.findViewById(R.id.iv_like);
            linear_share_video = itemView.findViewById(R.id.ll_share);
            iv_share = itemView.findViewById(R.id.iv_share);
            tvShareCount = itemView.findViewById(R.id.tv_share_count);
            llViewsPolls = itemView.findViewById(R.id.ll_views);
            tv_views = itemView.findViewById(R.id.tvViewsCount);
        }
    }

    /**
     * Holds the poll card's views from layout_item_poll, including its own footer spinner and
     * retry layout.
     */
    class PollViewHolder extends RecyclerView.ViewHolder {

        View viewDiv;
        ImageView ivPollImage;
        CircleImageView ivPollProfilePic;
        TextView tvPollTitle, tvPollTimeline, tvPollBody;
        ImageView ivLikesAction;
        ImageView ivCommentAction;
        ImageView ivShareAction;
        TextView tvLikesCountPost;
        TextView tvCommentCountPost;
        TextView tvShareAction;
        LinearLayout linearLikesAction;
        LinearLayout linearCommentAction;
        LinearLayout linearShareAction;
        RecyclerView rcvPollOptionList;
        TextView tvWebLink;
        RelativeLayout relative_paid_lock;
        TextView tv_premium_button;
        TextView tv_cost;
        SquareRelativeLayout relative_unlocked;
        LinearLayout llViewsPolls;
        TextView tvViewsPolls;
        View overlay;
        ImageView iv_poll_video_indicator;
        ImageView iv_report_poll;
        LinearLayout loadmore_errorlayout;
        LinearLayout pollView;
        ProgressBar pb_footer;

        public PollViewHolder(View itemView) {
            super(itemView);
            tv_cost = itemView.findViewById(R.id.tv_content_cost);
            ivPollProfilePic = itemView.findViewById(R.id.iv_poll_profile_pic);
            ivPollImage = itemView.findViewById(R.id.iv_poll_image);
            tvPollTitle = itemView.findViewById(R.id.tv_poll_title);
            tvPollTimeline = itemView.findViewById(R.id.tv_poll_timeline);
            tvPollBody = itemView.findViewById(R.id.tv_poll_body);
            tvWebLink = itemView.findViewById(R.id.tv_web_link_poll);
            rcvPollOptionList = itemView.findViewById(R.id.rcv_poll_option_list);
            relative_paid_lock = itemView.findViewById(R.id.relative_paid_lock);
            tv_premium_button = itemView.findViewById(R.id.tv_premium_button);
            relative_unlocked = itemView.findViewById(R.id.relative_unlocked);

            overlay = itemView.findViewById(R.id.overlay);
            iv_poll_video_indicator = itemView.findViewById(R.id.iv_poll_video_indicator);
            tvLikesCountPost = itemView.findViewById(R.id.tvLikesCount);
            linearLikesAction = itemView.findViewById(R.id.ll_like_inner);
            ivLikesAction = itemView.findViewById(R.id.iv_like);
            tvCommentCountPost = itemView.findViewById(R.id.tv_comment_count);
            linearCommentAction = itemView.findViewById(R.id.ll_comment);
            ivCommentAction = itemView.findViewById(R.id.iv_comment);
            linearShareAction = itemView.findViewById(R.id.ll_share);
            ivShareAction = itemView.findViewById(R.id.iv_share);
            tvShareAction = itemView.findViewById(R.id.tv_share_count);
            llViewsPolls = itemView.findViewById(R.id.ll_views);
            tvViewsPolls = itemView.findViewById(R.id.tvViewsCount);
            // The views row is always hidden for polls and is not shown again during binding.
            llViewsPolls.setVisibility(View.GONE);
            iv_report_poll = itemView.findViewById(R.id.iv_report_poll);
            loadmore_errorlayout = itemView.findViewById(R.id.loadmore_errorlayout);
            loadmore_errorlayout.setVisibility(View.GONE);
            pollView = itemView.findViewById(R.id.linear_poll);
            // The poll body starts hidden until bindPollData confirms that the row has a real _id.
            pollView.setVisibility(View.GONE);
            pb_footer = itemView.findViewById(R.id.loadmore_progress);
        }
    }


}
