/*
 * Shows a fan leaderboard screen backed by a local SQLite cache. At creation it renders only what
 * is already cached: the fan-of-the-month header, the current month name and the leaderboard list.
 * Swipe-to-refresh and the retry button call the API. A successful response clears the cache,
 * writes the new rows and renders the screen again from the cache, so the screen never reads the
 * response directly. The share button captures the whole window as a JPEG, after asking for
 * storage and camera permissions when needed, and passes the file to Utils.shareFanOfTheMonth.
 */
package com.jalvovex.creator.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvovex.creator.R;
import com.jalvovex.creator.adapter.LeaderBoardAdapterCopy;
import com.jalvovex.creator.models.FansList;
import com.jalvovex.creator.models.FansListResponse;
import com.jalvovex.creator.models.TopFanBean;
import com.jalvovex.creator.models.sqlite.TopFansLeaderboard;
import com.jalvovex.creator.retrofit.ApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the click listener for the retry, back and share views and switches on the
 * view id in onClick.
 */
public class TopFanActivityNew extends RazrActivity implements View.OnClickListener {

    private LinearLayoutManager layoutManager;
    private ProgressBar loadingProgressBar;
    private LinearLayout layoutNoInternet;
    private LeaderBoardAdapterCopy mLeaderBoardAdapter;
    private RecyclerView rv_leaderboard;
    private Context context;
    private Button btnRetry;
    private ProgressBar errorProgressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Built by topFansInfo while the same rows are inserted into the cache; rendering goes through
     * the cache, not through this list.
     */
    private ArrayList<TopFansLeaderboard> fanListData;

    /**
     * Set only in the success callback, immediately before topFansInfo reads it.
     */
    private FansListResponse fansListResponseData;
    private ImageView ivTopFan, ivShare;
    private TextView tvTopFan, tvToolbarTitle, ivFanOfTheMonth;
    private ProgressBar pbTopFan;

