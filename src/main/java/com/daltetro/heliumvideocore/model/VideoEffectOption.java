package com.daltetro.heliumvideocore.model;

/**
 * One sub-mode of a native effect, sent to the native side as native_event(position).
 */
public class VideoEffectOption {

    private final int optionPositionInNative;
    private final String title;

    public VideoEffectOption(int optionPositionInNative) {
        this(optionPositionInNative, null);
    }

    public VideoEffectOption(int optionPositionInNative, String title) {
        this.optionPositionInNative = optionPositionInNative;
        this.title = title;
    }

    public final int getOptionPositionInNative() {
        return optionPositionInNative;
    }

    public final String getTitle() {
        return title;
    }
}
