/*
 * Defines the callback through which processing steps are reported, each step carrying the string
 * resource id of the message to show for it.
 */
package com.daltetro.heliumcore.util;

import com.daltetro.heliumcore.R;

public interface ProcessingStateListener {

    /**
     * Processing steps, each with the message to show for it
     */
    enum ProcessingState {

        VIDEO_EFFECT_START(R.string.message_processing_video_effects_start),
        COMPRESSING_THE_VIDEO_START(R.string.message_processing_compressing_video),
        AUDIO_EFFECT_START(R.string.message_processing_audio_effects_start),
        JOIN_AUDIO_VIDEO_START(R.string.message_processing_join_audio_video),
        PROCESSING_FINISHED(R.string.message_processing_finished),
        /**
         * Uses the same message resource as VIDEO_EFFECT_START, so both states display the same
         * text.
         */
        PROCESSING_VIDEO(R.string.message_processing_video_effects_start);

        private int processingMessage;

        private ProcessingState(int processingMessage) {
            this.processingMessage = processingMessage;
        }

        public final int getProcessingMessage() {
            return processingMessage;
        }
    }

    /**
     * Receives the current step; getProcessingMessage gives the resource id of its message.
     */
    void onProcessingStateListener(ProcessingState processingState);
}
