/*
 * Shows reply comments as list rows. Each row shows either text, with a read-more toggle, or a
 * sticker image loaded through Glide, along with the author name, relative time, an avatar and an
 * artist badge. The avatar is either a photo or the first letter of the name in a coloured circle.
 * A comment with no customer takes its header from the signed-in user held by SingletonUserInfo.
 * Callers change the backing list through add, addAll, remove and clear, and each of these sends a
 * per-item notification so RecyclerView can animate the change.
 */
package com.jalvovex.creator.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.CircularTextView;
import com.jalvovex.creator.commonclasses.ReadMoreOption;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.CommentList;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.TextViewUtils;
import com.jalvovex.creator.utils.ViewUtils;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

import java.util.ArrayList;
import java.util.List;

public class ReplyCommentsAdapter extends RecyclerView.Adapter<ReplyCommentsAdapter.ViewHolder> {
    private final String TAG = "ReplyCommentsAdapter";
    /**
     * This is the list the adapter reads from and changes. With the two-argument constructor it is
     * the caller's own list object, so add and remove also change the caller's list.
     */
    private List<CommentList> commentsList;
    private ReadMoreOption readMoreOption;

    private String errorMsg;
    private PaginationAdapterCallback mCallback;
    private Context context;
    /**
     * Set back to false by clear.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Holds the item from the latest onBindViewHolder call. It is shared by every bind, so it is
     * only meaningful during the bind that set it.
     */
    private CommentList comment = null;

    /**
     * Keeps the given list by reference. The context must implement PaginationAdapterCallback, or
     * the cast throws ClassCastException.
     */
    public ReplyCommentsAdapter(Context context, List<CommentList> commentsList) {
        this.commentsList = commentsList;
        this.context = context;
        readMoreOption = new ReadMoreOption.Builder(context)
                .build();
        mCallback = (PaginationAdapterCallback) context;
    }

    /**
     * Starts with an empty ArrayList that add and addAll fill. It has the same
     * PaginationAdapterCallback requirement on the context as the other constructor.
     */
    public ReplyCommentsAdapter(Context context) {
        this.context = context;
        commentsList = new ArrayList<>();
        readMoreOption = new ReadMoreOption.Builder(context)
                .build();
        mCallback = (PaginationAdapterCallback) context;
    }

