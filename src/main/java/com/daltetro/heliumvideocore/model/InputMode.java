package com.daltetro.heliumvideocore.model;

/**
 * Where the frames come from: the live camera or a still picture picked from the gallery.
 */
public enum InputMode {
    CAMERA, PICTURE
}
