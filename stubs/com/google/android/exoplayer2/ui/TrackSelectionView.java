// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See PlayerView for the stand-in views.
package com.google.android.exoplayer2.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * The choice of tracks for one renderer: automatic or none (the renderer off). The stand-in
 * player loads no media, so no single track is ever listed.
 */
public class TrackSelectionView extends LinearLayout {

    private final CheckedTextView autoView;
    private final CheckedTextView disableView;
    private DefaultTrackSelector trackSelector;
    private int rendererIndex;
    /**
     * Only stored here, and nothing in this stub reads it. In ExoPlayer it lets several tracks of
     * one group be checked together for adaptive playback.
     */
    private boolean allowAdaptiveSelections = true;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        autoView = row(context, "Auto", padding);
        disableView = row(context, "None", padding);
        autoView.setOnClickListener(v -> choose(false));
        disableView.setOnClickListener(v -> choose(true));
        addView(disableView);
        addView(autoView);
    }

    private static CheckedTextView row(Context context, String label, int padding) {
        CheckedTextView row = new CheckedTextView(context);
        row.setText(label);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        return row;
    }

    /** A dialog titled title, with the choice for renderer rendererIndex of trackSelector. */
    public static Pair<AlertDialog, TrackSelectionView> getDialog(Activity activity, CharSequence title,
                                                                  DefaultTrackSelector trackSelector, int rendererIndex) {
        final TrackSelectionView view = new TrackSelectionView(activity);
        view.init(trackSelector, rendererIndex);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, which) -> view.apply())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return Pair.create(dialog, view);
    }

    public void init(DefaultTrackSelector trackSelector, int rendererIndex) {
        this.trackSelector = trackSelector;
        this.rendererIndex = rendererIndex;
        choose(trackSelector.getParameters().getRendererDisabled(rendererIndex));
    }

    public void setShowDisableOption(boolean showDisableOption) {
        disableView.setVisibility(showDisableOption ? VISIBLE : GONE);
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        this.allowAdaptiveSelections = allowAdaptiveSelections;
    }

    private void choose(boolean disabled) {
        disableView.setChecked(disabled);
        autoView.setChecked(!disabled);
    }

    /**
     * Sets only the renderer's disabled flag. ExoPlayer's view also sets or clears the renderer's
     * selection override for the chosen tracks.
     */
    private void apply() {
        if (trackSelector == null) return;
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setRendererDisabled(rendererIndex, disableView.isChecked())
                .build());
    }
}
