/*
 * Shows country entries in a non-cancelable dialog that fills the screen width and nearly all of
 * its height, with a text box that filters the list as the user types. The constructor only stores
 * the context, list and click callback. onCreate inflates the layout, builds the RecyclerView and
 * its adapter, attaches the filter watcher, then sizes the window from getDisplayDimensions. Each
 * entry is split on "-" into a name and a dialing code. Tapping a row hands the split parts to the
 * callback and closes the dialog.
 */
package com.jalvovex.creator.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.ClickItemPosition;

import java.util.ArrayList;
import java.util.List;

public class CountryCustomDialog extends Dialog {
    private ClickItemPosition clickItemPosition;
    private Context context;
    private List<String> countryListDialog;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView rcv_countryList;
    private CountryAdapter countryAdapter;
    private EditText edit_country;

    public CountryCustomDialog(Context context, List<String> countryListDialog, ClickItemPosition clickItemPosition) {
        super(context);
        this.countryListDialog = countryListDialog;
        this.context = context;
        this.clickItemPosition = clickItemPosition;
    }

    /**
     * requestWindowFeature has to run before setContentView, which Android requires before content
     * is added, and initViews needs the inflated layout. The window height is the usable height
     * minus 60 pixels, so a 2000-pixel result from getDisplayDimensions gives a 1940-pixel dialog.
     */
    protected void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_country);
        initViews();
        Point size = getDisplayDimensions(context);
        int screenWidth = size.x;
        int height = size.y - 60;
        getWindow().setLayout(screenWidth, height);
        // Touching outside the dialog does nothing, but the back key still closes it because
        // onBackPressed dismisses directly.
        setCancelable(false);
    }

    private void setListeners() {
        edit_country.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                countryAdapter.filterList(s.toString());
            }
        });
    }


    /**
     * setListeners must run after the adapter is created, because the text watcher calls
     * countryAdapter.filterList on every edit.
     */
    private void initViews() {
        edit_country = findViewById(R.id.edit_country);
        rcv_countryList = findViewById(R.id.rcv_countryList);
        rcv_countryList.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(context);
        rcv_countryList.setLayoutManager(linearLayoutManager);
        countryAdapter = new CountryAdapter(context, countryListDialog, clickItemPosition, CountryCustomDialog.this);
        rcv_countryList.setAdapter(countryAdapter);
        setListeners();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    /**
     * countryList is the same list object the caller passed in and always holds every entry.
     * duplicateList holds the entries currently shown, and every position the adapter uses indexes
     * duplicateList.
     */
    public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.countryViewHolder> {
        private Context context;
        private List<String> countryList;
        List<String> duplicateList;
        private CountryCustomDialog dialog;
        private ClickItemPosition clickItemPosition;

        public CountryAdapter(Context context, List<String> countryListDialog, ClickItemPosition clickItemPosition, CountryCustomDialog dialog) {
            this.context = context;
            this.countryList = countryListDialog;
            this.dialog = dialog;
            // Copying every entry makes the list start unfiltered.
            duplicateList = new ArrayList<>();
            duplicateList.addAll(countryList);
            this.clickItemPosition = clickItemPosition;

        }

        @Override
        public countryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_spinner_views, parent, false);
            return new countryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(countryViewHolder holder, int position) {
            // Each entry must contain a "-" with the code after it. For example, "India-91"
            // becomes ["India", "91"] and is shown as "India" and "+91". Any text after a second
            // "-" is not displayed.
            String[] country = duplicateList.get(position).split("-");
            holder.txt_title.setText(country[0]);
            holder.txt_title_code.setText("+" + country[1]);

            holder.rowParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback receives 0 as its first argument, the row's position in the
                    // filtered list rather than in the full list, and the split array.
                    clickItemPosition.clickOnItem(0, position, country);
                    dialog.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return duplicateList.size();
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as the view type gives every row its own type, so the
         * RecyclerView never reuses a holder from one position for a different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class countryViewHolder extends RecyclerView.ViewHolder {

            private TextView txt_title, txt_title_code;
            private RelativeLayout rowParent;


            public countryViewHolder(View itemView) {
                super(itemView);
                txt_title = itemView.findViewById(R.id.txt_title);
                txt_title_code = itemView.findViewById(R.id.txt_title_code);
                rowParent = itemView.findViewById(R.id.rowParent);

            }
        }


        /**
         * An empty query restores the full list. Otherwise an entry is kept if it contains the
         * query as typed or if its lower-cased text contains it. For example, "ind" matches
         * "India-91" through the lower-cased text, while "IND" matches only an entry that
         * literally contains "IND".
         */
        public void filterList(String str) {
            if (!str.equals("") && str.length() != 0) {
                duplicateList.clear();
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).contains(str) || countryList.get(i).toLowerCase().contains(str)) {
                        duplicateList.add(countryList.get(i));
                    }
                }
                notifyDataSetChanged();
            } else {
                duplicateList.clear();
                duplicateList.addAll(countryList);
                notifyDataSetChanged();
            }
        }


    }

    /**
     * getMetrics gives the size the app can use, and getRealMetrics then overwrites the same
     * object with the full physical size, so the width and usable height are read first. For
     * example, a physical height of 2400 with a usable height of 2400 gives a difference of 0, and
     * an 80-pixel status bar leaves 2320.
     */
    public static Point getDisplayDimensions(final Context context)
    {
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;

        display.getRealMetrics(outMetrics);

        int physicalHeight = outMetrics.heightPixels;

        int statusBarHeight = getStatusBarHeight(context);
        int navigationBarHeight = getNavigationBarHeight(context);
        int heightDifference = physicalHeight - screenHeight;
        // The status bar is still part of the reported height here
        if (heightDifference == 0 || heightDifference == navigationBarHeight)
        {
            screenHeight -= statusBarHeight;
        }
        return new Point(screenWidth, screenHeight);
    }
    /**
     * getIdentifier returns 0 when the system has no such dimension resource, and the method then
     * returns 0.
     */
    public static int getStatusBarHeight(final Context context)
    {
        Resources resources = context.getResources();
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (statusBarHeightId > 0)
        {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
        }
        return statusBarHeight;
    }
    /**
     * This works the same way as getStatusBarHeight and returns 0 when the navigation bar
     * dimension resource does not exist.
     */
    public static int getNavigationBarHeight(final Context context)
    {
        Resources resources = context.getResources();
        int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        if (navigationBarHeightId > 0)
        {
            navigationBarHeight = resources.getDimensionPixelSize(navigationBarHeightId);
        }
        return navigationBarHeight;
    }


}
