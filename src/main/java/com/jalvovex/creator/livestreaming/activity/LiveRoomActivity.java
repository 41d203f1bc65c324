/*
 * Runs the audience side of a live video room. It checks microphone and camera permission, sets
 * the RTC engine to the audience role, joins the video channel, and draws each host's SurfaceView
 * either full screen through LiveVideoContainer or in a docked grid of small views. Once the join
 * succeeds it logs into an RTM messaging client and joins a channel. Over that channel it
 * exchanges flat JSON string maps, which callBackInterface routes by their "type" key: comments,
 * gift combos, comment-box toggles and block notices. Gifts are picked from pager grids filled
 * from the SQLite cache or a REST fetch, gathered into a combo, published after a short pause and
 * charged through a passbook call. A paid or free one-to-one call goes from a REST request id to
 * an RTM invitation, and on acceptance the engine becomes a broadcaster for a countdown.
 */
package com.jalvovex.creator.livestreaming.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.activity.ActivityLiveEnded;
import com.jalvovex.creator.adapter.EmojiChatAdapter;
import com.jalvovex.creator.adapter.GiftPagerAdapterTwo;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.heartflyer.HeartLayout;
import com.jalvovex.creator.interfaces.CallBackInterface;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.interfaces.OnGiftSelectedTwo;
import com.jalvovex.creator.livestreaming.adapter.SmallVideoViewAdapter;
import com.jalvovex.creator.livestreaming.listener.VideoViewEventListener;
import com.jalvovex.creator.livestreaming.model.AGEventHandler;
import com.jalvovex.creator.livestreaming.model.ConstantApp;
import com.jalvovex.creator.livestreaming.model.WorkerThread;
import com.jalvovex.creator.livestreaming.rtm.ChatManager;
import com.jalvovex.creator.utils.GetIpAddressOfNetwork;
import com.jalvovex.creator.livestreaming.rtm.utils.RTMUtils;
import com.jalvovex.creator.livestreaming.ui.LiveVideoContainer;
import com.jalvovex.creator.models.GridItemsCopy;
import com.jalvovex.creator.models.Login;
import com.jalvovex.creator.models.gifts.CustomerSendResponseNew;
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.chat.GiftModel;
import com.jalvovex.creator.ui.chat.GiftsResponse;
import com.jalvovex.creator.ui.home.LivesDetails;
import com.jalvovex.creator.ui.live.FragmentGridGiftTwo;
import com.jalvovex.creator.utils.ApiUtil;
import com.jalvovex.creator.utils.AsyncLiveUserCount;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.pagerindicator.CirclePageIndicator;

import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmCallManager;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles RTC engine callbacks (AGEventHandler), taps in the gift grid (OnGiftSelectedTwo), its
 * own button clicks, and emoji taps (ClickItemPosition). Those paths share the uid-to-surface map,
 * the static RTM client and channel with their flags, and the gift combo counters.
 */
