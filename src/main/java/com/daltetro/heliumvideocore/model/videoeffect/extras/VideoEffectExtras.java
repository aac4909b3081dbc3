/*
 * Holds up to four optional extras for a video effect: a simple suggestion, an overlay suggestion,
 * a recording handler and an overlay frame, each absent when null. Outside this package, instances
 * come only from the nested Builder. build copies the builder's four references into a new object.
 * Builder(VideoEffectExtras) starts from an existing object's references, so a caller can replace
 * one extra and keep the rest. Every getter may return null, so callers check the matching has
 * method first.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras;

/**
 * Suggestions, a recording handler and an overlay frame that can accompany a
 * {@link com.daltetro.heliumvideocore.model.VideoEffect} and/or a {@link com.daltetro.heliumvideocore.model.VideoEffectGroup}.
 */
public class VideoEffectExtras {
    /**
     * These package-private fields stay null unless a Builder sets them, and null is exactly what
     * each has method tests for.
     */
    SimpleSuggestion simpleSuggestion;
    OverlaySuggestion overlaySuggestion;
    RecordingHandler recordingHandler;
    OverlayFrame overlayFrame;

    /**
     * Package-private, so code outside this package has to build instances through Builder.
     */
    VideoEffectExtras() {
        // Hide constructor
    }

    public boolean hasSimpleSuggestion(){
        return simpleSuggestion != null;
    }

    public SimpleSuggestion getSimpleSuggestion() {
        return simpleSuggestion;
    }

    public boolean hasOverlaySuggestion() {
        return overlaySuggestion != null;
    }

    public OverlaySuggestion getOverlaySuggestion() {
        return overlaySuggestion;
    }

    public boolean hasRecordingHandler() {
        return recordingHandler != null;
    }

    public RecordingHandler getRecordingHandler() {
        return recordingHandler;
    }

    public boolean hasOverlayFrame() {
        return overlayFrame != null;
    }

    public OverlayFrame getOverlayFrame() {
        return overlayFrame;
    }

    /**
     * A builder to construct a {@link VideoEffectExtras}.
     */
    public static class Builder {
        private SimpleSuggestion simpleSuggestion;
        private OverlaySuggestion overlaySuggestion;
        private RecordingHandler recordingHandler;
        private OverlayFrame overlayFrame;

        public Builder() {
        }

        /**
         * This constructor uses the data from another object. This is useful to augment existing objects.
         *
         * @param videoEffectExtras the object with the initial data to copy.
         */
        public Builder(VideoEffectExtras videoEffectExtras) {
            // Copies references only, so the new builder and the source object share the same
            // extra instances; a null argument throws a NullPointerException on the first field
            // read.
            this.simpleSuggestion = videoEffectExtras.simpleSuggestion;
            this.overlaySuggestion = videoEffectExtras.overlaySuggestion;
            this.recordingHandler = videoEffectExtras.recordingHandler;
            this.overlayFrame = videoEffectExtras.overlayFrame;
        }

        public Builder simpleSuggestion(SimpleSuggestion simpleSuggestion) {
            this.simpleSuggestion = simpleSuggestion;
            return this;
        }

        public Builder overlaySuggestion(OverlaySuggestion overlaySuggestion) {
            this.overlaySuggestion = overlaySuggestion;
            return this;
        }

        public Builder recordingHandler(RecordingHandler recordingHandler) {
            this.recordingHandler = recordingHandler;
            return this;
        }

        public Builder overlayFrame(OverlayFrame overlayFrame) {
            this.overlayFrame = overlayFrame;
            return this;
        }

        /**
         * Each call creates a fresh instance, so one builder can produce several objects with the
         * same extras; any extra never set stays null.
         */
        public VideoEffectExtras build() {
            VideoEffectExtras videoEffect = new VideoEffectExtras();
            videoEffect.simpleSuggestion = simpleSuggestion;
            videoEffect.overlaySuggestion = overlaySuggestion;
            videoEffect.recordingHandler = recordingHandler;
            videoEffect.overlayFrame = overlayFrame;

            return videoEffect;
        }
    }
}
