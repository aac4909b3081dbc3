package com.daltetro.heliumvideocore.video;

/**
 * Layout handles use type byte 0x03. abc_action_bar_title_item, 2130903040, is 0x7F030000, which
 * is entry 0. dialog_yaycam_team, 2130903109, is 0x7F030045, which is entry 69. Each handle stands
 * for the layout file of the same name and is what inflation or setContentView takes. Like R$id,
 * these static final int values are copied into callers at compile time, so changing one here
 * without rebuilding the callers and the resource table makes them inflate a different layout or
 * fail the lookup.
 */
public final class R$layout {
    public static final int dialog_yaycam_team = 2130903109;
    public static final int uv_article_layout = 2130903181;
    public static final int dialog_daily_surprise_suggestion = 2130903098;  
    public static final int elv_undo_popup = 2130903115;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_screen_simple = 2130903057;    
    public static final int activity_tutorial = 2130903080;    
    public static final int activity_helium_settings = 2130903066;
    public static final int abc_screen_simple_overlay_action_mode = 2130903058;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int activity_list_view = 2130903072;
    /**
     * activity_main is also the name of R$menu.activity_main (2131755008). The layout and menu
     * handles differ in their type byte, so passing one where the other is expected doesn't reach
     * the intended resource.
     */
    public static final int activity_main = 2130903073;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int full_screen_dialog = 2130903125;
    public static final int funcs_list_item = 2130903127;
    public static final int custom_list_recording = 2130903095;
    public static final int abc_popup_menu_item_layout = 2130903055;
    public static final int abc_simple_dropdown_hint = 2130903062;
    public static final int full_screen_dialog_warping = 2130903126;
    public static final int promo_vintage_container = 2130903160;
    public static final int promo_warping_container = 2130903161;
    public static final int rateme_dialog_message = 2130903162;
    public static final int rateme_dialog_title = 2130903163;
    public static final int dialog_pickermode_how = 2130903102;
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_activity_chooser_view_include = 2130903048;
    public static final int abc_expanded_menu_layout = 2130903050;
    public static final int abc_list_menu_item_checkbox = 2130903051;
    public static final int abc_list_menu_item_icon = 2130903052;
    public static final int abc_list_menu_item_layout = 2130903053;
    public static final int abc_list_menu_item_radio = 2130903054;
    public static final int abc_screen_content_include = 2130903056;
    public static final int abc_screen_toolbar = 2130903059;
    public static final int abc_search_dropdown_item_icons_2line = 2130903060;
    public static final int abc_search_view = 2130903061;
    public static final int activity_coupon_validation = 2130903063;
    public static final int activity_inapp_product_list = 2130903067;
    public static final int activity_invite_friends = 2130903071;
    public static final int activity_play = 2130903076;
    public static final int activity_recordings_list = 2130903077;
    public static final int activity_review = 2130903078;
    public static final int activity_video_player = 2130903082;
    public static final int com_facebook_activity_layout = 2130903084;
    public static final int com_facebook_login_fragment = 2130903085;
    public static final int com_facebook_tooltip_bubble = 2130903086;
    public static final int com_mixpanel_android_activity_notification_full = 2130903087;
    public static final int com_mixpanel_android_activity_notification_mini = 2130903088;
    public static final int com_mixpanel_android_activity_survey = 2130903089;
    public static final int com_mixpanel_android_first_choice_answer = 2130903090;
    public static final int com_mixpanel_android_last_choice_answer = 2130903091;
    public static final int com_mixpanel_android_middle_choice_answer = 2130903092;
    public static final int com_mixpanel_android_question_card = 2130903093;
    public static final int developer_setup_required = 2130903096;
    public static final int dialog_about_us = 2130903097;
    public static final int dialog_gift_voices = 2130903099;
    public static final int dialog_long_processing = 2130903100;
    public static final int dialog_onexit = 2130903101;
    public static final int dialog_promo_video_with_effects = 2130903103;
    public static final int dialog_recording_ideas = 2130903104;
    public static final int drawer_list_item = 2130903110;
    public static final int dummy_layout = 2130903111;
    public static final int effects_list_item = 2130903113;
    public static final int feedback_dialog_message = 2130903116;
    public static final int feedback_dialog_title = 2130903117;
    public static final int fixed_background_effect_overlay = 2130903118;
    public static final int list_fragment = 2130903138;
    /**
     * This list_item handle (2130903139) names a layout, while R$id.list_item (2131492952) names a
     * view id. They are separate resources.
     */
    public static final int list_item = 2130903139;
    public static final int list_item_user_video = 2130903140;
    public static final int main_activity = 2130903141;
    public static final int main_toolbar = 2130903142;
    public static final int md_dialog = 2130903143;
    public static final int md_listitem = 2130903144;
    public static final int md_listitem_multichoice = 2130903145;
    public static final int md_listitem_singlechoice = 2130903146;
    public static final int messenger_button_send_blue_large = 2130903147;
    public static final int messenger_button_send_blue_round = 2130903148;
    public static final int messenger_button_send_blue_small = 2130903149;
    public static final int messenger_button_send_white_large = 2130903150;
    public static final int messenger_button_send_white_round = 2130903151;
    public static final int messenger_button_send_white_small = 2130903152;
    public static final int mode_bottombar = 2130903153;
    public static final int settings_activity = 2130903164;
    public static final int spinner_item = 2130903168;
    public static final int superactivitytoast_button = 2130903169;
    public static final int superactivitytoast_progresscircle = 2130903170;
    public static final int superactivitytoast_progresshorizontal = 2130903171;
    public static final int supercardtoast = 2130903172;
    public static final int supercardtoast_button = 2130903173;
    public static final int supercardtoast_progresscircle = 2130903174;
    public static final int supercardtoast_progresshorizontal = 2130903175;
    public static final int supertoast = 2130903176;
    public static final int support_simple_spinner_dropdown_item = 2130903177;
    public static final int tracking_debug_toast = 2130903179;
    public static final int uv_comment_dialog = 2130903182;
    public static final int uv_comment_item = 2130903183;
    public static final int uv_contact_button_item = 2130903184;
    public static final int uv_contact_text_item = 2130903185;
    public static final int uv_divider = 2130903186;
    public static final int uv_header_item = 2130903187;
    public static final int uv_header_item_light = 2130903188;
    public static final int uv_header_item_light_no_padding = 2130903189;
    public static final int uv_idea_dialog = 2130903190;
    public static final int uv_idea_dialog_header = 2130903191;
    public static final int uv_idea_help_item = 2130903192;
    public static final int uv_instant_answer_item = 2130903193;
    public static final int uv_list_content = 2130903194;
    public static final int uv_loading_item = 2130903195;
    public static final int uv_password_dialog = 2130903196;
    public static final int uv_powered_by_item = 2130903197;
    public static final int uv_select_field_item = 2130903198;
    public static final int uv_signin_layout = 2130903199;
    public static final int uv_subscribe_dialog = 2130903200;
    public static final int uv_suggestion_item = 2130903201;
    public static final int uv_text_field_item = 2130903202;
    public static final int uv_text_item = 2130903203;
}
