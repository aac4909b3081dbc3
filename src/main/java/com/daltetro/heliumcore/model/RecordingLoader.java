package com.daltetro.heliumcore.model;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the recordings loaded from the recordings folder, by file. It holds them weakly, so a
 * recording nobody uses any more can be finalized, and then leaves the cache.
 */
class RecordingLoader {

    private static final Map<File, WeakReference<Recording>> cache = new HashMap<File, WeakReference<Recording>>();

    static void removeFromCache(Recording recording) {
        synchronized (cache) {
            cache.remove(recording.getFile());
        }
    }
}
