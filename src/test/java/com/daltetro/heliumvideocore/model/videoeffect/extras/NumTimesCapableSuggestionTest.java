/*
 * Checks that a suggestion with a show limit stops once it has been shown that many times, while
 * one with no limit keeps showing. Each showing is counted by justShownSuggestion against the app
 * context.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumTimesCapableSuggestionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tipIsShownAtMostItsNumberOfTimesUnlessUnlimited() {
        // VERTIGO_FAST is a less important tip, shown 3 times; HOLOGRAPHIC has no limit (-1).
        SimpleSuggestion limited = VideoEffectExtraProvider.VERTIGO_FAST.getSimpleSuggestion();
        SimpleSuggestion unlimited = VideoEffectExtraProvider.HOLOGRAPHIC.getSimpleSuggestion();
        // Each round asks the limited tip first and then counts a showing for both tips.
        for (int i = 0; i < 3; i++) {
            assertTrue(limited.shouldShowSuggestion(context));
            limited.justShownSuggestion(context);
            unlimited.justShownSuggestion(context);
        }
        // After three showings the limited tip's count reaches its 3, so it answers false. The
        // unlimited tip, counted just as often, still answers true.
        assertFalse(limited.shouldShowSuggestion(context));
        assertTrue(unlimited.shouldShowSuggestion(context));
    }
}
