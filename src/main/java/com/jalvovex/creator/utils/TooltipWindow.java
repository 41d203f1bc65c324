package com.jalvovex.creator.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalvovex.creator.databinding.TooltipTopLayoutBinding;

/**
 * A small tip shown next to an info icon, which closes by itself after a few seconds.
 */
public class TooltipWindow {
    /**
     * showToolTip position: under the anchor, with the arrow pointing up at it.
     */
    public static final int POSITION_BELOW = 1;

    private final PopupWindow tipWindow;
    private final TooltipTopLayoutBinding binding;
    private final int autoDismissSeconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismissTooltip;

    /**
     * autoDismissSeconds: how long the tip stays up (0 or less: until touched or dismissed).
     */
    public TooltipWindow(Context context, int autoDismissSeconds, String text) {
        this.autoDismissSeconds = autoDismissSeconds;
        binding = TooltipTopLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tooltipText.setText(text);
        tipWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the tip under the anchor (POSITION_BELOW) or above it (any other position, without the
     * arrow). With dismissOnTouch a tap anywhere, in or out of the tip, closes it.
     */
    public void showToolTip(View anchor, int position, boolean dismissOnTouch) {
        if (anchor == null || anchor.getWindowToken() == null) return;
        tipWindow.setOutsideTouchable(dismissOnTouch);
        tipWindow.setTouchable(dismissOnTouch);
        if (dismissOnTouch) {
            binding.getRoot().setOnClickListener(v -> dismissTooltip());
        }

        binding.tooltipNavUp.setVisibility(position == POSITION_BELOW ? View.VISIBLE : View.GONE);
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int tipWidth = binding.getRoot().getMeasuredWidth();
        int tipHeight = binding.getRoot().getMeasuredHeight();
        int xOffset = (anchor.getWidth() - tipWidth) / 2;

        if (position == POSITION_BELOW) {
            binding.tooltipNavUp.setVisibility(View.VISIBLE);
            tipWindow.showAsDropDown(anchor, xOffset, 0);
        } else {
            binding.tooltipNavUp.setVisibility(View.GONE);
            tipWindow.showAsDropDown(anchor, xOffset, -(anchor.getHeight() + tipHeight));
        }

        if (autoDismissSeconds > 0) {
            handler.postDelayed(dismissRunnable, autoDismissSeconds * 1000L);
        }
    }

    public void dismissTooltip() {
        handler.removeCallbacks(dismissRunnable);
        if (tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }
}
