package com.daltetro.heliumvideocore.video;

import com.daltetro.heliumcore.tracking.Tracking.Values;
import com.daltetro.heliumvideocore.model.InputMode;
import com.pixable.trackingwrap.Event.Builder;

/**
 * Adds the current effects, input and mode as properties to a tracking event.
 */
public class BaseCameraActivity$BaseCameraActivityEventBuilder extends Builder {
    final BaseCameraActivity activity;

    public BaseCameraActivity$BaseCameraActivityEventBuilder(BaseCameraActivity activity) {
        this.activity = activity;
    }

    public final Builder addCurrentState() {
        property("Video effect", this.activity.getCurrentVideoEffectGroup().name());
        property("Video subeffect", this.activity.getCurrentVideoEffect().getInternalName());
        property("Voice effect", this.activity.getCurrentVoiceEffect().name());
        // Picture input is reported as such, whichever camera is set.
        property("Camera", activity.getInputMode().equals(InputMode.PICTURE) ? "Picture Input" : (this.activity.mSettings.getCameraFacingFront() ? "Front camera" : "Back camera"));
        property("Camera mode", Values.getCameraMode(this.activity.isPickerMode(), this.activity.getCameraMediaMode().name()));
        // getCallingPackage is non-null only when the activity was started for a result.
        if (this.activity.getCallingPackage() != null) {
            property("Picker app", this.activity.getCallingPackage());
        }
        return this;
    }
}
