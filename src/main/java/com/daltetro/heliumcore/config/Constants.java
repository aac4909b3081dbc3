package com.daltetro.heliumcore.config;

import android.os.Environment;

import com.daltetro.heliumcore.R;
import com.daltetro.heliumcore.inapp.InAppFeature;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * The folder under which each stage of a recording gets its own subfolder.
     */
    public static final File RECORDING_BASE_FOLDER = new File(Environment.getExternalStorageDirectory(), "Helium");

    /**
     * The voice changer's catalogue: one feature unlocks every voice.
     */
    public static class InApp {
        public static InAppFeature ALL_VOICES = new InAppFeature(
                "feature.all_voices", R.string.in_app_all_voices_heading,
                "feature.all_voices");

        public static List<InAppFeature> ALL_FEATURES = new ArrayList<InAppFeature>();
        static {
            ALL_FEATURES.add(ALL_VOICES);
        }
    }
}
