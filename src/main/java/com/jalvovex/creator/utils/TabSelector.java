/*
 * Colors the icon and label inside each tab's custom view of a TabLayout to mark one tab as
 * selected, starting with tab 0, and moves that mark when the page changes. Every tab it touches
 * needs a custom view holding iv_tab_icon and tv_tab_name.
 */
package com.jalvovex.creator.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvovex.creator.R;
import com.google.android.material.tabs.TabLayout;

public class TabSelector {
    /**
     * Position currently drawn in the selected colors; it stays in step with the tabs only if
     * every change goes through whenPageSelected.
     */
    private int selectedPosition;
    private final Context context;
    private final TabLayout tabLayout;

    public TabSelector(Context context, TabLayout tabLayout) {
        this.context = context;
        this.tabLayout = tabLayout;
        selectedPosition = 0;
        selectTab(0);

    }

    // for selected
    private void selectTab(int tabPosition) {
        TabLayout.Tab firstTab = tabLayout.getTabAt(tabPosition);
        ImageView imageIcon = (ImageView) firstTab.getCustomView().findViewById(R.id.iv_tab_icon);
        imageIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary_text));
        TextView text = (TextView) firstTab.getCustomView().findViewById(R.id.tv_tab_name);
        text.setTextColor(context.getResources().getColor(R.color.primary_text));
    }

    // for default
    private void deSelectTab(int currentPosition) {
        TabLayout.Tab firstTab = tabLayout.getTabAt(currentPosition);
        ImageView imageIcon = (ImageView) firstTab.getCustomView().findViewById(R.id.iv_tab_icon);
        imageIcon.setColorFilter(ContextCompat.getColor(context, R.color.secondary_text));
        TextView text = (TextView) firstTab.getCustomView().findViewById(R.id.tv_tab_name);
        text.setTextColor(context.getResources().getColor(R.color.secondary_text));
    }

    public void whenPageSelected(final int position) {
        // A repeat of the current position does nothing. Otherwise, moving from 0 to 2 colors tab
        // 2 with primary_text, returns tab 0 to secondary_text and records 2.
        if (selectedPosition != position) {
            selectTab(position);
            deSelectTab(selectedPosition);
            selectedPosition = position;
        }
    }

}
