/*
 * Lists the tutorial pages in display order and pairs each page with the effect group and effect
 * the tutorial uses while that page is shown.
 */
package com.daltetro.heliumvideochanger.ui.tutorial;

import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;

import java.util.Arrays;
import java.util.List;

enum TutorialFrame {
    FRAME_EFFECTS(VideoEffectGroup.NOOPERATION, VideoEffect.NOOPERATION),
    FRAME_CAMERA(VideoEffectGroup.CUSTOMCOLORS, VideoEffect.AGING),
    FRAME_SAMPLES(VideoEffectGroup.CUSTOMCOLORS, VideoEffect.AGING),
    FRAME_COMMUNITY(VideoEffectGroup.CUSTOMCOLORS, VideoEffect.AGING);

    private VideoEffectGroup videoEffectGroup;
    private VideoEffect videoEffect;

    TutorialFrame(VideoEffectGroup videoEffectGroup, VideoEffect videoEffect) {
        this.videoEffectGroup = videoEffectGroup;
        this.videoEffect = videoEffect;
    }

    public final VideoEffectGroup getVideoEffectGroup() {
        return videoEffectGroup;
    }

    public final VideoEffect getVideoEffect() {
        return videoEffect;
    }

    public static List<TutorialFrame> getEnabledFrames() {
        // Returns every constant in declaration order, so list index, ordinal and page position
        // match; the list is fixed-size and built fresh on each call.
        return Arrays.asList(TutorialFrame.values());
    }
}