    private ImageView ivCrown;
    private TextView txtHeading;
    private ImageView iv_back_arrow;
    private LinearLayout ll_layout;
    /**
     * Reassigned by every capture, so it always points at the most recent screenshot file.
     */
    private File shareImageFile = null;
    private boolean allowPermission;
    private String screenName = "Top Fan Leader Board Screen";
    private String BUCKETNAME = "Top Fan LeaderBoard";
    String imageFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Utils.setStatusBarColor(this);
        setContentView(R.layout.activity_top_fan_new);
        // Has to run after setContentView, because every findViewById lookup depends on the
        // inflated layout.
        intializeView();
    }

    private void intializeView() {
        btnRetry = findViewById(R.id.btn_error_retry);
        errorProgressBar = findViewById(R.id.errorProgressBar);
        // Both the error progress bar and the no-internet layout start hidden; only the API
        // callbacks and an empty cache show them.
        errorProgressBar.setVisibility(View.GONE);
        loadingProgressBar = findViewById(R.id.loadingProgressBar);
        layoutNoInternet = findViewById(R.id.layoutNoInternet);
        layoutNoInternet.setVisibility(View.GONE);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryLight));

        txtHeading = findViewById(R.id.txtHeading);
        ll_layout = findViewById(R.id.ll_layout);
        ivShare = findViewById(R.id.ivShare);
        iv_back_arrow = findViewById(R.id.iv_back_arrow);

        rv_leaderboard = findViewById(R.id.rv_leaderboard_list);
        rv_leaderboard.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        rv_leaderboard.setLayoutManager(layoutManager);

        ivTopFan = findViewById(R.id.iv_top_fan);
        tvTopFan = findViewById(R.id.tv_top_fan);
        ivFanOfTheMonth = findViewById(R.id.ivFanOfTheMonth);
        pbTopFan = findViewById(R.id.pb_top_fan);
        tvToolbarTitle = findViewById(R.id.txt_title);
        // The title extra replaces the layout's toolbar text only when it is present and not blank
        // after trimming.
        if (getIntent().hasExtra("title") && !getIntent().getStringExtra("title").trim().isEmpty()) {
            tvToolbarTitle.setText(getIntent().getStringExtra("title"));
        }
        setListener();
        // No network call happens here, so a first visit with an empty cache shows the no-internet
        // layout until the user refreshes or retries.
        setResponseData();
    }

    private void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callAPI();
            }
        });
        btnRetry.setOnClickListener(this);
        iv_back_arrow.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    private void setResponseData() {
        try {
            // Any exception in this block is caught and printed, including a NullPointerException
            // if no cached row comes back, and the views keep whatever they already showed.
            TopFansLeaderboard topFanInfo = SqliteDBHandler.getInstance().getTopFanLeaderBoard();
            if (topFanInfo.picture != null) {
                ImageUtils.loadImageUrl(ivTopFan, topFanInfo.picture, pbTopFan, null);
            }
            if (topFanInfo.first_name == null && topFanInfo.last_name == null) {
                ViewUtils.setText(tvTopFan, "UserName");
            } else {
                // Each missing part becomes "" before trimming; for example, first_name "Lee" with
                // a null last_name gives "Lee " and then "Lee".
                ViewUtils.setText(tvTopFan, ((topFanInfo.first_name == null ? "" : topFanInfo.first_name) + " " + (topFanInfo.last_name == null ? "" : topFanInfo.last_name)).trim());
            }
            final Calendar calendar = Calendar.getInstance();
            // "MMMM" is the full month name in the default locale, so a date in March shows
            // "March".
            SimpleDateFormat month_date1 = new SimpleDateFormat("MMMM");
            String month_name1 = month_date1.format(calendar.getTime());
            ivFanOfTheMonth.setText(month_name1);
            if (topFanInfo.first_name == null && topFanInfo.last_name == null) {
                ViewUtils.setText(tvTopFan, "UserName");
            } else {
                ViewUtils.setText(tvTopFan, ((topFanInfo.first_name == null ? "" : topFanInfo.first_name) + " " + (topFanInfo.last_name == null ? "" : topFanInfo.last_name)).trim());
            }
            // A non-empty cache gets a new adapter every time this runs; an empty cache hides the
            // loading spinner and shows the no-internet layout.
            if (SqliteDBHandler.getInstance().getTopFanLeaderBoardList().size() > 0) {
                mLeaderBoardAdapter = new LeaderBoardAdapterCopy(context, SqliteDBHandler.getInstance().getTopFanLeaderBoardList());
                rv_leaderboard.setAdapter(mLeaderBoardAdapter);
            } else {
                loadingProgressBar.setVisibility(View.GONE);
                layoutNoInternet.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_error_retry:
                callAPI();
                break;
            case R.id.iv_back_arrow:
                onBackPressed();
                break;
            case R.id.ivShare:
                // Utils.isDoubleClick drops rapid repeat taps so that one capture runs per tap.
                if (!Utils.isDoubleClick()) {
                    // askForPermission still captures at once if every permission is already
                    // granted, so this branch never blocks sharing on its own.
                    if (!allowPermission) {
                        askForPermission();
                    } else {
                        takeScreenshot();
                    }
                }
                break;

        }
    }

    private void callAPI() {
        // The list container stays hidden and both progress bars stay visible until one of the
        // callbacks in callLeaderBoardDetails resets them.
        ll_layout.setVisibility(View.GONE);
        errorProgressBar.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        callLeaderBoardDetails();
    }

    private void askForPermission() {
        List<String> permissionsNeeded = new ArrayList<String>();
        // Only the permissions not yet granted are requested, and request code 777 must match the
        // check in onRequestPermissionsResult.
        int Permission_read_storage = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        int CameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
        if (Permission_read_storage != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (CameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!permissionsNeeded.isEmpty()) {
            String[] permissionsNeededArray = permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
            requestPermissions(permissionsNeededArray, 777);
        } else
            takeScreenshot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, and empty results such as a dismissed dialog, are
        // ignored.
        if (requestCode != 777 || grantResults.length == 0) {
            return;
        }
        // A single denial cancels the capture; the user has to tap share again to be asked again.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        takeScreenshot();
    }

    private void takeScreenshot() {
        Date now = new Date();
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);
        try {
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + now + ".jpg";
            // The decor view's root covers the whole window, so the image includes the toolbar as
            // well as the list.
            View rootView = getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            // createTempFile already creates the file, so it is deleted here and the
            // FileOutputStream below creates it again at the same unique path.
            shareImageFile = createImageFile();
            if (shareImageFile.exists()) {
                shareImageFile.delete();
            }
            FileOutputStream outputStream = new FileOutputStream(shareImageFile);
            // The finally block closes the stream even when compress or flush throws; that
            // exception then reaches the outer catch and shows the toast.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            if (shareImageFile == null) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                Utils.shareFanOfTheMonth(shareImageFile, context);
            }
        } catch (Throwable e) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private File createImageFile() throws IOException {
        // HH is the 24-hour field, so 3 pm is written as 15; createTempFile adds random characters
        // after the "IMG_<timestamp>_" prefix and before ".jpg".
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // This is the app-specific external pictures directory; if it is null, File.createTempFile
        // falls back to the default temporary directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Records the absolute path of the newest file; the sharing step receives the File object,
        // not this string.
        imageFilePath = image.getAbsolutePath();
        return image;
    }


    private void callLeaderBoardDetails() {
        RestCallBack<TopFanBean> responseCall = new RestCallBack<TopFanBean>() {
            @Override
            public void onResponseSuccess(Response<TopFanBean> response) {
                // The loading spinner is hidden before branching, so every success path clears it.
                loadingProgressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    // status_code is the API's own code inside the body, which is separate from
                    // the HTTP status that Retrofit already treated as a success.
                    if (response.body().status_code == 200) {
                        layoutNoInternet.setVisibility(View.GONE);
                        errorProgressBar.setVisibility(View.GONE);
                        ll_layout.setVisibility(View.VISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Without data the cache and the list are left untouched and only a toast
                        // is shown.
                        if (response.body().data != null) {
                            fansListResponseData = response.body().data;
                            topFansInfo();
                        } else {
                            Toast.makeText(context, context.getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-200 body code keeps the list container hidden and shows the
                        // no-internet layout instead.
                        mSwipeRefreshLayout.setRefreshing(false);
                        errorProgressBar.setVisibility(View.GONE);
                        layoutNoInternet.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loadingProgressBar.setVisibility(View.GONE);
                    errorProgressBar.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setRefreshing(false);
                    layoutNoInternet.setVisibility(View.VISIBLE);
                    // No body here, so fall back to the HTTP status message
                    Utils.DialogOneButton(context, getString(R.string.str_info), response.message(), true);
                }
            }

            @Override
            public void onResponseFailure(int errorCode, String errorMessage) {
                // Failure resets the refresh spinner and both progress bars so the screen doesn't
                // stay in its loading state.
                mSwipeRefreshLayout.setRefreshing(false);
                errorProgressBar.setVisibility(View.GONE);
                loadingProgressBar.setVisibility(View.GONE);
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                // With cached rows on screen, the list container that callAPI hid is shown again;
                // with none, the no-internet layout appears.
                if ((rv_leaderboard.getAdapter() == null) || (rv_leaderboard.getAdapter().getItemCount() == 0)) {
                    layoutNoInternet.setVisibility(View.VISIBLE);
                } else {
                    ll_layout.setVisibility(View.VISIBLE);
                }
            }
        };

        // The request passes a fixed creator id, the platform name and an app version string.
        Call<TopFanBean> call = ApiClient.get().getFansClassification("CREATOR_ID_PLACEHOLDER", "android", "1.1.0");
        // enqueue runs the request asynchronously, and the result arrives through the callback
        // defined above.
        call.enqueue(responseCall);
    }

    /**
     * Clears the cached leaderboard rows in TABLE_TOP_FANS first, so every successful response replaces
     * the cache instead of appending to it.
     */
    private void topFansInfo() {
        SqliteDBHandler.getInstance().deleteAllData(SqliteDBHandler.TABLE_TOP_FANS);
        // The fan of the month is stored with the constructor's final argument set to true, while
        // the leaderboard rows built below with setters don't set that flag.
        if (fansListResponseData.fan_of_the_month != null) {
            SqliteDBHandler.getInstance().insertData(SqliteDBHandler.TABLE_TOP_FANS, new TopFansLeaderboard(fansListResponseData.fan_of_the_month.first_name, fansListResponseData.fan_of_the_month.last_name,
                    fansListResponseData.fan_of_the_month.identity, fansListResponseData.fan_of_the_month.picture, fansListResponseData.fan_of_the_month.badge.icon, true));
        }
        // If the leaderboard is empty, setResponseData is not called, so the header and list keep
        // showing what they had before this response.
        if (fansListResponseData.leader_board_users.size() > 0) {
            fanListData = new ArrayList<>();
            TopFansLeaderboard fansListData;
            for (FansList fansList : fansListResponseData.leader_board_users) {
                fansListData = new TopFansLeaderboard();
                fansListData.setFirst_name(fansList.first_name);
                fansListData.setLast_name(fansList.last_name);
                fansListData.setIdentity(fansList.identity);
                fansListData.setPicture(fansList.picture);
                fansListData.setIcon(fansList.badge.icon);
                fanListData.add(fansListData);
                // Rows are inserted one at a time in response order, which is the order
                // getTopFanLeaderBoardList later returns them to the adapter.
                SqliteDBHandler.getInstance().insertData(SqliteDBHandler.TABLE_TOP_FANS, fansListData);
            }
            // Renders the screen again from the cache that was just rewritten, replacing the
            // adapter with a new one.
            setResponseData();
        }
    }
}
