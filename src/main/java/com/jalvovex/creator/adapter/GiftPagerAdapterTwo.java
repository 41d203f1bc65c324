package com.jalvovex.creator.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of the live gift grid, one ready-made fragment a page, in the order given.
 */
public class GiftPagerAdapterTwo extends StickerPagerAdapter {

    public GiftPagerAdapterTwo(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
