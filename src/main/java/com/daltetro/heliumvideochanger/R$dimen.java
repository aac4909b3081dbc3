package com.daltetro.heliumvideochanger;

/**
 * Same ID layout as the colour table, with type byte 0x0B. The 238 entries form one unbroken run
 * sorted by name, from 0x7F0B0000 (2131427328) to 0x7F0B00ED (2131427565). The entry index is the
 * value minus 2131427328. For example, card_size is 2131427384, which gives index 56 (0x38).
 */
public final class R$dimen {
    /**
     * Because IDs follow name order, adding or removing a dimension shifts the ID of every later
     * name. Anything that outlives one build, such as saved state, preferences or data sent
     * elsewhere, should hold the resource name and never these numbers.
     */
    public static final int abc_action_bar_default_height_material = 2131427328;
    public static final int abc_action_bar_default_padding_material = 2131427329;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131427330;
    public static final int abc_action_bar_progress_bar_size = 2131427331;
    public static final int abc_action_bar_stacked_max_height = 2131427332;
    public static final int abc_action_bar_stacked_tab_max_width = 2131427333;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131427334;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131427335;
    public static final int abc_action_button_min_height_material = 2131427336;
    public static final int abc_action_button_min_width_material = 2131427337;
    public static final int abc_action_button_min_width_overflow_material = 2131427338;
    public static final int abc_config_prefDialogWidth = 2131427339;
    public static final int abc_control_inset_material = 2131427340;
    public static final int abc_control_padding_material = 2131427341;
    public static final int abc_dropdownitem_icon_width = 2131427342;
    public static final int abc_dropdownitem_text_padding_left = 2131427343;
    public static final int abc_dropdownitem_text_padding_right = 2131427344;
    public static final int abc_panel_menu_list_width = 2131427345;
    public static final int abc_search_view_preferred_width = 2131427346;
    public static final int abc_search_view_text_min_width = 2131427347;
    public static final int abc_text_size_body_1_material = 2131427348;
    public static final int abc_text_size_body_2_material = 2131427349;
    public static final int abc_text_size_button_material = 2131427350;
    public static final int abc_text_size_caption_material = 2131427351;
    public static final int abc_text_size_display_1_material = 2131427352;
    public static final int abc_text_size_display_2_material = 2131427353;
    public static final int abc_text_size_display_3_material = 2131427354;
    public static final int abc_text_size_display_4_material = 2131427355;
    public static final int abc_text_size_headline_material = 2131427356;
    public static final int abc_text_size_large_material = 2131427357;
    public static final int abc_text_size_medium_material = 2131427358;
    public static final int abc_text_size_menu_material = 2131427359;
    public static final int abc_text_size_small_material = 2131427360;
    public static final int abc_text_size_subhead_material = 2131427361;
    public static final int abc_text_size_subtitle_material_toolbar = 2131427362;
    public static final int abc_text_size_title_material = 2131427363;
    public static final int abc_text_size_title_material_toolbar = 2131427364;
    public static final int activity_horizontal_margin = 2131427365;
    /**
     * Colour and dimension IDs differ in the type byte, so they can never collide. The first
     * colour, 2131361792, and the first dimension, 2131427328, are exactly 65536 apart, one step
     * in that byte.
     */
    public static final int activity_vertical_margin = 2131427366;
    public static final int balloon_button_margin = 2131427367;
    public static final int balloon_height = 2131427368;
    public static final int balloon_text_right_padding = 2131427369;
    public static final int balloon_text_size = 2131427370;
    public static final int balloon_width = 2131427371;
    public static final int bottom_left_margin_between_button = 2131427372;
    public static final int button_horizontal_margin = 2131427373;
    public static final int button_list_separator = 2131427374;
    public static final int button_panel_padding = 2131427375;
    public static final int button_text_max_size = 2131427376;
    public static final int button_to_label_vertical_distance = 2131427377;
    public static final int buttontoast_hover = 2131427378;
    public static final int buttontoast_x_padding = 2131427379;
    public static final int card_checked_stroke = 2131427380;
    public static final int card_menu_size = 2131427381;
    public static final int card_play_size = 2131427382;
    public static final int card_play_stroke = 2131427383;
    /**
     * The int is an ID, not a size. Resources.getDimension gives the size in pixels as a float.
     * getDimensionPixelSize rounds it and returns at least one pixel for a non-zero size.
     * getDimensionPixelOffset truncates it. Used directly as a pixel count, this value would be
     * 2131427384 pixels.
     */
    public static final int card_size = 2131427384;
    public static final int card_size_youtube = 2131427385;
    public static final int card_size_youtube_height = 2131427386;
    public static final int card_spacing = 2131427387;
    public static final int cardtoast_margin = 2131427388;
    /**
     * All fields are compile-time constants inlined into their readers. A class built against an
     * older copy of this file keeps the old numbers until it is recompiled.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 2131427389;
    public static final int com_facebook_likeboxcountview_border_width = 2131427390;
    public static final int com_facebook_likeboxcountview_caret_height = 2131427391;
    public static final int com_facebook_likeboxcountview_caret_width = 2131427392;
    public static final int com_facebook_likeboxcountview_text_padding = 2131427393;
    public static final int com_facebook_likeboxcountview_text_size = 2131427394;
    public static final int com_facebook_likeview_edge_padding = 2131427395;
    public static final int com_facebook_likeview_internal_padding = 2131427396;
    public static final int com_facebook_likeview_text_size = 2131427397;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131427398;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131427399;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131427400;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131427401;
    public static final int com_facebook_share_button_padding_bottom = 2131427402;
    public static final int com_facebook_share_button_padding_left = 2131427403;
    public static final int com_facebook_share_button_padding_right = 2131427404;
    public static final int com_facebook_share_button_padding_top = 2131427405;
    public static final int com_facebook_share_button_text_size = 2131427406;
    public static final int com_facebook_tooltip_horizontal_padding = 2131427407;
    public static final int default_corner_radius = 2131427408;
    public static final int default_corner_width = 2131427409;
    public static final int default_margin_padding = 2131427410;
    public static final int default_share_margin_padding = 2131427411;
    public static final int detail_horiz_margin = 2131427412;
    public static final int dialog_fixed_height_major = 2131427413;
    public static final int dialog_fixed_height_minor = 2131427414;
    public static final int dialog_fixed_width_major = 2131427415;
    public static final int dialog_fixed_width_minor = 2131427416;
    public static final int dialog_full_screen_button_close_margin = 2131427417;
    public static final int dialog_full_screen_button_margin_bottom = 2131427418;
    public static final int dialog_full_screen_button_min_width = 2131427419;
    public static final int dialog_full_screen_image_width = 2131427420;
    public static final int dialog_full_screen_padding = 2131427421;
    public static final int dialog_full_screen_text_size = 2131427422;
    public static final int dialog_full_screen_text_view_margin_bottom = 2131427423;
    public static final int dialog_full_screen_text_view_padding = 2131427424;
    public static final int disabled_alpha_material_dark = 2131427425;
    public static final int disabled_alpha_material_light = 2131427426;
    public static final int elv_touch_slop = 2131427427;
    public static final int elv_undo_bottom_offset = 2131427428;
    public static final int explore_button_size = 2131427429;
    public static final int fab_actions_spacing = 2131427430;
    /**
     * Icon sizes and button sizes are separate entries. Nothing in this table ties one to another,
     * so changing fab_size_normal leaves fab_icon_size_normal as it was.
     */
    public static final int fab_icon_size_big = 2131427431;
    public static final int fab_icon_size_medium = 2131427432;
    public static final int fab_icon_size_mini = 2131427433;
    public static final int fab_icon_size_normal = 2131427434;
    public static final int fab_plus_icon_size = 2131427435;
    public static final int fab_plus_icon_stroke = 2131427436;
    public static final int fab_shadow_offset = 2131427437;
    public static final int fab_shadow_radius = 2131427438;
    public static final int fab_size_big = 2131427439;
    public static final int fab_size_mini = 2131427440;
    public static final int fab_size_normal = 2131427441;
    public static final int fab_stroke_width = 2131427442;
    public static final int inapp_all_in_one_margin = 2131427443;
    public static final int inapp_button_height = 2131427444;
    public static final int inapp_button_margin_right = 2131427445;
    public static final int inapp_button_size = 2131427446;
    public static final int inapp_margin_left = 2131427447;
    public static final int inapp_margin_list_view = 2131427448;
    public static final int inapp_margin_right_rounded_image_view = 2131427449;
    public static final int inapp_margin_top = 2131427450;
    public static final int inapp_size_image_video_effect_group = 2131427451;
    public static final int inapp_text_all_in_one_size = 2131427452;
    public static final int inapp_text_all_in_one_size_discount = 2131427453;
    public static final int inapp_video_effect_title = 2131427454;
    public static final int inapp_video_effects = 2131427455;
    public static final int invite_friends_buttons_margin = 2131427456;
    public static final int invite_friends_close_text = 2131427457;
    public static final int invite_friends_header = 2131427458;
    public static final int list_between_item_distance = 2131427459;
    public static final int list_effect_text_size = 2131427460;
    public static final int list_effect_total_width = 2131427461;
    public static final int list_effect_width = 2131427462;
    public static final int list_item_subtitle_text = 2131427463;
    public static final int list_item_text_to_image_distance = 2131427464;
    public static final int list_item_title_text = 2131427465;
    public static final int list_item_vert_margin = 2131427466;
    public static final int list_option_text_size = 2131427467;
    public static final int list_option_total_width = 2131427468;
    public static final int list_option_width = 2131427469;
    public static final int list_shop_icon_padding = 2131427470;
    public static final int load_video_height = 2131427471;
    public static final int load_video_width = 2131427472;
    public static final int main_top_left_buttons_size = 2131427473;
    public static final int md_action_corner_radius = 2131427474;
    public static final int md_button_frame_vertical_padding = 2131427475;
    public static final int md_button_height = 2131427476;
    public static final int md_button_inset_horizontal = 2131427477;
    public static final int md_button_inset_vertical = 2131427478;
    public static final int md_button_min_width = 2131427479;
    public static final int md_button_padding_frame_side = 2131427480;
    public static final int md_button_padding_horizontal = 2131427481;
    public static final int md_button_padding_horizontal_internalexternal = 2131427482;
    public static final int md_button_padding_vertical = 2131427483;
    public static final int md_button_textpadding_horizontal = 2131427484;
    public static final int md_button_textsize = 2131427485;
    public static final int md_content_textsize = 2131427486;
    public static final int md_content_vertical_padding = 2131427487;
    public static final int md_dialog_frame_margin = 2131427488;
    public static final int md_icon_margin = 2131427489;
    public static final int md_listitem_control_margin = 2131427490;
    public static final int md_listitem_height = 2131427491;
    public static final int md_listitem_margin_left = 2131427492;
    public static final int md_listitem_textsize = 2131427493;
    public static final int md_neutral_button_margin = 2131427494;
    public static final int md_title_frame_margin_bottom = 2131427495;
    public static final int md_title_frame_margin_bottom_list = 2131427496;
    public static final int md_title_textsize = 2131427497;
    public static final int mini_button_size = 2131427498;
    public static final int photo_height = 2131427499;
    public static final int play_video_in_share_screen = 2131427500;
    public static final int processing_video_text_size = 2131427501;
    public static final int radio_button_conner_radius = 2131427502;
    public static final int rateme_button_title_size = 2131427503;
    public static final int rateme_default_padding = 2131427504;
    public static final int rateme_dialog_title_height = 2131427505;
    public static final int rateme_horizontal_spacing = 2131427506;
    public static final int rateme_horizontal_spacing_small = 2131427507;
    public static final int rateme_icon_size = 2131427508;
    public static final int rateme_small_padding = 2131427509;
    public static final int rateme_text_size = 2131427510;
    public static final int recording_indicator_image_size = 2131427511;
    public static final int recording_indicator_text_size = 2131427512;
    public static final int selected_corner_radius = 2131427513;
    public static final int selected_corner_width = 2131427514;
    public static final int small_margin_padding = 2131427515;
    public static final int splash_margin = 2131427516;
    public static final int starbucks_height = 2131427517;
    public static final int starbucks_width = 2131427518;
    public static final int status_delete_undo_height = 2131427519;
    public static final int status_delete_undo_shadow_height = 2131427520;
    public static final int status_delete_undo_text_button_size = 2131427521;
    public static final int status_delete_undo_text_title_size = 2131427522;
    public static final int status_frames_text_size = 2131427523;
    public static final int switch_camera_top_margin = 2131427524;
    public static final int tab_bottom_padding = 2131427525;
    public static final int tab_height = 2131427526;
    public static final int tab_left_right_padding = 2131427527;
    public static final int tab_text_size = 2131427528;
    public static final int thumbnail_height = 2131427529;
    public static final int thumbnail_width = 2131427530;
    public static final int toast_hover = 2131427531;
    public static final int top_right_buttons_text_size = 2131427532;
    public static final int top_right_text_and_button_distance = 2131427533;
    public static final int tracking_toast_parameters = 2131427534;
    public static final int tracking_toast_title = 2131427535;
    public static final int tutorial_frame_community_margin_top_bottom = 2131427536;
    public static final int tutorial_frame_effects_arrow_padding_bottom = 2131427537;
    public static final int tutorial_frame_samples_margin_left = 2131427538;
    public static final int tutorial_frame_samples_margin_top = 2131427539;
    public static final int tutorial_frame_samples_size = 2131427540;
    public static final int tutorial_next_image_width = 2131427541;
    public static final int tutorial_next_margin = 2131427542;
    public static final int tutorial_next_padding = 2131427543;
    public static final int tutorial_next_stroke_size = 2131427544;
    public static final int tutorial_next_text_size = 2131427545;
    public static final int tutorial_text_size = 2131427546;
    public static final int unlock_free_arrow_size = 2131427547;
    public static final int unlock_free_button_min_height = 2131427548;
    public static final int unlock_free_button_min_width = 2131427549;
    public static final int unlock_free_option_header_text_size = 2131427550;
    public static final int unlock_free_promo_image_height = 2131427551;
    public static final int unlock_free_promo_image_width = 2131427552;
    public static final int unlock_free_text_size = 2131427553;
    public static final int unlock_overlay_button_min_height = 2131427554;
    public static final int unlock_overlay_button_min_width = 2131427555;
    public static final int unlock_overlay_button_text_size = 2131427556;
    public static final int unlock_overlay_close_image_width = 2131427557;
    public static final int unlock_overlay_text_size = 2131427558;
    public static final int unlock_overlay_unlock_image_height = 2131427559;
    /**
     * Field names copy the resource names exactly, including mixed case. A lookup by name through
     * Resources.getIdentifier must use the same spelling, and it returns 0 when no resource
     * matches.
     */
    public static final int uv_listPreferredItemHeightSmall = 2131427560;
    public static final int voice_icons_margin = 2131427561;
    public static final int voice_icons_normal_size = 2131427562;
    public static final int voice_icons_reduced_size = 2131427563;
    public static final int youtube_card_spacing = 2131427564;
    /**
     * This is the highest dimension ID, 0x7F0B00ED. A new name sorting after it would take
     * 2131427566. A new name sorting earlier would push this entry and every later one up by one.
     */
    public static final int youtube_card_top = 2131427565;
}
