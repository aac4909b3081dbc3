package com.daltetro.heliumvideochanger;

/**
 * Each field is an ID in the app's resource table, not a colour. The ID has three parts. The top
 * byte, 0x7F, marks the app's own package. The next byte is the resource type. The low 16 bits
 * index the entry. Every colour here shares type byte 0x0A, so all values lie between 0x7F0A0000
 * (2131361792) and 0x7F0A00B0 (2131361968).
 */
public final class R$color {
    /**
     * Source order is not ID order. The IDs form two runs, each sorted by name. The first starts
     * at abc_input_method_navigation_guard (2131361792) and ends at white (2131361955). The second
     * starts here at 2131361956 and ends at tc_item (2131361968). Adjacent lines need not hold
     * adjacent IDs, so no ID may be computed from another by adding an offset.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131361956;
    public static final int abc_background_cache_hint_selector_material_light = 2131361957;
    /**
     * Every field is static final with a constant initializer, so javac copies the number into
     * each class that reads it. A changed value takes effect only in classes recompiled against
     * this file. The same rule lets these fields serve as switch case labels.
     */
    public static final int abc_input_method_navigation_guard = 2131361792;
    public static final int abc_primary_text_disable_only_material_dark = 2131361958;
    public static final int abc_primary_text_disable_only_material_light = 2131361959;
    public static final int abc_primary_text_material_dark = 2131361960;
    public static final int abc_primary_text_material_light = 2131361961;
    public static final int abc_search_url_text = 2131361962;
    public static final int abc_search_url_text_normal = 2131361793;
    public static final int abc_search_url_text_pressed = 2131361794;
    public static final int abc_search_url_text_selected = 2131361795;
    public static final int abc_secondary_text_material_dark = 2131361963;
    public static final int abc_secondary_text_material_light = 2131361964;
    /**
     * Dark and light variants are separate entries with separate IDs, here 2131361796 and
     * 2131361797. This table only names both; picking one is up to the code that reads them.
     */
    public static final int accent_material_dark = 2131361796;
    public static final int accent_material_light = 2131361797;
    public static final int background_floating_material_dark = 2131361798;
    public static final int background_floating_material_light = 2131361799;
    public static final int background_material_dark = 2131361800;
    public static final int background_material_light = 2131361801;
    public static final int background_tab_pressed = 2131361802;
    public static final int bg_overlay_on_top_camera = 2131361803;
    public static final int bg_overlay_on_top_camera_unlock_effect = 2131361804;
    /**
     * The int must be resolved through Resources or a Context before it is drawn. Passed straight
     * to a colour setter, black (2131361805, hex 0x7F0A000D) would be read as ARGB. That gives
     * alpha 0x7F, a half-transparent near-black instead of opaque black, so the mistake is easy to
     * miss on screen.
     */
    public static final int black = 2131361805;
    public static final int bright_foreground_disabled_material_dark = 2131361806;
    public static final int bright_foreground_disabled_material_light = 2131361807;
    public static final int bright_foreground_inverse_material_dark = 2131361808;
    public static final int bright_foreground_inverse_material_light = 2131361809;
    public static final int bright_foreground_material_dark = 2131361810;
    public static final int bright_foreground_material_light = 2131361811;
    public static final int button_label_text_color = 2131361965;
    public static final int button_material_dark = 2131361812;
    public static final int button_material_light = 2131361813;
    public static final int button_panel_background = 2131361814;
    public static final int button_panel_background_alpha = 2131361815;
    public static final int button_panel_foreground = 2131361816;
    public static final int button_panel_foreground_disabled = 2131361817;
    public static final int button_pressed = 2131361818;
    /**
     * Names from different prefixes share one table and one numbering. Java allows each field name
     * only once per class, so two resources with the same name cannot get two IDs here.
     */
    public static final int com_facebook_blue = 2131361819;
    public static final int com_facebook_button_background_color = 2131361820;
    public static final int com_facebook_button_background_color_disabled = 2131361821;
    public static final int com_facebook_button_background_color_pressed = 2131361822;
    public static final int com_facebook_button_like_background_color_selected = 2131361823;
    public static final int com_facebook_button_login_silver_background_color = 2131361824;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131361825;
    public static final int com_facebook_button_send_background_color = 2131361826;
    public static final int com_facebook_button_send_background_color_pressed = 2131361827;
    public static final int com_facebook_likeboxcountview_border_color = 2131361828;
    public static final int com_facebook_likeboxcountview_text_color = 2131361829;
    public static final int com_facebook_likeview_text_color = 2131361830;
    public static final int com_facebook_share_button_text_color = 2131361831;
    public static final int com_mixpanel_android_selected = 2131361832;
    public static final int common_action_bar_splitter = 2131361833;
    public static final int common_signin_btn_dark_text_default = 2131361834;
    public static final int common_signin_btn_dark_text_disabled = 2131361835;
    public static final int common_signin_btn_dark_text_focused = 2131361836;
    public static final int common_signin_btn_dark_text_pressed = 2131361837;
    public static final int common_signin_btn_default_background = 2131361838;
    public static final int common_signin_btn_light_text_default = 2131361839;
    public static final int common_signin_btn_light_text_disabled = 2131361840;
    public static final int common_signin_btn_light_text_focused = 2131361841;
    public static final int common_signin_btn_light_text_pressed = 2131361842;
    public static final int common_signin_btn_text_dark = 2131361966;
    public static final int common_signin_btn_text_light = 2131361967;
    /**
     * tc_item sits among first-run names but holds the highest colour ID, 2131361968, the last
     * entry of the second run.
     */
    public static final int tc_item = 2131361968;
    public static final int contrast_background = 2131361843;
    public static final int contrast_background_dark = 2131361844;
    public static final int daily_purchase_button = 2131361845;
    public static final int daily_purchase_button_pressed = 2131361846;
    public static final int dark_gray = 2131361847;
    public static final int default_border_color = 2131361848;
    public static final int dim_foreground_disabled_material_dark = 2131361849;
    public static final int dim_foreground_disabled_material_light = 2131361850;
    public static final int dim_foreground_material_dark = 2131361851;
    public static final int dim_foreground_material_light = 2131361852;
    public static final int elv_btn_focused = 2131361853;
    public static final int elv_btn_normal = 2131361854;
    public static final int elv_btn_pressed = 2131361855;
    public static final int elv_popup_bg_color = 2131361856;
    public static final int elv_popup_text_color = 2131361857;
    public static final int elv_separator_color = 2131361858;
    public static final int floating_button_share = 2131361859;
    public static final int floating_button_share_in_facebook = 2131361860;
    public static final int floating_button_share_in_facebook_messenger = 2131361861;
    public static final int floating_button_share_in_facebook_messenger_pressed = 2131361862;
    public static final int floating_button_share_in_facebook_pressed = 2131361863;
    public static final int floating_button_share_in_instagram = 2131361864;
    public static final int floating_button_share_in_instagram_pressed = 2131361865;
    public static final int floating_button_share_in_whatsapp = 2131361866;
    public static final int floating_button_share_in_whatsapp_pressed = 2131361867;
    public static final int floating_button_share_in_youtube = 2131361868;
    public static final int floating_button_share_in_youtube_pressed = 2131361869;
    public static final int floating_button_share_pressed = 2131361870;
    public static final int gallery_card_background = 2131361871;
    public static final int gallery_card_background_checked = 2131361872;
    public static final int gallery_card_background_checked_semitransparent = 2131361873;
    public static final int gallery_card_youtube_username = 2131361874;
    public static final int gallery_popup_text_color = 2131361875;
    public static final int gallery_status_frames_text_color = 2131361876;
    public static final int gallery_tab_text_color = 2131361877;
    public static final int gallery_tab_title_pressed_background = 2131361878;
    public static final int gallery_undo_background = 2131361879;
    public static final int gallery_undo_button = 2131361880;
    public static final int gallery_undo_button_pressed = 2131361881;
    public static final int gallery_undo_title = 2131361882;
    public static final int highlighted_text_material_dark = 2131361883;
    public static final int highlighted_text_material_light = 2131361884;
    public static final int hint_foreground_material_dark = 2131361885;
    public static final int hint_foreground_material_light = 2131361886;
    public static final int holo_blue = 2131361887;
    public static final int inapp_background_all_in_one = 2131361888;
    public static final int inapp_background_listview = 2131361889;
    public static final int inapp_free_button = 2131361890;
    public static final int inapp_purchase_button = 2131361891;
    public static final int inapp_purchase_button_pressed = 2131361892;
    public static final int inapp_text_free_button = 2131361893;
    public static final int inapp_text_list_view = 2131361894;
    public static final int inapp_unlock_free_button = 2131361895;
    public static final int invite_friends_close_text = 2131361896;
    public static final int invite_friends_header_text = 2131361897;
    public static final int light_gray = 2131361898;
    public static final int link_text_material_dark = 2131361899;
    public static final int link_text_material_light = 2131361900;
    public static final int list_voices_starred_button = 2131361901;
    public static final int main_activity_content_background = 2131361902;
    public static final int main_activity_content_background_transparent = 2131361903;
    public static final int main_activity_menu_background = 2131361904;
    public static final int main_content_background = 2131361905;
    public static final int material_blue_grey_800 = 2131361906;
    public static final int material_blue_grey_900 = 2131361907;
    public static final int material_blue_grey_950 = 2131361908;
    public static final int material_deep_teal_200 = 2131361909;
    public static final int material_deep_teal_500 = 2131361910;
    public static final int md_divider_black = 2131361911;
    public static final int md_divider_white = 2131361912;
    public static final int md_material_blue_600 = 2131361913;
    public static final int md_material_blue_800 = 2131361914;
    public static final int native_ads_overlay_container = 2131361915;
    public static final int onexit_dialog_button = 2131361916;
    public static final int onexit_dialog_button_alpha = 2131361917;
    public static final int primary_app_color = 2131361918;
    public static final int primary_app_color_dark = 2131361919;
    public static final int primary_app_color_lighter = 2131361920;
    public static final int primary_app_color_semitransparent = 2131361921;
    public static final int primary_dark_material_dark = 2131361922;
    public static final int primary_dark_material_light = 2131361923;
    public static final int primary_material_dark = 2131361924;
    public static final int primary_material_light = 2131361925;
    public static final int primary_text_default_material_dark = 2131361926;
    public static final int primary_text_default_material_light = 2131361927;
    public static final int primary_text_disabled_material_dark = 2131361928;
    public static final int primary_text_disabled_material_light = 2131361929;
    public static final int radio_button_selected_color = 2131361930;
    public static final int radio_button_unselected_color = 2131361931;
    public static final int red_baloon = 2131361932;
    public static final int ripple_material_dark = 2131361933;
    public static final int ripple_material_light = 2131361934;
    public static final int secondary_text_default_material_dark = 2131361935;
    public static final int secondary_text_default_material_light = 2131361936;
    public static final int secondary_text_disabled_material_dark = 2131361937;
    public static final int secondary_text_disabled_material_light = 2131361938;
    public static final int selected_border_color = 2131361939;
    public static final int splash_background_color = 2131361940;
    public static final int suggestions_color = 2131361941;
    public static final int switch_thumb_normal_material_dark = 2131361942;
    public static final int switch_thumb_normal_material_light = 2131361943;
    public static final int tip_background = 2131361944;
    public static final int toast_debug = 2131361945;
    public static final int toast_info = 2131361946;
    public static final int tracking_toast_event_background = 2131361947;
    public static final int tracking_toast_mixpanel_text = 2131361948;
    public static final int tracking_toast_screen_background = 2131361949;
    public static final int tracking_toast_social_action_background = 2131361950;
    public static final int tracking_toast_track_failed = 2131361951;
    public static final int tutorial_camera_overlay = 2131361952;
    public static final int tutorial_next_text_color = 2131361953;
    public static final int tutorial_text_color = 2131361954;
    public static final int white = 2131361955;
}
