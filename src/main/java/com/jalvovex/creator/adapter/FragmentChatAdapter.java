/*
 * Binds a list of comment records to rows of a RecyclerView. Each row shows the comment as text or
 * as a sticker image, plus the author's name, an avatar or initial, a relative time, an artist
 * badge and a reply link that opens a reply screen. Callers change the list through add,
 * addItemOnTop, addAll, remove and clear, and each of these notifies the RecyclerView of the exact
 * positions inserted or removed. For paging, a caller appends a blank record as a loading footer
 * and removes it later; the footer is recognised only by its null comment text. The hosting
 * Context must also implement PaginationAdapterCallback.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.ReplyCommentsActivity;
import com.jalvovex.creator.commonclasses.CircularTextView;
import com.jalvovex.creator.commonclasses.ReadMoreOption;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.sqlite.CommentsListInfo;
import com.jalvovex.creator.utils.TextViewUtils;
import com.jalvovex.creator.utils.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

import java.util.ArrayList;
import java.util.List;

public class FragmentChatAdapter extends RecyclerView.Adapter<FragmentChatAdapter.ViewHolder> {


    private final String TAG = "DataBaseCommentsAdapter";
    private PaginationAdapterCallback mCallback;
    private List<CommentsListInfo> commentsList;
    private Context context;
    private ReadMoreOption readMoreOption;

    private String errorMsg;
    private String contentId;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    /**
     * Holds only the record of the bind in progress: onBindViewHolder reassigns it at its start
     * and reads it for every later step of that bind.
     */
    private CommentsListInfo comment = null;

    public FragmentChatAdapter(Context context, String contentId) {
        this.context = context;
        this.contentId = contentId;
        commentsList = new ArrayList<>();
        // One ReadMoreOption instance is shared by every row this adapter binds.
        readMoreOption = new ReadMoreOption.Builder(context).build();
        // The cast throws ClassCastException at construction if the Context does not implement
        // PaginationAdapterCallback.
        mCallback=(PaginationAdapterCallback)context;
    }

    @NonNull
    @Override
    public FragmentChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_comment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentChatAdapter.ViewHolder holder, int position) {

        if (commentsList != null)
        {
            comment = commentsList.get(holder.getAdapterPosition());
            if (comment.comment!= null)
            {
                if ( comment.type != null)
                {
                    // An empty type string skips the content setup entirely, so the content views
                    // keep whatever the holder last showed; only a null type reaches the
                    // plain-text branch below.
                    if ( comment.type.length() > 0)
                    {
                        switch (comment.type)
                        {
                            case "text":
                                holder.dotLoading.setVisibility(View.GONE);
                                holder.chat_text.setVisibility(View.VISIBLE);
                                holder.ivChatImage.setVisibility(View.GONE);
                                holder.ll_comment.setBackground(context.getResources().getDrawable(R.drawable.linear_border_comment));

                                TextViewUtils.setText(holder.chat_text,String.valueOf(comment.comment));
                                readMoreOption.addReadMoreTo(holder.chat_text, comment.comment);


                                break;
                            case "stickers":
                                holder.chat_text.setVisibility(View.GONE);
                                holder.ivChatImage.setVisibility(View.VISIBLE);

                                // A sticker is drawn without the comment bubble background, and
                                // the blinking loader covers the wait for the image.
                                holder.ll_comment.setBackground(null);
                                holder.dotLoading.setVisibility(View.VISIBLE);
                                // The blinking loader stays visible until Glide reports the image
                                // ready or the load failed.
                                Glide.with(context)
                                        .load(comment.comment)
                                        .listener(new RequestListener<Drawable>() {
                                            // Returning false from either callback lets Glide
                                            // continue its default handling, so the drawable or
                                            // error image is still set on ivChatImage.
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                holder.dotLoading.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                holder.dotLoading.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(holder.ivChatImage);

                                break;
                            default:
                                // hide all
                                holder.itemView.setVisibility(View.GONE);
                                break;
                        }

                    }
                }
                else//default text
                {
                    TextViewUtils.setText(holder.chat_text,String.valueOf(comment.comment));
                    readMoreOption.addReadMoreTo(holder.chat_text, comment.comment);
                }
            }
            else
            {
                // A null comment text, as on the blank loading footer, empties the text view.
                TextViewUtils.setText(holder.chat_text,"");
            }

            if (comment.first_name != null && comment.first_name.length() > 0)
            {
                ViewUtils.setText(holder.txtUserName, comment.first_name);
            }
            else
            {
                ViewUtils.setText(holder.txtUserName, "Anonymous");
            }

            // A non-empty picture URL shows the image avatar; otherwise a red circle shows the
            // first letter of the displayed name.
            if (comment.picture != null && comment.picture.length() > 0)
            {
                holder.circularTextView.setVisibility(View.GONE);
                holder.imgUser.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage(comment.picture,holder.imgUser);

            }
            else
            {
                holder.circularTextView.setVisibility(View.VISIBLE);
                holder.imgUser.setVisibility(View.GONE);

                // Reads back the name set just above, which is a non-empty first name or
                // "Anonymous", so a record with no first name gets the initial "A".
                String nameFirstChar = (String) holder.txtUserName.getText().toString().subSequence(0,1);
                holder.circularTextView.setStrokeWidth(1);
                holder.circularTextView.setStrokeColor("#e30613");
                holder.circularTextView.setText(nameFirstChar);
                holder.circularTextView.setSolidColor("#e30613");
            }

            // A null count (the footer, or no count from the server) reads as 0. The label is
            // 1 -> "1 Reply", 3 -> "3 Replies" and 0 -> "Reply".
            if ( comment.replies != null && comment.replies.intValue() > 0)
            {
                if ( comment.replies.intValue() == 1)
                {
                    ViewUtils.setText(holder.tvMoreComments, comment.replies + " Reply");
                }
                else
                {
                    ViewUtils.setText(holder.tvMoreComments,  comment.replies + " Replies");
                }
            }
            else
            {
                ViewUtils.setText(holder.tvMoreComments, "Reply");
            }

            // A missing relative time shows a single space rather than leaving the previous row's
            // text.
            ViewUtils.setText(holder.tvDateTime, comment.date_diff_for_human != null ? comment.date_diff_for_human: " ");
            // Any exception in the artist check is printed and swallowed, so the row still binds,
            // but the badge may keep its recycled state.
            try{
                if(comment.commented_by!=null){
                    if (comment.commented_by.contains("artist")){
                        // For artist comments the name is replaced by first and last name joined
                        // by a space, by the first name alone if the last name is empty, or by
                        // "NA" if there is no first name. The avatar initial was already taken
                        // from the earlier name, so an artist with no first name shows "NA" beside
                        // the initial "A".
                        ViewUtils.setText(holder.txtUserName, (comment.first_name != null && comment.first_name.length() > 0 ? ( comment.first_name + (comment.last_name != null && comment.last_name.length() > 0 ? (" " + comment.last_name) : "")) : "NA"));
                        holder.ivArtistVerifyPost.setVisibility(View.VISIBLE);
                    }else {
                        holder.ivArtistVerifyPost.setVisibility(View.GONE);
                    }
                }else {
                    holder.ivArtistVerifyPost.setVisibility(View.GONE);
                }
            }catch (Exception e){e.printStackTrace();}
        }

        // The avatar border colour is applied on every bind, including the footer's.
        int colorInt = holder.imgUser.getResources().getColor(R.color.colorPrimaryDark);

        holder.imgUser.setBorderColor(colorInt);

        //CHECK FOR MORE REPLIES
        if (commentsList.get(position)._id != null && commentsList.get(position)._id.length() > 0)
        {
            holder.tvMoreComments.setVisibility(View.VISIBLE);

            holder.tvMoreComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks the record up by the holder's position at click time, so a row shifted
                    // by addItemOnTop still opens its own comment. Passing the record through
                    // putExtra requires CommentsListInfo to be Serializable or Parcelable.
                    context.startActivity(new Intent(context, ReplyCommentsActivity.class).putExtra("CHAT_OBJECT", commentsList.get(holder.getAdapterPosition())));
                }
            });

            holder.ll_chatHeight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere in the chat area acts as a tap on the reply link.
                    holder.tvMoreComments.callOnClick();
                }
            });

        }
        else
        {
            holder.tvMoreComments.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // IDs are positions, so an item's ID changes whenever addItemOnTop or remove shifts it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only hands back a recycled holder
        // for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return commentsList == null ? 0 : commentsList.size();
    }

    public void add(CommentsListInfo c) {
        commentsList.add(c);

        // The new item is last, so its index is the new size minus one; e.g. a list of 4 becomes 5
        // and position 4 is notified.
        notifyItemInserted(commentsList.size() - 1);
    }

    public void addItemOnTop(CommentsListInfo c) {

        commentsList.add(0, c);

        notifyItemInserted(0);
    }

    /**
     * The parameter shadows the field. Each element goes through add, so the RecyclerView gets one
     * insert notification per item, in list order.
     */
    public void addAll(List<CommentsListInfo> commentsList) {
        for (CommentsListInfo c : commentsList) {
            add(c);
        }
    }

    public void remove(CommentsListInfo c) {
        // indexOf matches with equals and takes the first match; an item not in the list is
        // ignored.
        int position = commentsList.indexOf(c);
        if (position > -1) {

            commentsList.remove(position);
            notifyItemRemoved(position);

        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Removes from the front one item at a time, so each removal is notified at position 0
        // until the list is empty.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public CommentsListInfo getItem(int position) {
        return commentsList.get(position);
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The footer is a blank record, and its null comment is what removeLoadingFooter uses to
        // recognise it.
        add(new CommentsListInfo());
    }

    /**
     * Removes the last item only when it is the footer (a blank item with no comment text). The
     * list must be non-empty, or getItem throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = commentsList.size() - 1;
        CommentsListInfo result = getItem(position);
        if (result != null && result.comment == null) {
            commentsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Refreshes only the last row, where the footer sits. The message is stored after the notify,
     * and a null message keeps the previous one.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(commentsList.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Holds a row's views, looked up once when the holder is created so that each bind avoids
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMoreComments, tvDateTime, tvReply, chat_text;
        private TextView txtUserName;
        private CircleImageView imgUser;
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout errorLayout, ll_chatHeight,ll_comment;
        private ImageView ivChatImage, ivArtistVerifyPost;
        private BlinkingLoader dotLoading;
        private CircularTextView circularTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMoreComments = itemView.findViewById(R.id.tvMoreComments);
            ll_chatHeight = itemView.findViewById(R.id.ll_chatHeight);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvReply = itemView.findViewById(R.id.tvReply);
            chat_text = itemView.findViewById(R.id.chat_text);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            imgUser = itemView.findViewById(R.id.imgUser);

            //footer
            errorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            ivChatImage = itemView.findViewById(R.id.iv_chat_image);
            ivArtistVerifyPost = itemView.findViewById(R.id.ivArtistVerifyPost);
            circularTextView = itemView.findViewById(R.id.circularTextView);

            ll_comment=itemView.findViewById(R.id.ll_comment);
            dotLoading=itemView.findViewById(R.id.dotLoading);
        }
    }

}
