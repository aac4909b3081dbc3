package com.daltetro.heliumvideocore.video;

/**
 * Each constant is an Android resource ID for a dimension, not a size. Read the actual value
 * through Resources.getDimension, getDimensionPixelOffset or getDimensionPixelSize. Each number
 * must equal the ID of the same-named entry in the app's packaged resource table. If it differs, a
 * lookup returns another resource's value or throws Resources.NotFoundException. Field names must
 * stay exactly as spelled, odd spellings included, because each one is the resource's name.
 */
public final class R$dimen {
    /**
     * These fields are compile-time constants, so any class compiled against them copies the
     * number into its own code. If a value here changes, callers built earlier keep the old number
     * until they are recompiled.
     */
    public static final int abc_action_bar_default_height_material = 2131427328;
    /**
     * IDs of adjacent names often differ by one, as 2131427328 and 2131427329 do here. That
     * pattern is not a rule, so don't compute one ID from another.
     */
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
    public static final int activity_vertical_margin = 2131427366;
    public static final int balloon_button_margin = 2131427367;
    public static final int balloon_height = 2131427368;
    public static final int balloon_text_right_padding = 2131427369;
    public static final int balloon_text_size = 2131427370;
    public static final int balloon_width = 2131427371;
    /**
     * This jumps from 2131427371 to 2131427373, skipping one value. Field order therefore says
     * nothing about ID arithmetic, and a loop from the first ID to the last would hit IDs that
     * belong to none of these names.
     */
    public static final int button_horizontal_margin = 2131427373;
    public static final int button_list_separator = 2131427374;
    public static final int button_panel_padding = 2131427375;
    public static final int button_text_max_size = 2131427376;
    public static final int button_to_label_vertical_distance = 2131427377;
    public static final int buttontoast_hover = 2131427378;
    public static final int buttontoast_x_padding = 2131427379;
    /**
     * The gap here runs from 2131427379 to 2131427388, so no ID between those two is any of these
     * fields.
     */
    public static final int cardtoast_margin = 2131427388;
    /**
     * These names carry a library prefix and sit in the same ID range as the app's own dimensions.
     * A clash in name between the app and a library resolves to a single ID, not two.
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
    public static final int default_margin_padding = 2131427410;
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
    /**
     * This is looked up like any other dimension ID. getDimension returns a float, while the
     * pixel-size getters round or truncate the value to an int. Pick the getter that keeps the
     * precision the value needs.
     */
    public static final int disabled_alpha_material_dark = 2131427425;
    public static final int disabled_alpha_material_light = 2131427426;
    public static final int elv_touch_slop = 2131427427;
    public static final int elv_undo_bottom_offset = 2131427428;
    public static final int invite_friends_buttons_margin = 2131427456;
    public static final int invite_friends_close_text = 2131427457;
    public static final int invite_friends_header = 2131427458;
    public static final int list_item_subtitle_text = 2131427463;
    public static final int list_item_title_text = 2131427465;
    public static final int list_item_vert_margin = 2131427466;
    public static final int load_video_height = 2131427471;
    public static final int load_video_width = 2131427472;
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
    public static final int radio_button_conner_radius = 2131427502;
    public static final int rateme_button_title_size = 2131427503;
    public static final int rateme_default_padding = 2131427504;
    public static final int rateme_dialog_title_height = 2131427505;
    public static final int rateme_horizontal_spacing = 2131427506;
    public static final int rateme_horizontal_spacing_small = 2131427507;
    public static final int rateme_icon_size = 2131427508;
    public static final int rateme_small_padding = 2131427509;
    public static final int rateme_text_size = 2131427510;
    public static final int starbucks_height = 2131427517;
    public static final int starbucks_width = 2131427518;
    public static final int thumbnail_height = 2131427529;
    public static final int thumbnail_width = 2131427530;
    public static final int toast_hover = 2131427531;
    public static final int tracking_toast_parameters = 2131427534;
    public static final int tracking_toast_title = 2131427535;
    public static final int tutorial_next_image_width = 2131427541;
    public static final int tutorial_next_margin = 2131427542;
    public static final int tutorial_next_padding = 2131427543;
    public static final int tutorial_next_stroke_size = 2131427544;
    public static final int tutorial_next_text_size = 2131427545;
    public static final int uv_listPreferredItemHeightSmall = 2131427560;

    /**
     * The class holds only static constants, so an instance carries no state and adds nothing
     * beyond referring to the fields through the class name.
     */
    public R$dimen() {
    }
}
