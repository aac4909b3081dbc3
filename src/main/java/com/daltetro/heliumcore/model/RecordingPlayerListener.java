package com.daltetro.heliumcore.model;

/**
 * Told when a recording starts or stops playing.
 */
public interface RecordingPlayerListener {

    void onPlayerEvent(Recording recording, RecordingPlayerEvent event);
}