    /**
     * All rows use the same layout; viewType is ignored.
     */
    @Override
    public ReplyCommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reply_chat_list_item_two, parent, false);
        return new ReplyCommentsAdapter.ViewHolder(view);
    }

    /**
     * Recycled holders keep the visibility and text from their previous item. Each branch below
     * therefore sets the views it depends on explicitly.
     */
    @Override
    public void onBindViewHolder(final ReplyCommentsAdapter.ViewHolder holder, int position) {

        // A null list skips all item binding; only the avatar border at the end is still applied.
        if (commentsList != null) {

            // Visibility is reset here because the default branch below may have hidden this
            // recycled row for another item.
            comment = commentsList.get(position);
            holder.itemView.setVisibility(View.VISIBLE);
            if (comment.comment != null) {
                if (comment.type != null) {
                    // An empty type string skips the switch, so the body views keep whatever state
                    // the recycled holder had.
                    if (comment.type.length() > 0) {
                        switch (comment.type) {
                            case "text":
                                holder.dotLoading.setVisibility(View.GONE);
                                holder.chat_text.setVisibility(View.VISIBLE);
                                holder.ivChatImage.setVisibility(View.GONE);
                                // Only text comments get the bordered bubble background; stickers
                                // clear it.
                                holder.ll_comment.setBackground(context.getResources().getDrawable(R.drawable.linear_border_comment));
                                TextViewUtils.setText(holder.chat_text, String.valueOf(comment.comment));
                                // Runs after setText so ReadMoreOption works on the full comment
                                // text.
                                readMoreOption.addReadMoreTo(holder.chat_text, comment.comment);
                                break;

                            case "stickers":
                                holder.chat_text.setVisibility(View.GONE);
                                holder.ivChatImage.setVisibility(View.VISIBLE);
                                holder.ll_comment.setBackground(null);
                                holder.dotLoading.setVisibility(View.VISIBLE);
                                // For stickers, comment.comment is passed to Glide as the image
                                // model. The loader stays visible until Glide reports either
                                // success or failure.
                                Glide.with(context).load(comment.comment).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        holder.dotLoading.setVisibility(View.GONE);
                                        // Returning false lets Glide still apply its own result or
                                        // error handling to the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        holder.dotLoading.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(holder.ivChatImage);
                                break;

                            default:
                                // Unsupported comment types are hidden
                                holder.itemView.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else {
                    // A null type is shown as plain text but, unlike the "text" case, leaves the
                    // bubble background unchanged.
                    holder.dotLoading.setVisibility(View.GONE);
                    holder.chat_text.setVisibility(View.VISIBLE);
                    holder.ivChatImage.setVisibility(View.GONE);
                    TextViewUtils.setText(holder.chat_text, String.valueOf(comment.comment));
                    readMoreOption.addReadMoreTo(holder.chat_text, comment.comment);
                }
            } else {
                // Only the text is cleared; image and loader visibility stay as the recycled
                // holder left them.
                TextViewUtils.setText(holder.chat_text, "");
            }

            if (comment.customer != null) {
                // A missing relative date becomes a single space rather than empty text.
                ViewUtils.setText(holder.tvDateTime, comment.date_diff_for_human != null ? comment.date_diff_for_human : " ");
                // Both a null and an empty first name fall back to "Anonymous".
                if (comment.customer.getFirstName() != null) {
                    if (comment.customer.getFirstName().length() > 0) {
                        ViewUtils.setText(holder.txtUserName, comment.customer.getFirstName());
                    } else {
                        ViewUtils.setText(holder.txtUserName, "Anonymous");
                    }
                } else {
                    ViewUtils.setText(holder.txtUserName, "Anonymous");
                }

                // A non-empty photo URL shows the round image. Otherwise the letter avatar is
                // shown, built from the name just written to txtUserName.
                if (comment.customer.getPhoto() != null) {
                    if (comment.customer.getPhoto().length() > 0) {
                        holder.circularTextView.setVisibility(View.GONE);
                        holder.imgUser.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(holder.imgUser, comment.customer.getPhoto());
                    } else {
                        holder.circularTextView.setVisibility(View.VISIBLE);
                        holder.imgUser.setVisibility(View.GONE);
                        // Takes the first character of the displayed name; for example,
                        // "Anonymous" gives "A".
                        String text = (String) holder.txtUserName.getText().toString().subSequence(0, 1);
                        holder.circularTextView.setStrokeWidth(1);
                        holder.circularTextView.setStrokeColor("#e30613");
                        holder.circularTextView.setText(text);
                        holder.circularTextView.setSolidColor("#e30613");
                    }
                } else {
                    holder.circularTextView.setVisibility(View.VISIBLE);
                    holder.imgUser.setVisibility(View.GONE);
                    String text = (String) holder.txtUserName.getText().toString().subSequence(0, 1);
                    holder.circularTextView.setStrokeWidth(1);
                    holder.circularTextView.setStrokeColor("#e30613");
                    holder.circularTextView.setText(text);
                    holder.circularTextView.setSolidColor("#e30613");
                }
            } else {
                // With no customer, the row is shown as written by the signed-in user. If no user
                // details are stored, the name, time and avatar views are left unchanged.
                if (SingletonUserInfo.getInstance().getUserDetails() != null) {
                    ViewUtils.setText(holder.txtUserName, SingletonUserInfo.getInstance().getUserDetails().getFirstName() != null && SingletonUserInfo.getInstance().getUserDetails().getFirstName().length() > 0 ? SingletonUserInfo.getInstance().getUserDetails().getFirstName() : " ");
                    // The time text is fixed here, not taken from the comment.
                    ViewUtils.setText(holder.tvDateTime, "1 second ago");

                    if (SingletonUserInfo.getInstance().getUserDetails().getPhoto() != null) {
                        if (SingletonUserInfo.getInstance().getUserDetails().getPhoto().length() > 0) {
                            holder.circularTextView.setVisibility(View.GONE);
                            holder.imgUser.setVisibility(View.VISIBLE);
                            ImageUtils.loadImage(holder.imgUser, SingletonUserInfo.getInstance().getUserDetails().getPhoto());
                        } else {
                            holder.circularTextView.setVisibility(View.VISIBLE);
                            holder.imgUser.setVisibility(View.GONE);
                            String text = (String) holder.txtUserName.getText().toString().subSequence(0, 1);
                            holder.circularTextView.setStrokeWidth(1);
                            holder.circularTextView.setStrokeColor("#e30613");
                            holder.circularTextView.setText(text);
                            holder.circularTextView.setSolidColor("#e30613");
                        }
                    } else {
                        holder.circularTextView.setVisibility(View.VISIBLE);
                        holder.imgUser.setVisibility(View.GONE);
                        String text = (String) holder.txtUserName.getText().toString().subSequence(0, 1);
                        holder.circularTextView.setStrokeWidth(1);
                        holder.circularTextView.setStrokeColor("#e30613");
                        holder.circularTextView.setText(text);
                        holder.circularTextView.setSolidColor("#e30613");
                    }
                }

            }

            // The badge shows only when replied_by contains the substring "artist". Any exception
            // here is logged and binding carries on.
            try {
                if (comment.replied_by != null) {
                    if (comment.replied_by.contains("artist")) {
                        holder.ivArtistVerifyPost.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivArtistVerifyPost.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivArtistVerifyPost.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on every bind, even when the list is null.
        holder.imgUser.setBorderColor(holder.imgUser.getResources().getColor(R.color.colorPrimaryDark));

    }


    /**
     * Builds a title-less dialog with a transparent window background, so only the dialog_user
     * layout is visible. It fills in the customer's name, or "NA", and loads the photo when one is
     * present.
     */
    private void showUserDialog(CommentList comment) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_user);

        ImageView ivUserPic = (ImageView) dialog.findViewById(R.id.ivUserPic);
        TextView tvUserName = (TextView) dialog.findViewById(R.id.tvUsrName);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (comment != null) {
            ViewUtils.setText(tvUserName, comment.customer.getFirstName() != null ? comment.customer.getFirstName() : "NA");
            if (comment.customer.getPhoto() != null) {
                ImageUtils.loadImage(ivUserPic, comment.customer.getPhoto());
            }
        }
        dialog.show();
    }


    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView calls this often.
        Log.v(TAG, "CommentListSize : " + (commentsList == null ? 0 : commentsList.size()));
        return commentsList == null ? 0 : commentsList.size();
    }

    /**
     * Sends an insert notification for the new last index; for example, a list of 3 becomes 4 and
     * position 3 is reported.
     */
    public void add(CommentList item) {
        commentsList.add(item);
        notifyItemInserted(commentsList.size() - 1);
    }

    /**
     * Goes through add for each element, so every item gets its own insert notification.
     */
    public void addAll(ArrayList<CommentList> commentsArrayList) {
        for (CommentList result : commentsArrayList) {
            add(result);
        }
    }

    /**
     * indexOf uses equals, so only the first matching element is removed. An item that is not in
     * the list is ignored without any notification.
     */
    public void remove(CommentList comment) {
        int position = commentsList.indexOf(comment);
        if (position > -1) {
            commentsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front until empty, sending one removal notification per item.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public CommentList getItem(int position) {
        return commentsList.get(position);
    }


    /**
     * Looks up the row's child views once per holder, so binding does not repeat findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView chat_text, txtUserName, tvDateTime;
        private LinearLayout ll_chatHeight, errorLayout, ll_comment;
        private ImageView ivChatImage, ivArtistVerifyPost;
        private CircleImageView imgUser;
        private CircularTextView circularTextView;
        private ProgressBar mProgressBar;
        private BlinkingLoader dotLoading;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt, tvVerifyPost;


        public ViewHolder(View itemView) {
            super(itemView);

            chat_text = (TextView) itemView.findViewById(R.id.chat_text);
            ll_chatHeight = (LinearLayout) itemView.findViewById(R.id.ll_chatHeight);
            txtUserName = (TextView) itemView.findViewById(R.id.txtUserName);
            tvDateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
            imgUser = (CircleImageView) itemView.findViewById(R.id.imgUser);
            errorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
            ivChatImage = itemView.findViewById(R.id.iv_chat_image);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            ivArtistVerifyPost = itemView.findViewById(R.id.ivArtistVerifyPost);
            circularTextView = itemView.findViewById(R.id.circularTextView);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            dotLoading = itemView.findViewById(R.id.dotLoading);
        }
    }


}
