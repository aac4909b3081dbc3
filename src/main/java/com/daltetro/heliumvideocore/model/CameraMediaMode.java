package com.daltetro.heliumvideocore.model;

public enum CameraMediaMode {
    PICTURE_AND_VIDEO,
    PICTURE,
    VIDEO;


    /**
     * @param cameraMediaMode The capture mode to check
     * @return True if this mode allows this capture mode
     */
    public final boolean allow(CameraMediaMode cameraMediaMode) {
        // PICTURE_AND_VIDEO allows every mode, but PICTURE.allow(PICTURE_AND_VIDEO) is false.
        return this.equals(PICTURE_AND_VIDEO) || this.equals(cameraMediaMode);
    }
}
