package com.daltetro.heliumvideocore.video;

public final class R$integer {
    /**
     * This number is a resource handle, not the version itself.
     */
    public static final int google_play_services_version = 2131558401;
    public static final int abc_max_action_buttons = 2131558400;
    public static final int tracking_toast_margin = 2131558402;
    public static final int user_voice_forum_id = 2131558403;
}
