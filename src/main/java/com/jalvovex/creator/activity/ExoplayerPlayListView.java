/*
 * Plays a video chosen from a list passed in the launching intent and limits paid items to a trial
 * until they are bought. onCreate reads the intent extras and then calls exoplayerView, which
 * builds the ExoPlayer instance, queues the selected item and attaches a Player.EventListener.
 * That listener's callbacks decide when to pause, hide the playback controls, schedule the
 * end-of-trial check, show the purchase dialog and record views, all from the shared localList and
 * the current-item fields. contentPurchaseResponse resumes playback after a purchase, and the
 * lifecycle methods report watch progress to analytics and release the player.
 */
package com.jalvovex.creator.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.models.sqlite.BucketContentsData;
import com.jalvovex.creator.ui.contents.ContentModel;
import com.jalvovex.creator.ui.contents.FragmentVideos;
import com.jalvovex.creator.utils.ApiUtil;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.jalvovex.creator.utilskt.EventConstant;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.razrcorp.customui.ReadMoreOption;

import java.util.ArrayList;

/**
 * Implements VideoRendererEventListener so the player's video debug events arrive here, and
 * ContentPurchaseResponse so purchase dialogs opened from this screen report back through
 * contentPurchaseResponse.
 */
public class ExoplayerPlayListView extends RazrActivity implements VideoRendererEventListener,
        ContentPurchaseResponse {


    private final String TAG = "ExoplayerPlayListView";
    private SimpleExoPlayerView simpleExoPlayerView;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private TextView tvLoading;
    private ImageView imgRotateLand, imgRotatePotrait, ivQuality;
    /**
     * Title of the current item: starts as "NA", is overwritten by the VIDEO_NAME extra (which may
     * be null) and then on every position discontinuity; onStop replaces null with an empty string
     * before reporting.
     */
    private String videoName = "NA";
    /**
     * Id of the current item, first from the VIDEO_ID extra and later from localList on each
     * discontinuity; the purchase checks in the listener use it.
     */
    private String videoId;
    /**
     * Id of the last item whose view was saved, so a READY state that repeats for the same item
     * does not save it again; null at start, so the first item always qualifies.
     */
    private String viewCountedId;
    /**
     * Coin price of the current item as text; it is parsed with Long.parseLong when reported, and
     * onStop treats an empty value as 0.
     */
    private String coins;
    /**
     * Prefix for the analytics screen name, event labels and log lines.
     */
    private String screenName = "Internal Video PlayList Screen";
    private TextView tvVideoName;
    /**
     * Index into VIDEO_LIST from the POSITION extra (default 0); exoplayerView rewrites it as an
     * index into localList before seeking.
     */
    private int POSITION;
    /**
     * Full list from the intent; only the entry at POSITION is queued.
     */
    private ArrayList<ContentModel> VIDEO_LIST;
    /**
     * Last purchase dialog shown, kept so it can be dismissed before another opens or after a
     * purchase succeeds.
     */
    private Dialog purchaseVideoDialog;
    private DefaultExtractorsFactory extractorsFactory;
    private DefaultDataSourceFactory dataSourceFactory;
    /**
     * Items actually queued in the player, in window order, so player.getCurrentWindowIndex()
     * indexes into it; it stays null when the intent carried no list.
     */
    private ArrayList<ContentModel> localList;
    /**
     * Window index seen at the previous discontinuity, starting at 0, used to detect a move to a
     * different item.
     */
    private int lastWindowIndex = 0;
    /**
     * Created when the activity is constructed on the main thread, so HLS events, trial messages
     * and delayed resumes posted through it run on the UI thread.
     */
    private Handler mainHandler = new Handler();
    private ReadMoreOption readMoreOption;
    private Context context;
    private CustomProgressBar main_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the framework rejects window feature requests
        // once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Keeps the display awake during playback and hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exoplayer);
        context = this;
        tvVideoName = (TextView) findViewById(R.id.tvVideoName);
        imgRotateLand = (ImageView) findViewById(R.id.imgRotateLand);
        imgRotatePotrait = (ImageView) findViewById(R.id.imgRotatePotrait);
        tvLoading = (TextView) findViewById(R.id.tvLoading);
        ivQuality = (ImageView) findViewById(R.id.ivQuality);

        // A missing VIDEO_LIST extra leaves the list null, and exoplayerView then prepares
        // nothing; a missing POSITION defaults to the first item.
        if (getIntent() != null) {
            videoName = getIntent().getStringExtra("VIDEO_NAME");
            POSITION = getIntent().getIntExtra("POSITION", 0);
            VIDEO_LIST = getIntent().getParcelableArrayListExtra("VIDEO_LIST");
            // The read-more behaviour is attached only to a non-empty title; otherwise the title
            // view keeps whatever the layout set.
            if (videoName != null && videoName.length() > 0) {
                ViewUtils.setText(tvVideoName, videoName);
                readMoreOption = new ReadMoreOption.Builder(getApplicationContext()).build();
                readMoreOption.addReadMoreTo(tvVideoName, videoName);
            }
            videoId = getIntent().getStringExtra("VIDEO_ID");
            coins = getIntent().getStringExtra("COINS");
        }

        // Must run after the extras are read, because it builds the play queue from VIDEO_LIST and
        // POSITION.
        exoplayerView();

        // Each rotate button forces one orientation and swaps visibility, so only the button for
        // the other orientation is shown.
        imgRotateLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                imgRotatePotrait.setVisibility(View.VISIBLE);
                imgRotateLand.setVisibility(View.GONE);
            }
        });
        imgRotatePotrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                imgRotateLand.setVisibility(View.VISIBLE);
                imgRotatePotrait.setVisibility(View.GONE);
            }
        });
        // Opens the track picker; it does nothing until the player has mapped its tracks.
        ivQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVideoQuality();
            }
        });
    }

    /**
     * Classifies the item at index from its coin price and trial length: coins "10" with partial
     * duration "30000" gives "partial_play", coins "10" with "0" gives "paid", and coins "0" gives
     * "free". If either value fails to parse, for example null or non-numeric text, the exception
     * is printed and "unknown" is returned. The list lookup sits outside the try, so a bad index
     * or a null list still throws.
     */
    private String getCommercialType(int index) {
        ContentModel contentModel = localList.get(index);
        String commercialType = "unknown";
        try {
            if (Long.parseLong(contentModel.getCoins()) > 0) {
                if (Long.valueOf(contentModel.getPartialPlayDuration()) > 0) {
                    commercialType = "partial_play";
                } else {
                    commercialType = "paid";
                }
            } else {
                commercialType = "free";
            }
        } catch (Exception ex) {
            System.out.print(ex.getLocalizedMessage());
        }
        return commercialType;
    }

    /**
     * Builds the player and its view, queues the selected item and installs the listener that
     * applies the trial and purchase rules; it ends by asking for playback to start.
     */
    private void exoplayerView() {

        // The same bandwidth meter feeds the adaptive track selection and the data source factory,
        // so throughput measured while downloading drives the quality choice.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        // Kept in a field because getVideoQuality reads its mapped track info and hands it to the
        // quality dialog.
        trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        LoadControl loadControl = new DefaultLoadControl();

        trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder().build());

        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl);

        simpleExoPlayerView = new SimpleExoPlayerView(this);
        simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.player_view);

        simpleExoPlayerView.setUseController(true);
        simpleExoPlayerView.requestFocus();
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        simpleExoPlayerView.setPlayer(player);
        // The back control lives inside the player view's layout, so it is looked up there rather
        // than in the activity's layout.
        simpleExoPlayerView.findViewById(R.id.ivPlayerBack).setOnClickListener((view) -> onBackPressed());

        // The user agent is built from the app's package name and sent with every media request.
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()), bandwidthMeter);
        extractorsFactory = new DefaultExtractorsFactory();

        if (VIDEO_LIST != null && VIDEO_LIST.size() > 0) {

            // The queue holds only the selected item, so the timeline has a single window.
            localList = new ArrayList<>();
            localList.add(VIDEO_LIST.get(POSITION));

            //Set the initial position
            int listSize = localList.size();
            MediaSource mediaSourceArray[] = new MediaSource[listSize];
            for (int i = 0; i < listSize; i++) {
                // The suffix is taken from the last dot in the URL, so ".../index.m3u8" yields
                // ".m3u8" and an HLS source, while ".../clip.mp4" yields an extractor source; a
                // URL whose last dot is followed by a query string also takes the extractor
                // branch.
                String movieUrl = localList.get(i).getMedia().getVideo().getUrl();
                if (!TextUtils.isEmpty(movieUrl)) {
                    if (movieUrl.substring(movieUrl.lastIndexOf(".")).equals(".m3u8")) {
                        mediaSourceArray[i] = new HlsMediaSource(Uri.parse(movieUrl), dataSourceFactory, mainHandler, null);
                    } else {
                        mediaSourceArray[i] = new ExtractorMediaSource(Uri.parse(movieUrl), dataSourceFactory, extractorsFactory, null, null);
                    }
                    // Rebases POSITION onto localList: with POSITION 3 in a five-item VIDEO_LIST,
                    // localList holds only that item, the ids match at i = 0, and POSITION becomes
                    // 0.
                    if (VIDEO_LIST.get(POSITION).getId().equals(localList.get(i).getId()))
                        POSITION = i;
                }
            }

            // A single source is prepared directly; a concatenating source is only built when more
            // than one item is queued.
            MediaSource mediaSource = listSize == 1 ? mediaSourceArray[0] : new ConcatenatingMediaSource(mediaSourceArray);

            player.prepare(mediaSource);

            // C.TIME_UNSET seeks to the window's default start position rather than a fixed time.
            player.seekTo(POSITION, C.TIME_UNSET);
        }

        player.addListener(new Player.EventListener() {
                               @Override
                               public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                                   Log.v(TAG, "Listener-onTimelineChanged...");
                               }

                               // Chooses how the trial applies whenever tracks change for the
                               // current item. Free items, whose coins are null or not above 0,
                               // and paid items that are already bought or have no trial length,
                               // schedule the trial check. A paid, unbought item with a trial
                               // length instead gets the controller back and the purchase dialog.
                               // Coins are parsed with Integer.parseInt here, so non-numeric text
                               // throws from the callback.
                               @Override
                               public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                                   Log.v(TAG, "Listener-onTracksChanged...");

                                   if (!(localList.get(player.getCurrentWindowIndex()).getCoins() != null && Integer.parseInt(localList.get(player.getCurrentWindowIndex()).getCoins()) > 0)) {
                                       pauseVideoAfterTrial();
                                   } else if (localList.get(player.getCurrentWindowIndex()).getCoins() != null && Integer.parseInt(localList.get(player.getCurrentWindowIndex()).getCoins()) > 0 && !Utils.isContentPurchasedNew(localList.get(player.getCurrentWindowIndex()).getId()) && Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration()) > 0 && Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration()) != 0) {
                                       //Trial
                                       simpleExoPlayerView.setUseController(true);
                                       showPaidVideoDialog();
                                   } else {
                                       pauseVideoAfterTrial();
                                   }
                               }

                               @Override
                               public void onLoadingChanged(boolean isLoading) {
                                   Log.v(TAG, "Listener-onLoadingChanged...isLoading:" + isLoading);
                               }

                               @Override
                               public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                   Log.v(TAG, "Listener-onPlayerStateChanged..." + playbackState);

                                   if (playWhenReady) {
                                       switch (playbackState) {
                                           case Player.STATE_BUFFERING: {
                                               showProgressBar();
                                               break;
                                           }
                                           // Runs on every transition into READY while play is
                                           // requested, including after each rebuffer, so the trial
                                           // message is sent again each time; the view is counted
                                           // once per item.
                                           case Player.STATE_READY: {
                                               dismissProgressBar();
                                               pauseVideoAfterTrial();
                                               // Logged-out users are never counted; because
                                               // viewCountedId only changes when the call is made,
                                               // a user who logs in mid-item is counted at the next
                                               // READY.
                                               String id = localList.get(player.getCurrentWindowIndex()).getId();
                                               if (SingletonUserInfo.getInstance().isUserLoggedIn() && !TextUtils.equals(id, viewCountedId)) {
                                                   viewCountedId = id;
                                                   ApiUtil.saveContentViews(id, context);
                                               }
                                               break;
                                           }
                                           case Player.STATE_ENDED: {
                                               dismissProgressBar();
                                               break;
                                           }
                                           default:
                                               break;
                                       }
                                   } else {
                                       dismissProgressBar();
                                   }
                               }

                               private boolean is20percentPlayed(long duration, long currentPosition) {
                                   return (int) (currentPosition / duration * 100) >= 20;
                               }

                               @Override
                               public void onPlayerError(ExoPlaybackException error) {
                                   Log.v(TAG, "Listener-onPlayerError...");
                                   player.stop();
                                   player.setPlayWhenReady(true);
                               }

                               // The periodIndex argument carries the discontinuity reason, as its
                               // comparisons with the Player.DISCONTINUITY_REASON constants show.
                               // The method reports a finished item, refreshes the current-item
                               // fields and title, and then sets playWhenReady and controller
                               // visibility from login, purchase and trial state.
                               @Override
                               public void onPositionDiscontinuity(int periodIndex) {
                                   Log.v(TAG, "Listener-onPositionDiscontinuity...");

                                   int index = player.getCurrentWindowIndex();

                                   // On an automatic move to the next item the finished one is
                                   // reported as 100 percent watched; videoId, coins and videoName
                                   // still describe it because they are refreshed only below.
                                   if (periodIndex == Player.DISCONTINUITY_REASON_PERIOD_TRANSITION) { // 0
                                       String commercialType = getCommercialType(lastWindowIndex);
                                       MoEngageUtil.actionViewVideo(videoId, Long.parseLong(coins), "", videoName, commercialType, 100);
                                       Log.d(TAG, screenName + " Video viewed : " + videoId + ", " + "videoName: " + videoName + ", coins: " + coins + ", " + "bucket code: " + ", commercial type: " + commercialType + ", percent watched: 100");
                                   }

                                   if (localList != null && localList.size() > 0) {
                                       videoName = localList.get(player.getCurrentWindowIndex()).getName();

                                       // The name comes from the window index and the id and coins
                                       // from the period index; these match while each queued
                                       // source has one period.
                                       videoId = localList.get(player.getCurrentPeriodIndex()).getId();
                                       coins = localList.get(player.getCurrentPeriodIndex()).getCoins();

                                       ViewUtils.setText(tvVideoName, videoName);

                                       try {
                                           // Hiding the controller for items with a trial length
                                           // keeps the user from seeking past the point where the
                                           // trial check fires.
                                           if (localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration() != null && Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration()) > 0 && Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration()) != 0) {
                                               simpleExoPlayerView.setUseController(false);
                                           }
                                       } catch (Exception ex) {
                                           ex.printStackTrace();
                                       }
                                   }

                                   // A new window was entered: playback is paused first, and the
                                   // branches below decide whether and when it resumes.
                                   if (index != lastWindowIndex) {

                                       lastWindowIndex = index;
                                       percentWatched();
                                       String val = screenName + ", Video watching : " + videoId;

                                       Log.d(TAG, val);
                                       player.setPlayWhenReady(false);

                                       // A logged-in user who owns the item sees the loading label
                                       // for 1500 ms before playback resumes.
                                       if (SingletonUserInfo.getInstance().isUserLoggedIn() && Utils.isContentPurchasedNew(videoId)) {
                                           tvLoading.setVisibility(View.VISIBLE);
                                           Handler handler = new Handler();
                                           handler.postDelayed(new Runnable() {
                                               @Override
                                               public void run() {
                                                   tvLoading.setVisibility(View.GONE);
                                                   player.setPlayWhenReady(true);
                                               }
                                           }, 1500);
                                       } else {
                                           try {
                                               player.setPlayWhenReady(false);
                                               // A trial item plays with the controller hidden;
                                               // otherwise owned premium items play, a seek is
                                               // allowed to continue unless the item is premium,
                                               // unbought and has no trial, and anything else stays
                                               // paused with the controller shown.
                                               if (isVideoPartialPaid()) {
                                                   player.setPlayWhenReady(true);
                                                   simpleExoPlayerView.setUseController(false);
                                               } else {
                                                   if (isPremium(localList.get(player.getCurrentWindowIndex())) && Utils.isContentPurchasedNew(videoId)) {
                                                       player.setPlayWhenReady(true);
                                                   } else if (periodIndex == Player.DISCONTINUITY_REASON_SEEK || periodIndex == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
                                                       if (!isVideoPartialPaid() && isPremium(localList.get(player.getCurrentWindowIndex())) && !Utils.isContentPurchasedNew(videoId)) {
                                                           player.setPlayWhenReady(false);
                                                       } else {
                                                           player.setPlayWhenReady(true);
                                                       }
                                                   } else
                                                       player.setPlayWhenReady(false);
                                                   simpleExoPlayerView.setUseController(true);
                                               }
                                           } catch (Exception ex) {
                                               ex.printStackTrace();
                                           }
                                       }
                                   } else {
                                       // Same window as before, so the rules from the branch above
                                       // apply again but without the trial branch or any
                                       // controller change.
                                       if (isPremium(localList.get(player.getCurrentWindowIndex())) && Utils.isContentPurchasedNew(videoId)) {
                                           player.setPlayWhenReady(true);
                                       } else if (periodIndex == Player.DISCONTINUITY_REASON_SEEK || periodIndex == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
                                           if (!isVideoPartialPaid() && isPremium(localList.get(player.getCurrentWindowIndex())) && !Utils.isContentPurchasedNew(videoId)) {
                                               player.setPlayWhenReady(false);
                                           } else {
                                               player.setPlayWhenReady(true);
                                           }
                                       } else
                                           player.setPlayWhenReady(false);
                                   }


                                   Log.v(TAG, "Index : " + index);


                               }


                               // Pauses and opens the purchase dialog for the current item, with
                               // its commercial type worked out by getCommercialType; this
                               // activity is passed as the response listener, so the result
                               // arrives in contentPurchaseResponse.
                               private void pauseVideoForPurchasePrompt() {
                                   player.setPlayWhenReady(false);

                                   BucketContentsData videoData = new BucketContentsData();
                                   videoData._id = localList.get(player.getCurrentWindowIndex()).getId();
                                   videoData.name = localList.get(player.getCurrentWindowIndex()).getName();
                                   videoData.caption = localList.get(player.getCurrentWindowIndex()).getCaption();
                                   videoData.coins = localList.get(player.getCurrentWindowIndex()).getCoins();
                                   videoData.type = localList.get(player.getCurrentWindowIndex()).getType();
                                   videoData.commercial_type = getCommercialType(player.getCurrentWindowIndex());
                                   videoData.code = "";


                                   // An already visible purchase dialog is closed first, so only
                                   // one is on screen at a time.
                                   if (purchaseVideoDialog != null && purchaseVideoDialog.isShowing())
                                       purchaseVideoDialog.dismiss();
                                   purchaseVideoDialog = Utils.showDialogPaidVideo(ExoplayerPlayListView.this, videoData, EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getCREATOR_VIDEO(), ExoplayerPlayListView.this);
                               }

                               @Override
                               public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                                   Log.v(TAG, "Listener-onPlaybackParametersChanged...");
                               }

                               // Sets controller visibility from the trial state and schedules a
                               // player message at the trial position. When it fires, the target
                               // pauses and shows the purchase dialog only if the item is still
                               // unbought, premium and has a trial length; otherwise it just shows
                               // the controller again.
                               private void pauseVideoAfterTrial() {
                                   PlayerMessage.Target target = new PlayerMessage.Target() {
                                       @Override
                                       public void handleMessage(int messageType, Object payload) {
                                           // Conditions are checked when the message is delivered,
                                           // not when it is scheduled, so a purchase made in the
                                           // meantime lets playback continue.
                                           if (localList != null && localList.size() > 0 && localList.size() > player.getCurrentWindowIndex() && !Utils.isContentPurchasedNew(localList.get(player.getCurrentWindowIndex()).getId()) && isPremium(localList.get(player.getCurrentWindowIndex())) && localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration() != null && Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration()) > 0 && Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration()) != 0) {
                                               pauseVideoForPurchasePrompt();
                                           } else {
                                               simpleExoPlayerView.setUseController(true);
                                           }
                                       }
                                   };

                                   long trialPlayTimeMillis = player.getDuration() / 5;
                                   Log.d(TAG, "trialDuration -> " + trialPlayTimeMillis);

                                   try {
                                       long trialDuration;
                                       // Trial length in milliseconds for the current item, or 0
                                       // when the window index is outside localList; a null or
                                       // non-numeric value throws, which the catch prints, and no
                                       // message is sent.
                                       if (localList != null && localList.size() > 0 && localList.size() > player.getCurrentWindowIndex()) {
                                           trialDuration = Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration());
                                       } else
                                           trialDuration = 0;


                                       // The controller is hidden only for an unbought item with a
                                       // trial, for example partial duration 30000 places the
                                       // check at 30 s with no seek bar to jump past it.
                                       if (trialDuration > 0 && !Utils.isContentPurchasedNew(localList.get(player.getCurrentWindowIndex()).getId())) {
                                           simpleExoPlayerView.setUseController(false);
                                       } else {
                                           simpleExoPlayerView.setUseController(true);
                                       }
                                       // Run the purchase check once playback reaches the end of the trial
                                       player.createMessage(target)
                                               .setHandler(mainHandler)
                                               .setPosition(trialDuration)
                                               .setDeleteAfterDelivery(false)
                                               .send();
                                   } catch (Exception ex) {
                                       ex.printStackTrace();
                                   }
                               }

                               // True only when coins parses as a long above 0; null, non-numeric
                               // text and values of 0 or below all give false without throwing.
                               private boolean isPremium(ContentModel contentModel) {
                                   try {
                                       if (contentModel.getCoins() != null && Long.parseLong(contentModel.getCoins()) > 0)
                                           return true;
                                       else
                                           return false;
                                   } catch (Exception e) {
                                       return false;
                                   }
                               }

                               @Override
                               public void onRepeatModeChanged(int repeatMode) {

                               }

                               @Override
                               public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                               }

                               @Override
                               public void onSeekProcessed() {

                               }

                           }

        );

        // Playback starts as soon as the prepared source is ready; with no list the player stays
        // idle.
        player.setPlayWhenReady(true);
        // Routes video renderer events to this activity's VideoRendererEventListener methods, of
        // which only decoder initialization does anything, writing its duration to the log.
        player.setVideoDebugListener(this);
    }


    /**
     * True when the current item's partial play duration is non-null and parses above 0; unlike
     * isPremium, non-numeric text throws NumberFormatException to the caller.
     */
    public boolean isVideoPartialPaid() {
        return localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration() != null && Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration()) > 0 && Long.valueOf(localList.get(player.getCurrentWindowIndex()).getPartialPlayDuration()) != 0;
    }

    /**
     * Uses float division so that 45,000 ms of 180,000 ms yields 25 rather than 0; callers first
     * check that the position is non-zero.
     */
    private int percentWatched() {
        float cp = player.getCurrentPosition();
        float tp = player.getDuration();
        return (int) ((cp / tp) * 100);
    }

    /**
     * Opens the purchase dialog for the current item without pausing and without closing an
     * earlier dialog, taking the commercial type straight from the model instead of
     * getCommercialType.
     */
    private void showPaidVideoDialog() {
        BucketContentsData videoData = new BucketContentsData();
        videoData._id = localList.get(player.getCurrentWindowIndex()).getId();
        videoData.name = localList.get(player.getCurrentWindowIndex()).getName();
        videoData.caption = localList.get(player.getCurrentWindowIndex()).getCaption();
        videoData.coins = localList.get(player.getCurrentWindowIndex()).getCoins();
        videoData.type = localList.get(player.getCurrentWindowIndex()).getType();
        videoData.commercial_type = localList.get(player.getCurrentWindowIndex()).getCommercialType();
        videoData.code = "";

        purchaseVideoDialog = Utils.showDialogPaidVideo(ExoplayerPlayListView.this, videoData, EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getCREATOR_VIDEO(), ExoplayerPlayListView.this);
    }


    @Override
    public void onVideoEnabled(DecoderCounters counters) {

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        Log.v(TAG, "onVideoDecoderInitialized : " + initializationDurationMs);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {

    }

    /**
     * Runs on every resume, including the first after onCreate, sending the screen view and a
     * "Played" event before checking login for paid content.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.setFirebaseAndGA(screenName);
        Utils.sendEventGA(screenName, "Video : " + videoName, "Played");

        // A logged-out user on an item with coins above 0 is shown the login prompt; the coins
        // text is parsed with Integer.parseInt, so non-numeric text throws here.
        if (player != null && localList != null && localList.size() > 0 && localList.get(player.getCurrentWindowIndex()).getCoins() != null && Integer.parseInt(localList.get(player.getCurrentWindowIndex()).getCoins()) > 0 && !SingletonUserInfo.getInstance().isUserLoggedIn()) {
            Utils.showNotLoggedInDialog(ExoplayerPlayListView.this);
        }
    }

    /**
     * Reports how far the item was watched, skipping items still at position 0, and pauses
     * playback before the activity loses focus.
     */
    @Override
    protected void onPause() {
        if (player != null) {
            if (player.getCurrentPosition() != 0) {
                float percentWatchedVideo = percentWatched();

                Utils.sendEventGA(screenName, "Video : " + videoName, "Watched : " + (int) percentWatchedVideo + "%");
            }
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    /**
     * Sends the view event with the percentage watched when the activity is no longer visible,
     * again skipping items still at position 0.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (player.getCurrentPosition() != 0) {
            String commercialType = getCommercialType(player.getCurrentWindowIndex());
            float percentWatched = percentWatched();

            if (videoName == null)
                videoName = "";

            // Empty or null coins count as 0 so that parsing does not throw here.
            MoEngageUtil.actionViewVideo(videoId, TextUtils.isEmpty(coins) ? 0 : Long.parseLong(coins), "", videoName, commercialType, percentWatched);
            Log.d(TAG, screenName + " Video viewed : " + videoId + ", " + "videoName: " + videoName + ", coins: " + coins + ", " + "bucket code: " + ", commercial type: " + commercialType + ", percent watched: " + percentWatched);
        }
    }

    /**
     * Frees the player's decoders and buffers when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            // The player is stopped and released on back; onDestroy also releases it.
            player.stop();
            player.release();
        }
        super.onBackPressed();
    }

    /**
     * Handles the purchase dialog's result; only a purchase made for the item on screen, signalled
     * by isSPVCurrent, changes anything here.
     */
    @Override
    public void contentPurchaseResponse(boolean isSPVCurrent, int actionCalled) {
        if (isSPVCurrent) {
            try {
                // Sets the static content-list flag in FragmentVideos and records the id among
                // recent purchases; any exception, such as a null dialog when none was shown, is
                // only logged.
                FragmentVideos.isContentListChanged = true;
                PPSharedPreference.getInstance().addToRecentPurchases(localList.get(player.getCurrentWindowIndex()).getId());
                purchaseVideoDialog.dismiss();

                // Playback and the controller return after a one-second delay posted on the main
                // handler.
                mainHandler.postDelayed(() -> {
                    player.setPlayWhenReady(true);
                    simpleExoPlayerView.setUseController(true);
                }, 1000);
            } catch (Exception ex) {
                Log.d(TAG, "Error occurred while playing video");
            }
        }
    }

    /**
     * Shows the track picker for the renderer at index 0, with no disable option and no adaptive
     * choice, so the user locks playback to one fixed quality; before tracks are mapped the mapped
     * info is null and nothing happens.
     */
    private void getVideoQuality() {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            Pair<AlertDialog, TrackSelectionView> dialogPair =
                    TrackSelectionView.getDialog(this, "Video Quality", trackSelector, 0);
            dialogPair.second.setShowDisableOption(false);
            dialogPair.second.setAllowAdaptiveSelections(false);
            dialogPair.first.show();
        }
    }

    /**
     * The progress dialog is created on first use and then reused for every later buffering spell.
     */
    private void showProgressBar() {
        if (main_progress == null) {
            main_progress = new CustomProgressBar(context, "Loading...");
        }
        main_progress.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calls before any buffering or
     * repeated calls do nothing.
     */
    private void dismissProgressBar() {
        if (main_progress != null && main_progress.isShowing()) {
            main_progress.dismiss();
        }
    }
}
