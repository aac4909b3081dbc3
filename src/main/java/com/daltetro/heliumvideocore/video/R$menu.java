package com.daltetro.heliumvideocore.video;

/**
 * Menu handles use type byte 0x10. activity_main, 2131755008, is 0x7F100000, which is entry 0.
 */
public final class R$menu {
    public static final int main = 2131755012;
    public static final int recording_list = 2131755017;
    public static final int play = 2131755014;
    public static final int activity_main = 2131755008;
    public static final int main_paid = 2131755013;
    public static final int popup_menu_audio = 2131755015;
    public static final int popup_menu_video = 2131755016;
    public static final int review = 2131755018;
    public static final int uv_forum = 2131755019;
    public static final int uv_portal = 2131755020;
}
