/*
 * Loads the string array once in the constructor and binds one entry per row; a tap on a row's
 * text calls back with that entry.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.databinding.ItemSuggestionBinding;

/**
 * The row of ready-made comments (R.array.comment_suggestions) under a comments list. Tapping one
 * hands its text to the listener, which posts it.
 */
public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.ViewHolder> {

    /**
     * Implemented by the owning screen to receive the chosen suggestion's text.
     */
    public interface OnSuggestionClicked {
        void onSuggestionClicked(String text);
    }

    private final String[] suggestions;
    private final OnSuggestionClicked listener;

    public SuggestionsAdapter(Context context, OnSuggestionClicked listener) {
        // Fixed for the adapter's life; the array's length is the row count.
        this.suggestions = context.getResources().getStringArray(R.array.comment_suggestions);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String text = suggestions[position];
        holder.binding.tvSuggestion.setText(text);
        // The listener sits on the text view, not the whole row, and the bound text is captured
        // rather than read again by position.
        holder.binding.tvSuggestion.setOnClickListener(v -> listener.onSuggestionClicked(text));
    }

    @Override
    public int getItemCount() {
        return suggestions.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSuggestionBinding binding;

        ViewHolder(ItemSuggestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
