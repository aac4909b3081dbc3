/*
 * The two events a player reports to a RecordingPlayerListener.
 */
package com.daltetro.heliumcore.model;

public enum RecordingPlayerEvent {
    PLAY, STOP
}
