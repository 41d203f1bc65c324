/*
 * Turns the activity_multihost layout into one object whose final fields point at its views, so
 * callers never search the view tree themselves. The inflate overloads create the layout and pass
 * its root to bind. bind finds each required view by id, in a fixed order, and wraps the subtrees
 * of the four included layouts in their own binding objects. Only when every lookup succeeds does
 * it call the private constructor, which stores the results. If any lookup fails, bind throws a
 * NullPointerException that names the first missing id, and no binding is returned.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances can only come from bind or the inflate overloads, because the constructor is private,
 * so every field is non-null from construction on.
 */
public final class ActivityMultihostBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as liveParent, because bind casts the root view
     * once to fill both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnPostComment;

    @NonNull
    public final LinearLayout dynamicContainer;

    @NonNull
    public final EditText edtCommentBox;

    /**
     * A nested binding for an included layout, not a View. Reach its child views through this
     * object's own fields.
     */
    @NonNull
    public final LayoutEnteredRoomBulletBinding enterRoom;

    /**
     * Also a nested binding object. It is built from the subtree found under the gifts id.
     */
    @NonNull
    public final LayoutDialogGiftBinding gifts;

    /**
     * The three Guideline fields are ConstraintLayout positioning helpers. They are still looked
     * up like any other view, so removing one from the layout makes bind fail.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivAnimatedGift;

    /**
     * Typed as the Material ShapeableImageView, not ImageView. The layout must use that class at
     * this id, or the typed lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final ShapeableImageView ivArtistPic;

    @NonNull
    public final ImageView ivAudience;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCommentIcon;

    @NonNull
    public final ImageView ivEndCall;

    @NonNull
    public final ImageView ivFollowUser;

    @NonNull
    public final ImageView ivGiftBox;

    @NonNull
    public final ImageView ivJoinCall;

    @NonNull
    public final ShapeableImageView ivLiveEndedArtistPic;

    @NonNull
    public final ShapeableImageView ivLiveEndedArtistPicFull;

    @NonNull
    public final ImageView ivLiveEndedArtistPicLayer;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final ImageView ivRechageCoins;

    @NonNull
    public final ImageView ivRequest;

    @NonNull
    public final ImageView ivRequestedFrame;

    @NonNull
    public final ImageView ivSpeaker;

    @NonNull
    public final ImageView ivThreeDots;

    @NonNull
    public final ImageView ivTimerIcon;

    @NonNull
    public final ImageView ivWatchingIcon;

    /**
     * A ConstraintLayout Group. Setting its visibility also applies to the views it references in
     * the layout, so changing it can show or hide several bottom views at once.
     */
    @NonNull
    public final Group layoutBottomViews;

    @NonNull
    public final FrameLayout layoutLiveEnded;

    @NonNull
    public final LinearLayout linearGiftWindow;

    @NonNull
    public final LinearLayout linearJoinWindow;

    /**
     * Points to the root ConstraintLayout, so it is identical to what getRoot returns, not a
     * separate child container.
     */
    @NonNull
    public final ConstraintLayout liveParent;

    @NonNull
    public final LinearLayout llAuto;

    @NonNull
    public final LinearLayout llCallAction;

    @NonNull
    public final LinearLayout llCountDown;

    /**
     * myGift and othersGift share one binding type but wrap two distinct subtrees. Changing one
     * instance's views leaves the other's untouched.
     */
    @NonNull
    public final LayoutMyGiftBulletBinding myGift;

    @NonNull
    public final LayoutMyGiftBulletBinding othersGift;

    @NonNull
    public final ProgressBar pbLiveLoader;

    @NonNull
    public final FrameLayout remoteVideoViewContainer;

    @NonNull
    public final RecyclerView rvAudience;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvHorizontalStickersList;

    @NonNull
    public final TextView tvBadgeCount;

    @NonNull
    public final TextView tvConnectedPeople;

    @NonNull
    public final TextView tvCountDownTimer;

    @NonNull
    public final TextView tvLiveEndedArtistName;

    @NonNull
    public final TextView tvLiveTimer;

    @NonNull
    public final TextView tvSendHi;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUserJoinMsg;

    @NonNull
    public final TextView txtArtistName;

    @NonNull
    public final TextView txtStreamEnded;

    @NonNull
    public final ImageView viewTopBg;

    /**
     * Stores each argument as given, with no checks. Many parameters share a type, such as
     * ImageView and TextView, so swapping two in the call from bind would still compile but would
     * bind the wrong views. Keep the parameter order and bind's argument order aligned.
     */
    private ActivityMultihostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPostComment, @NonNull LinearLayout dynamicContainer, @NonNull EditText edtCommentBox, @NonNull LayoutEnteredRoomBulletBinding enterRoom, @NonNull LayoutDialogGiftBinding gifts, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView ivAnimatedGift, @NonNull ShapeableImageView ivArtistPic, @NonNull ImageView ivAudience, @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ImageView ivCommentIcon, @NonNull ImageView ivEndCall, @NonNull ImageView ivFollowUser, @NonNull ImageView ivGiftBox, @NonNull ImageView ivJoinCall, @NonNull ShapeableImageView ivLiveEndedArtistPic, @NonNull ShapeableImageView ivLiveEndedArtistPicFull, @NonNull ImageView ivLiveEndedArtistPicLayer, @NonNull ImageView ivMic, @NonNull ImageView ivRechageCoins, @NonNull ImageView ivRequest, @NonNull ImageView ivRequestedFrame, @NonNull ImageView ivSpeaker, @NonNull ImageView ivThreeDots, @NonNull ImageView ivTimerIcon, @NonNull ImageView ivWatchingIcon, @NonNull Group layoutBottomViews, @NonNull FrameLayout layoutLiveEnded, @NonNull LinearLayout linearGiftWindow, @NonNull LinearLayout linearJoinWindow, @NonNull ConstraintLayout liveParent, @NonNull LinearLayout llAuto, @NonNull LinearLayout llCallAction, @NonNull LinearLayout llCountDown, @NonNull LayoutMyGiftBulletBinding myGift, @NonNull LayoutMyGiftBulletBinding othersGift, @NonNull ProgressBar pbLiveLoader, @NonNull FrameLayout remoteVideoViewContainer, @NonNull RecyclerView rvAudience, @NonNull RecyclerView rvComment, @NonNull RecyclerView rvHorizontalStickersList, @NonNull TextView tvBadgeCount, @NonNull TextView tvConnectedPeople, @NonNull TextView tvCountDownTimer, @NonNull TextView tvLiveEndedArtistName, @NonNull TextView tvLiveTimer, @NonNull TextView tvSendHi, @NonNull TextView tvStatus, @NonNull TextView tvUserJoinMsg, @NonNull TextView txtArtistName, @NonNull TextView txtStreamEnded, @NonNull ImageView viewTopBg) {
        this.rootView = rootView;
        this.btnPostComment = btnPostComment;
        this.dynamicContainer = dynamicContainer;
        this.edtCommentBox = edtCommentBox;
        this.enterRoom = enterRoom;
        this.gifts = gifts;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivAnimatedGift = ivAnimatedGift;
        this.ivArtistPic = ivArtistPic;
        this.ivAudience = ivAudience;
        this.ivCamera = ivCamera;
        this.ivClose = ivClose;
        this.ivCommentIcon = ivCommentIcon;
        this.ivEndCall = ivEndCall;
        this.ivFollowUser = ivFollowUser;
        this.ivGiftBox = ivGiftBox;
        this.ivJoinCall = ivJoinCall;
        this.ivLiveEndedArtistPic = ivLiveEndedArtistPic;
        this.ivLiveEndedArtistPicFull = ivLiveEndedArtistPicFull;
        this.ivLiveEndedArtistPicLayer = ivLiveEndedArtistPicLayer;
        this.ivMic = ivMic;
        this.ivRechageCoins = ivRechageCoins;
        this.ivRequest = ivRequest;
        this.ivRequestedFrame = ivRequestedFrame;
        this.ivSpeaker = ivSpeaker;
        this.ivThreeDots = ivThreeDots;
        this.ivTimerIcon = ivTimerIcon;
        this.ivWatchingIcon = ivWatchingIcon;
        this.layoutBottomViews = layoutBottomViews;
        this.layoutLiveEnded = layoutLiveEnded;
        this.linearGiftWindow = linearGiftWindow;
        this.linearJoinWindow = linearJoinWindow;
        this.liveParent = liveParent;
        this.llAuto = llAuto;
        this.llCallAction = llCallAction;
        this.llCountDown = llCountDown;
        this.myGift = myGift;
        this.othersGift = othersGift;
        this.pbLiveLoader = pbLiveLoader;
        this.remoteVideoViewContainer = remoteVideoViewContainer;
        this.rvAudience = rvAudience;
        this.rvComment = rvComment;
        this.rvHorizontalStickersList = rvHorizontalStickersList;
        this.tvBadgeCount = tvBadgeCount;
        this.tvConnectedPeople = tvConnectedPeople;
        this.tvCountDownTimer = tvCountDownTimer;
        this.tvLiveEndedArtistName = tvLiveEndedArtistName;
        this.tvLiveTimer = tvLiveTimer;
        this.tvSendHi = tvSendHi;
        this.tvStatus = tvStatus;
        this.tvUserJoinMsg = tvUserJoinMsg;
        this.txtArtistName = txtArtistName;
        this.txtStreamEnded = txtStreamEnded;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction. Attaching it to a window or parent is the
        // caller's job, such as passing it to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityMultihostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params from, so the
        // layout attributes on the root element are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultihostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. Passing
        // parent still lets the inflater build fitting layout params, and the inflater then
        // returns the layout root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_multihost, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw after the root was already added to parent in the step above. In that
        // case the view stays attached even though no binding is returned.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds every required id. It does not need to come from
     * inflate, so a view tree the caller built itself can be bound the same way.
     */
    @NonNull
    public static ActivityMultihostBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. Success
        // returns from inside it, so the code after the block runs only on failure.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that just
            // failed. Lookups run in this order, so the first missing one is reported even if
            // several are missing.
            id = R.id.btnPostComment;
            // The declared local type fixes the type that findChildViewById returns. A view of an
            // incompatible class at this id throws a ClassCastException here, not the missing-view
            // error.
            ImageView btnPostComment = ViewBindings.findChildViewById(rootView, id);
            if (btnPostComment == null) {
                break missingId;
            }

            id = R.id.dynamicContainer;
            LinearLayout dynamicContainer = ViewBindings.findChildViewById(rootView, id);
            if (dynamicContainer == null) {
                break missingId;
            }

            id = R.id.edtCommentBox;
            EditText edtCommentBox = ViewBindings.findChildViewById(rootView, id);
            if (edtCommentBox == null) {
                break missingId;
            }

            id = R.id.enterRoom;
            // An included layout is fetched as a plain View, because only its nested binding class
            // knows the types inside it.
            View enterRoom = ViewBindings.findChildViewById(rootView, id);
            if (enterRoom == null) {
                break missingId;
            }
            // The nested binding is built right away, before later lookups. If a later view is
            // missing, this object is simply dropped. Any exception from the nested bind passes
            // out of this method, since nothing here catches it.
            LayoutEnteredRoomBulletBinding binding_enterRoom = LayoutEnteredRoomBulletBinding.bind(enterRoom);

            id = R.id.gifts;
            View gifts = ViewBindings.findChildViewById(rootView, id);
            if (gifts == null) {
                break missingId;
            }
            // Same pattern as enterRoom: find the include's root by id, then hand it to its own
            // binding's bind.
            LayoutDialogGiftBinding binding_gifts = LayoutDialogGiftBinding.bind(gifts);

            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivAnimatedGift;
            ImageView ivAnimatedGift = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimatedGift == null) {
                break missingId;
            }

            // Here the local must be a ShapeableImageView, matching the field. A plain ImageView
            // at this id makes the assignment fail with a ClassCastException.
            id = R.id.ivArtistPic;
            ShapeableImageView ivArtistPic = ViewBindings.findChildViewById(rootView, id);
            if (ivArtistPic == null) {
                break missingId;
            }

            id = R.id.ivAudience;
            ImageView ivAudience = ViewBindings.findChildViewById(rootView, id);
            if (ivAudience == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCommentIcon;
            ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentIcon == null) {
                break missingId;
            }

            id = R.id.ivEndCall;
            ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCall == null) {
                break missingId;
            }

            id = R.id.ivFollowUser;
            ImageView ivFollowUser = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowUser == null) {
                break missingId;
            }

            id = R.id.ivGiftBox;
            ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftBox == null) {
                break missingId;
            }

            id = R.id.ivJoinCall;
            ImageView ivJoinCall = ViewBindings.findChildViewById(rootView, id);
            if (ivJoinCall == null) {
                break missingId;
            }

            id = R.id.ivLiveEndedArtistPic;
            ShapeableImageView ivLiveEndedArtistPic = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveEndedArtistPic == null) {
                break missingId;
            }

            id = R.id.ivLiveEndedArtistPicFull;
            ShapeableImageView ivLiveEndedArtistPicFull = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveEndedArtistPicFull == null) {
                break missingId;
            }

            id = R.id.ivLiveEndedArtistPicLayer;
            ImageView ivLiveEndedArtistPicLayer = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveEndedArtistPicLayer == null) {
                break missingId;
            }

            id = R.id.ivMic;
            ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }

            id = R.id.ivRechageCoins;
            ImageView ivRechageCoins = ViewBindings.findChildViewById(rootView, id);
            if (ivRechageCoins == null) {
                break missingId;
            }

            id = R.id.ivRequest;
            ImageView ivRequest = ViewBindings.findChildViewById(rootView, id);
            if (ivRequest == null) {
                break missingId;
            }

            id = R.id.ivRequestedFrame;
            ImageView ivRequestedFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivRequestedFrame == null) {
                break missingId;
            }

            id = R.id.ivSpeaker;
            ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeaker == null) {
                break missingId;
            }

            id = R.id.ivThreeDots;
            ImageView ivThreeDots = ViewBindings.findChildViewById(rootView, id);
            if (ivThreeDots == null) {
                break missingId;
            }

            id = R.id.ivTimerIcon;
            ImageView ivTimerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTimerIcon == null) {
                break missingId;
            }

            id = R.id.ivWatchingIcon;
            ImageView ivWatchingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWatchingIcon == null) {
                break missingId;
            }

            // A Group is a real View in the hierarchy, so it is found the same way as visible
            // views and can go missing the same way.
            id = R.id.layoutBottomViews;
            Group layoutBottomViews = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomViews == null) {
                break missingId;
            }

            id = R.id.layoutLiveEnded;
            FrameLayout layoutLiveEnded = ViewBindings.findChildViewById(rootView, id);
            if (layoutLiveEnded == null) {
                break missingId;
            }

            id = R.id.linearGiftWindow;
            LinearLayout linearGiftWindow = ViewBindings.findChildViewById(rootView, id);
            if (linearGiftWindow == null) {
                break missingId;
            }

            id = R.id.linearJoinWindow;
            LinearLayout linearJoinWindow = ViewBindings.findChildViewById(rootView, id);
            if (linearJoinWindow == null) {
                break missingId;
            }

            // liveParent is not looked up. It reuses the root itself, so this step cannot break
            // out to the error path. It throws a ClassCastException if the root is not a
            // ConstraintLayout, and that happens only after every earlier lookup has succeeded.
            ConstraintLayout liveParent = (ConstraintLayout) rootView;

            id = R.id.llAuto;
            LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
            if (llAuto == null) {
                break missingId;
            }

            id = R.id.llCallAction;
            LinearLayout llCallAction = ViewBindings.findChildViewById(rootView, id);
            if (llCallAction == null) {
                break missingId;
            }

            id = R.id.llCountDown;
            LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llCountDown == null) {
                break missingId;
            }

            id = R.id.myGift;
            View myGift = ViewBindings.findChildViewById(rootView, id);
            if (myGift == null) {
                break missingId;
            }
            // myGift and othersGift each get their own LayoutMyGiftBulletBinding built from their
            // own subtree. Nothing is shared between the two instances.
            LayoutMyGiftBulletBinding binding_myGift = LayoutMyGiftBulletBinding.bind(myGift);

            id = R.id.othersGift;
            View othersGift = ViewBindings.findChildViewById(rootView, id);
            if (othersGift == null) {
                break missingId;
            }
            // Bound from the view under the othersGift id. The two gift-bullet bindings differ
            // only in which subtree they wrap.
            LayoutMyGiftBulletBinding binding_othersGift = LayoutMyGiftBulletBinding.bind(othersGift);

            id = R.id.pbLiveLoader;
            ProgressBar pbLiveLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLiveLoader == null) {
                break missingId;
            }

            id = R.id.remoteVideoViewContainer;
            FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (remoteVideoViewContainer == null) {
                break missingId;
            }

            id = R.id.rvAudience;
            // The three RecyclerViews are only found here. No adapter or layout manager is
            // attached in this class, so callers must set those before items can show.
            RecyclerView rvAudience = ViewBindings.findChildViewById(rootView, id);
            if (rvAudience == null) {
                break missingId;
            }

            id = R.id.rvComment;
            RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.rvHorizontalStickersList;
            RecyclerView rvHorizontalStickersList = ViewBindings.findChildViewById(rootView, id);
            if (rvHorizontalStickersList == null) {
                break missingId;
            }

            id = R.id.tvBadgeCount;
            TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeCount == null) {
                break missingId;
            }

            id = R.id.tvConnectedPeople;
            TextView tvConnectedPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedPeople == null) {
                break missingId;
            }

            id = R.id.tvCountDownTimer;
            TextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTimer == null) {
                break missingId;
            }

            id = R.id.tvLiveEndedArtistName;
            TextView tvLiveEndedArtistName = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveEndedArtistName == null) {
                break missingId;
            }

            id = R.id.tvLiveTimer;
            TextView tvLiveTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTimer == null) {
                break missingId;
            }

            id = R.id.tvSendHi;
            TextView tvSendHi = ViewBindings.findChildViewById(rootView, id);
            if (tvSendHi == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvUserJoinMsg;
            TextView tvUserJoinMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvUserJoinMsg == null) {
                break missingId;
            }

            id = R.id.txtArtistName;
            TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
            if (txtArtistName == null) {
                break missingId;
            }

            id = R.id.txtStreamEnded;
            TextView txtStreamEnded = ViewBindings.findChildViewById(rootView, id);
            if (txtStreamEnded == null) {
                break missingId;
            }

            // The last required lookup. Getting past it means every id above resolved to a view of
            // the declared type.
            id = R.id.viewTopBg;
            ImageView viewTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBg == null) {
                break missingId;
            }

            // Casts the root again for the constructor's rootView argument. The argument order
            // must match the constructor's parameter list exactly; for example, binding_myGift
            // comes before binding_othersGift, just as in the parameters.
            return new ActivityMultihostBinding((ConstraintLayout) rootView, btnPostComment,
                    dynamicContainer, edtCommentBox, binding_enterRoom, binding_gifts,
                    guidelineBottom, guidelineEnd, guidelineStart, ivAnimatedGift, ivArtistPic,
                    ivAudience, ivCamera, ivClose, ivCommentIcon, ivEndCall, ivFollowUser,
                    ivGiftBox, ivJoinCall, ivLiveEndedArtistPic, ivLiveEndedArtistPicFull,
                    ivLiveEndedArtistPicLayer, ivMic, ivRechageCoins, ivRequest, ivRequestedFrame,
                    ivSpeaker, ivThreeDots, ivTimerIcon, ivWatchingIcon, layoutBottomViews,
                    layoutLiveEnded, linearGiftWindow, linearJoinWindow, liveParent, llAuto,
                    llCallAction, llCountDown, binding_myGift, binding_othersGift, pbLiveLoader,
                    remoteVideoViewContainer, rvAudience, rvComment, rvHorizontalStickersList,
                    tvBadgeCount, tvConnectedPeople, tvCountDownTimer, tvLiveEndedArtistName,
                    tvLiveTimer, tvSendHi, tvStatus, tvUserJoinMsg, txtArtistName, txtStreamEnded,
                    viewTopBg);
        }
        // The id comes from R, so it resolves to a full resource name in the package:type/entry
        // form. For a missing ivMic the message ends with "com.jalvovex.creator:id/ivMic".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the full resource name, for example "Missing
        // required view with ID: com.jalvovex.creator:id/llAuto" when llAuto is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
