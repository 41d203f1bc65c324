// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See SimpleExoPlayer for what the stand-in player does.
package com.google.android.exoplayer2.trackselection;

import java.util.HashSet;
import java.util.Set;

/** The default track selector; its parameters can disable renderers. */
public class DefaultTrackSelector extends MappingTrackSelector {

    public static final class Parameters {
        public static final Parameters DEFAULT = new Parameters(new HashSet<>());

        private final Set<Integer> disabledRenderers;

        private Parameters(Set<Integer> disabledRenderers) {
            this.disabledRenderers = disabledRenderers;
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return disabledRenderers.contains(rendererIndex);
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }
    }

    public static final class ParametersBuilder {
        private final Set<Integer> disabledRenderers;

        public ParametersBuilder() {
            this(Parameters.DEFAULT);
        }

        private ParametersBuilder(Parameters from) {
            disabledRenderers = new HashSet<>(from.disabledRenderers);
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) disabledRenderers.add(rendererIndex);
            else disabledRenderers.remove(rendererIndex);
            return this;
        }

        public Parameters build() {
            return new Parameters(new HashSet<>(disabledRenderers));
        }
    }

    private volatile Parameters parameters = Parameters.DEFAULT;

    public DefaultTrackSelector() {
    }

    /**
     * The factory is dropped here, whereas ExoPlayer's selector uses it to build adaptive
     * selections for the tracks it picks.
     */
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }

    /**
     * Only stored here; ExoPlayer's selector also invalidates and reselects tracks when the new
     * parameters differ.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public ParametersBuilder buildUponParameters() {
        return parameters.buildUpon();
    }
}
