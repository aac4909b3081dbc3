package com.daltetro.heliumvideocore.model.videoeffect.extras;

import android.content.Context;

/**
 * A tip shown when an effect is selected.
 */
public interface SimpleSuggestion {
    boolean shouldShowSuggestion(Context context);

    void showSuggestion(Context context);

    void justShownSuggestion(Context context);

    void dismissSuggestion(Context context);
}