public class LiveRoomActivity extends BaseActivity
        implements AGEventHandler, OnGiftSelectedTwo, View.OnClickListener, ClickItemPosition {
    /**
     * The logger takes WorkerThread as its category, so this screen's debug lines are filed under
     * that class name rather than under LiveRoomActivity.
     */
    private static final Logger log = LoggerFactory.getLogger(WorkerThread.class);
    /**
     * Every RTM payload built here carries this key, and callBackInterface branches on its value
     * ("text_message", "text_message_gift", "is_comment_enabled", "block_user",
     * "creator_live_end").
     */
    private static final String TYPE = "type";
    /**
     * mViewType holds one of these two values. DEFAULT shows every surface in the main container;
     * SMALL shows one large uid plus the rest in the docked grid.
     */
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_SMALL = 1;
    private final String TAG = "LiveRoomActivity";
    /**
     * Maps an RTC uid to the SurfaceView that renders it. The local preview goes in under key 0
     * and is moved to the real uid in onJoinChannelSuccess. Rendering, layout switching,
     * stream-type and priority code all read this map.
     */
    private final HashMap<Integer, SurfaceView> mUidsList = new HashMap<>();
    /**
     * Static, so the selection outlives this instance. onGiftSelected sets it, the send button
     * reads it, and the quantity pop-up opens only while it is non-null.
     */
    public static GoLiveGiftsItem giftsPackItem;
    private SmallVideoViewAdapter mSmallVideoViewAdapter;
    private LiveVideoContainer liveVideoContainer;
    private String isBroadcastingRequestViewVisible;
    /**
     * Call length in seconds. It is read when cdTimer is constructed and again for the warning
     * text in the call request dialog.
     */
    private int maxBroadcastingSeconds;
    private CircleImageView ivGiftProfilePiv;
    private ImageView ivGiftImage;
    private RelativeLayout relativeGiftCombo, relativeSend;
    private ViewPager viewPagerGifts, viewPagerRecentGifts;
    private ListView listComboCount;
    private RelativeLayout relativeListCount;
    private RelativeLayout relativeGiftComboTwo;
    private HeartLayout heartLayout4;
    private LinearLayout llbottom, gifts, llArmsLogo, layout_all;
    private FrameLayout live_frameLayout;
    private RecyclerView rcvEmojiList, rcvList;
    private EditText etComment;
    private ImageView ivGiftImageTwo, ivTopClose, ivLikeLive, ivGiftBox;
    private CircleImageView ivGiftProfilePivTwo;
    public static boolean IS_OUT_FROM_LIVE;
    private LinearLayout layoutSendOneOnOneVideoRequest;
    private TextView txtGiftUserNameTwo, txtGiftUserName, tv_combo_name, tv_combo_name_two, tvAllStickers, tvRecentStickers,
            tv_combo_count, tvConnectedPeople, tvCount, tvGetCoins, tvVideoPauseResume, tvConnecting,
            tvSendGifts, postBtn, tvLiveTimer, tvBroadcasterTimer, tvSendVideoRequest, tvLowBalanceAlert, tvUnread, tvCoinsBalance;
    private TextView ivReportInfo;
    private ImageView iv_broadcast_request;

    /**
     * Keys of the chat payload map. Sender and receiver must use the same strings, because the
     * receiver reads fields by these names after Gson turns the JSON back into a map.
     */
    private final String NAME = "userName";
    private final String USER_ID = "user_id";
    private final String COMMENT = "userComment";
    private final String PROFILEPIC = "userProfilePic";
    private final String UID = "userUid";
    private final String TIMESTAMP = "userTimeStamp";
    private static RtmChannel rtmChannel;

    /**
     * Extra keys carried only by "text_message_gift" payloads. The cost is coins per unit times
     * the combo count, stored as text.
     */
    private final String GIFTURL = "giftUrl";
    private final String GIFTCOMBOCOUNT = "giftComboCount";
    private final String GIFTCOMBONAME = "giftComboName";
    private final String GIFTCOST = "giftCost";
    private CirclePageIndicator circlePageIndicator;

    private String screenName = "Live Room Screen";

    private RelativeLayout mSmallVideoViewDock;
    private int rootHeight, rootWidth;

    /**
     * The running gift combo: the gift being repeated and how many units have been tapped but not
     * yet published. sendPublishGift sends the count, and every flush path then sets it back to 0.
     */
    private GoLiveGiftsItem myPreviousSentGift;
    private long myPreviousSentGiftCount = 0;
    private LivesDetails mLivesDetails;

    /**
     * Combo flush timer. If no further tap reposts runnable1 within its delay, the whole combo
     * goes out as one message and one API charge, and the banner slides away. Three taps of one
     * unit each, two seconds apart at most, become a single send with count 3.
     */
    private Handler handler1 = new Handler(Looper.getMainLooper());
    private Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            sendPublishGift(myPreviousSentGift, myPreviousSentGiftCount);
            myPreviousSentGiftCount = 0;
            slideHide(relativeGiftCombo);
        }
    };
    private Context context;
    /**
     * Holds the uid from the most recent onUserJoined callback.
     */
    private int cohost_uid;
    /**
     * Empty until the request dialog sets "paid" or "free". onLocalInvitationAccepted reads it to
     * decide whether to refresh and deduct coins before switching to broadcaster.
     */
    private String videoCallReqCommercialType = "";
    /**
     * The call cost as text. The dialog parses it with Long.parseLong and Integer.parseInt, so it
     * has to hold digits for the balance check to pass.
     */
    private String coinsForBroadcasting;
    /**
     * Uptime timestamp taken when the live timer last started. updateLiveTime measures elapsed
     * time from it.
     */
    private long startTime = 0L;
    private Handler customHandler = new Handler();
    private GetIpAddressOfNetwork mGetIpAddressOfNetwork;

    public int mViewType = VIEW_TYPE_DEFAULT;

    /**
     * Receives results from AsyncLiveUserCount on the main looper. Only a message with arg1 == 1
     * is treated as a viewer count, and its obj text is written into tvConnectedPeople.
     */
    private final Handler userBaseHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.arg1 == 1) {
                tvConnectedPeople.setText("" + msg.obj.toString());
            }
        }
    };

    private Animation animFadein;

    /**
     * A device-derived id sent as the UID field of comments and gifts. A "block_user" message
     * whose UID equals it removes this device from the live room.
     */
    private final String userUID = "uid_" + Utils.getDeviceId();
    /**
     * Remembers whether the comment box is open. A repeated "enable" message then does not call
     * handleCommentBoxVisibility again, which would wipe text the viewer is typing.
     */
    private boolean commentVisibleState;

    private String userId;
    private String userName;
    private String userPic;

    /**
     * The LivesDetails is parcelled under "CONTENT_OBJ", the same key
     * initAgoraEngineAndJoinChannel reads back. A null value leaves the extra out, and the screen
     * then opens with comments disabled.
     */
    public static void Launch(Context context, LivesDetails livesDetails) {
        Intent in = new Intent(context, LiveRoomActivity.class);
        if (livesDetails != null)
            in.putExtra("CONTENT_OBJ", livesDetails);
        context.startActivity(in);
    }

    /**
     * timeSwapBuff holds watch time carried over from earlier sessions (read from preferences).
     * timeInMilliseconds holds time since the current start. The displayed value is their sum.
     */
    private long timeSwapBuff = 0L;
    private long timeInMilliseconds = 0L;

    private int unReadCommentCount = 0;
    /**
     * Static RTM state shared with the static _createChannel. isLogin follows the client
     * connection state and isChannel whether the channel join succeeded, and sendMessages picks
     * its path from the two.
     */
    public static boolean isLogin = false;
    public static boolean isChannel = false;
    public static RtmClient mRtmClient;
    private int sec = 1000;
    /**
     * 5 × 1000 ms, giving a 5 second interval.
     */
    private long commentFetchDelay = sec * 5;
    /**
     * True while a finger is down on the chat list. Comments that arrive then are counted as
     * unread instead of clearing the unread label.
     */
    private boolean isHold = false;
    private Random mRandom = new Random();

    /**
     * Interval for viewer-count polling: 5 × 1000 = 5000 ms.
     */
    private long fetchDelay = sec * 5; //milliseconds

    private MyRtmClientListener mClientListener;
    private ChatManager mChatManager;

    /**
     * Filled from the videoCallRequest response and sent to the callee as "request_id" in the
     * invitation content.
     */
    private String requestId = "";
    /**
     * True from one second after the engine switches to broadcaster until the countdown ends or
     * the call is dropped. While it is true, the request buttons only show a toast.
     */
    private boolean isCallConnected = false;

    private Handler viewersFetchHandler = new Handler(Looper.getMainLooper());
    private Runnable viewerFetchRunnable = new Runnable() {
        @Override
        public void run() {
            fetchViewers();
        }
    };

    /**
     * Reposts itself before starting the count task, so polling keeps its 5 second rhythm even
     * when the Agora config is null and no task runs. onResume posts the first run, and onPause
     * and onDestroy remove the pending callback to stop the loop.
     */
    private void fetchViewers() {
        viewersFetchHandler.postDelayed(viewerFetchRunnable, fetchDelay);
        if (mLivesDetails.getAgoraConfig() != null)
            new AsyncLiveUserCount(LiveRoomActivity.this, userBaseHandler, mLivesDetails.getAgoraConfig(), uid).execute();
    }

    private Runnable updateTimerThread = new Runnable() {
        @Override
        public void run() {
            updateLiveTime();
        }
    };

    /**
     * Default combo quantities shown in the pop-up list. callGiftsAll swaps in the server's array
     * when it is non-empty, and the adapter reads this field on every call, so the swap appears
     * after notifyDataSetChanged.
     */
    private int quantitiesArray[] = new int[]{1, 10, 99, 188, 999};

    private int uid;

    private String mUserId = "";
    private String mPeerId = "";

    private String mChannelName = "";

    /**
     * Central dispatcher for channel messages. Each message text is parsed into a string map and
     * routed by its "type" value. It can be called from an RTM thread, so every view change is
     * wrapped in runOnUiThread.
     */
    private CallBackInterface callBackInterface = new CallBackInterface() {
        @Override
        public void onMessageReceived(String message) {
            // The TypeToken fixes every value as a String. That is why senders turn numbers into
            // text with + "" before calling toJson.
            final Map<String, String> finalChatMessage = new Gson().fromJson(message,
                    new TypeToken<Map<String, String>>() {}.getType());
            Log.d("RTM", "-----------Received DATA-------" + finalChatMessage);
            String type = finalChatMessage.get(TYPE);
            if (type.equals("text_message")) {
                updateList(finalChatMessage);
            } else if (type.equals("text_message_gift")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOthersGift(finalChatMessage);
                    }
                });
            } else if (type.equals("is_comment_enabled")) {
                // Boolean.valueOf gives true only for "true" in any letter case, so a missing or
                // odd flag counts as disabled. Disabling always applies; enabling applies only
                // when the box is not already open.
                final boolean commentBoxVisible = Boolean.valueOf(finalChatMessage.get("COMMENT_BOX_VISIBLE"));
                runOnUiThread(() -> {
                    if (commentBoxVisible && !commentVisibleState) {
                        commentVisibleState = true;
                        handleCommentBoxVisibility(View.VISIBLE);
                    }
                    if (!commentBoxVisible) {
                        commentVisibleState = false;
                        handleCommentBoxVisibility(View.INVISIBLE);
                    }
                });
            } else if (type.equals("block_user")) {
                // Both the UID and USER_ID fields must be non-empty. Only the UID is compared, so
                // a block is acted on solely by the device whose userUID matches.
                final String blockedUid = finalChatMessage.get(UID);
                String blockedUserId = finalChatMessage.get(USER_ID);
                if (!TextUtils.isEmpty(blockedUserId) && !TextUtils.isEmpty(blockedUid)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (blockedUid.equals(userUID)) {
                                kickOutFromLive();
                            }
                        }
                    });
                }
            } else if (type.equals("creator_live_end")) {
                Boolean.valueOf(finalChatMessage.get("IS_LIVE_END"));
            }
        }

        @Override
        public void onTaskCompleted() {
        }

        @Override
        public void onTaskCompleted(Context context, String s, String s1, CallBackInterface callBackInterface) {
        }
    };

    /**
     * Counts down the call length in one-second ticks, showing mm:ss. When it ends, the button
     * label is restored and the engine is set back to audience.
     */
    private CountDownTimer cdTimer = new CountDownTimer(maxBroadcastingSeconds * 1000, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 125000 ms left gives totalSeconds 125, secs "5" padded to "05" and mins "2"
            // padded to "02", so the label reads "02:05".
            int totalSeconds = (int) (millisUntilFinished / 1000L);
            String secs = String.valueOf(totalSeconds % 60);
            if (secs.length() == 1) secs = "0" + secs;
            String mins = String.valueOf(totalSeconds / 60);
            if (mins.length() == 1) mins = "0" + mins;
            tvBroadcasterTimer.setText(mins + ":" + secs);
        }

        @Override
        public void onFinish() {
            // Cancels the timer, restores the call label, clears isCallConnected, then runs the
            // audience switch-back, which drops the local video one second later.
            cdTimer.cancel();
            tvBroadcasterTimer.setText(getString(R.string.activity_live_room_label_video_call));
            isCallConnected = false;
            doSwitchToBroadcaster(false);
        }
    };

    /**
     * Engine setup starts only when both permissions are already granted. Because &&
     * short-circuits, a missing microphone permission means the camera is not requested here; the
     * permission result handler asks for it next.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);

        context = this;

        // Keeps the screen awake for the whole stream, since viewers usually watch without
        // touching the device.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        liveVideoContainer = new LiveVideoContainer(this);

        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2)
                && checkSelfPermission(Manifest.permission.CAMERA, 3)) {
            initAgoraEngineAndJoinChannel();
        } else {
            Toast.makeText(this, "Check Permissions", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the
     * asynchronous system request with the given code and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    @Override
    public boolean checkSelfPermission(String permission, int requestCode) {
        Log.i(TAG, "checkSelfPermission $permission $requestCode");
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + grantResults[0] + " " + requestCode);

        // Code 2 is the microphone request and 3 the camera request, matching the codes passed in
        // onCreate.
        switch (requestCode) {
            case 2: {
                // A granted microphone leads to a camera check. If the camera is already granted
                // that check only returns true, and the camera case below then starts the engine.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission(Manifest.permission.CAMERA, 3);
                } else {
                    showLongToast("No permission for " + Manifest.permission.RECORD_AUDIO);
                    finish();
                }
                // falls through to the camera result handling
            }
            case 3: {
                // Any grant result handled in this case starts the engine; a denial shows a toast
                // and closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initAgoraEngineAndJoinChannel();
                } else {
                    showLongToast("No permission for " + Manifest.permission.CAMERA);
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Reads the stream details, fills user values, binds views and listeners, then sets the
     * comment box, report button and gift grid from the details and app config. It ends by asking
     * unverified customers to verify their mobile number.
     */
    private void initAgoraEngineAndJoinChannel() {
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        if (getIntent() != null && getIntent().getExtras() != null) {
            mLivesDetails = getIntent().getParcelableExtra("CONTENT_OBJ");
        } else {
            ivReportInfo.setVisibility(View.INVISIBLE);
            handleCommentBoxVisibility(View.INVISIBLE);
        }

        // These three calls have to come before the visibility changes below, which use etComment,
        // postBtn and ivReportInfo bound in iniViews.
        initValues();
        iniViews();
        setListerners();
        visibleSendCallReqView();
        if (mLivesDetails != null) {
            if (mLivesDetails.getCommentBox()) {
                handleCommentBoxVisibility(View.VISIBLE);
            } else {
                handleCommentBoxVisibility(View.INVISIBLE);
            }
            // The report button is shown only when app config holds at least one reported tag. The
            // click handler checks the same condition before opening the report dialog.
            if (SingletonUserInfo.getInstance().getAppConfig() != null && SingletonUserInfo.getInstance().getAppConfig().getReportedTags() != null && SingletonUserInfo.getInstance().getAppConfig().getReportedTags().size() > 0) {
                ivReportInfo.setVisibility(View.VISIBLE);
            }
        } else {
            handleCommentBoxVisibility(View.INVISIBLE);
        }
        // While "is_gift_updated" is false and the "general" table has rows, the grid is built
        // from SQLite with no network call. If the flag is true or the cache is empty,
        // callGiftsAll fetches gifts and rewrites the cache.
        if (!PPSharedPreference.getInstance().getSharedPreferences().getBoolean("is_gift_updated", false)) {
            if (SqliteDBHandler.getInstance().getGiftByType("general") != null && SqliteDBHandler.getInstance().getGiftByType("general").size() > 0) {
                initializeDBGiftGridViewPager(context, SqliteDBHandler.getInstance().getGiftByType("general"));
            } else
                callGiftsAll();
        } else
            callGiftsAll();

        // Customers of the EPU type without a verified mobile number get a verification dialog. On
        // completion it shows the message and broadcasts "balanceUpdated" so that receivers can
        // refresh the wallet.
        if (SingletonUserInfo.getInstance().isCustomerEPU() && !SingletonUserInfo.getInstance().getIsMobileVerified()) {
            final Dialog dialog = new Dialog(context, R.style.DialogSlideAnimTwo);
            Utils.showMobileVerifyDialog(context, dialog, false, false, new Utils.CallbackWithMsg() {
                @Override
                public void onTaskCompleted(String msg) {
                    Utils.showCustomToast(context, msg);
                    context.sendBroadcast(new Intent("balanceUpdated"));
                }
            });
        }
    }

    /**
     * Null profile fields become "", so the chat and gift payload maps never carry null values.
     */
    private void initValues() {
        userName = SingletonUserInfo.getInstance().getUserDetails().getFirstName() != null ? SingletonUserInfo.getInstance().getUserDetails().getFirstName() : "";
        userId = SingletonUserInfo.getInstance().getUserDetails().getId() != null ? SingletonUserInfo.getInstance().getUserDetails().getId() : "";
        userPic = SingletonUserInfo.getInstance().getUserDetails().getPhoto() != null ? SingletonUserInfo.getInstance().getUserDetails().getPhoto() : "";
        videoCallReqCommercialType = "";
    }

    /**
     * Shows the buy-coins button only when the remote config object exists and its
     * "showBuyCoinsButtonForLiveAndroid" flag is true; any other case hides it.
     */
    private void setBuyCoinVisibility() {
        if (RazrApplication.mFirebaseRemoteConfig != null && RazrApplication.mFirebaseRemoteConfig.getBoolean("showBuyCoinsButtonForLiveAndroid")) {
            tvGetCoins.setVisibility(View.VISIBLE);
        } else
            tvGetCoins.setVisibility(View.GONE);
    }

    /**
     * Refreshes the balance and buy-coins button, closes any open quantity pop-up, resumes the
     * live timer from the saved time, clears notifications, and restarts viewer polling that
     * onPause stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setWalletBalance();
        setBuyCoinVisibility();

        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");

        if (relativeListCount.getVisibility() == View.VISIBLE) {
            relativeListCount.setVisibility(View.GONE);
        }
        startLiveTimer();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        Utils.setFirebaseAndGA(screenName);
        // The first poll runs after fetchDelay; from then on fetchViewers schedules each next run
        // itself.
        viewersFetchHandler.postDelayed(viewerFetchRunnable, fetchDelay);
    }

    /**
     * The catch covers Long.parseLong in checkIfWalletBalanceLow, which throws if the stored
     * balance text is not a number.
     */
    private void setWalletBalance() {
        try {
            if (SingletonUserInfo.getInstance().getWalletBalance() != null) {
                ViewUtils.setText(tvCoinsBalance, SingletonUserInfo.getInstance().getWalletBalance());
                checkIfWalletBalanceLow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the low-balance alert when the balance is 10 coins or less: "8" shows it and "11"
     * hides it. Empty text leaves the alert as it was.
     */
    private void checkIfWalletBalanceLow() {
        if (tvCoinsBalance.getText().toString().trim().length() > 0) {
            if (Long.parseLong(tvCoinsBalance.getText().toString().trim()) <= 10) {
                tvLowBalanceAlert.setVisibility(View.VISIBLE);
            } else
                tvLowBalanceAlert.setVisibility(View.GONE);
        }
    }

    /**
     * Saves watch time through stopTimer, so startLiveTimer can continue from that total, and
     * stops polling while the screen is hidden.
     */
    @Override
    protected void onPause() {
        viewersFetchHandler.removeCallbacks(viewerFetchRunnable);
        stopTimer();
        super.onPause();
    }

    private static ArrayList<GiftModel> list_gifts;

    /**
     * Fetches live gifts for the creator id shown. On success it deletes the cached "general"
     * gifts, inserts each received item, and builds the grid from the new list. Server quantities,
     * when present, replace quantitiesArray, and the pop-up list is refreshed.
     */
    private void callGiftsAll() {
        Call<GiftsResponse> call = NewApiClient.INSTANCE.get().getGiftData("00000000-0000-0000-0000-000000000000", "live_gift");
        call.enqueue(new RestCallBack<GiftsResponse>() {
            @Override
            public void onResponseSuccess(Response<GiftsResponse> response) {
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                    list_gifts = response.body().getData().getList();
                    if (list_gifts.size() > 0) {
                        SqliteDBHandler.getInstance().deleteGiftByType("general");
                        List<GoLiveGiftsItem> list = new ArrayList<>();
                        for (GiftModel item : list_gifts) {
                            GoLiveGiftsItem goLiveGiftsItem = new GoLiveGiftsItem();
                            goLiveGiftsItem._id = item.getId();
                            // thumb stays unset when the gift has no photo or thumbnail, so that
                            // grid cell gets no image URL.
                            if (item.getPhoto() != null && item.getPhoto().getThumb() != null)
                                goLiveGiftsItem.thumb = item.getPhoto().getThumb();
                            goLiveGiftsItem.coins = item.getCoins();
                            goLiveGiftsItem.type = item.getType();
                            list.add(goLiveGiftsItem);
                            SqliteDBHandler.getInstance().insertData(SqliteDBHandler.TABLE_GIFTS, goLiveGiftsItem);
                        }

                        if (list != null && list.size() > 0)
                            initializeDBGiftGridViewPager(context, list);
                    }
                }
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().getQuantities() != null && response.body().getData().getQuantities().length > 0) {
                    quantitiesArray = response.body().getData().getQuantities();
                    ((ComboQuantityListAdapter) listComboCount.getAdapter()).notifyDataSetChanged();
                }
            }

            @Override
            public void onResponseFailure(int errorCode, String errorMsg) {
                // On failure the grid falls back to whatever "general" gifts are cached. With an
                // empty cache the pager keeps no adapter.
                if (SqliteDBHandler.getInstance().getGiftByType("general") != null && SqliteDBHandler.getInstance().getGiftByType("general").size() > 0) {
                    initializeDBGiftGridViewPager(context, SqliteDBHandler.getInstance().getGiftByType("general"));
                }
                Log.d("Call Gift", "onResponseFailure: " + errorMsg);
            }
        });
    }

    /**
     * Splits gifts into pages of six, each page its own FragmentGridGiftTwo. Example: 14 gifts
     * make pages of 6, 6 and 2, giving three fragments, with positions 0–5 restarting on every
     * page. The context is cast to OnGiftSelectedTwo, so the caller must pass this activity.
     */
    private void initializeDBGiftGridViewPager(Context context, List<GoLiveGiftsItem> giftItems) {
        List<FragmentGridGiftTwo> fragments = new ArrayList<>();

        Iterator<GoLiveGiftsItem> it = giftItems.iterator();
        while (it.hasNext()) {
            ArrayList<GridItemsCopy> items = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                if (it.hasNext()) {
                    items.add(new GridItemsCopy(i, it.next()));
                }
            }
            fragments.add(new FragmentGridGiftTwo(items.toArray(new GridItemsCopy[0]), this, (OnGiftSelectedTwo) context));
        }

        viewPagerGifts.setAdapter(new GiftPagerAdapterTwo(getSupportFragmentManager(), fragments));
        circlePageIndicator.setViewPager(viewPagerGifts);
    }

    /**
     * Shows the call request button and countdown label five seconds after setup, but only when
     * the flag string is exactly "true"; null or any other value hides both at once.
     */
    private void visibleSendCallReqView() {
        //code to disable/visible request view
        if ("true".equals(isBroadcastingRequestViewVisible)) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_broadcast_request.setVisibility(View.VISIBLE);
                    tvBroadcasterTimer.setVisibility(View.VISIBLE);
                }
            }, 5000);
        } else {
            iv_broadcast_request.setVisibility(View.GONE);
            tvBroadcasterTimer.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the screen size for the slide animations, binds every view, and hides the bottom bar,
     * logo and connecting banner. The delayed runnable in initUIandEvent shows them again after
     * one second.
     */
    private void iniViews() {
        context = this;

        mGetIpAddressOfNetwork = new GetIpAddressOfNetwork(context);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        (getWindowManager().getDefaultDisplay()).getMetrics(displayMetrics);
        rootHeight = displayMetrics.heightPixels;
        rootWidth = displayMetrics.widthPixels;
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        iv_broadcast_request = findViewById(R.id.iv_broadcast_request);
        ivReportInfo = findViewById(R.id.iv_report_info);
        tvBroadcasterTimer = findViewById(R.id.tvBroadcasterTimer);

        tvConnecting = findViewById(R.id.tvConnecting);
        tvConnecting.setVisibility(View.GONE);
        tvVideoPauseResume = findViewById(R.id.tvVideoPauseResume);

        llbottom = findViewById(R.id.bottom_container);
        llbottom.setVisibility(View.GONE);

        llArmsLogo = findViewById(R.id.llArmsLogo);
        llArmsLogo.setVisibility(View.GONE);

        ivTopClose = findViewById(R.id.ivTopClose);
        ivTopClose.setOnClickListener(this);

        ivGiftBox = findViewById(R.id.iv_gift_box);
        postBtn = findViewById(R.id.post_btn);
        ivLikeLive = findViewById(R.id.iv_like_live);
        etComment = findViewById(R.id.et_comment);
        relativeListCount = findViewById(R.id.relative_list_count);
        tvCoinsBalance = findViewById(R.id.tvCoinsBalance);
        tvLowBalanceAlert = findViewById(R.id.tv_low_balance_alert);
        viewPagerGifts = findViewById(R.id.vp_gift_grid);
        relativeSend = findViewById(R.id.relative_send);
        listComboCount = findViewById(R.id.list_combo_count);
        circlePageIndicator = findViewById(R.id.pagerIndicator);
        tvCount = findViewById(R.id.tv_count);
        tvSendGifts = findViewById(R.id.tv_send_gifts);
        tvGetCoins = findViewById(R.id.tvGetCoins);
        tvGetCoins.setVisibility(View.GONE);
        rcvList = findViewById(R.id.rcv_list_chat);
        rcvList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setReverseLayout(false);
        // stackFromEnd keeps the newest comments at the bottom of the chat list, next to the input
        // field.
        linearLayoutManager.setStackFromEnd(true);
        rcvList.setLayoutManager(linearLayoutManager);
        gifts = findViewById(R.id.gifts);
        tvUnread = findViewById(R.id.tv_unread);

        relativeGiftCombo = findViewById(R.id.relative_gift_combo);
        relativeGiftComboTwo = findViewById(R.id.relative_gift_combo_two);
        tvConnectedPeople = findViewById(R.id.tv_connected_people);
        tvLiveTimer = findViewById(R.id.tvLiveTimer);
        tvLiveTimer.setVisibility(View.INVISIBLE);
        tvSendVideoRequest = findViewById(R.id.tvSendVideoRequest);
        layoutSendOneOnOneVideoRequest = findViewById(R.id.layoutSendOneOnOneVideoRequest);
        layoutSendOneOnOneVideoRequest.setVisibility(View.GONE);
        ivGiftProfilePiv = findViewById(R.id.iv_gift_profile_piv);
        txtGiftUserName = findViewById(R.id.txtGiftUserName);
        tv_combo_name = findViewById(R.id.tv_combo_name);
        tv_combo_count = findViewById(R.id.tv_combo_count);
        ivGiftImage = findViewById(R.id.iv_gift_image);
        heartLayout4 = findViewById(R.id.heart_layout4);

        ivGiftProfilePivTwo = findViewById(R.id.iv_gift_profile_piv_two);
        txtGiftUserNameTwo = findViewById(R.id.txtGiftUserName_two);
        tv_combo_name_two = findViewById(R.id.tv_combo_name_two);
        ivGiftImageTwo = findViewById(R.id.iv_gift_image_two);
        rcvEmojiList = findViewById(R.id.rcv_emoji_list);
        rcvEmojiList.setHasFixedSize(true);
        rcvEmojiList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The emoji adapter gets this activity as its ClickItemPosition, so a tapped emoji reaches
        // clickOnItem and is published as a comment.
        rcvEmojiList.setAdapter(new EmojiChatAdapter(context, Appconstants.emojiList, LiveRoomActivity.this));
        rcvEmojiList.setVisibility(View.GONE);

        tvAllStickers = findViewById(R.id.tv_all_stickers);
        tvRecentStickers = findViewById(R.id.tv_recent_stickers);

        viewPagerRecentGifts = findViewById(R.id.vp_recent_gift_grid);

        layout_all = findViewById(R.id.layout_all);

        // Highlights the All tab on start, matching the all-gifts pager shown first.
        setTextViewColor(tvAllStickers, R.color.tertiary_text);
        // initAgoraEngineAndJoinChannel calls setListerners again after this. Each setter replaces
        // the earlier listener, so every view ends up with one listener and the pop-up list with a
        // new adapter.
        setListerners();
    }

    /**
     * Applies the colour to the text and, with SRC_IN, to every compound drawable, so the tab's
     * icon takes the same colour as its label.
     */
    private void setTextViewColor(TextView textView, int color) {
        textView.setTextColor(ContextCompat.getColor(context, color));
        Drawable[] drawables = textView.getCompoundDrawables();

        for (Drawable drawable : drawables) {
            if (drawable != null) {
                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN);
                drawable.setColorFilter(porterDuffColorFilter);
            }
        }
    }

    /**
     * One-time tutorial over the call request button and the gift box. The preference flag is
     * turned off right after the sequence starts, so it never shows again even if the viewer
     * leaves partway.
     */
    private void addShowCaseTo() {
        if (PPSharedPreference.getInstance().getSharedPreferences().getBoolean("showcase_go_live", true)) {

            List<TapTarget> customers = new ArrayList<>();
            customers.add(Utils.getTargetView(iv_broadcast_request, getResources().getString(R.string.video_calling_call_her_now), getResources().getString(R.string.video_calling_call_her_desc)));
            customers.add(Utils.getTargetView(ivGiftBox, getResources().getString(R.string.showcaseGiftsTitle), getResources().getString(R.string.showcaseGiftsDescription)));

            TapTargetSequence sequence = new TapTargetSequence(this)
                    .targets(customers);

            sequence.start();

            PPSharedPreference.getInstance().getSharedPreferences().edit().putBoolean("showcase_go_live", false).apply();
        }
    }

    /**
     * Changes only the label. The stored balance is updated separately, from the gift API response
     * or the coins refresh call.
     */
    private void showDeductedBalance(long deductedBalance) {
        tvCoinsBalance.setText("" + deductedBalance);
    }

    private void setListerners() {
        iv_broadcast_request.setOnClickListener(this);
        ivLikeLive.setOnClickListener(this);
        tvSendGifts.setOnClickListener(this);
        ivGiftBox.setOnClickListener(this);
        postBtn.setOnClickListener(this);
        tvGetCoins.setOnClickListener(this);
        tvUnread.setOnClickListener(this);
        tvSendVideoRequest.setOnClickListener(this);
        ivReportInfo.setOnClickListener(this);
        tvAllStickers.setOnClickListener(this);
        tvRecentStickers.setOnClickListener(this);
        // The keyboard's send action clicks postBtn, so it goes through the same login,
        // double-click and empty-text checks as the button.
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    postBtn.callOnClick();
                    handle = true;
                }
                return handle;
            }
        });
        // Tracks whether a finger is down on the chat list. Returning false lets the list still
        // scroll and handle the touch itself.
        rcvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        isHold = false;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        isHold = true;
                        break;
                }
                return false;
            }
        });
        tvCount.setOnClickListener(this);

        listComboCount.setAdapter(new ComboQuantityListAdapter());
        // A chosen quantity is written into tvCount as text; getGiftCount later parses that text
        // as the number of units to send.
        listComboCount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvCount.setText("" + (quantitiesArray[position]));
                relativeListCount.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Parses the visible quantity. tvCount must hold digits only, because parseLong throws on
     * anything else, including empty text.
     */
    private long getGiftCount() {
        return Long.parseLong(tvCount.getText().toString().trim());
    }

    /**
     * Sets a static flag other screens can read after this one finishes, to tell that the viewer
     * was blocked.
     */
    private void kickOutFromLive() {
        IS_OUT_FROM_LIVE = true;
        finish();
    }

    /**
     * VISIBLE enables the input and button, clears the text and sets a hint. Any other value puts
     * the disabled message in the box, makes both views non-focusable, dims them to half opacity
     * and disables them.
     */
    private void handleCommentBoxVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            postBtn.setEnabled(true);
            etComment.setEnabled(true);
            postBtn.setAlpha(1f);
            etComment.setAlpha(1f);
            etComment.setText("");
            etComment.setHint("Write your comment...");
            etComment.setFocusable(true);
            etComment.setFocusableInTouchMode(true);
        } else {
            etComment.setText(R.string.str_comment_disabled);
            etComment.setFocusable(false);
            etComment.setFocusableInTouchMode(false);
            postBtn.setAlpha(0.5f);
            etComment.setAlpha(0.5f);
            postBtn.setEnabled(false);
            etComment.setEnabled(false);
        }
    }

    /**
     * Shows another viewer's gift in the second banner only when that banner is idle; a gift that
     * arrives while it is visible is dropped. The banner slides in once the gift image loads and
     * runnable2 hides it two seconds later.
     */
    private void showOthersGift(Map<String, String> firebaseMessage) {
        if (relativeGiftComboTwo.getVisibility() != View.VISIBLE) {
            ivGiftImageTwo.setImageResource(0);
            ivGiftProfilePivTwo.setImageResource(0);

            txtGiftUserNameTwo.setText(firebaseMessage.get(NAME));
            tv_combo_name_two.setText("x" + firebaseMessage.get(GIFTCOMBOCOUNT) + " ");
            ImageUtils.loadLowResImage(ivGiftProfilePivTwo, firebaseMessage.get(PROFILEPIC), R.drawable.user_profile, null);
            ImageUtils.loadLowResImage(ivGiftImageTwo, firebaseMessage.get(GIFTURL), R.color.transparent, new Utils.Callback() {
                @Override
                public void onTaskCompleted() {
                    slideShow(relativeGiftComboTwo);
                    handler2.postDelayed(runnable2, 2000);
                }
            });
        }
    }

    /**
     * Queue of comments for timed display. addCommentRandomly takes the head off and schedules the
     * next step while entries remain.
     */
    private List<Map<String, String>> listPendingComment = new ArrayList<>();
    private Handler commentAddHandler = new Handler();
    private Runnable commentAddRunnable = new Runnable() {
        @Override
        public void run() {
            addCommentRandomly();
        }
    };

    /**
     * Returns a random delay from 500 to 3999 ms: nextInt(3500) gives 0–3499, and 500 is added.
     */
    private long getRandomDelay() {
        return mRandom.nextInt(3500) + 500;
    }

    /**
     * Updates the unread state, drops the comment at the head, then reschedules itself after a
     * random delay while comments remain, or stops the loop once the list is empty.
     */
    private void addCommentRandomly() {
        scrolltoBottom();
        listPendingComment.remove(0);//removing current comment
        if (listPendingComment.size() > 0) {
            commentAddHandler.postDelayed(commentAddRunnable, getRandomDelay());
        } else {
            commentAddHandler.removeCallbacks(commentAddRunnable);
        }
    }

    /**
     * While the list is held, each call adds one unread comment: three comments during a hold show
     * "3 Unread". When not held, the label is hidden and the counter set to zero.
     */
    private void scrolltoBottom() {
        if (isHold) {
            unReadCommentCount = unReadCommentCount + 1;
            tvUnread.setText(unReadCommentCount + " Unread");
            if (tvUnread.getVisibility() != View.VISIBLE && unReadCommentCount > 0) {
                tvUnread.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvUnread.getVisibility() == View.VISIBLE) {
                tvUnread.setVisibility(View.GONE);
            }
            if (unReadCommentCount > 0) {
                unReadCommentCount = 0;
            }
        }
    }

    /**
     * Cancels the pending flush and, if units have been gathered, publishes them at once and
     * slides the banner out. sendGift uses it before switching to another gift or when the balance
     * check fails.
     */
    private void hideMyGift(GoLiveGiftsItem gift) {
        handler1.removeCallbacks(runnable1);
        if (myPreviousSentGiftCount > 0) {
            sendPublishGift(gift, myPreviousSentGiftCount);
            myPreviousSentGiftCount = 0;
            slideHide(relativeGiftCombo);
        }
    }

    /**
     * Builds the gift payload with the cost as coins per unit times count (5 coins × 10 = "50"),
     * sends it on the RTM channel, and then charges the same count through callSendLiveGiftApi. A
     * null gift sends nothing.
     */
    private void sendPublishGift(GoLiveGiftsItem gift, long myGiftCount) {
        if (gift != null) {
            Map<String, String> map = new HashMap<>();
            map.put(NAME, userName);
            map.put(UID, userUID);
            map.put(PROFILEPIC, userPic);
            map.put(GIFTCOMBOCOUNT, myGiftCount + "");
            map.put(GIFTCOMBONAME, myGiftCount + " ");
            map.put(GIFTCOST, (gift.coins * myGiftCount) + "");
            map.put(GIFTURL, gift.thumb);
            map.put(TIMESTAMP, System.currentTimeMillis() + "");
            map.put(TYPE, "text_message_gift");
            String userJsonString = new Gson().toJson(map);

            sendMessages(userJsonString);
            callSendLiveGiftApi(gift, myGiftCount + "");
        }
    }

    private Handler handler2 = new Handler(Looper.getMainLooper());
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            slideHide(relativeGiftComboTwo);
        }
    };

    /**
     * Slides the view left by twice its width, off screen, over 300 ms. It becomes INVISIBLE only
     * in the end action, so visibility checks still see VISIBLE while the slide runs.
     */
    private void slideHide(final View view) {
        try {
            view.animate()
                    .x(-(view.getWidth() * 2))
                    .setDuration(300)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the view past the right edge (screen width plus twice its width) and slides it to x = 0
     * over 500 ms after a 200 ms delay.
     */
    private void slideShow(View view) {
        try {
            view.setVisibility(View.VISIBLE);
            view.setX(rootWidth + (view.getWidth() * 2));
            view.animate().x(0).setStartDelay(200).setDuration(500).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the saved watch time into timeSwapBuff and marks a new start, so the display continues
     * from the earlier total instead of starting at zero.
     */
    private void startLiveTimer() {
        timeSwapBuff = PPSharedPreference.getInstance().getSharedPreferences().getLong("user_live_consume_time", 0);
        startTime = SystemClock.uptimeMillis();
        customHandler.postDelayed(updateTimerThread, 0);
    }

    /**
     * Shows saved time plus elapsed time as m:ss. Example: 125300 ms gives 125 s, which is 2
     * minutes and 5 seconds, shown as "2:05". The zero-delay repost keeps the label refreshing on
     * every pass of the main loop until stopTimer or endLiveTimer removes it.
     */
    private void updateLiveTime() {
        timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

        long updatedTime = timeSwapBuff + timeInMilliseconds;

        int secs = (int) (updatedTime / 1000);
        int mins = secs / 60;
        secs = secs % 60;

        tvLiveTimer.setText(
                "" + mins + ":" + String.format("%02d", secs));

        customHandler.postDelayed(updateTimerThread, 0);
    }

    /**
     * Clears the in-memory and saved watch time and stops updates, so the next live session starts
     * from zero.
     */
    private void endLiveTimer() {
        timeSwapBuff = 0L;
        timeInMilliseconds = 0L;
        customHandler.removeCallbacks(updateTimerThread);
        PPSharedPreference.getInstance().getSharedPreferences().edit().putLong("user_live_consume_time", 0).apply();
    }

    /**
     * Adds this session's elapsed time into timeSwapBuff and saves it. startLiveTimer reads the
     * same preference key when the screen resumes.
     */
    private void stopTimer() {
        timeSwapBuff += timeInMilliseconds;
        customHandler.removeCallbacks(updateTimerThread);
        PPSharedPreference.getInstance().getSharedPreferences().edit().putLong("user_live_consume_time", timeSwapBuff).apply();
    }

    /**
     * Checks the role held in the engine config. doLeaveChannel uses it to decide whether to stop
     * the local preview.
     */
    private boolean isBroadcaster() {
        return isBroadcaster(config().mClientRole);
    }

    /**
     * Registers this activity for engine events, sets the audience role with the saved video
     * profile, and draws any surfaces already present. One second later it shows the timer, bottom
     * bar and logo and joins the channel.
     */
    @Override
    protected void initUIandEvent() {
        event().addEventHandler(this);
        doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE);
        live_frameLayout = findViewById(R.id.grid_video_view_container);

        // 1 = broadcaster role
        if (isBroadcaster(1)) {
            SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
            rtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
            mUidsList.put(0, surface);

            liveVideoContainer.init(mUidsList, 0);

            worker().preview(true, surface, 0);
        }

        PPSharedPreference.getInstance().getSharedPreferences().getString("agora_random_uid", "0");
        displayVideoViews();

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvLiveTimer != null) {
                    tvLiveTimer.setVisibility(View.VISIBLE);
                }
                tvConnecting.setVisibility(View.GONE);
                llbottom.setVisibility(View.VISIBLE);
                llArmsLogo.setVisibility(View.VISIBLE);
                llArmsLogo.startAnimation(animFadein);

                // The channel name and customer uid come from the Agora config singleton. The uid
                // text is parsed as an int, so it must be numeric. The join's result arrives in
                // onJoinChannelSuccess.
                worker().joinChannel(SingletonUserInfo.getInstance().getAgoraConfigKeysData().channel, Integer.parseInt(SingletonUserInfo.getInstance().getAgoraConfigKeysData().customer_uid));
            }
        }, 1000);
    }


    /**
     * Clears the frame before adding each view from the container, so rebuilding after a layout
     * change never leaves duplicate surfaces.
     */
    private void displayVideoViews() {

        live_frameLayout.removeAllViews();
        int count = liveVideoContainer.getItemCount();

        for (int i = 0; i < count; i++) {
            View view = liveVideoContainer.getView(i, live_frameLayout);
            if (view != null) {
                live_frameLayout.addView(view);
            }
        }
    }

    /**
     * Wires three call-control buttons. The switch button's tag true means broadcasting, so a tap
     * switches back to audience; otherwise it switches to broadcaster, and it is disabled until
     * the audience path enables btn_1 again. The camera button flips front and back cameras, and
     * the third button toggles local audio mute, keeping the state in its tag.
     */
    private void broadcasterUI(final ImageView sw, ImageView cam,
                               final ImageView quality) {
        sw.setTag(true);
        sw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                sw.setEnabled(false);
                if (tag != null && (boolean) tag) {
                    doSwitchToBroadcaster(false);
                } else {
                    doSwitchToBroadcaster(true);
                }
            }
        });
        sw.setColorFilter(getResources().getColor(R.color.agora_blue), PorterDuff.Mode.MULTIPLY);
        cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                worker().getRtcEngine().switchCamera();
            }
        });
        quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                boolean enableSpeaker;
                if (tag != null && (boolean) tag) {
                    enableSpeaker = false;
                } else {
                    enableSpeaker = true;
                }

                // enableSpeaker is true when the tag was not true, and passing true here mutes the
                // local audio stream; the highlight below marks the muted state.
                worker().getRtcEngine().muteLocalAudioStream(enableSpeaker);

                ImageView iv = (ImageView) v;
                iv.setTag(enableSpeaker); // save status of muting
                if (enableSpeaker) {
                    iv.setColorFilter(getResources().getColor(R.color.agora_blue), PorterDuff.Mode.MULTIPLY); // highlight button
                } else {
                    iv.clearColorFilter();
                }
            }
        });
    }

    /**
     * Reads the saved video profile index, default 4, and uses 4 whenever the index is past the
     * end of VIDEO_DIMENSIONS. With seven dimensions, a saved 9 falls back to 4. It then
     * configures the engine with the given role and size.
     */
    private void doConfigEngine(int cRole) {
        int prefIndex = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("pref_profile_index", 4);
        if (prefIndex > ConstantApp.VIDEO_DIMENSIONS.length - 1) {
            prefIndex = 4;
        }
        VideoEncoderConfiguration.VideoDimensions dimensions = ConstantApp.VIDEO_DIMENSIONS[prefIndex];
        worker().configEngine(cRole, dimensions);
    }

    /**
     * Leaves the channel before removing the event handler, then clears the surface map so no
     * stale view stays referenced.
     */
    @Override
    protected void deInitUIandEvent() {
        doLeaveChannel();
        event().removeEventHandler(this);

        mUidsList.clear();
    }

    private void doLeaveChannel() {
        worker().leaveChannel(config().mChannel);
        if (isBroadcaster()) worker().preview(false, null, 0);
    }

    /**
     * Runs on the UI thread and does nothing if the screen is finishing or the uid already has a
     * surface. It stores the uid in the engine config and moves the preview surface from key 0 to
     * the real uid. Only after the video join does it start the RTM client, with no pending
     * message.
     */
    @Override
    public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (mUidsList.containsKey(uid)) {
                    log.debug("already added to UI, ignore it " + (uid & 0xFFFFFFFFL) + " " + mUidsList.get(uid));
                    return;
                }

                final boolean isBroadcaster = isBroadcaster();
                log.debug("onJoinChannelSuccess " + channel + " " + uid + " " + elapsed + " " + isBroadcaster);

                worker().getEngineConfig().mUid = uid;

                SurfaceView surface = mUidsList.remove(Integer.valueOf(0));
                if (surface != null) {
                    mUidsList.put(uid, surface);
                }
                initializeRTMClient("");
            }
        });

    }

    /**
     * Because this runs on the UI thread, the runOnUiThread inside doRemoveRemoteUi executes at
     * once, so the uid is already gone from mUidsList when the reason is checked. In the RTC SDK,
     * reason 0 is a normal quit and ends the stream only once no surfaces remain; reason 1, a
     * drop, ends it right away.
     */
    @Override
    public void onUserOffline(final int uid, final int reason) {
        log.debug("onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvVideoPauseResume.getVisibility() == View.VISIBLE) {
                    tvVideoPauseResume.setVisibility(View.GONE);
                }

                doRemoveRemoteUi(uid);

                switch (reason) {
                    case 0:
                        if (mUidsList.size() == 0 || mUidsList.containsKey(uid))
                            onRemoteUserLeft();
                        break;
                    case 1:
                        isRemoteUserOffline = true;
                        onRemoteUserLeft();
                        break;
                }
            }
        });
    }

    private String TOKEN;
    private boolean isRemoteUserOffline;

    /**
     * Clears the video, stops the logo animation and resets saved watch time, then opens the ended
     * screen with the stream details and finishes this one.
     */
    private void onRemoteUserLeft() {
        live_frameLayout.removeAllViews();
        llArmsLogo.clearAnimation();
        endLiveTimer();
        Intent intent = new Intent(context, ActivityLiveEnded.class);
        intent.putExtra("live_details", mLivesDetails);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Compares the muted uid with the first key of mUidsList in HashMap order. A mute from that
     * uid shows the paused banner; any other event, or an unmute, hides it.
     */
    private void onRemoteUserVideoMuted(final int uid, final boolean muted) {
        try {
            String receivedId = "";
            try {
                if (mUidsList.size() > 0) {
                    Object[] objKeys = mUidsList.keySet().toArray();
                    receivedId = String.valueOf(objKeys[0]);
                }
            } catch (Exception e) {

            }
            if (muted && String.valueOf(uid).equals(receivedId)) {
                if (tvVideoPauseResume.getVisibility() != View.VISIBLE) {
                    tvVideoPauseResume.setText("Live streaming is paused");
                    tvVideoPauseResume.setBackgroundColor(ContextCompat.getColor(context, R.color.dim_background1));
                    tvVideoPauseResume.setTextColor(context.getResources().getColor(R.color.white));
                    tvVideoPauseResume.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvVideoPauseResume.getVisibility() == View.VISIBLE) {
                    tvVideoPauseResume.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        // 2 = remote video is decoding
        if (state == 2) {
            // Once remote video is decoding, the connecting banner is no longer needed and is
            // hidden.
            runOnUiThread(() -> {
                if (tvConnecting.getVisibility() == View.VISIBLE) {
                    tvConnecting.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Records the joining uid and creates its surface. Rendering and layout run on the UI thread
     * inside doRenderRemoteUi.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        cohost_uid = uid;

        doRenderRemoteUi(uid);
    }

    /**
     * Only receive quality is used. 1 (excellent) hides the connecting banner unless the remote
     * user has dropped; 6 (down) shows a connection warning. Other values leave the banner as it
     * is.
     */
    @Override
    public void onNetworkQuality(final int uid, final int txQuality, final int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        switch (rxQuality) {
            case 1:
                runOnUiThread(() -> {
                    if (!isRemoteUserOffline) {
                        if (tvConnecting != null && tvConnecting.getVisibility() == View.VISIBLE) {
                            tvConnecting.setVisibility(View.GONE);
                        } else
                            tvConnecting.setVisibility(View.GONE);
                    }
                });

                break;
            case 6:
                runOnUiThread(() -> {
                    if (tvConnecting.getVisibility() == View.VISIBLE || tvConnecting.getVisibility() == View.GONE) {
                        tvConnecting.setText("Please check internet connection");
                        tvConnecting.setBackgroundColor(ContextCompat.getColor(context, R.color.dim_background1));
                        tvConnecting.setTextColor(context.getResources().getColor(R.color.white));
                        tvConnecting.setVisibility(View.VISIBLE);
                    }
                });
                break;
        }
    }

    @Override
    public void onNetworkTypeChanged(int type) {
        super.onNetworkTypeChanged(type);

        if (tvVideoPauseResume.getVisibility() == View.VISIBLE) {
            tvVideoPauseResume.setVisibility(View.GONE);
        }

        // Type 5 hides the warning banner. Types 0 and -1 show a warning only when the banner is
        // GONE, so one already showing is not replaced.
        switch (type) {
            case 5:
                runOnUiThread(() -> {
                    if (tvConnecting != null && tvConnecting.getVisibility() == View.VISIBLE) {
                        tvConnecting.setVisibility(View.GONE);
                    }
                });
                break;
            case 0:
                runOnUiThread(() -> {
                    if (tvConnecting.getVisibility() == View.GONE) {
                        tvConnecting.setText("Poor internet connection...");
                        tvConnecting.setBackgroundColor(ContextCompat.getColor(context, R.color.dim_background1));
                        tvConnecting.setVisibility(View.VISIBLE);
                        tvConnecting.setTextColor(context.getResources().getColor(R.color.white));
                    }
                });
                break;
            case -1:
                runOnUiThread(() -> {
                    if (tvConnecting.getVisibility() == View.GONE) {
                        tvConnecting.setText("Please check internet connection...");
                        tvConnecting.setBackgroundColor(ContextCompat.getColor(context, R.color.dim_background1));
                        tvConnecting.setVisibility(View.VISIBLE);
                        tvConnecting.setTextColor(context.getResources().getColor(R.color.white));
                    }
                });
                break;
        }
    }

    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
        runOnUiThread(() -> onRemoteUserVideoMuted(uid, muted));
    }

    /**
     * After 500 ms, looks for the remote surface with the greatest height, skipping the local uid.
     * It gives that surface the high stream and every other remote the low one. Example with
     * heights 400, 800 and 300: 400 is lowered when 800 is found, 300 is lowered on comparison,
     * and 800 is set to high.
     */
    private void requestRemoteStreamType(final int currentHostCount) {
        log.debug("requestRemoteStreamType " + currentHostCount);
        // Update the stream types 0.5 second later; stream type 0 = high, 1 = low.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Map.Entry<Integer, SurfaceView> largestRemote = null;
                for (Map.Entry<Integer, SurfaceView> it : mUidsList.entrySet()) {
                    log.debug("requestRemoteStreamType " + currentHostCount + " local " + (config().mUid & 0xFFFFFFFFL) + " " + (it.getKey() & 0xFFFFFFFFL) + " " + it.getValue().getHeight() + " " + it.getValue().getWidth());

                    if (it.getKey() != config().mUid && (largestRemote == null || largestRemote.getValue().getHeight() < it.getValue().getHeight())) {
                        if (largestRemote != null) {
                            rtcEngine().setRemoteVideoStreamType(largestRemote.getKey(), Constants.VIDEO_STREAM_LOW);
                        }
                        largestRemote = it;
                    } else if (it.getKey() != config().mUid && largestRemote != null && largestRemote.getValue().getHeight() >= it.getValue().getHeight()) {
                        rtcEngine().setRemoteVideoStreamType(it.getKey(), Constants.VIDEO_STREAM_LOW);
                    }
                }
                if (largestRemote != null && largestRemote.getKey() != 0) {
                    rtcEngine().setRemoteVideoStreamType(largestRemote.getKey(), Constants.VIDEO_STREAM_HIGH);
                    log.debug("setRemoteVideoStreamType VIDEO_STREAM_HIGH " + currentHostCount + " " + (largestRemote.getKey() & 0xFFFFFFFFL) + " " + largestRemote.getValue().getWidth() + " " + largestRemote.getValue().getHeight());
                }
            }
        }, 500);
    }

    /**
     * Removes the uid's surface. exceptedUid is the adapter's large uid, or -1 when no small view
     * exists yet. The default layout, or removing the large uid itself, leads to the default view;
     * otherwise the small layout is redrawn around the same large uid.
     */
    private void doRemoveRemoteUi(final int uid) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }

            mUidsList.remove(uid);

            int exceptedUid = 0;
            if (mSmallVideoViewAdapter != null) {
                exceptedUid = mSmallVideoViewAdapter.getExceptedUid();
            } else {
                exceptedUid = -1;
            }
            log.debug("doRemoveRemoteUi " + (uid & 0xFFFFFFFFL) + " " + (exceptedUid & 0xFFFFFFFFL));
            if (mViewType == VIEW_TYPE_DEFAULT || uid == exceptedUid) {
                switchToDefaultVideoView();
            } else {
                switchToSmallVideoView(exceptedUid);
            }
        });
    }

    /**
     * true sets the broadcaster role and, one second later, renders the local uid, starts the
     * countdown and marks the call connected. false cancels the countdown, restores the label,
     * sets the audience role, enables btn_1 and removes the local surface one second later.
     */
    private void doSwitchToBroadcaster(final boolean broadcaster) {
        final int currentHostCount = mUidsList.size();
        final int uid = config().mUid;

        log.debug("doSwitchToBroadcaster " + currentHostCount + " " + (uid & 0xFFFFFFFFL) + " " + broadcaster);

        ImageView iv = (ImageView) findViewById(R.id.btn_1);
        ImageView btn2 = (ImageView) findViewById(R.id.btn_2);
        ImageView btn3 = (ImageView) findViewById(R.id.btn_3);
        if (broadcaster) {
            // Config the engine as a broadcaster (role 1) before the ui update.
            doConfigEngine(Constants.CLIENT_ROLE_BROADCASTER);
            // Do the UI update 1 second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doRenderRemoteUi(uid);
                    cdTimer.start();
                    tvBroadcasterTimer.setVisibility(View.VISIBLE);
                    isCallConnected = true;
                }
            }, 1000);
        } else {
            cdTimer.cancel();
            tvBroadcasterTimer.setText(getString(R.string.activity_live_room_label_video_call));
            // Back to the audience role (2).
            doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE);
            iv.setEnabled(true);

            stopInteraction(currentHostCount, uid);
        }
    }

    /**
     * Delays removing the surface by one second, the same gap the broadcaster path waits before
     * rendering.
     */
    private void stopInteraction(int currentHostCount, final int uid) {
        // Do the UI update 1 second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRemoveRemoteUi(uid);
            }
        }, 1000);
    }

    /**
     * Every call creates a new surface and replaces the uid's entry in the map. The local uid is
     * bound with setupLocalVideo and any other with setupRemoteVideo, and then the current layout
     * type is redrawn.
     */
    private void doRenderRemoteUi(final int uid) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }

            SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
            mUidsList.put(uid, surface);
            if (config().mUid == uid) {
                rtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            } else {
                rtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            }
            if (mViewType == VIEW_TYPE_DEFAULT) {
                log.debug("doRenderRemoteUi VIEW_TYPE_DEFAULT " + (uid & 0xFFFFFFFFL));
                switchToDefaultVideoView();
            } else {
                int exceptedUid = mSmallVideoViewAdapter.getExceptedUid();
                log.debug("doRenderRemoteUi VIEW_TYPE_SMALL " + (uid & 0xFFFFFFFFL) + " " + (exceptedUid & 0xFFFFFFFFL));

                switchToSmallVideoView(exceptedUid);
            }
        });
    }

    /**
     * Hides the dock and loads every surface into the main container. At most the first item is
     * handled below: if it is remote it gets the high stream and priority 50; further items keep
     * what they had.
     */
    private void switchToDefaultVideoView() {
        if (mSmallVideoViewDock != null) {
            mSmallVideoViewDock.setVisibility(View.GONE);
        }

        liveVideoContainer.init(mUidsList, config().mUid);

        displayVideoViews();
        mViewType = VIEW_TYPE_DEFAULT;
        int sizeLimit = mUidsList.size();
        if (sizeLimit > 1) sizeLimit = 1;
        for (int i = 0; i < sizeLimit; i++) {
            int uid = liveVideoContainer.getItem(i).mUid;
            if (config().mUid != uid) {
                // 0 = high quality stream
                rtcEngine().setRemoteVideoStreamType(uid, Constants.VIDEO_STREAM_HIGH);
                log.debug("setRemoteVideoStreamType VIDEO_STREAM_HIGH " + mUidsList.size() + " " + (uid & 0xFFFFFFFFL));
            }
        }
        // Priority 50 = high, 100 = normal
        boolean hasSetHighPriority = false;
        for (int i = 0; i < sizeLimit; i++) {
            int uid = liveVideoContainer.getItem(i).mUid;
            if (config().mUid != uid) {
                if (!hasSetHighPriority) {
                    rtcEngine().setRemoteUserPriority(uid, 50);
                    log.debug("setRemoteUserPriority USER_PRIORITY_HIGH " + mUidsList.size() + " " + (uid & 0xFFFFFFFFL));

                    hasSetHighPriority = true;
                } else {
                    rtcEngine().setRemoteUserPriority(uid, 100);
                    log.debug("setRemoteUserPriority USER_PRIORITY_NORANL " + mUidsList.size() + " " + (uid & 0xFFFFFFFFL));
                }
            }
        }
    }

    /**
     * The main container gets a one-entry map holding only the large uid. The dock shows the rest,
     * and stream types are recalculated for the new sizes.
     */
    private void switchToSmallVideoView(int bigBossUid) {
        HashMap<Integer, SurfaceView> slice = new HashMap<>(1);
        slice.put(bigBossUid, mUidsList.get(bigBossUid));
        liveVideoContainer.init(slice, bigBossUid);

        displayVideoViews();
        bindToSmallVideoView(bigBossUid);
        mViewType = VIEW_TYPE_SMALL;
        requestRemoteStreamType(mUidsList.size());
    }

    /**
     * Inflates the dock stub and creates the adapter only the first time; later calls refresh the
     * same adapter with notifyUiChanged. The grid has three columns. The excepted uid gets
     * priority 50 and every other remote uid 100.
     */
    private void bindToSmallVideoView(int exceptUid) {
        if (mSmallVideoViewDock == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.small_video_view_dock);
            mSmallVideoViewDock = (RelativeLayout) stub.inflate();
        }

        RecyclerView listView = (RecyclerView) findViewById(R.id.small_video_view_container);

        boolean create = false;

        if (mSmallVideoViewAdapter == null) {
            create = true;
            mSmallVideoViewAdapter = new SmallVideoViewAdapter(this, exceptUid, mUidsList, new VideoViewEventListener() {
                @Override
                public void onItemDoubleClick(View v, Object item) {
                    switchToDefaultVideoView();
                }
            });
            mSmallVideoViewAdapter.setHasStableIds(true);
        }

        listView.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);

        listView.setLayoutManager(layoutManager);
        listView.setAdapter(mSmallVideoViewAdapter);
        listView.setDrawingCacheEnabled(true);
        listView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        if (!create) {
            mSmallVideoViewAdapter.notifyUiChanged(mUidsList, exceptUid, null, null);
        }
        // Priority 50 = high, 100 = normal
        for (Integer uid : mUidsList.keySet()) {
            if (config().mUid != uid) {
                if (uid == exceptUid) {
                    rtcEngine().setRemoteUserPriority(uid, 50);
                    log.debug("setRemoteUserPriority USER_PRIORITY_HIGH " + mUidsList.size() + " " + (uid & 0xFFFFFFFFL));
                } else {
                    rtcEngine().setRemoteUserPriority(uid, 100);
                    log.debug("setRemoteUserPriority USER_PRIORITY_NORANL " + mUidsList.size() + " " + (uid & 0xFFFFFFFFL));
                }
            }
        }
        listView.setVisibility(View.VISIBLE);
        mSmallVideoViewDock.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the quantity list, shows it, and lines its left edge up with tvCount's screen x
     * position. The view parameter is not read.
     */
    private void showCountPopUp(View view) {
        listComboCount.invalidate();
        ((ComboQuantityListAdapter) listComboCount.getAdapter()).notifyDataSetChanged();
        relativeListCount.setVisibility(View.VISIBLE);
        listComboCount.setX(locateView(tvCount).left);
    }

    /**
     * Returns null for a null view or when the screen location cannot be read; otherwise returns a
     * rect from the on-screen position and the view's size.
     */
    private static Rect locateView(View view) {
        int[] location = new int[2];
        if (view == null) {
            return null;
        }
        try {
            view.getLocationOnScreen(location);
        } catch (NullPointerException e) {
            return null;
        }
        Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();
        return rect;
    }

    /**
     * Needs a logged-in user, a numeric coin value, a positive balance, and a total cost no larger
     * than the balance. Example: balance 100, 30 coins × 3 = 90 passes and shows 10 left; × 4 =
     * 120 fails. On success only the label is lowered.
     */
    private boolean isWalletBalance(GoLiveGiftsItem gift, long count) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            if (("" + gift.coins).matches("[0-9]+")) {
                String walletBalance = SingletonUserInfo.getInstance().getWalletBalance();
                if (walletBalance != null && walletBalance.length() > 0
                        && Long.parseLong(walletBalance) > 0
                        && gift.coins * count <= Long.parseLong(walletBalance)) {
                    showDeductedBalance(Long.parseLong(walletBalance) - gift.coins * count);
                    return true;
                }
                return false;
            }
            Toast.makeText(getApplicationContext(), "Please Login first to send gifts", Toast.LENGTH_SHORT).show();
            return false;
        }
        Toast.makeText(getApplicationContext(), "Please Login first to send gifts", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * When the banner is showing a combo, the new units are added and the two-second flush is
     * restarted. Otherwise the banner is filled with the viewer's own name and picture and the
     * count added; once the gift image loads it slides in, with a flush scheduled after 2.4 s.
     */
    private void showMineGift(GoLiveGiftsItem gift) {
        if (relativeGiftCombo.getVisibility() == View.VISIBLE) {
            if (myPreviousSentGiftCount > 0) {
                handler1.removeCallbacks(runnable1);
                myPreviousSentGiftCount += getGiftCount();
                tv_combo_name.setText("x" + myPreviousSentGiftCount + " ");
                tv_combo_count.setText(myPreviousSentGiftCount + " ");
                handler1.postDelayed(runnable1, 2000);
            }
        } else {
            ivGiftImage.setImageResource(0);
            ivGiftProfilePiv.setImageResource(0);
            ImageUtils.loadLowResImage(ivGiftProfilePiv, userPic, R.drawable.user_profile, null);
            txtGiftUserName.setText(userName);
            myPreviousSentGiftCount += getGiftCount();
            tv_combo_count.setText("x" + myPreviousSentGiftCount + " ");
            tv_combo_name.setText("x" + myPreviousSentGiftCount + " ");
            ImageUtils.loadLowResImage(ivGiftImage, gift.thumb, R.color.transparent, new Utils.Callback() {
                @Override
                public void onTaskCompleted() {
                    slideShow(relativeGiftCombo);
                    handler1.postDelayed(runnable1, 2400);
                }
            });
            ImageUtils.setViewAnimation(ivGiftImage);
        }
    }

    /**
     * The balance check uses the whole combo: 10 units already gathered plus 10 more checks 20
     * units. If that fails, the units gathered so far are still sent.
     */
    private void sendGift(GoLiveGiftsItem gift) {
        if (myPreviousSentGift == null) {
            myPreviousSentGift = gift;
        }
        if (myPreviousSentGift == gift) {
            if (isWalletBalance(myPreviousSentGift, myPreviousSentGiftCount + getGiftCount())) {
                showMineGift(myPreviousSentGift);
            } else if (myPreviousSentGiftCount > 0) {
                hideMyGift(myPreviousSentGift);
            }
        } else {
            // A different gift was picked: flush the running combo first.
            if (relativeGiftCombo.getVisibility() == View.VISIBLE) {
                hideMyGift(myPreviousSentGift);
            }
            // After the old combo is flushed, the recursive call takes the equal-gift branch, so
            // it recurses only once.
            myPreviousSentGift = gift;
            sendGift(gift);
        }
    }

    /**
     * The close button collapses overlays in the same order as onBackPressed: the quantity list
     * first, then the gift panel, and only then the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivTopClose:
                if (relativeListCount.getVisibility() == View.VISIBLE) {
                    relativeListCount.setVisibility(View.GONE);
                } else if (gifts.getVisibility() == View.VISIBLE) {
                    gifts.setVisibility(View.GONE);
                } else finish();

                break;
            case R.id.iv_broadcast_request:
            case R.id.tvSendVideoRequest:
                // While a call is connected, a new request only shows a toast, so there is never
                // more than one call.
                if (isCallConnected) {
                    Toast.makeText(getApplicationContext(), R.string.live_call_connected, Toast.LENGTH_LONG).show();
                } else
                    showVideoCallRequestDialog(context);
                break;
            case R.id.iv_arrow_down:
            case R.id.tv_count:

                if (giftsPackItem != null) {
                    showCountPopUp(relativeSend);
                }

                break;
            case R.id.relative_parent:
                Utils.hideKeyboard(context);
                if (relativeListCount.getVisibility() == View.VISIBLE) {
                    relativeListCount.setVisibility(View.GONE);
                } else if (gifts.getVisibility() == View.VISIBLE) {
                    gifts.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_gift_box:
                Utils.hideKeyboard(context);
                gifts.setVisibility(View.VISIBLE);
                break;
            case R.id.post_btn:
                // Posting needs a login and a click that Utils.isDoubleClick does not flag. The
                // text is trimmed, and whitespace alone counts as empty.
                if ((SingletonUserInfo.getInstance().isUserLoggedIn()) && (!Utils.isDoubleClick())) {
                    if (etComment.getText().toString().trim().length() > 0) {
                        publishMessage(etComment.getText().toString().trim());
                        etComment.setText("");
                    } else {
                        Toast.makeText(context, getResources().getString(R.string.str_write_something), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.str_login_first), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_like_live:
                // Posting to the main looper defers the heart animation to the next message-loop
                // pass instead of running it inside the click.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        heartLayout4.addHeart(getResources().getColor(R.color.red), R.drawable.heart, R.drawable.heart);
                    }
                });
                break;
            case R.id.iv_report_info:
                // Needs a stream id and at least one configured report tag, the same rule that
                // decided whether the button was shown.
                if (mLivesDetails != null && !TextUtils.isEmpty(mLivesDetails.getId())
                        && SingletonUserInfo.getInstance().getAppConfig().getReportedTags() != null
                        && SingletonUserInfo.getInstance().getAppConfig().getReportedTags().size() > 0) {
                    Utils.showLiveReportingDialog(context, mLivesDetails.getId(), "Report an issue");
                }
                break;
            case R.id.tv_all_stickers:
                layout_all.setVisibility(View.VISIBLE);
                viewPagerRecentGifts.setVisibility(View.GONE);
                circlePageIndicator.setVisibility(View.VISIBLE);

                setTextViewColor(tvAllStickers, R.color.tertiary_text);
                setTextViewColor(tvRecentStickers, R.color.color_grey_deselected);
                break;

            case R.id.tv_recent_stickers:

                layout_all.setVisibility(View.GONE);
                viewPagerRecentGifts.setVisibility(View.VISIBLE);
                circlePageIndicator.setVisibility(View.INVISIBLE);
                // The recent pager is rebuilt from SQLite on every tap, so gifts saved by
                // callSendLiveGiftApi appear next time the tab opens.
                initializeRecentDBGiftGridViewPager(context, SqliteDBHandler.getInstance().getRecentStickers());

                setTextViewColor(tvRecentStickers, R.color.tertiary_text);
                setTextViewColor(tvAllStickers, R.color.color_grey_deselected);

                break;

            case R.id.tv_unread:
                // Clearing isHold makes scrolltoBottom hide the unread label and reset the
                // counter.
                isHold = false;
                scrolltoBottom();
                break;
            case R.id.tv_send_gifts:
                // Gifts are sent only with a network connection and a selected gift; each failing
                // case shows its own toast.
                if (Utils.isNetworkAvailable(context))
                    if (giftsPackItem != null) {
                        sendGift(giftsPackItem);
                    } else {
                        Toast.makeText(context, R.string.str_select_gift, Toast.LENGTH_SHORT).show();
                    }
                else {
                    Toast.makeText(context, getString(R.string.error_msg_no_internet), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same chunking as the main grid but twelve per page: 25 recent gifts give pages of 12, 12 and
     * 1. No page indicator is attached, since the Recent tab hides it.
     */
    private void initializeRecentDBGiftGridViewPager(Context context, List<GoLiveGiftsItem> giftItems) {
        List<FragmentGridGiftTwo> fragments = new ArrayList<>();
        Iterator<GoLiveGiftsItem> it = giftItems.iterator();
        while (it.hasNext()) {
            ArrayList<GridItemsCopy> items = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                if (it.hasNext()) {
                    final GridItemsCopy item = new GridItemsCopy(i, it.next());
                    items.add(item);
                }
            }
            fragments.add(new FragmentGridGiftTwo(items.toArray(new GridItemsCopy[0]), this, (OnGiftSelectedTwo) context));

        }
        viewPagerRecentGifts.setAdapter(new GiftPagerAdapterTwo(getSupportFragmentManager(), fragments));
    }

    @Override
    public void onBackPressed() {
        if (relativeListCount.getVisibility() == View.VISIBLE) {
            relativeListCount.setVisibility(View.GONE);
        } else if (gifts.getVisibility() == View.VISIBLE) {
            gifts.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The try block keeps cleanup going to super.onDestroy even when the RTM manager was never
     * created, for example when the video join never succeeded.
     */
    @Override
    protected void onDestroy() {
        try {
            viewersFetchHandler.removeCallbacks(viewerFetchRunnable);
            mChatManager.unregisterListener(mClientListener);
            RTMUtils.doLogout(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Emoji taps come here from EmojiChatAdapter. The item is cast to String and sent as an
     * ordinary comment, so emoji show up in the chat like typed text.
     */
    @Override
    public void clickOnItem(int position, int type, Object item) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            publishMessage((String) item);
        } else {
            Toast.makeText(context, getResources().getString(R.string.str_login_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static, so it works only on the static mRtmClient. Every text message on the channel is
     * passed to actionCallBack. A successful join sets isChannel and sends the pending data if
     * there is any; a failure clears isChannel, so sendMessages will try to join again next time.
     */
    public static void _createChannel(final Context context, String channelName, final String data, final CallBackInterface actionCallBack) {
        rtmChannel = mRtmClient.createChannel(channelName, new RtmChannelListener() {
            @Override
            public void onMemberCountUpdated(int memberCount) {
                Log.d("RTM", "SV-----onMemberCountUpdated-------");
            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> list) {
                Log.d("RTM", "SV-----onAttributesUpdated-------");
            }

            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember member) {
                actionCallBack.onMessageReceived(message.getText());
            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {
                Log.d("RTM", "SV---RTM Join channel success.");
            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {
                Log.d("RTM", "SV----Channel left: ");
            }
        });
        rtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d("RTM", "SV---- - Channel join success.");
                isChannel = true;
                if (data != null && !TextUtils.isEmpty(data)) {
                    sendRequestToBroadcaster(context, data);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                isChannel = false;
                Log.d("RTM", "SV----Channel join failure: " + errorInfo.getErrorCode());
            }
        });
    }

    /**
     * Three cases: not logged in, so the client is started and the message handed to the auth
     * call; logged in without a channel, so the channel is created and the message sent after
     * joining; both ready, so it is sent now.
     */
    public void sendMessages(String message) {
        if (!isLogin) {
            initializeRTMClient(message);
        } else if (!isChannel) {
            _createChannel(this, HomeActivity.RTM_CHANNEL, message, callBackInterface);
        } else {
            sendRequestToBroadcaster(context, message);
        }
    }

    /**
     * Builds a "text_message" payload with the viewer's name, ids, picture and a millisecond
     * timestamp, updates the unread state, and sends it.
     */
    private void publishMessage(String comment) {
        Map<String, String> map = new HashMap<>();
        map.put(NAME, userName);
        map.put(USER_ID, userId);
        map.put(COMMENT, comment);
        map.put(UID, userUID);
        map.put(PROFILEPIC, userPic);
        map.put(TIMESTAMP, System.currentTimeMillis() + "");
        map.put(TYPE, "text_message");
        scrolltoBottom();
        sendMessages(new Gson().toJson(map));
    }

    /**
     * Needs both static mRtmClient and rtmChannel to be set, so it is reached only after login and
     * channel join. The result callbacks take no action on success or failure.
     */
    public static void sendRequestToBroadcaster(final Context context, String text) {
        RtmMessage message = mRtmClient.createMessage();
        message.setText(text);
        new SendMessageOptions();
        rtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                int errorCode = errorInfo.getErrorCode();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Stored statically for the send button and the quantity pop-up. The send area is fully opaque
     * when a gift is chosen and dimmed to 0.3 when the selection is cleared.
     */
    @Override
    public void onGiftSelected(GoLiveGiftsItem giftsPackItem) {
        LiveRoomActivity.giftsPackItem = giftsPackItem;
        if (giftsPackItem != null) {
            relativeSend.setAlpha(1f);
        } else {
            relativeSend.setAlpha(0.3f);
        }
    }

    /**
     * Runs auth again with the HomeActivity RTM credentials and an empty message, so no pending
     * payload is sent again after a reconnect.
     */
    private void reconnectRTMLogin() {
        RTMUtils.rtmAccountAuth(context, HomeActivity.RTM_TOKEN, HomeActivity.RTM_CUSTOMER_ID, HomeActivity.RTM_CHANNEL,
                "", callBackInterface);
    }

    /**
     * Creates a new ChatManager each call, exposes its client through the static mRtmClient and
     * registers the connection listener, then logs in. The message is passed to the auth call to
     * be sent after login.
     */
    public void initializeRTMClient(String message) {
        mChatManager = new ChatManager(this);
        mChatManager.init(SingletonUserInfo.getInstance().getAgoraConfigKeysData().app_id);
        mRtmClient = mChatManager.getRtmClient();
        mClientListener = new MyRtmClientListener();
        mChatManager.registerListener(mClientListener);
        RTMUtils.rtmAccountAuth(context, HomeActivity.RTM_TOKEN, HomeActivity.RTM_CUSTOMER_ID, HomeActivity.RTM_CHANNEL,
                message, callBackInterface);
    }

    /**
     * Sends the invitation to the fixed callee id shown, with setRTMCallInviteParam's JSON as
     * content. On success the request button only says "already in queue" for 60 seconds, then
     * gets the normal request handler back. The call event listener is set whether or not an
     * invitation was sent.
     */
    public void sendRTMLocalInvitation(final Context context) {
        RtmCallManager rtmCallManager = mRtmClient.getRtmCallManager();
        LocalInvitation invitation = rtmCallManager.createLocalInvitation("00000000-0000-0000-0000-000000000000");
        if (setRTMCallInviteParam() != null) {
            invitation.setContent(String.valueOf(setRTMCallInviteParam()));
            rtmCallManager.sendLocalInvitation(invitation, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    iv_broadcast_request.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "Request is already in queue", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Allow a new request after one minute.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iv_broadcast_request.setEnabled(true);
                            iv_broadcast_request.setAlpha(1f);
                            iv_broadcast_request.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isCallConnected) {
                                        Toast.makeText(getApplicationContext(), R.string.live_call_connected, Toast.LENGTH_LONG).show();
                                    } else {
                                        MoEngageUtil.actionClicked("VideoCalling", "ShowingCallPopup");
                                        showVideoCallRequestDialog(context);
                                    }
                                }
                            });
                        }
                    }, 60000);
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                }
            });
        }
        rtmCallManager.setEventListener(new MyRtmCallEventListener(context));
    }

    /**
     * Posts a one-to-one call request with the stream id, or "NA" when there is none, and the
     * device IP. Only a response with a non-empty request id stores it and sends the RTM
     * invitation; a failed request does nothing more.
     */
    private void getRequestId() {
        String liveId;
        if (mLivesDetails != null && !TextUtils.isEmpty(mLivesDetails.getId())) {
            liveId = mLivesDetails.getId();
            Log.e("liveId", liveId);
        } else {
            liveId = "NA";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("artist_id", "00000000-0000-0000-0000-000000000000");
        map.put("live_id", liveId);
        map.put("type", "oneonone");
        map.put("platform", "android");
        map.put("v", "1.1.0");
        map.put("ip", mGetIpAddressOfNetwork.getIPaddress());
        PostApiClient.get().videoCallRequest(SingletonUserInfo.getInstance().getUserToken(), map)
                .enqueue(new RestCallBack<Login>() {
                    @Override
                    public void onResponseSuccess(Response<Login> response) {
                        if (response.body().data != null && response.body().data.livevideorequest != null
                                && !TextUtils.isEmpty(response.body().data.livevideorequest._id)) {
                            MoEngageUtil.actionClicked("VideoCalling", "RequestSentSuccessfully");
                            requestId = response.body().data.livevideorequest._id;
                            sendRTMLocalInvitation(context);
                        }
                    }

                    @Override
                    public void onResponseFailure(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Returns the invitation content: request id, user id, name ("Guest" when empty), photo and
     * commercial type. If a put fails, the partly filled object is still returned.
     */
    private JSONObject setRTMCallInviteParam() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("request_id", requestId);
            jsonObject.put("id", "" + SingletonUserInfo.getInstance().getUserDetails().getId());
            String firstName = SingletonUserInfo.getInstance().getUserDetails().getFirstName();
            jsonObject.put("name", "" + (!TextUtils.isEmpty(firstName) ? firstName : "Guest"));
            String photo = SingletonUserInfo.getInstance().getUserDetails().getPhoto();
            jsonObject.put("photo", "" + (!TextUtils.isEmpty(photo) ? photo : ""));
            jsonObject.put("request_type", "oneToone");
            jsonObject.put("commercial_type", videoCallReqCommercialType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Opens only when the wallet balance is at least the call cost, both parsed as long, so both
     * must be numeric. Send sets "paid" for a cost above 0 and "free" for 0 or text that does not
     * parse, then requests an id.
     */
    public void showVideoCallRequestDialog(final Context context) {
        if (Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance()) >= Long.parseLong(coinsForBroadcasting)) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dialog_send_video_request);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            dialog.setCanceledOnTouchOutside(true);
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
            dialog.findViewById(R.id.tvSendCallRequest).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoEngageUtil.actionClicked("VideoCalling", "SendClicked");
                    dialog.dismiss();
                    boolean isPaid;
                    try {
                        isPaid = Integer.parseInt(coinsForBroadcasting) > 0;
                    } catch (Exception e) {
                        isPaid = false;
                    }
                    videoCallReqCommercialType = isPaid ? "paid" : "free";
                    getRequestId();
                }
            });
            dialog.findViewById(R.id.tvCancelCallRequest).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoEngageUtil.actionClicked("VideoCalling", "CancelClicked");
                    dialog.dismiss();
                }
            });
            TextView tvDeductionDetails = (TextView) dialog.findViewById(R.id.tvDeductionDetails);
            // At this point videoCallReqCommercialType still holds the value from the last
            // request, "" the first time. The deduction line shows unless that was "free" or the
            // cost is empty or zero.
            if (!"free".equals(videoCallReqCommercialType) && !TextUtils.isEmpty(coinsForBroadcasting)
                    && Integer.parseInt(coinsForBroadcasting) != 0) {
                dialog.findViewById(R.id.iv_coins).setVisibility(View.VISIBLE);
                tvDeductionDetails.setVisibility(View.VISIBLE);
                tvDeductionDetails.setText(TextUtils.concat(coinsForBroadcasting,
                        "  will be deducted from your account balance only if your request is accepted"));
            } else {
                tvDeductionDetails.setVisibility(View.GONE);
                dialog.findViewById(R.id.iv_coins).setVisibility(View.GONE);
            }
            ImageView ivUserPic = (ImageView) dialog.findViewById(R.id.iv_user_pic);
            TextView txtTerms = (TextView) dialog.findViewById(R.id.txt_terms);
            String termsText = txtTerms.getText().toString();
            SpannableString spannableString = new SpannableString(txtTerms.getText());
            ClickableSpan termsSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    String url = SingletonUserInfo.getInstance().termsAndConditionsUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Utils.openWebView(context, url, "Terms & Conditions");
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    String url = SingletonUserInfo.getInstance().privacyPolicyUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Utils.openWebView(context, url, "Privacy Policy");
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // The spans sit at fixed character positions, 44–64 for terms and 69 to one before the
            // end for privacy, so the layout's terms text must keep those positions or the links
            // will cover the wrong words.
            spannableString.setSpan(termsSpan, 44, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacySpan, 69, termsText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTerms.setText(spannableString);
            txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
            ImageUtils.loadImage2(ivUserPic, SingletonUserInfo.getInstance().getUserDetails().getPhoto(), null);
            ((TextView) dialog.findViewById(R.id.txt_call_warning))
                    .setText(TextUtils.concat("This will be ", String.valueOf(maxBroadcastingSeconds),
                            " seconds video call, can be disconnected if any misbehaviour found during call"));
        }
    }

    /**
     * Saves the gift to recent stickers, then charges the quantity against this stream. With
     * status 200 and a purchase, the stored and shown balance become coins_after_txn, or the
     * current balance minus one unit of the selected gift when that field is missing (100 − 5 =
     * "95"). Any other response shows the server message.
     */
    private void callSendLiveGiftApi(GoLiveGiftsItem gift, String quantity) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            SqliteDBHandler.getInstance().checkIfStickerPresentAndSave(gift);
            HashMap<String, String> map = new HashMap<>();
            map.put("entity", "gifts");
            map.put("gift_id", gift._id);
            map.put("total_quantity", quantity);
            map.put("gift_type", "live");
            map.put("live_id", mLivesDetails.getId());
            map.put("platform", "android");
            map.put("v", "1.1.0");
            PassbookApiClient.get().customerSend(SingletonUserInfo.getInstance().getUserDetails().getId(), map)
                    .enqueue(new RestCallBack<CustomerSendResponseNew>() {
                        @Override
                        public void onResponseSuccess(Response<CustomerSendResponseNew> response) {
                            CustomerSendResponseNew body = response.body();
                            if (body != null && body.getData() != null && body.getStatus_code() == 200) {
                                if (body.getData().getPurchase() != null) {
                                    String coinsAfterTxn = body.getData().getPurchase().getCoins_after_txn() != null
                                            ? body.getData().getPurchase().getCoins_after_txn()
                                            : "" + (Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance())
                                            - giftsPackItem.coins);
                                    SingletonUserInfo.getInstance().setUpWalletBalance(coinsAfterTxn);
                                    String shownBalance = body.getData().getPurchase().getCoins_after_txn() != null
                                            ? body.getData().getPurchase().getCoins_after_txn()
                                            : "" + (Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance())
                                            - giftsPackItem.coins);
                                    ViewUtils.setText(tvCoinsBalance, shownBalance);
                                }
                                checkIfWalletBalanceLow();
                            } else {
                                Utils.showToastMsg(context, body.getMessage());
                            }
                        }

                        @Override
                        public void onResponseFailure(int errorCode, String errorMsg) {
                        }
                    });
        } else {
            Toast.makeText(context, "Please Login first", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isBroadcaster(int cRole) {
        // 2 = broadcaster role check as used by this screen
        return cRole == 2;
    }

    private void updateList(Map<String, String> message) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Keeps isLogin in step with the RTM connection. On disconnect or abort it logs in again after
     * 500 ms, and an abort first logs out. Peer messages are read but not acted on.
     */
    class MyRtmClientListener implements RtmClientListener {
        @Override
        public void onConnectionStateChanged(final int state, int reason) {
            runOnUiThread(() -> {
                // 1 = disconnected, 3 = connected, 5 = aborted
                if (state == 1) {
                    isLogin = false;
                    new Handler().postDelayed(() -> reconnectRTMLogin(), 500);
                } else if (state == 3) {
                    isLogin = true;
                } else if (state == 5) {
                    RTMUtils.doLogout(context);
                    isLogin = false;
                    new Handler().postDelayed(() -> reconnectRTMLogin(), 500);
                }
            });
        }

        @Override
        public void onMessageReceived(final RtmMessage message, final String peerId) {
            runOnUiThread(() -> {
                message.getText();
                peerId.equals(mPeerId);
            });
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onTokenPrivilegeWillExpire() {
        }
    }

    /**
     * Of these callbacks only two act: an accepted outgoing invitation starts the call, and an
     * incoming invitation clears the connected state, ending the call when its content is
     * "endCall".
     */
    class MyRtmCallEventListener implements RtmCallEventListener {
        private Context context;

        MyRtmCallEventListener(Context context) {
            this.context = context;
        }

        @Override
        public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
            ((Activity) context).runOnUiThread(() -> {
                MoEngageUtil.actionClicked("VideoCalling", "CallConnected");
                // A free call switches at once. A paid call first asks the server to refresh coins
                // and shows the balance minus the cost: 500 − 200 shows 300.
                if (!TextUtils.isEmpty(videoCallReqCommercialType) && videoCallReqCommercialType.equals("free")) {
                    doSwitchToBroadcaster(true);
                } else {
                    ApiUtil.callUpdateCoins(SingletonUserInfo.getInstance().getUserToken(), null);
                    showDeductedBalance(Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance())
                            - Long.parseLong(coinsForBroadcasting));
                    doSwitchToBroadcaster(true);
                }
            });
        }

        @Override
        public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
            runOnUiThread(() -> {
            });
        }

        @Override
        public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
            runOnUiThread(() -> {
            });
        }

        @Override
        public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
            runOnUiThread(() -> {
            });
        }

        @Override
        public void onRemoteInvitationReceived(final RemoteInvitation remoteInvitation) {
            runOnUiThread(() -> {
                // Any incoming invitation clears isCallConnected, but only content equal to
                // "endCall" sets the engine back to audience.
                isCallConnected = false;
                if (remoteInvitation != null && !TextUtils.isEmpty(remoteInvitation.getContent())
                        && remoteInvitation.getContent().equals("endCall")) {
                    doSwitchToBroadcaster(false);
                }
            });
        }

        @Override
        public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
            runOnUiThread(() -> {
            });
        }

        @Override
        public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
            runOnUiThread(() -> {
            });
        }

        @Override
        public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
            runOnUiThread(() -> {
            });
        }

        @Override
        public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
            runOnUiThread(() -> {
            });
        }
    }

    /**
     * Reads quantitiesArray on every call instead of keeping a copy, so replacing the array and
     * calling notifyDataSetChanged shows the server quantities. Each row is inflated fresh,
     * without reusing convertView.
     */
    class ComboQuantityListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return quantitiesArray.length;
        }

        @Override
        public Object getItem(int position) {
            return quantitiesArray[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.item_list_combo, null);
            ((TextView) view.findViewById(R.id.tv_count_q)).setText("" + quantitiesArray[position]);
            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
