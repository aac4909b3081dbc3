package com.daltetro.heliumvideocore.model;

public enum CameraFaceType {
    FRONT, BACK;


    /**
     * @param isCameraFront True if the camera is configured for facing
     *                      front, or false if it is facing back.
     * @return True if this facing constant differs from the current mode,
     * which means that the caller should change the facing mode.
     */
    public final boolean shouldToggleCameraForMatch(boolean isCameraFront) {
        // True exactly when this constant names the other side from isCameraFront, e.g. FRONT with
        // false.
        return (this.equals(FRONT) && (!isCameraFront)) || (this.equals(BACK) && (isCameraFront));
    }
}
