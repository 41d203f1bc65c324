package com.jalvovex.creator.utils;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvovex.creator.R;
import com.jalvovex.creator.databinding.DialogBottomShareBinding;

/**
 * The share sheet of a content or a live: WhatsApp, Facebook, Instagram, Twitter, copy link or
 * the system sheet. Each builds a Branch link that opens contentId in its bucket (slug) and hands
 * it to the chosen app; the tap is recorded as a "Share" event with the content type.
 */
public class BottomShareDialog extends BottomSheetDialog {
    private final Context context;
    private final String contentId;
    private final String slug;
    private final String description;
    private final String imageUrl;
    private final String type;
    private final DialogBottomShareBinding binding;

    public BottomShareDialog(Context context, String contentId, String slug, String description,
                             String imageUrl, String type) {
        super(context);
        this.context = context;
        this.contentId = contentId != null ? contentId : "";
        this.slug = slug != null ? slug : (type != null ? type : "");
        this.description = description != null ? description : "";
        this.imageUrl = imageUrl != null ? imageUrl : "";
        this.type = type != null ? type : "";
        binding = DialogBottomShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hideProgress();
        binding.llWhatsapp.setOnClickListener(v -> share(BranchUtil.SHARE_WITH_WHATSAPP));
        binding.llFacebook.setOnClickListener(v -> share(BranchUtil.SHARE_WITH_FACEBOOK));
        binding.llInstagram.setOnClickListener(v -> share(BranchUtil.SHARE_WITH_INSTAGRAM));
        binding.llTwitter.setOnClickListener(v -> share(BranchUtil.SHARE_WITH_TWITTER));
        binding.llCopy.setOnClickListener(v -> share(BranchUtil.COPY_REFERRAL_LINK));
        binding.llMore.setOnClickListener(v -> share(BranchUtil.SYSTEM_SHARE));
    }

    private void share(String shareAction) {
        if (Utils.isDoubleClick()) return;
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showToastMsg(context, context.getString(R.string.msg_internet_connection));
            return;
        }
        MoEngageUtil.actionShare(contentId, shareAction, type);
        // The link is built asynchronously; the chosen app is started from the caller's activity,
        // which outlives the sheet.
        BranchUtil.getInstance().shareBranchLink(context, slug, contentId, description, imageUrl, shareAction);
        dismiss();
    }

    private void hideProgress() {
        binding.pbWhatsapp.setVisibility(View.GONE);
        binding.pbFacebook.setVisibility(View.GONE);
        binding.pbInstagram.setVisibility(View.GONE);
        binding.pbTwitter.setVisibility(View.GONE);
        binding.pbCopy.setVisibility(View.GONE);
        binding.pbMore.setVisibility(View.GONE);
    }
}
