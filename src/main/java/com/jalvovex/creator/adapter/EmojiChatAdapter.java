/*
 * Binds each string of the list to one row's text and reports taps through ClickItemPosition,
 * always with 0 as the first argument.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.databinding.ItemEmojiCommentBinding;
import com.jalvovex.creator.interfaces.ClickItemPosition;

import java.util.List;

/**
 * A row of quick emoji comments; a tap hands the emoji (as the item) to the listener.
 */
public class EmojiChatAdapter extends RecyclerView.Adapter<EmojiChatAdapter.ViewHolder> {

    private final Context context;
    /**
     * Read on every bind and count, so changes to it show only after the owner notifies the
     * adapter.
     */
    private final List<String> emojiList;
    private final ClickItemPosition clickItemPosition;

    public EmojiChatAdapter(Context context, List<String> emojiList, ClickItemPosition clickItemPosition) {
        this.context = context;
        this.emojiList = emojiList;
        this.clickItemPosition = clickItemPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent only supplies layout params; RecyclerView attaches the row itself.
        return new ViewHolder(ItemEmojiCommentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The emoji is captured at bind time, but the position is read when the tap happens, so it
        // reflects later inserts or removals and can be RecyclerView.NO_POSITION if the row is
        // gone.
        final String emoji = emojiList.get(position);
        holder.binding.tvInstantComment.setText(emoji);
        holder.itemView.setOnClickListener(v ->
                clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), emoji));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return emojiList == null ? 0 : emojiList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEmojiCommentBinding binding;

        ViewHolder(ItemEmojiCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
