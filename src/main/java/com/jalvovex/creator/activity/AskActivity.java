/*
 * Shows a paginated list of questions and answers fetched from the server, and lets a logged-in
 * user post a new question. initViews wires the views and click handlers, then loadFirstPage
 * fetches the page held in currentPage. After that, the scroll listener from setListeners advances
 * currentPage and calls loadNextPage as the user nears the end. Both loaders append rows to the
 * inner QAndAAdapter and share the isLoading, isLastPage, currentPage and TOTAL_PAGES fields with
 * that listener. The question panel moves between a prompt, an input row and a status message;
 * isQuestionPromptShown records whether it is open, which decides what Back does.
 */
package com.jalvovex.creator.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.AskPojo;
import com.jalvovex.creator.models.Comment;
import com.jalvovex.creator.retrofit.ApiClient;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.PaginationScrollListener;
import com.jalvovex.creator.utils.StatusUpdater;
import com.jalvovex.creator.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Serves as its own PaginationAdapterCallback, so retryPageLoad asks again for the current page,
 * and as a click listener that reacts only to the imgBack id.
 */
public class AskActivity extends RazrActivity implements PaginationAdapterCallback, View.OnClickListener {

    private final String TAG = AskActivity.class.getSimpleName();

    private RecyclerView rcv_question_list;
    private QAndAAdapter adapter;
    private ProgressBar progressBar;
    private View tvNoResults;
    /**
     * The scroll listener reads both flags to decide whether to request another page:
     * loadMoreItems sets isLoading, and the loaders clear it and set isLastPage.
     */
    private boolean isLoading = false, isLastPage = false;
    private final int PAGE_START = 1;
    /**
     * Starts at 1 and takes the server's last page only after a non-empty first page; the scroll
     * listener reads it through getTotalPageCount.
     */
    private int TOTAL_PAGES = PAGE_START;
    /**
     * The page number sent with each request; it is advanced before a next-page request and moved
     * back by one when that request fails or the device is offline, so a later attempt asks for
     * the same page.
     */
    private int currentPage = PAGE_START;
    private final String screenName = "Ask Celeb Screen";
    /**
     * Starts true, so the first Back only hides the question container; the close button and Back
     * set it false, and the ask title sets it true again.
     */
    private boolean isQuestionPromptShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_sk_activity);
        initViews();
    }


    private void initViews() {
        progressBar = findViewById(R.id.main_progress);
        tvNoResults = findViewById(R.id.tv_no_results);
        rcv_question_list = findViewById(R.id.rcv_list);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so
        // appended rows do not force it to measure itself again.
        rcv_question_list.setHasFixedSize(true);
        adapter = new QAndAAdapter(this);
        rcv_question_list.setAdapter(adapter);
        setListeners();

        // When offline at start no request is made and the error layout is shown; its retry button
        // later calls loadFirstPage.
        if (Utils.isNetworkAvailable(this)) {
            loadFirstPage();

        } else {
            findViewById(R.id.error_layout).setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        TextView tvStatus = findViewById(R.id.tv_status);
        EditText etMessage = findViewById(R.id.et_write_message);
        Button btSend = findViewById(R.id.bt_send);
        TextView tvAskNow = findViewById(R.id.tv_title_ask_btn);

        // Reopens the question panel in its prompt state: clears the input, resets the button
        // label to Send and shows the prompt instead of the input row.
        tvAskNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etMessage.setText("");
                etMessage.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_msg_counter).setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.INVISIBLE);
                btSend.setText("Send");
                btSend.setVisibility(View.VISIBLE);
                findViewById(R.id.question_container).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_close_btn).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_question_layout).setVisibility(View.INVISIBLE);
                findViewById(R.id.rl_prompt_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_title_ask_btn).setVisibility(View.GONE);
                isQuestionPromptShown = true;
            }
        });

        // Moves from the prompt to the input row where the question is typed.
        findViewById(R.id.bt_ask_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             findViewById(R.id.rl_prompt_layout).setVisibility(View.INVISIBLE);
             findViewById(R.id.ll_question_layout).setVisibility(View.VISIBLE);
            }
        });
        View ivCloseBtn = findViewById(R.id.iv_close_btn);
        // Closing hides the whole panel and shows the ask title again, so the next open starts
        // from the prompt.
        ivCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.question_container).setVisibility(View.GONE);
                findViewById(R.id.iv_close_btn).setVisibility(View.GONE);
                findViewById(R.id.tv_title_ask_btn).setVisibility(View.VISIBLE);
                isQuestionPromptShown = false;
                Utils.hideKeyboard(AskActivity.this);
            }
        });

        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's label is also its mode: Send posts the typed text, while the
                // Dismiss label set after a successful post makes the same button close the panel
                // through the close button's handler.
                if(btSend.getText().toString().equalsIgnoreCase("Send")) {
                    callPostQuestionApi(etMessage.getText().toString(),etMessage,tvStatus,btSend);
                } else {
                    ivCloseBtn.performClick();
                }
            }
        });

        findViewById(R.id.iv_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.error_btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry asks for currentPage, which is still the start page because loadFirstPage
                // never changes it.
                loadFirstPage();
            }
        });
    }

    /**
     * Requests currentPage and, on a non-empty result, appends the rows and records the page
     * count; an empty or null body shows the no-results view instead. The progress bar is hidden
     * in both callbacks.
     */
    private void loadFirstPage() {
        progressBar.setVisibility(View.VISIBLE);
        findViewById(R.id.error_layout).setVisibility(View.GONE);
        tvNoResults.setVisibility(View.GONE);

        ApiClient.get().getQandAList("YOUR_ARTIST_ID", "android",
                currentPage, "1.1.0").enqueue(new RestCallBack<AskPojo>() {
            @Override
            public void onResponseSuccess(Response<AskPojo> response) {
                progressBar.setVisibility(View.GONE);

                AskPojo askPojo = response.body();
                // For example, a first page of 10 rows with last_page 3 appends 10 rows and sets
                // TOTAL_PAGES to 3, leaving isLastPage false so scrolling can ask for page 2.
                if (askPojo != null && askPojo.data.list.size() > 0) {
                    adapter.addAll(askPojo.data.list);
                    TOTAL_PAGES = askPojo.data.paginate.lastPage;
                    // Pagination stops only when the loaded page equals the server's last page.
                    // With last_page 3, loading page 3 sets isLastPage, and the listener asks for
                    // nothing further.
                    if (currentPage == askPojo.data.paginate.lastPage) isLastPage = true;
                    Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + TOTAL_PAGES);
                } else {
                    tvNoResults.setVisibility(View.VISIBLE);
                }

                // Reports each page number to analytics under this screen's name, with Success or
                // the failure message as the label.
                Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Success");
            }

            @Override
            public void onResponseFailure(int code, String msg) {

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                // A failure shows the error layout only while the list is empty; rows already
                // shown stay, with just the toast.
                if (adapter.getItemCount() == 0)
                    findViewById(R.id.error_layout).setVisibility(View.VISIBLE);
                Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, msg);
            }
        });
    }

    private void setListeners() {
        // The cast needs the RecyclerView to already have a LinearLayoutManager, because none is
        // set anywhere in this code.
        rcv_question_list.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rcv_question_list.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener stops asking for more while a page
                // is in flight. The request's outcome, or the offline branch, clears it again.
                isLoading = true;
                // The page is advanced before loadNextPage so the request asks for the following
                // page; loadNextPage moves it back if the page cannot be loaded.
                currentPage += 1;
                loadNextPage();

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    /**
     * Using Retrofit to fetch Next Page from server
     */
    private void loadNextPage() {

        // call to check for Internet connection.
        if (Utils.isNetworkAvailable(AskActivity.this)) {
            // Set Progress Bar visible.
            progressBar.setVisibility(View.VISIBLE);
            // Asks for the page in currentPage. A non-empty body clears the no-results view,
            // appends the rows and sets isLastPage when currentPage equals last_page. Continuing
            // the example, page 3 of 3 ends pagination.
            ApiClient.get()
                    .getQandAList("YOUR_ARTIST_ID",
                            "android", currentPage, "1.1.0")
                    .enqueue(new RestCallBack<AskPojo>() {

                        @Override
                        public void onResponseSuccess(Response<AskPojo> response) {

                            progressBar.setVisibility(View.GONE);
                            isLoading = false;

                            AskPojo commentResponse = response.body();

                            if (commentResponse != null && commentResponse.data.list.size() > 0) {
                                tvNoResults.setVisibility(View.GONE);
                                adapter.addAll(commentResponse.data.list);

                                if (currentPage == commentResponse.data.paginate.lastPage) isLastPage = true;

                                Log.v(TAG, " CurrentPage: " + currentPage + " TOTAL_PAGES : " + response.body().data.paginate.lastPage);
                            } else {

                                // An empty page also ends pagination, even if the server's last
                                // page was not reached, so the listener stops asking after a page
                                // with no rows.
                                isLastPage = true;
                            }

                            Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, "Success");
                        }

                        @Override
                        public void onResponseFailure(int code, String msg) {
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                            isLoading = false;
                            // Moving back lets a retry or the next scroll ask for the failed page
                            // again: after page 3 fails, currentPage returns to 2, and the next
                            // loadMoreItems advances it to 3.
                            currentPage -= 1;
                            // The no-results view appears only when nothing has loaded at all;
                            // rows already shown stay in place.
                            if (adapter.getItemCount() == 0)
                                tvNoResults.setVisibility(View.VISIBLE);
                            Utils.sendEventGA(screenName, "API Pagination Number " + currentPage, msg);
                        }
                    });
        } else {

            // No Internet Handling
            isLoading = false;
            // Same step back as on failure, done here because no request is sent; without it the
            // next scroll would skip a page.
            currentPage -= 1;
            Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void retryPageLoad() {
        // Asks again for currentPage as it stands, without advancing it.
        loadNextPage();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before either branch runs, so it is closed whether the panel closes
        // or the screen finishes.
        hideKeyboard();
        // While the question panel is open, Back only closes it, as the close button's handler
        // does; a second Back then finishes the activity.
        if(isQuestionPromptShown) {
            findViewById(R.id.question_container).setVisibility(View.GONE);
            findViewById(R.id.iv_close_btn).setVisibility(View.GONE);
            findViewById(R.id.tv_title_ask_btn).setVisibility(View.VISIBLE);
            isQuestionPromptShown = false;
        }else{
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setFirebaseAndGA(screenName);
    }

    /**
     * Call to hide keyboard when Any edit text in focus
     */
    private void hideKeyboard() {
        // Skips the call when nothing has focus, since the window token is taken from the focused
        // view.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the imgBack id is handled; any other view sent here does nothing.
        switch (view.getId()) {
            case R.id.imgBack:

                onBackPressed();

                break;
        }
    }

    /**
     * Checks in turn for non-empty text, a network connection and a logged-in user, and shows a
     * toast for the first check that fails. Only when all three pass are the input and button
     * hidden and the question posted.
     */
    private void callPostQuestionApi(String message, EditText etMessage, TextView tvStatus, Button btSend) {
        if (!message.isEmpty()) {
            if (Utils.isNetworkAvailable(this)) {

                if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                    etMessage.setVisibility(View.INVISIBLE);
                    findViewById(R.id.tv_msg_counter).setVisibility(View.INVISIBLE);
                    btSend.setVisibility(View.INVISIBLE);
                    // The StatusUpdater on tvStatus is started before the request and stopped in
                    // both of its callbacks.
                    StatusUpdater statusUpdater = new StatusUpdater("Sending", tvStatus);
                    statusUpdater.start();
                    tvStatus.setText("Sending");
                    tvStatus.setVisibility(View.VISIBLE);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("question", message);

                    // The auth token saved in shared preferences is sent with the post.
                    String mAuthToken = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");

                    PostApiClient.get().postAskComment(mAuthToken, map, "1.1.0")
                            .enqueue(new RestCallBack<Comment>() {
                                @Override
                                public void onResponseSuccess(Response<Comment> response) {
                                    statusUpdater.stop();
                                    Comment comment = response.body();
                                    // When the body is null, the input and button stay hidden and
                                    // no message or toast is shown.
                                    if (comment != null) {
                                        etMessage.setText("");
                                        // Starts the reply with the user's first name when the
                                        // stored user details have one, and otherwise with the
                                        // word Dear.
                                        String userName = "Dear ";
                                        if(SingletonUserInfo.getInstance().getUserDetails() != null && SingletonUserInfo.getInstance().getUserDetails().getFirstName() != null){
                                            userName = SingletonUserInfo.getInstance().getUserDetails().getFirstName() + " ";
                                        }
                                        String celebName = getString(R.string.str_celeb_first_name);
                                        String questMsg = "your question has been sent to " + celebName + ". Your question along with " +
                                                celebName + "'s answer will published and notified to you here.";
                                        questMsg =  userName + questMsg;
                                        tvStatus.setText(questMsg);
                                        // Changing the label to Dismiss switches the button's
                                        // click handler to closing the panel.
                                        btSend.setText("Dismiss");
                                        btSend.setVisibility(View.VISIBLE);
                                        // getCurrentFocus can be null here, so the keyboard call
                                        // is wrapped and any exception is only printed.
                                        try {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }

                                @Override
                                public void onResponseFailure(int code, String msg) {
                                    statusUpdater.stop();
                                    // After a failure the input and button stay hidden and only a
                                    // generic toast is shown.
                                    Toast.makeText(AskActivity.this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                                }
                            });
                } else Toast.makeText(this, "Please Login to submit a question", Toast.LENGTH_SHORT).show();

            } else Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        } else Toast.makeText(this, "Please enter a question", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the rows in a list: a new ArrayList owned by the adapter when built from a Context, or
     * the caller's list in the second constructor. add and addAll put rows at the end.
     */
    public class QAndAAdapter extends RecyclerView.Adapter<QAndAAdapter.ViewHolder> {

        private final String TAG = QAndAAdapter.class.getSimpleName();
        private List<AskPojo.Data.List> qAndAList;
        private boolean isLoadingAdded = false;
        private boolean retryPageLoad = false;
        private Context context;
        private PaginationAdapterCallback mCallback;
        private String errorMsg;

        public QAndAAdapter(Context context) {
            this.context = context;
            this.qAndAList = new ArrayList<>();
        }

        /**
         * Stores the given list itself, so changes made by the caller or the adapter appear in
         * both; context stays null in this form.
         */
        public QAndAAdapter(List<AskPojo.Data.List> list) {
            this.qAndAList = list;
        }

        @Override
        public QAndAAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
            final View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_ask, viewGroup, false);
            return new QAndAAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(QAndAAdapter.ViewHolder viewHolder, int position) {


            AskPojo.Data.List askPojo = qAndAList.get(position);
            if (askPojo != null)
                setData(viewHolder, askPojo);

        }

        /**
         * Every section is shown or hidden on each bind because rows are recycled; without the
         * else branches a row could keep another item's question, answer or date.
         */
        private void setData(ViewHolder holder, AskPojo.Data.List item) {

            if (item.question != null && !item.question.trim().isEmpty()) {

                // Set USER details
                holder.tvUserQuestion.setText(item.question);
                holder.llUserAsk.setVisibility(View.VISIBLE);

                // A missing or blank name falls back to the label User.
                if (item.customer != null && item.customer.name != null && !item.customer.name.trim().isEmpty())
                    holder.tvUserName.setText(item.customer.name);
                else
                    holder.tvUserName.setText("User");
                if (item.customer != null && item.customer.picture != null && !item.customer.picture.trim().isEmpty())
                    ImageUtils.loadImageUrl(holder.ivUserPic, item.customer.picture);

            } else {
                holder.llUserAsk.setVisibility(View.GONE);
            }

            // The answer section appears only when the answer has non-blank text.
            if (item.answer != null && !item.answer.trim().isEmpty()) {
                holder.llCelebAsk.setVisibility(View.VISIBLE);
                holder.tvCelebAnswer.setText(item.answer);
            } else {
                holder.llCelebAsk.setVisibility(View.GONE);
            }

            if (item.updatedAt != null && !item.updatedAt.trim().isEmpty()) {
                holder.tvDateTime.setVisibility(View.VISIBLE);
                try {
                    // The stored time is parsed as a 24-hour "HH" pattern. Any parse failure hides
                    // the date but keeps its space through INVISIBLE.
                    String updatedDateTime = Utils.formatDateString(item.updatedAt,
                            "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy | hh:mm aaa");
                    holder.tvDateTime.setText(updatedDateTime);
                } catch (Exception e) {
                    holder.tvDateTime.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.tvDateTime.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            Log.v(TAG, "CommentListSize : " + qAndAList.size());
            return qAndAList == null ? 0 : qAndAList.size();
        }

        public void add(AskPojo.Data.List r) {
            qAndAList.add(r);
            notifyItemInserted(qAndAList.size() - 1);

        }

        /**
         * Adds rows one at a time, so each row gets its own insert notification; a 10-row page
         * sends 10.
         */
        public void addAll(List<AskPojo.Data.List> postList) {
            for (AskPojo.Data.List result : postList) {
                add(result);
            }
        }

        /**
         * Finds the item by equals through indexOf; an item that is not in the list is ignored.
         */
        public void remove(AskPojo.Data.List r) {
            int position = qAndAList.indexOf(r);
            if (position > -1) {
                qAndAList.remove(position);
                notifyItemRemoved(position);
            }
        }

        /**
         * Empties the list from the front, sending one removal notification per row.
         */
        public void clear() {
            isLoadingAdded = false;
            while (getItemCount() > 0) {
                remove(getItem(0));
            }
        }

        public AskPojo.Data.List getItem(int position) {
            return qAndAList.get(position);
        }

        /**
         * Looks up the row's views once, when each item_ask row is inflated, so binding does not
         * search the view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;
            private TextView tvUserQuestion;
            private ImageView ivUserPic;
            private TextView tvCelebAnswer;
            private TextView tvDateTime;
            private View llUserAsk;
            private View llCelebAsk;
            private ProgressBar mProgressBar;
            private ImageButton mRetryBtn;
            private TextView mErrorTxt;
            private LinearLayout errorLayout;

            public ViewHolder(View view) {
                super(view);

                tvUserName = view.findViewById(R.id.tv_user_name);
                tvUserQuestion = view.findViewById(R.id.tv_user_chat_text);
                ivUserPic = view.findViewById(R.id.iv_user_pic);
                tvCelebAnswer = view.findViewById(R.id.tv_artist_chat_text);
                tvDateTime = view.findViewById(R.id.tvDateTime);
                llUserAsk = view.findViewById(R.id.ll_user_ask);
                llCelebAsk = view.findViewById(R.id.ll_artist_ask);
                errorLayout = view.findViewById(R.id.loadmore_errorlayout);
                mProgressBar = view.findViewById(R.id.loadmore_progress);
                mRetryBtn = view.findViewById(R.id.loadmore_retry);
                mErrorTxt = view.findViewById(R.id.loadmore_errortxt);
            }
        }
    }
}
