/*
 * Builds the camera and video settings screen in code rather than from XML, as list preferences
 * stored in the default shared preferences. onCreate briefly opens the camera whose id is saved in
 * preferences and turns its preview sizes and fps ranges into choices. It then releases the camera
 * and adds fixed lists for photo format, video mime, bit rate and I-frame interval. addList builds
 * each list, pairing shown names with stored values by index.
 */
package com.daltetro.heliumvideocore.video;

import android.hardware.Camera;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import java.util.List;

/**
 * Edits the camera and video settings that {@link Settings} reads, in the default preferences:
 * size "640x480" and fps range "15000,30000" of the current camera, photo format, video mime,
 * bit rate and I-frame interval.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);

        // The camera id is kept as a string preference; with nothing saved, camera 0 is used.
        int cameraId = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.settings_camera_id_key), "0"));
        // The camera is held only to read its parameters and is released in the finally block, so
        // it is let go even if reading fails.
        Camera camera = Camera.open(cameraId);
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            String[] sizeValues = new String[sizes.size()];
            for (int i = 0; i < sizeValues.length; i++) {
                sizeValues[i] = sizes.get(i).width + "x" + sizes.get(i).height;
            }
            addList(screen, R.string.settings_camera_size_key, R.string.settings_camera_size_title, sizeValues, sizeValues);

            List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
            String[] fpsNames = new String[fpsRanges.size()];
            String[] fpsValues = new String[fpsRanges.size()];
            for (int i = 0; i < fpsValues.length; i++) {
                int[] range = fpsRanges.get(i);
                // The Camera API gives fps ranges scaled by 1000, so {15000, 30000} is shown as
                // "15 - 30" but stored as "15000,30000".
                fpsNames[i] = range[0] / 1000 + " - " + range[1] / 1000;
                fpsValues[i] = range[0] + "," + range[1];
            }
            addList(screen, R.string.settings_camera_fps_key, R.string.settings_camera_fps_title, fpsNames, fpsValues);
        } finally {
            camera.release();
        }

        String[] photoFormats = {"JPEG", "PNG"};
        addList(screen, R.string.settings_photo_fmt_key, R.string.settings_photo_fmt_title, photoFormats, photoFormats);
        String[] videoMimes = {"video/avc", "video/mp4v-es", "video/3gpp"};
        addList(screen, R.string.settings_video_mime_key, R.string.settings_video_mime_title, videoMimes, videoMimes);
        // Names are localized words while values are bits per second, so choosing the second entry
        // stores "2000000".
        addList(screen, R.string.settings_video_bps_key, R.string.settings_video_bps_title,
                new String[] {getString(R.string.settings_word_low), getString(R.string.settings_word_standard),
                        getString(R.string.settings_word_high)},
                new String[] {"1000000", "2000000", "4000000"});
        String[] iFrameIntervals = {"1", "2", "5"};
        addList(screen, R.string.settings_video_ifi_key, R.string.settings_video_ifi_title, iFrameIntervals, iFrameIntervals);

        setPreferenceScreen(screen);
    }

    /**
     * names and values must have the same length, because the name at each index is shown for the
     * value at that index.
     */
    private void addList(PreferenceScreen screen, int keyResId, int titleResId, String[] names, String[] values) {
        ListPreference preference = new ListPreference(this);
        preference.setKey(getString(keyResId));
        preference.setTitle(titleResId);
        preference.setDialogTitle(titleResId);
        preference.setEntries(names);
        preference.setEntryValues(values);
        // ListPreference fills %s with the chosen entry, so the summary shows the current choice.
        preference.setSummary("%s");
        screen.addPreference(preference);
    }
}
