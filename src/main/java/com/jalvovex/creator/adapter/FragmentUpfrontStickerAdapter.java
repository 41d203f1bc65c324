package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.OnGiftSelectedTwo;
import com.jalvovex.creator.models.GridItemsCopy;

import java.util.List;

/**
 * The upfront sticker strip of the comments and replies screens: the video-call strip's rows and
 * behaviour, drawn with the comments' own row layout.
 */
public class FragmentUpfrontStickerAdapter extends FragmentUpfrontStickerAdapterVC {

    public FragmentUpfrontStickerAdapter(Context context, List<GridItemsCopy> gridItemsCopyList, OnGiftSelectedTwo onGiftSelectedTwo) {
        super(context, gridItemsCopyList, onGiftSelectedTwo);
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upfront_sticker, parent, false));
    }
}
