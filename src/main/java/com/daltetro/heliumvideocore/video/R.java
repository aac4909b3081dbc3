package com.daltetro.heliumvideocore.video;

public final class R {

    /**
     * Each constant is an Android resource ID for a dimension, not a size. Read the actual value
     * through Resources.getDimension, getDimensionPixelOffset or getDimensionPixelSize. Each number
     * must equal the ID of the same-named entry in the app's packaged resource table. If it differs, a
     * lookup returns another resource's value or throws Resources.NotFoundException. Field names must
     * stay exactly as spelled, odd spellings included, because each one is the resource's name.
     */
    public static final class dimen {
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
        private dimen() {
        }
    }

    /**
     * Each field is the integer handle for an id declared in the app's resources. The value must match
     * the resource table packed with the same build; if they disagree, a lookup by handle such as
     * findViewById gets a different view or none. Every value must also stay distinct within this
     * class, so each handle maps back to exactly one entry.
     */
    public static final class id {
        /**
         * Values use the Android packed form 0xPPTTEEEE: a package byte, a type byte and a 16-bit
         * entry index. Every id here has package 0x7F and type 0x0C. For example, 2131493284 is
         * 0x7F0C01A4, which is entry 0x01A4 = 420, and 2131493284 − 2131492864 gives the same 420.
         */
        public static final int dialog_title = 2131493284;
        public static final int app_of_the_day_label = 2131493055;
        public static final int confirmDialogTitle = 2131493187;
        public static final int list_inapp_top_title = 2131492993;
        public static final int settings_about_us_dialog_title = 2131493126;
        public static final int app_icon_dialog_rating = 2131493278;
        public static final int dialog_top_title = 2131493127;
        public static final int app_icon_dialog_mail = 2131493183;
        public static final int list_app_text = 2131493131;
        public static final int mail_dialog_message = 2131493184;
        public static final int dialog_full_screen_close_button = 2131493199;
        public static final int message_dialog_full_screen = 2131493201;
        public static final int dialog_full_screen_action_button = 2131493202;
        public static final int buttonCancel = 2131493185;
        public static final int buttonYes = 2131493186;
        public static final int icon_dialog_full_screen = 2131493200;
        /**
         * The invite_friends_ handles run from 2131493027 to 2131493033, entries 163 to 169. Adjacent
         * values like these come from resource generation and are not a contract, so never compute one
         * handle from another.
         */
        public static final int invite_friends_header = 2131493027;
        public static final int invite_friends_buttons_container = 2131493028;
        public static final int invite_friends_facebook = 2131493029;
        public static final int invite_friends_whatsapp = 2131493030;
        public static final int invite_friends_other = 2131493031;
        public static final int invite_friends_image = 2131493032;
        public static final int invite_friends_close = 2131493033;
        public static final int videosListView = 2131493034;
        /**
         * Value order and file order don't agree. loadExistingVideo (2131493036) comes before
         * ideasForNewRecord (2131493035), so code must not rely on the position of a field here.
         */
        public static final int loadExistingVideo = 2131493036;
        public static final int ideasForNewRecord = 2131493035;
        public static final int list_app_container_header = 2131493129;
        public static final int undo = 2131493182;
        public static final int list_inapp_play_all = 2131492997;
        public static final int list_inapp_play_all_voices = 2131493002;
        public static final int list_inapp_play_no_ads = 2131493012;
        public static final int inappButton = 2131493037;
        public static final int list_inapp_play_video = 2131493007;
        public static final int buttonRateMe = 2131493281;
        public static final int buttonThanks = 2131493282;
        public static final int buttonClose = 2131493283;
        public static final int rating_dialog_message = 2131493279;
        public static final int inapp_doubts_text = 2131493015;
        public static final int list_inapp_text_all = 2131492998;
        public static final int list_inapp_text_all_voices = 2131493003;
        public static final int list_inapp_text_video = 2131493008;
        public static final int list_inapp_text_no_ads = 2131493013;
        public static final int list_inapp_btn_all = 2131492999;
        public static final int list_inapp_btn_all_voices = 2131493004;
        public static final int list_inapp_btn_video = 2131493009;
        public static final int list_inapp_btn_no_ads = 2131493014;
        /**
         * This list_item (2131492952) and list_item in R$layout (2130903139) are separate resources of
         * different types. They share a name because the type byte differs, and the two numbers are
         * not interchangeable.
         */
        public static final int list_item = 2131492952;
        public static final int container = 2131493072;
        public static final int detail_container = 2131493073;
        public static final int submit_button = 2131493074;
        public static final int message_textview = 2131493301;
        public static final int toast_title = 2131493305;
        public static final int toast_icon_mixpanel = 2131493306;
        public static final int toast_icon_flurry = 2131493307;
        public static final int action_mode_bar_stub = 2131492960;
        public static final int action_mode_close_button = 2131492947;
        public static final int activity_chooser_view_content = 2131492948;
        public static final int buttonBarDivider = 2131493248;
        public static final int contentListViewFrame = 2131493245;
        public static final int contentListView = 2131493246;
        public static final int customViewFrame = 2131493247;
        public static final int buttonDefaultFrame = 2131493249;
        public static final int default_activity_button = 2131492951;
        public static final int expand_activities_button = 2131492949;
        public static final int image = 2131492950;
        public static final int center = 2131492942;
        /**
         * 2131492864 is 0x7F0C0000, entry 0 of the id type and the lowest value this class can hold.
         */
        public static final int action_bar_activity_content = 2131492864;
        public static final int action_bar_container = 2131492963;
        public static final int action_mode_bar = 2131492961;
        public static final int action_menu_divider = 2131492866;
        public static final int action_menu_presenter = 2131492867;
        public static final int action_bar_root = 2131492959;
        public static final int action_bar_spinner = 2131492865;
        public static final int icon = 2131492953;
        public static final int list_app_btn = 2131493132;
        public static final int buttonShare = 2131493047;
        public static final int labelShare = 2131493048;
        public static final int labelRecord = 2131493044;
        public static final int recordingName = 2131493118;
        public static final int                       timeAgo = 2131493120;
        public static final int optionsButton = 2131493123;
        public static final int buttonDefaultNegative = 2131493251;
        public static final int buttonDefaultNeutral = 2131493250;
        public static final int buttonDefaultPositive = 2131493252;
        public static final int com_facebook_button_xout = 2131493096;
        public static final int edit_query = 2131492966;
        public static final int split_action_bar = 2131492886;
        public static final int com_facebook_body_frame = 2131493094;
        public static final int com_mixpanel_android_button_next = 2131493109;
        public static final int com_mixpanel_android_button_exit_wrapper = 2131493100;
        public static final int com_mixpanel_android_button_exit = 2131493111;
        public static final int com_mixpanel_android_question_card_holder = 2131493110;
        public static final int com_mixpanel_android_progress_text = 2131493108;
        public static final int com_mixpanel_android_activity_survey_id = 2131493106;
        public static final int com_mixpanel_android_notification_button = 2131493104;
        public static final int com_mixpanel_android_notification_subtext = 2131493103;
        public static final int com_mixpanel_android_notification_title = 2131493102;
        public static final int com_mixpanel_android_notification_bottom_wrapper = 2131493101;
        public static final int com_mixpanel_android_notification_gradient = 2131493099;
        public static final int com_facebook_fragment_container = 2131493092;
        public static final int com_facebook_login_activity_progress_bar = 2131493093;
        public static final int com_mixpanel_android_notification_image = 2131493105;
        public static final int main_target = 2131493228;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131493098;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131493097;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131493095;
        public static final int com_mixpanel_android_multiple_choice_answer_text = 2131493112;
        public static final int search_mag_icon = 2131492971;
        public static final int search_voice_btn = 2131492977;
        public static final int com_mixpanel_android_button_previous = 2131493107;
        public static final int drawer = 2131493057;
        public static final int checkbox = 2131492956;
        public static final int tabMode = 2131492890;
        public static final int buttonPlay = 2131493045;
        public static final int buttonStackedPositive = 2131493254;
        public static final int buttonStackedNeutral = 2131493256;
        public static final int ifRoom = 2131492923;
        public static final int disableHome = 2131492891;
        public static final int homeAsUp = 2131492892;
        public static final int title = 2131492954;
        public static final int normal = 2131492889;
        public static final int buttonStackedNegative = 2131493255;
        public static final int buttonStackedFrame = 2131493253;
        public static final int wrap_content = 2131492933;
        public static final int list_app_cover_image = 2131493133;
        public static final int right = 2131492903;
        public static final int search_button = 2131492969;
        public static final int view_pager = 2131492981;
        public static final int action_settings = 2131493371;
        public static final int action_bar = 2131492964;
        public static final int action_bar_subtitle = 2131492946;
        public static final int action_bar_title = 2131492945;
        public static final int action_context_bar = 2131492965;
        public static final int action_inapp_activity = 2131493369;
        public static final int action_list_sounds_activity = 2131493370;
        public static final int action_load_video_activity = 2131493368;
        public static final int adView = 2131493075;
        public static final int ad_container_big_banner = 2131493053;
        public static final int ad_container_container_small_banner = 2131493054;
        public static final int ad_container_small_banner = 2131493056;
        public static final int adjust_height = 2131492919;
        public static final int adjust_width = 2131492920;
        public static final int always = 2131492921;
        public static final int audio_mode_radio_button = 2131493260;
        public static final int audio_video_mode_container = 2131493259;
        public static final int avatar = 2131493226;
        public static final int beginning = 2131492916;
        public static final int bg_image_main_activity = 2131493041;
        public static final int bottom = 2131492939;
        public static final int box_count = 2131492937;
        public static final int btValidate = 2131492980;
        public static final int btn_face = 2131493233;
        public static final int btn_lock = 2131493238;
        public static final int btn_menu = 2131493234;
        public static final int btn_photo = 2131493236;
        public static final int btn_video = 2131493237;
        public static final int button = 2131492938;
        public static final int buttonRecord = 2131493043;
        public static final int button_panel = 2131493042;
        public static final int cameraview = 2131493059;
        public static final int card_container = 2131492995;
        public static final int collapseActionView = 2131492922;
        public static final int content = 2131493244;
        public static final int contentScrollView = 2131493243;
        public static final int control = 2131493257;
        public static final int countVoices = 2131493038;
        public static final int couponImage = 2131492978;
        public static final int currentStateTextView = 2131493052;
        public static final int darth_vader_voice = 2131492868;
        public static final int decor_content_parent = 2131492962;
        public static final int dialog = 2131492931;
        public static final int dialog_recording_ideas_idea_1 = 2131493134;
        public static final int dialog_recording_ideas_idea_2 = 2131493135;
        public static final int display_name = 2131493227;
        public static final int divider = 2131493302;
        public static final int drawer_layout = 2131493039;
        public static final int dropdown = 2131492932;
        public static final int drunk_normal_speed_voice = 2131492869;
        public static final int drunk_voice = 2131492870;
        public static final int effectview = 2131493060;
        public static final int end = 2131492917;
        public static final int environmentTextView = 2131493051;
        public static final int etcode = 2131492979;
        public static final int expanded_menu = 2131492955;
        public static final int fast_voice = 2131492872;
        public static final int grid_view = 2131493206;
        public static final int helium_drunk_voice = 2131492874;
        public static final int helium_voice = 2131492875;
        public static final int home = 2131492876;
        public static final int inapp_header_container = 2131492991;
        public static final int inline = 2131492940;
        public static final int labelPlay = 2131493046;
        public static final int large = 2131492943;
        public static final int left = 2131492902;
        public static final int list = 2131493077;
        public static final int listMode = 2131492888;
        public static final int list_app_container = 2131493128;
        public static final int list_app_icon = 2131493130;
        public static final int list_inapp_container_all = 2131492996;
        public static final int list_inapp_container_all_voices = 2131493001;
        public static final int list_inapp_container_no_ads = 2131493011;
        public static final int list_inapp_container_video = 2131493006;
        public static final int list_inapp_play_all_voices_big = 2131492992;
        public static final int lst_effects = 2131493235;
        public static final int lst_funcs = 2131493239;
        public static final int mainFrame = 2131493240;
        /**
         * main_toolbar here (2131493040) names a view id. R$layout.main_toolbar (2130903142) names a
         * layout file, so pass each one only where its own type is expected.
         */
        public static final int main_toolbar = 2131493040;
        public static final int media_type = 2131493119;
        public static final int menu_accounts = 2131493360;
        public static final int menu_delete = 2131493367;
        public static final int menu_refresh = 2131493361;
        public static final int messenger_send_button = 2131493258;
        public static final int middle = 2131492918;
        public static final int missing_config_list = 2131493125;
        public static final int mode_bottombar_container = 2131493049;
        public static final int nervous_voice = 2131492877;
        public static final int never = 2131492924;
        public static final int no_recordings_alert_text_view = 2131493076;
        public static final int no_voice = 2131492878;
        public static final int none = 2131492893;
        public static final int open_graph = 2131492934;
        public static final int page = 2131492935;
        public static final int playButton = 2131493121;
        public static final int plus_button = 2131493230;
        public static final int progress_bar = 2131493050;
        public static final int progress_circular = 2131492879;
        public static final int progress_horizontal = 2131492880;
        public static final int progress_spinner = 2131493088;
        public static final int promotion_app_container = 2131493277;
        public static final int promotion_vintage_app_container = 2131493276;
        public static final int radio = 2131492958;
        public static final int ratingBar = 2131493280;
        public static final int rename = 2131493373;
        public static final int robot_voice = 2131492881;
        public static final int root_layout = 2131493300;
        public static final int save_as = 2131493372;
        public static final int search_badge = 2131492968;
        public static final int search_bar = 2131492967;
        public static final int search_close_btn = 2131492974;
        public static final int search_edit_frame = 2131492970;
        public static final int search_go_btn = 2131492976;
        public static final int search_plate = 2131492972;
        public static final int search_src_text = 2131492973;
        /**
         * The digit in separator0 to separator3 says nothing about the values: 2131492994, 2131493000,
         * 2131493005 and 2131493010 are not consecutive, so loops over "separatorN" must use the
         * fields by name.
         */
        public static final int separator0 = 2131492994;
        public static final int separator1 = 2131493000;
        public static final int separator2 = 2131493005;
        public static final int separator3 = 2131493010;
        public static final int settings_container = 2131492990;
        public static final int shareButton = 2131493122;
        public static final int share_on_facebook = 2131493374;
        public static final int shortcut = 2131492957;
        public static final int showCustom = 2131492894;
        public static final int showHome = 2131492895;
        public static final int showTitle = 2131492896;
        public static final int small = 2131492944;
        public static final int smurf_voice = 2131492885;
        public static final int standard = 2131492912;
        public static final int starredButton = 2131493117;
        public static final int submit_area = 2131492975;
        public static final int text = 2131493181;
        public static final int textView = 2131493124;
        public static final int thumbnail = 2131493229;
        public static final int titleBarDivider = 2131493242;
        public static final int titleFrame = 2131493241;
        public static final int toast_container = 2131493304;
        public static final int toast_parameters = 2131493308;
        public static final int toolbar = 2131492982;
        public static final int top = 2131492941;
        public static final int tutorial_finish = 2131493081;
        public static final int tutorial_next = 2131493080;
        public static final int unknown = 2131492936;
        public static final int up = 2131492887;
        public static final int upload_button = 2131493079;
        public static final int useLogo = 2131492897;
        public static final int userVideoThumbImageView = 2131493231;
        public static final int userVideoTitleTextView = 2131493232;
        public static final int uv_action_contact = 2131493378;
        public static final int uv_action_search = 2131493377;
        public static final int uv_admin_avatar = 2131493342;
        public static final int uv_admin_name = 2131493339;
        public static final int uv_admin_response = 2131493336;
        public static final int uv_avatar = 2131493325;
        public static final int uv_comment_count = 2131493343;
        public static final int uv_comment_edit_text = 2131493319;
        public static final int uv_contact_button = 2131493326;
        public static final int uv_container = 2131493314;
        public static final int uv_creator = 2131493332;
        public static final int uv_date = 2131493323;
        public static final int uv_detail = 2131493346;
        /**
         * uv_divider also exists in R$layout with the value 2130903186, and the two are different
         * resources.
         */
        public static final int uv_divider = 2131493327;
        public static final int uv_email = 2131493320;
        public static final int uv_header_text = 2131493328;
        public static final int uv_helpful_button = 2131493317;
        public static final int uv_helpful_section = 2131493316;
        public static final int uv_icon = 2131493345;
        public static final int uv_list = 2131493330;
        public static final int uv_menu_search = 2131493375;
        public static final int uv_name = 2131493322;
        public static final int uv_new_idea = 2131493376;
        public static final int uv_password = 2131493350;
        public static final int uv_post_comment = 2131493344;
        public static final int uv_response_date = 2131493340;
        public static final int uv_response_divider = 2131493338;
        public static final int uv_response_status = 2131493337;
        public static final int uv_response_text = 2131493341;
        public static final int uv_select_field = 2131493352;
        public static final int uv_signin_email = 2131493353;
        public static final int uv_signin_forgot_password = 2131493357;
        public static final int uv_signin_name = 2131493354;
        public static final int uv_signin_password = 2131493356;
        public static final int uv_signin_password_fields = 2131493355;
        public static final int uv_status = 2131493329;
        public static final int uv_subscribe = 2131493333;
        public static final int uv_subscribe_checkbox = 2131493335;
        public static final int uv_subscriber_count = 2131493334;
        public static final int uv_suggestion_details = 2131493347;
        public static final int uv_suggestion_status = 2131493349;
        public static final int uv_suggestion_status_color = 2131493348;
        public static final int uv_suggestion_title = 2131493358;
        public static final int uv_text = 2131493324;
        public static final int uv_text2 = 2131493359;
        public static final int uv_text_field = 2131493321;
        public static final int uv_title = 2131493331;
        public static final int uv_unhelpful_button = 2131493318;
        public static final int uv_version = 2131493351;
        public static final int uv_view_flipper = 2131493313;
        public static final int uv_webview = 2131493315;
        public static final int videoView = 2131493078;
        public static final int video_effect_list_textview = 2131493160;
        public static final int video_mode_radio_button = 2131493261;
        public static final int video_view = 2131493087;
        public static final int voice_effects_spinner = 2131493262;
        public static final int withText = 2131492925;
    }

    public static final class integer {
        /**
         * This number is a resource handle, not the version itself.
         */
        public static final int google_play_services_version = 2131558401;
        public static final int abc_max_action_buttons = 2131558400;
        public static final int tracking_toast_margin = 2131558402;
        public static final int user_voice_forum_id = 2131558403;
    }

    /**
     * Layout handles use type byte 0x03. abc_action_bar_title_item, 2130903040, is 0x7F030000, which
     * is entry 0. dialog_yaycam_team, 2130903109, is 0x7F030045, which is entry 69. Each handle stands
     * for the layout file of the same name and is what inflation or setContentView takes. Like R$id,
     * these static final int values are copied into callers at compile time, so changing one here
     * without rebuilding the callers and the resource table makes them inflate a different layout or
     * fail the lookup.
     */
    public static final class layout {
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

    /**
     * Menu handles use type byte 0x10. activity_main, 2131755008, is 0x7F100000, which is entry 0.
     */
    public static final class menu {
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

    /**
     * Holds the integer IDs of the app's string resources; each field is only the ID, never the text,
     * which Context.getString or Resources.getString resolves at runtime for the current locale and
     * configuration.
     */
    public static final class string {
        /**
         * This is the first field, at entry 0x0001; no field here uses entry 0x0000.
         */
        public static final int abc_action_bar_home_description = 2131165185;
        public static final int abc_action_bar_home_description_format = 2131165186;
        public static final int abc_action_bar_home_subtitle_description_format = 2131165187;
        public static final int abc_action_bar_up_description = 2131165188;
        public static final int abc_action_menu_overflow_description = 2131165189;
        public static final int abc_action_mode_done = 2131165190;
        public static final int abc_activity_chooser_view_see_all = 2131165191;
        public static final int abc_activitychooserview_choose_application = 2131165192;
        public static final int abc_searchview_description_clear = 2131165193;
        public static final int abc_searchview_description_query = 2131165194;
        public static final int abc_searchview_description_search = 2131165195;
        public static final int abc_searchview_description_submit = 2131165196;
        public static final int abc_searchview_description_voice = 2131165197;
        public static final int abc_shareactionprovider_share_with = 2131165198;
        public static final int abc_shareactionprovider_share_with_application = 2131165199;
        public static final int abc_toolbar_collapse_description = 2131165200;
        public static final int accept = 2131165201;
        public static final int accounts = 2131165202;
        /**
         * IDs are not contiguous: accounts is entry 0x12 and this one is 0x15, so never derive one ID
         * from another by adding an offset.
         */
        public static final int action_settings = 2131165205;
        public static final int app_name = 2131165206;
        public static final int app_of_the_day_label = 2131165207;
        public static final int attach_button = 2131165208;
        public static final int auto_lock = 2131165209;
        public static final int avatar = 2131165210;
        public static final int button_authorize = 2131165211;
        public static final int button_dialog_error_dialog_video_player = 2131165212;
        public static final int button_pick = 2131165213;
        public static final int button_record = 2131165214;
        public static final int button_submit = 2131165215;
        public static final int button_upload = 2131165216;
        public static final int cancelled_recording = 2131165217;
        public static final int cant_access_play = 2131165218;
        /**
         * Entries 0x1F and 0x20 are skipped between cant_access_play and this field, another gap that
         * rules out index arithmetic.
         */
        public static final int com_facebook_image_download_unknown_error = 2131165221;
        public static final int com_facebook_internet_permission_error_message = 2131165222;
        public static final int com_facebook_internet_permission_error_title = 2131165223;
        public static final int com_facebook_like_button_liked = 2131165224;
        public static final int com_facebook_like_button_not_liked = 2131165225;
        public static final int com_facebook_loading = 2131165226;
        public static final int com_facebook_loginview_cancel_action = 2131165227;
        public static final int com_facebook_loginview_log_in_button = 2131165228;
        public static final int com_facebook_loginview_log_in_button_long = 2131165229;
        public static final int com_facebook_loginview_log_out_action = 2131165230;
        public static final int com_facebook_loginview_log_out_button = 2131165231;
        public static final int com_facebook_loginview_logged_in_as = 2131165232;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131165233;
        public static final int com_facebook_send_button_text = 2131165234;
        public static final int com_facebook_share_button_text = 2131165235;
        public static final int com_facebook_tooltip_default = 2131165236;
        public static final int com_mixpanel_android_close = 2131165237;
        public static final int com_mixpanel_android_done = 2131165238;
        public static final int com_mixpanel_android_exit = 2131165239;
        public static final int com_mixpanel_android_logo = 2131165240;
        public static final int com_mixpanel_android_next = 2131165241;
        public static final int com_mixpanel_android_notification_image = 2131165242;
        public static final int com_mixpanel_android_previous = 2131165243;
        public static final int common_android_wear_notification_needs_update_text = 2131165244;
        public static final int common_android_wear_update_text = 2131165245;
        public static final int common_android_wear_update_title = 2131165246;
        public static final int common_google_play_services_enable_button = 2131165247;
        public static final int common_google_play_services_enable_text = 2131165248;
        public static final int common_google_play_services_enable_title = 2131165249;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131165250;
        public static final int common_google_play_services_install_button = 2131165251;
        public static final int common_google_play_services_install_text_phone = 2131165252;
        public static final int common_google_play_services_install_text_tablet = 2131165253;
        public static final int common_google_play_services_install_title = 2131165254;
        public static final int common_google_play_services_invalid_account_text = 2131165255;
        public static final int common_google_play_services_invalid_account_title = 2131165256;
        public static final int common_google_play_services_needs_enabling_title = 2131165257;
        public static final int common_google_play_services_network_error_text = 2131165258;
        public static final int common_google_play_services_network_error_title = 2131165259;
        public static final int common_google_play_services_notification_needs_installation_title = 2131165260;
        public static final int common_google_play_services_notification_needs_update_title = 2131165261;
        public static final int common_google_play_services_notification_ticker = 2131165262;
        public static final int common_google_play_services_unknown_issue = 2131165263;
        public static final int common_google_play_services_unsupported_text = 2131165264;
        public static final int common_google_play_services_unsupported_title = 2131165265;
        public static final int common_google_play_services_update_button = 2131165266;
        public static final int common_google_play_services_update_text = 2131165267;
        public static final int common_google_play_services_update_title = 2131165268;
        public static final int common_open_on_phone = 2131165269;
        public static final int common_signin_button_text = 2131165270;
        public static final int common_signin_button_text_long = 2131165271;
        public static final int connection_to_google_play_failed = 2131165272;
        public static final int contentDescription = 2131165273;
        public static final int coupon_bt_validate = 2131165274;
        public static final int coupon_bt_validate_loading = 2131165275;
        public static final int coupon_dialog_message_footer = 2131165276;
        public static final int coupon_dialog_message_footer_appoftheday = 2131165277;
        public static final int coupon_dialog_message_footer_yay_coupon = 2131165278;
        public static final int coupon_dialog_message_header = 2131165279;
        public static final int coupon_dialog_ok = 2131165280;
        public static final int coupon_dialog_title = 2131165281;
        public static final int coupon_et_hint = 2131165282;
        public static final int create_calendar_message = 2131165283;
        public static final int create_calendar_title = 2131165284;
        /**
         * The step from create_calendar_title (2131165284) to this field (2131165296) skips eleven
         * entries, so a loop over a numeric range would hit IDs that no field here names.
         */
        public static final int date_time = 2131165296;
        public static final int decline = 2131165297;
        public static final int dev_setup_explanation = 2131165299;
        public static final int dialog_app_turbo_message = 2131165300;
        public static final int dialog_attach_title = 2131165301;
        public static final int dialog_daily_surprise_suggestion_button_no = 2131165302;
        public static final int dialog_daily_surprise_suggestion_button_ok = 2131165303;
        public static final int dialog_daily_surprise_suggestion_message = 2131165304;
        public static final int dialog_full_screen_text_button = 2131165305;
        public static final int dialog_long_processing_message = 2131165306;
        public static final int dialog_recording_ideas_title = 2131165307;
        public static final int dialog_rename_error = 2131165308;
        public static final int dialog_rename_toast_success = 2131165309;
        public static final int dialog_save_as_button_cancel = 2131165310;
        public static final int dialog_save_as_button_save = 2131165311;
        public static final int dialog_save_as_title = 2131165312;
        public static final int dialog_save_as_title_audio = 2131165313;
        public static final int dialog_save_as_toast_failure_copy = 2131165314;
        public static final int dialog_save_as_toast_success = 2131165315;
        public static final int dialog_save_as_toast_success_audio = 2131165316;
        public static final int dialog_share_app_button_cancel = 2131165317;
        public static final int dialog_share_app_button_ok = 2131165318;
        public static final int dialog_share_app_button_ok_fb_messenger = 2131165319;
        public static final int dialog_share_app_button_ok_whatsapp = 2131165320;
        public static final int dialog_share_app_message = 2131165321;
        /**
         * Another jump: dialog_share_app_message is entry 0x99 and this field is entry 0xB2, leaving
         * 24 IDs between them with no field in this class.
         */
        public static final int dialog_video_capture_not_working_content = 2131165346;
        public static final int dialog_video_capture_not_working_title = 2131165347;
        public static final int dialog_yaycam_team_message = 2131165348;
        public static final int dialog_yaycam_team_message_button_no = 2131165349;
        public static final int dialog_yaycam_team_message_button_ok = 2131165350;
        public static final int dialog_youtube_content = 2131165351;
        public static final int dialog_youtube_title = 2131165352;
        public static final int dialog_youtube_upload_community_button = 2131165353;
        public static final int dialog_youtube_upload_normal_button = 2131165354;
        public static final int effect_suggestion_chamaleon = 2131165355;
        public static final int effect_suggestion_double_lens = 2131165356;
        public static final int effect_suggestion_gamer = 2131165357;
        public static final int effect_suggestion_holographic = 2131165358;
        public static final int effect_suggestion_lens_big = 2131165359;
        public static final int effect_suggestion_lens_fishbowl = 2131165360;
        public static final int effect_suggestion_lens_fishbowl_button_text = 2131165361;
        public static final int effect_suggestion_lens_small = 2131165362;
        public static final int effect_suggestion_mirror_top = 2131165363;
        public static final int effect_suggestion_mushroom = 2131165364;
        public static final int effect_suggestion_nervous_copy = 2131165365;
        public static final int effect_suggestion_nervous_copy_button_text = 2131165366;
        public static final int effect_suggestion_nervous_mirror_delay = 2131165367;
        public static final int effect_suggestion_nervous_standard = 2131165368;
        public static final int effect_suggestion_particle = 2131165369;
        public static final int effect_suggestion_puzzle = 2131165370;
        public static final int effect_suggestion_surprise = 2131165371;
        public static final int effect_suggestion_surprise_button_text = 2131165372;
        public static final int effect_suggestion_vertigo_fast = 2131165373;
        public static final int effect_suggestion_warp_automove = 2131165374;
        public static final int effect_suggestion_warp_cucumber = 2131165375;
        public static final int effect_suggestion_warp_happy = 2131165376;
        public static final int effect_suggestion_warp_pinch = 2131165377;
        public static final int effect_suggestion_warp_sad = 2131165378;
        public static final int effect_suggestion_warp_sad_button_text = 2131165379;
        public static final int elv_item_deleted = 2131165380;
        public static final int elv_n_items_deleted = 2131165381;
        public static final int elv_undo = 2131165382;
        public static final int elv_undo_all = 2131165383;
        public static final int error = 2131165384;
        public static final int error_applying_effect_content = 2131165385;
        public static final int error_camera_image_format = 2131165386;
        public static final int error_camera_open = 2131165387;
        public static final int error_camera_open_dialog = 2131165388;
        public static final int error_camera_open_dialog_negative_button = 2131165389;
        public static final int error_cannot_play_latest_recording = 2131165390;
        public static final int error_cannot_start_recording = 2131165391;
        public static final int error_cannot_stop_recording = 2131165392;
        public static final int error_could_not_delete = 2131165393;
        public static final int error_dialog_no_configs_supported = 2131165394;
        public static final int error_dialog_sdcardfull_text = 2131165395;
        public static final int error_dialog_sdcardnoreadable_text = 2131165396;
        public static final int error_dialog_some_config_supported = 2131165397;
        public static final int error_dialog_title = 2131165398;
        public static final int error_format = 2131165399;
        public static final int error_joining_video = 2131165400;
        public static final int error_joining_video_no_space_left = 2131165401;
        public static final int error_native_binary_failed = 2131165403;
        public static final int error_no_audio_content = 2131165404;
        public static final int error_no_camera_on_device = 2131165405;
        public static final int error_no_space_left_device = 2131165406;
        public static final int error_not_possible_to_record_video = 2131165407;
        public static final int error_pitch_application_failed = 2131165408;
        public static final int error_positive_text = 2131165409;
        public static final int error_raw_to_wav_failed = 2131165410;
        public static final int error_recording_too_short = 2131165411;
        public static final int error_share_without_file = 2131165412;
        public static final int error_strange_crash_reproducing_video = 2131165413;
        public static final int error_unknown = 2131165414;
        public static final int error_video_player_message = 2131165415;
        public static final int exit_dialog_btn_exit = 2131165416;
        public static final int exit_dialog_btn_stay = 2131165417;
        public static final int exit_dialog_install = 2131165418;
        public static final int exit_dialog_loading = 2131165419;
        public static final int exit_dialog_message = 2131165420;
        public static final int exit_dialog_title = 2131165421;
        /**
         * Like every field here, this holds only the resource ID; the string itself has to be read
         * through getString before it can be passed to any API that expects text.
         */
        public static final int facebook_app_id = 2131165422;
        public static final int facebook_app_namespace = 2131165423;
        public static final int facebook_dialog_upgrade_app = 2131165424;
        public static final int gift_new_users_dialog_btn = 2131165434;
        public static final int gift_new_users_dialog_btn_buy = 2131165435;
        public static final int gift_new_users_dialog_message = 2131165436;
        public static final int give_smileys_coupon_body = 2131165437;
        public static final int give_smileys_coupon_button_no = 2131165438;
        public static final int give_smileys_coupon_button_yes = 2131165439;
        public static final int give_smileys_coupon_title = 2131165440;
        public static final int give_smileys_coupon_update_smileys = 2131165441;
        public static final int google_play_not_available = 2131165442;
        public static final int hello_world = 2131165443;
        public static final int in_app_all = 2131165444;
        public static final int in_app_all_effects = 2131165445;
        public static final int in_app_all_heading = 2131165446;
        public static final int in_app_all_only_inapp = 2131165447;
        public static final int in_app_all_voices_heading = 2131165448;
        public static final int in_app_buy_button = 2131165449;
        public static final int in_app_buy_button_purchased = 2131165450;
        public static final int in_app_daily_surprise = 2131165451;
        public static final int in_app_effects_8mm = 2131165452;
        public static final int in_app_effects_chameleon = 2131165453;
        public static final int in_app_effects_customcolors = 2131165454;
        public static final int in_app_effects_edge = 2131165455;
        public static final int in_app_effects_holography = 2131165456;
        public static final int in_app_effects_lens = 2131165457;
        public static final int in_app_effects_mirrors = 2131165458;
        public static final int in_app_effects_nervous = 2131165459;
        public static final int in_app_effects_pixel = 2131165460;
        public static final int in_app_effects_polaroid = 2131165461;
        public static final int in_app_effects_psychedelic = 2131165462;
        public static final int in_app_effects_quark = 2131165463;
        public static final int in_app_effects_radioactivity = 2131165464;
        public static final int in_app_effects_vertigo = 2131165465;
        public static final int in_app_effects_warp = 2131165466;
        public static final int in_app_heading_from_video = 2131165467;
        public static final int in_app_heading_from_voice = 2131165468;
        public static final int in_app_heading_general = 2131165469;
        public static final int in_app_no_ads = 2131165470;
        public static final int in_app_no_ads_heading = 2131165471;
        public static final int in_app_remove_watermark = 2131165472;
        public static final int in_app_video_heading = 2131165473;
        public static final int inapp_activity_title = 2131165474;
        public static final int inapp_doubts_email = 2131165478;
        public static final int inapp_error_purchasing = 2131165479;
        public static final int inapp_manager_error_already_purchased = 2131165487;
        public static final int inapp_manager_error_init = 2131165488;
        public static final int inapp_manager_error_request = 2131165489;
        public static final int inapp_manager_error_request_unknown_message = 2131165490;
        public static final int inapp_manager_error_setup = 2131165491;
        public static final int inapp_product_activity_toast_video_button = 2131165492;
        public static final int inapp_product_activity_toast_video_msg = 2131165493;
        public static final int initiation_completed = 2131165505;
        public static final int initiation_started = 2131165506;
        public static final int invite_friends_button_facebook = 2131165508;
        public static final int invite_friends_button_other = 2131165509;
        public static final int invite_friends_button_whatsapp = 2131165510;
        public static final int invite_friends_facebook_dialog = 2131165511;
        public static final int invite_friends_footer = 2131165512;
        public static final int invite_friends_header = 2131165513;
        public static final int invite_friends_market_url = 2131165514;
        public static final int invite_friends_share_chooser = 2131165515;
        public static final int invite_friends_share_other_message = 2131165516;
        public static final int invite_friends_toast_after_share = 2131165517;
        public static final int list_no_sounds_yet = 2131165528;
        public static final int list_no_starred_sounds_yet = 2131165529;
        public static final int market_listing = 2131165531;
        public static final int market_url = 2131165532;
        public static final int menu_redeem_coupon = 2131165541;
        public static final int menu_settings = 2131165542;
        public static final int message_processing_audio_effects_start = 2131165543;
        public static final int message_processing_compressing_video = 2131165544;
        public static final int message_processing_finished = 2131165545;
        public static final int message_processing_join_audio_video = 2131165546;
        public static final int message_processing_video_effects_start = 2131165547;
        public static final int messenger_send_button_text = 2131165548;
        public static final int no_videos_to_show_here_ = 2131165550;
        public static final int not_signed_in = 2131165551;
        public static final int onclick_appoftheday = 2131165563;
        /**
         * Only the resource ID is kept here; the string it points to must be loaded with getString at
         * runtime.
         */
        public static final int parse_app_id = 2131165566;
        public static final int parse_client_key = 2131165567;
        public static final int pick_one_of_your_videos_to_submit = 2131165568;
        public static final int pick_or_record_a_video_to_upload = 2131165569;
        public static final int pickermode_dialog_message = 2131165570;
        public static final int play_button = 2131165571;
        public static final int play_button_pause = 2131165572;
        public static final int playing_the_video_in_upload_progress = 2131165573;
        public static final int playing_uploaded_video = 2131165574;
        public static final int please_try_again = 2131165575;
        public static final int pollfish_survey_dialog = 2131165576;
        public static final int pollfish_survey_toast_success = 2131165577;
        public static final int popup_menu_delete = 2131165578;
        public static final int popup_menu_rename = 2131165579;
        public static final int popup_menu_save_as = 2131165580;
        public static final int popup_menu_save_as_audio = 2131165581;
        public static final int popup_menu_share_facebook = 2131165582;
        public static final int preposition_for_date = 2131165583;
        public static final int preposition_for_time = 2131165584;
        public static final int problem_no_sdcard = 2131165585;
        public static final int promo_vintage_market_url = 2131165586;
        public static final int promo_vintage_text_button = 2131165587;
        public static final int promo_vintage_text_container = 2131165588;
        public static final int promo_warping_dialog_with_effects_market_url = 2131165589;
        public static final int promo_warping_market_url = 2131165590;
        public static final int promo_warping_text_button = 2131165591;
        public static final int promo_warping_text_container = 2131165592;
        public static final int push_notification_trial_video_message = 2131165593;
        public static final int rateme = 2131165594;
        public static final int rateme_icon_content_description = 2131165595;
        public static final int rateme_message = 2131165596;
        public static final int rateme_message_confirm_dialog = 2131165597;
        public static final int rateme_no_thanks = 2131165598;
        public static final int rateme_subject_email = 2131165599;
        public static final int rateme_title = 2131165600;
        public static final int reauth_required = 2131165601;
        public static final int record_button = 2131165602;
        public static final int record_button_loading = 2131165603;
        public static final int record_button_stop = 2131165604;
        public static final int refresh = 2131165605;
        public static final int relative_time = 2131165606;
        public static final int remove_button = 2131165607;
        public static final int report_bug = 2131165608;
        public static final int see_the_newly_uploaded_video = 2131165609;
        public static final int send = 2131165610;
        public static final int settings = 2131165611;
        public static final int settings_about_message = 2131165612;
        public static final int settings_about_title = 2131165613;
        public static final int settings_about_us_contact_us = 2131165614;
        public static final int settings_about_us_dialog_title = 2131165615;
        /**
         * Fields ending in _key are ordinary string IDs too; whatever string they point to is read
         * with getString, and a lookup based on the integer would not find it.
         */
        public static final int settings_camera_fps_key = 2131165616;
        public static final int settings_camera_fps_title = 2131165617;
        public static final int settings_camera_id_key = 2131165618;
        public static final int settings_camera_size_key = 2131165619;
        public static final int settings_camera_size_title = 2131165620;
        public static final int settings_changelog_message = 2131165621;
        public static final int settings_changelog_title = 2131165622;
        public static final int settings_daily_notifications = 2131165623;
        public static final int settings_daily_notifications_value = 2131165624;
        public static final int settings_default_notifications_value = 2131165625;
        public static final int settings_disabled = 2131165626;
        public static final int settings_effect_hide_list_key = 2131165627;
        public static final int settings_effect_hide_list_title = 2131165628;
        public static final int settings_group_title_dashboards_internal = 2131165629;
        public static final int settings_group_title_internal = 2131165630;
        public static final int settings_group_title_share = 2131165631;
        public static final int settings_info_category_title = 2131165632;
        public static final int settings_never_notifications = 2131165633;
        public static final int settings_never_notifications_value = 2131165634;
        public static final int settings_params_category_title = 2131165635;
        public static final int settings_photo_fmt_key = 2131165636;
        public static final int settings_photo_fmt_title = 2131165637;
        public static final int settings_save_path_custom_key = 2131165638;
        public static final int settings_save_path_key = 2131165639;
        public static final int settings_save_path_title = 2131165640;
        public static final int settings_title_about_us = 2131165641;
        public static final int settings_title_community = 2131165642;
        public static final int settings_title_community_summary = 2131165643;
        public static final int settings_title_consume_purchases = 2131165644;
        public static final int settings_title_contact_us = 2131165645;
        public static final int settings_title_contact_us_summary = 2131165646;
        public static final int settings_title_coupons = 2131165647;
        public static final int settings_title_crashlytics = 2131165648;
        public static final int settings_title_daily_effect = 2131165649;
        public static final int settings_title_daily_effect_change_date = 2131165650;
        public static final int settings_title_dialog_notifications = 2131165651;
        public static final int settings_title_flurry = 2131165652;
        public static final int settings_title_full_mode = 2131165653;
        public static final int settings_title_full_mode_summary = 2131165654;
        public static final int settings_title_google_analytics = 2131165655;
        public static final int settings_title_notifications = 2131165656;
        public static final int settings_title_notifications_summary = 2131165657;
        public static final int settings_title_open_tutorial = 2131165658;
        public static final int settings_title_rate_app = 2131165659;
        public static final int settings_title_share_app = 2131165660;
        public static final int settings_title_share_app_summary = 2131165661;
        public static final int settings_title_shop = 2131165662;
        public static final int settings_title_shop_summary = 2131165663;
        public static final int settings_title_taplytics = 2131165664;
        public static final int settings_title_version = 2131165665;
        public static final int settings_toast_unlock_internal_unlocked = 2131165666;
        public static final int settings_video_bps_key = 2131165667;
        public static final int settings_video_bps_title = 2131165668;
        public static final int settings_video_ifi_key = 2131165669;
        public static final int settings_video_ifi_title = 2131165670;
        public static final int settings_video_mime_key = 2131165671;
        public static final int settings_video_mime_title = 2131165672;
        public static final int settings_weekend_notifications = 2131165673;
        public static final int settings_weekend_notifications_value = 2131165674;
        public static final int settings_word_custom = 2131165675;
        public static final int settings_word_high = 2131165676;
        public static final int settings_word_low = 2131165677;
        public static final int settings_word_standard = 2131165678;
        public static final int share_button = 2131165679;
        public static final int share_market_url = 2131165681;
        public static final int share_media_message = 2131165682;
        public static final int share_text = 2131165683;
        public static final int starred_do_button = 2131165685;
        public static final int starred_undo_button = 2131165686;
        public static final int store_picture_message = 2131165687;
        public static final int store_picture_title = 2131165688;
        public static final int support_email = 2131165689;
        public static final int support_text = 2131165690;
        public static final int time_ago_day = 2131165692;
        public static final int time_ago_days = 2131165693;
        public static final int time_ago_hour = 2131165694;
        public static final int time_ago_hours = 2131165695;
        public static final int time_ago_minute = 2131165696;
        public static final int time_ago_minutes = 2131165697;
        public static final int time_ago_month = 2131165698;
        public static final int time_ago_months = 2131165699;
        public static final int time_ago_prefix = 2131165700;
        public static final int time_ago_seconds = 2131165701;
        public static final int time_ago_suffix = 2131165702;
        public static final int time_ago_year = 2131165703;
        public static final int time_ago_years = 2131165704;
        public static final int tip_appoftheday1 = 2131165705;
        public static final int tip_appoftheday2 = 2131165706;
        public static final int tip_appoftheday3 = 2131165707;
        public static final int tip_appoftheday4 = 2131165708;
        public static final int tip_appoftheday5 = 2131165709;
        public static final int tip_appoftheday6 = 2131165710;
        public static final int tip_button_appoftheday = 2131165711;
        public static final int tip_button_listen_the_team = 2131165712;
        public static final int tip_button_pickermode = 2131165713;
        public static final int tip_button_reward = 2131165714;
        public static final int tip_delete = 2131165715;
        public static final int tip_kiip_loading = 2131165716;
        public static final int tip_kiip_moment_failed = 2131165717;
        public static final int tip_listen_the_team = 2131165718;
        public static final int tip_pickermode = 2131165719;
        public static final int tip_record = 2131165720;
        public static final int tip_reward = 2131165721;
        public static final int title_activity_coupon_validation = 2131165722;
        public static final int title_activity_display_message = 2131165723;
        public static final int title_activity_main = 2131165725;
        public static final int title_activity_play = 2131165726;
        public static final int title_activity_review = 2131165727;
        public static final int title_activity_settings = 2131165728;
        public static final int title_list_activity = 2131165735;
        public static final int title_undo_deleted = 2131165736;
        public static final int toast_after_copy_url = 2131165737;
        public static final int toast_after_purchase = 2131165738;
        public static final int toast_first_video_recordings_remainder = 2131165741;
        public static final int toast_load_video_gallery = 2131165742;
        public static final int toast_picture_not_found = 2131165744;
        public static final int toast_see_video_ads_for_free_recordings = 2131165745;
        public static final int toast_sync_video_failed = 2131165746;
        public static final int toast_take_photo_error = 2131165747;
        public static final int toast_unknown_attach_error = 2131165748;
        public static final int toast_video_not_found = 2131165749;
        public static final int tutorial_finish = 2131165752;
        public static final int tutorial_next = 2131165758;
        public static final int txt_photo = 2131165759;
        public static final int txt_video = 2131165760;
        public static final int unity_ads_dialog = 2131165763;
        public static final int unity_ads_toast_success = 2131165765;
        public static final int unity_ads_toast_success_free_recordings = 2131165766;
        /**
         * The gap before this field is the widest in the class:
         * unity_ads_toast_success_free_recordings is entry 0x166 and this one is 0x18E.
         */
        public static final int upload_completed = 2131165790;
        public static final int upload_in_progress = 2131165791;
        public static final int upload_not_started = 2131165792;
        public static final int uv_admin_response_format = 2131165793;
        public static final int uv_all_articles = 2131165794;
        public static final int uv_all_results_filter = 2131165795;
        public static final int uv_android_sdk = 2131165796;
        public static final int uv_article = 2131165797;
        public static final int uv_article_browse_question = 2131165798;
        public static final int uv_article_instant_answer_question = 2131165799;
        public static final int uv_articles_filter = 2131165800;
        public static final int uv_cancel = 2131165801;
        public static final int uv_category = 2131165802;
        public static final int uv_close = 2131165803;
        public static final int uv_comment_hint = 2131165804;
        public static final int uv_confirm = 2131165805;
        public static final int uv_contact_continue_button = 2131165806;
        public static final int uv_contact_hint = 2131165807;
        public static final int uv_contact_us = 2131165808;
        public static final int uv_display_name = 2131165809;
        public static final int uv_email_address = 2131165810;
        public static final int uv_email_address_hint = 2131165811;
        public static final int uv_error = 2131165812;
        public static final int uv_failed_signin_error = 2131165813;
        public static final int uv_feedback_forum = 2131165814;
        public static final int uv_forgot_password = 2131165815;
        public static final int uv_helpful_article_message_question = 2131165816;
        public static final int uv_i_want_this = 2131165817;
        public static final int uv_idea = 2131165818;
        public static final int uv_idea_description_heading = 2131165819;
        public static final int uv_idea_description_hint = 2131165820;
        public static final int uv_idea_form_help = 2131165821;
        public static final int uv_idea_form_title = 2131165822;
        public static final int uv_idea_text_heading = 2131165823;
        public static final int uv_idea_text_hint = 2131165824;
        public static final int uv_ideas_filter = 2131165825;
        public static final int uv_knowledge_base = 2131165826;
        public static final int uv_loading = 2131165827;
        public static final int uv_matching_articles = 2131165828;
        public static final int uv_matching_articles_and_ideas = 2131165829;
        public static final int uv_matching_ideas = 2131165830;
        public static final int uv_menu_search = 2131165831;
        public static final int uv_msg_bad_email_format = 2131165832;
        public static final int uv_msg_comment_posted = 2131165833;
        public static final int uv_msg_confirm_discard_idea = 2131165834;
        public static final int uv_msg_confirm_discard_message = 2131165835;
        public static final int uv_msg_custom_fields_validation = 2131165836;
        public static final int uv_msg_forgot_password = 2131165837;
        public static final int uv_msg_idea_created = 2131165838;
        public static final int uv_msg_subscribe = 2131165839;
        public static final int uv_msg_subscribe_success = 2131165840;
        public static final int uv_msg_ticket_created = 2131165841;
        public static final int uv_msg_unsubscribe = 2131165842;
        public static final int uv_msg_user_identity_validation = 2131165843;
        public static final int uv_name_hint = 2131165844;
        public static final int uv_network_error = 2131165845;
        public static final int uv_nevermind = 2131165846;
        public static final int uv_new_comment = 2131165847;
        public static final int uv_next = 2131165848;
        public static final int uv_no = 2131165849;
        public static final int uv_none_of_these_help = 2131165850;
        public static final int uv_password = 2131165851;
        public static final int uv_password_dialog_title = 2131165852;
        public static final int uv_portal_title = 2131165853;
        public static final int uv_post_a_comment = 2131165854;
        public static final int uv_post_an_idea = 2131165855;
        public static final int uv_post_comment = 2131165856;
        public static final int uv_post_idea_continue_button = 2131165857;
        public static final int uv_posted_by_format = 2131165858;
        public static final int uv_powered_by_uservoice = 2131165859;
        public static final int uv_ranked = 2131165860;
        public static final int uv_remove_votes = 2131165861;
        public static final int uv_select_none = 2131165862;
        public static final int uv_select_one = 2131165863;
        public static final int uv_send_message = 2131165864;
        public static final int uv_signin_dialog_ok = 2131165865;
        public static final int uv_signin_dialog_title = 2131165866;
        public static final int uv_status_format = 2131165867;
        public static final int uv_submit_idea = 2131165868;
        public static final int uv_subscribe = 2131165869;
        public static final int uv_subscribe_dialog_title = 2131165870;
        public static final int uv_suggestion_instant_answer_question = 2131165871;
        public static final int uv_thanks = 2131165872;
        public static final int uv_title_idea = 2131165873;
        public static final int uv_unhelpful_article_message_question = 2131165874;
        public static final int uv_value = 2131165875;
        public static final int uv_very_yes = 2131165876;
        public static final int uv_yes = 2131165877;
        public static final int uv_your_email_address = 2131165878;
        public static final int uv_your_name = 2131165879;
        public static final int video_dialog_promo_effects_btn_negative = 2131165880;
        public static final int video_dialog_promo_effects_btn_positive = 2131165881;
        public static final int video_dialog_promo_effects_message = 2131165882;
        public static final int video_dialog_promo_effects_title = 2131165883;
        public static final int video_effect_group_title_angry = 2131165884;
        public static final int video_effect_group_title_chameleon = 2131165885;
        public static final int video_effect_group_title_chaotic = 2131165886;
        public static final int video_effect_group_title_colors = 2131165887;
        public static final int video_effect_group_title_confused = 2131165888;
        public static final int video_effect_group_title_cross_promotion_quizzes = 2131165889;
        public static final int video_effect_group_title_cubes = 2131165890;
        public static final int video_effect_group_title_daily_surprice = 2131165891;
        public static final int video_effect_group_title_day_dreaming = 2131165892;
        public static final int video_effect_group_title_doublefisheye = 2131165893;
        public static final int video_effect_group_title_drunk = 2131165894;
        public static final int video_effect_group_title_edge = 2131165895;
        public static final int video_effect_group_title_energetic = 2131165896;
        public static final int video_effect_group_title_flat = 2131165897;
        public static final int video_effect_group_title_greyscale = 2131165898;
        public static final int video_effect_group_title_happy = 2131165899;
        public static final int video_effect_group_title_holography = 2131165900;
        public static final int video_effect_group_title_lens = 2131165901;
        public static final int video_effect_group_title_mirrors = 2131165902;
        public static final int video_effect_group_title_mirrors_four = 2131165903;
        public static final int video_effect_group_title_mushroom = 2131165904;
        public static final int video_effect_group_title_nerdy = 2131165905;
        public static final int video_effect_group_title_nervous = 2131165906;
        public static final int video_effect_group_title_old = 2131165907;
        public static final int video_effect_group_title_on_fire = 2131165908;
        public static final int video_effect_group_title_pills = 2131165909;
        public static final int video_effect_group_title_pixel = 2131165910;
        public static final int video_effect_group_title_psychedelic = 2131165911;
        public static final int video_effect_group_title_puzzled = 2131165912;
        public static final int video_effect_group_title_quark = 2131165913;
        public static final int video_effect_group_title_radioactivity = 2131165914;
        public static final int video_effect_group_title_retro_color = 2131165915;
        public static final int video_effect_group_title_retro_greyscale = 2131165916;
        public static final int video_effect_group_title_retro_sepia = 2131165917;
        public static final int video_effect_group_title_sad = 2131165918;
        public static final int video_effect_group_title_sepia = 2131165919;
        public static final int video_effect_group_title_stoned = 2131165920;
        public static final int video_effect_group_title_stressed = 2131165921;
        public static final int video_effect_group_title_super_happy = 2131165922;
        public static final int video_effect_group_title_vertigo = 2131165923;
        public static final int video_effect_group_title_warp = 2131165924;
        public static final int video_effect_title_aging = 2131165925;
        public static final int video_effect_title_aging_grey = 2131165926;
        public static final int video_effect_title_aging_grey_with_8mm = 2131165927;
        public static final int video_effect_title_aging_grey_with_polaroid = 2131165928;
        public static final int video_effect_title_aging_sepia = 2131165929;
        public static final int video_effect_title_aging_sepia_with_8mm = 2131165930;
        public static final int video_effect_title_aging_sepia_with_polaroid = 2131165931;
        public static final int video_effect_title_aging_with_8mm = 2131165932;
        public static final int video_effect_title_aging_with_polaroid = 2131165933;
        public static final int video_effect_title_baltan = 2131165934;
        public static final int video_effect_title_bluescreen = 2131165935;
        public static final int video_effect_title_broken = 2131165936;
        public static final int video_effect_title_burning = 2131165937;
        public static final int video_effect_title_chameleon = 2131165938;
        public static final int video_effect_title_colorfulstreak = 2131165939;
        public static final int video_effect_title_custom_colors_grey = 2131165940;
        public static final int video_effect_title_custom_colors_negative = 2131165941;
        public static final int video_effect_title_custom_colors_sepia = 2131165942;
        public static final int video_effect_title_custom_fisheye = 2131165943;
        public static final int video_effect_title_customfixedwarp = 2131165944;
        public static final int video_effect_title_customfixedwarp_angry = 2131165945;
        public static final int video_effect_title_customfixedwarp_automove = 2131165946;
        public static final int video_effect_title_customfixedwarp_bighead = 2131165947;
        public static final int video_effect_title_customfixedwarp_chipmunk = 2131165948;
        public static final int video_effect_title_customfixedwarp_cucumber = 2131165949;
        public static final int video_effect_title_customfixedwarp_happy = 2131165950;
        public static final int video_effect_title_customfixedwarp_longneck = 2131165951;
        public static final int video_effect_title_customfixedwarp_pinch = 2131165952;
        public static final int video_effect_title_customfixedwarp_sad = 2131165953;
        public static final int video_effect_title_cycle = 2131165954;
        public static final int video_effect_title_dice = 2131165955;
        public static final int video_effect_title_diff = 2131165956;
        public static final int video_effect_title_displaywall = 2131165957;
        public static final int video_effect_title_dot = 2131165958;
        public static final int video_effect_title_double_lens = 2131165959;
        public static final int video_effect_title_double_lens_big = 2131165960;
        public static final int video_effect_title_double_lens_mini = 2131165961;
        public static final int video_effect_title_double_lens_small = 2131165962;
        public static final int video_effect_title_double_lens_very_big = 2131165963;
        public static final int video_effect_title_edge = 2131165964;
        public static final int video_effect_title_edgeblur = 2131165965;
        public static final int video_effect_title_edgeblur_green = 2131165966;
        public static final int video_effect_title_edgeblur_mushroom = 2131165967;
        public static final int video_effect_title_edgeblur_red = 2131165968;
        public static final int video_effect_title_edgeblur_white_strong = 2131165969;
        public static final int video_effect_title_edgeblur_white_weak = 2131165970;
        public static final int video_effect_title_energy = 2131165971;
        public static final int video_effect_title_fire = 2131165972;
        public static final int video_effect_title_holographic = 2131165973;
        public static final int video_effect_title_lens = 2131165974;
        public static final int video_effect_title_lens_big = 2131165975;
        public static final int video_effect_title_lens_small = 2131165976;
        public static final int video_effect_title_lens_very_big = 2131165977;
        public static final int video_effect_title_life = 2131165978;
        public static final int video_effect_title_matrix = 2131165979;
        public static final int video_effect_title_mosaic = 2131165980;
        public static final int video_effect_title_mosaic_censured = 2131165981;
        public static final int video_effect_title_mosaic_minecraft = 2131165982;
        public static final int video_effect_title_nervous = 2131165983;
        public static final int video_effect_title_nervoushalf = 2131165984;
        public static final int video_effect_title_nervoushalf_copy_delay = 2131165985;
        public static final int video_effect_title_nervoushalf_copy_nervous = 2131165986;
        public static final int video_effect_title_nervoushalf_mirror_delay = 2131165987;
        public static final int video_effect_title_noise = 2131165988;
        public static final int video_effect_title_nooperation = 2131165989;
        public static final int video_effect_title_oned = 2131165990;
        public static final int video_effect_title_op = 2131165991;
        public static final int video_effect_title_predator = 2131165992;
        public static final int video_effect_title_pup = 2131165993;
        public static final int video_effect_title_puzzle = 2131165994;
        public static final int video_effect_title_quark = 2131165995;
        public static final int video_effect_title_radioac = 2131165996;
        public static final int video_effect_title_randomdotstereo = 2131165997;
        public static final int video_effect_title_rev = 2131165998;
        public static final int video_effect_title_ripple = 2131165999;
        public static final int video_effect_title_rndm = 2131166000;
        public static final int video_effect_title_shagadelic = 2131166001;
        public static final int video_effect_title_shagadelic_blue_mask = 2131166002;
        public static final int video_effect_title_simura = 2131166003;
        public static final int video_effect_title_simura_bottom = 2131166004;
        public static final int video_effect_title_simura_bottom_left = 2131166005;
        public static final int video_effect_title_simura_bottom_right = 2131166006;
        public static final int video_effect_title_simura_left = 2131166007;
        public static final int video_effect_title_simura_left_bw = 2131166008;
        public static final int video_effect_title_simura_left_sepia = 2131166009;
        public static final int video_effect_title_simura_right = 2131166010;
        public static final int video_effect_title_simura_right_bw = 2131166011;
        public static final int video_effect_title_simura_right_sepia = 2131166012;
        public static final int video_effect_title_simura_top = 2131166013;
        public static final int video_effect_title_simura_top_blue = 2131166014;
        public static final int video_effect_title_simura_top_bw = 2131166015;
        public static final int video_effect_title_simura_top_cyan = 2131166016;
        public static final int video_effect_title_simura_top_left = 2131166017;
        public static final int video_effect_title_simura_top_left_bw = 2131166018;
        public static final int video_effect_title_simura_top_left_sepia = 2131166019;
        public static final int video_effect_title_simura_top_right = 2131166020;
        public static final int video_effect_title_simura_top_sepia = 2131166021;
        public static final int video_effect_title_simura_top_yellow = 2131166022;
        public static final int video_effect_title_slofast = 2131166023;
        public static final int video_effect_title_spark = 2131166024;
        public static final int video_effect_title_spiral = 2131166025;
        public static final int video_effect_title_streak = 2131166026;
        public static final int video_effect_title_surprise = 2131166027;
        public static final int video_effect_title_timedistortion = 2131166028;
        public static final int video_effect_title_transform = 2131166029;
        public static final int video_effect_title_vertigo = 2131166030;
        public static final int video_effect_title_vertigo_fast = 2131166031;
        public static final int video_effect_title_vertigo_slow = 2131166032;
        public static final int video_effect_title_warhol = 2131166033;
        public static final int video_effect_title_warp = 2131166034;
        public static final int video_pro_dialog_btn_negative = 2131166035;
        public static final int video_pro_dialog_btn_neutral = 2131166036;
        public static final int video_pro_dialog_btn_positive = 2131166037;
        public static final int video_pro_dialog_message = 2131166038;
        public static final int video_pro_dialog_message_free_recordings = 2131166039;
        public static final int video_pro_dialog_title = 2131166040;
        public static final int video_submitted_to_ytdl = 2131166043;
        public static final int voice_darth_vader = 2131166044;
        public static final int voice_darth_vader_desc = 2131166045;
        public static final int voice_drunk = 2131166046;
        public static final int voice_drunk_desc = 2131166047;
        public static final int voice_fast = 2131166048;
        public static final int voice_fast_desc = 2131166049;
        public static final int voice_helium = 2131166050;
        public static final int voice_helium_desc = 2131166051;
        public static final int voice_helium_drunk = 2131166052;
        public static final int voice_helium_drunk_desc = 2131166053;
        public static final int voice_nervous = 2131166054;
        public static final int voice_nervous_desc = 2131166055;
        public static final int voice_no_effect = 2131166056;
        public static final int voice_no_effect_desc = 2131166057;
        public static final int voice_robot = 2131166058;
        public static final int voice_robot_desc = 2131166059;
        public static final int voice_smurf = 2131166060;
        public static final int voice_smurf_desc = 2131166061;
        public static final int watch_your_video = 2131166062;
        public static final int youtube_ask_account = 2131166063;
        public static final int youtube_ask_account_fail = 2131166064;
        public static final int youtube_cannot_start_intent = 2131166065;
        public static final int youtube_load_error = 2131166066;
        public static final int youtube_no_video_to_upload = 2131166067;
        public static final int youtube_successful_account = 2131166068;
        public static final int youtube_upload = 2131166070;
        public static final int youtube_upload_error = 2131166071;
        public static final int youtube_upload_started = 2131166072;
        public static final int youtube_upload_successful = 2131166073;
        public static final int youtube_video_upload_description = 2131166076;
        public static final int youtube_video_upload_title = 2131166077;
        public static final int yt_upload_completed = 2131166078;
        public static final int yt_upload_failed = 2131166079;
        public static final int yt_upload_failed_signup_required = 2131166080;
        /**
         * This is the last and highest ID in the class: 2131166081 is 0x7F070381, entry 897.
         */
        public static final int yt_upload_failed_signup_required_content = 2131166081;
    }

    public static final class color {
        public static final int primary_app_color = 0x7f0a007e;
        public static final int suggestions_color = 0x7f0a0095;
    }

    public static final class drawable {
        public static final int btn_settings = 0x7f020001;
        public static final int ic_8mm_color = 0x7f020003;
        public static final int ic_angry = 0x7f020006;
        public static final int ic_bn = 0x7f020007;
        public static final int ic_chameleon = 0x7f020009;
        public static final int ic_color = 0x7f02000a;
        public static final int ic_confused = 0x7f02000b;
        public static final int ic_diff = 0x7f02000c;
        public static final int ic_dreaming = 0x7f02000d;
        public static final int ic_effect_drunk = 0x7f02000e;
        public static final int ic_effect_mushroom = 0x7f02000f;
        public static final int ic_effect_pills = 0x7f020010;
        public static final int ic_effect_stoned = 0x7f020011;
        public static final int ic_energetic = 0x7f020012;
        public static final int ic_flat = 0x7f020013;
        public static final int ic_happy = 0x7f020014;
        public static final int ic_holography = 0x7f020015;
        public static final int ic_lens = 0x7f020017;
        public static final int ic_mirror = 0x7f020018;
        public static final int ic_mirror_four = 0x7f020019;
        public static final int ic_nerdy = 0x7f02001a;
        public static final int ic_nervous = 0x7f02001b;
        public static final int ic_none = 0x7f02001c;
        public static final int ic_old = 0x7f02001e;
        public static final int ic_on_fire = 0x7f02001f;
        public static final int ic_particle = 0x7f020020;
        public static final int ic_pixels = 0x7f020021;
        public static final int ic_polaroid_color = 0x7f020022;
        public static final int ic_psychedelic = 0x7f020023;
        public static final int ic_puzzled = 0x7f020024;
        public static final int ic_radioactivity = 0x7f020025;
        public static final int ic_sad = 0x7f020026;
        public static final int ic_sepia = 0x7f020027;
        public static final int ic_stressed = 0x7f020028;
        public static final int ic_super_happy = 0x7f020029;
        public static final int ic_surprise = 0x7f02002a;
        public static final int ic_switch_video = 0x7f02002b;
        public static final int ic_switch_video_active = 0x7f02002c;
        public static final int ic_vertigo = 0x7f02002d;
        public static final int ic_vintage_bn = 0x7f02002e;
        public static final int ic_vintage_color = 0x7f02002f;
        public static final int ic_vintage_sepia = 0x7f020030;
        public static final int ic_warp = 0x7f020035;
        public static final int promo_app_quizzes_video_group = 0x7f020037;
        public static final int sample_image_daily_effect_aging = 0x7f02003c;
        public static final int sample_image_daily_effect_aging_grey_8mm = 0x7f02003d;
        public static final int sample_image_daily_effect_aging_sepia_polaroid = 0x7f02003e;
        public static final int sample_image_daily_effect_baltan = 0x7f02003f;
        public static final int sample_image_daily_effect_chameleon = 0x7f020040;
        public static final int sample_image_daily_effect_customcolors_negative = 0x7f020041;
        public static final int sample_image_daily_effect_customcolors_sepia = 0x7f020042;
        public static final int sample_image_daily_effect_customfixedwarp_longneck = 0x7f020043;
        public static final int sample_image_daily_effect_customsolors_greyscale = 0x7f020044;
        public static final int sample_image_daily_effect_cycle = 0x7f020045;
        public static final int sample_image_daily_effect_diff = 0x7f020046;
        public static final int sample_image_daily_effect_double_fishbowl = 0x7f020047;
        public static final int sample_image_daily_effect_double_lens = 0x7f020048;
        public static final int sample_image_daily_effect_edge = 0x7f020049;
        public static final int sample_image_daily_effect_edgeblur_mushroom = 0x7f02004a;
        public static final int sample_image_daily_effect_edgeblur_red = 0x7f02004b;
        public static final int sample_image_daily_effect_edgeblur_white_strong = 0x7f02004c;
        public static final int sample_image_daily_effect_fast = 0x7f02004d;
        public static final int sample_image_daily_effect_fog = 0x7f02004e;
        public static final int sample_image_daily_effect_holographic = 0x7f02004f;
        public static final int sample_image_daily_effect_minidots = 0x7f020050;
        public static final int sample_image_daily_effect_mosaic_censured = 0x7f020051;
        public static final int sample_image_daily_effect_pinch = 0x7f020052;
        public static final int sample_image_daily_effect_psychedelic = 0x7f020053;
        public static final int sample_image_daily_effect_pup = 0x7f020054;
        public static final int sample_image_daily_effect_quark = 0x7f020055;
        public static final int sample_image_daily_effect_radioac = 0x7f020056;
        public static final int sample_image_daily_effect_ripple = 0x7f020057;
        public static final int sample_image_daily_effect_simura_left = 0x7f020058;
        public static final int sample_image_daily_effect_simura_right = 0x7f020059;
        public static final int sample_image_daily_effect_simura_top = 0x7f02005a;
        public static final int sample_image_daily_effect_simura_top_left = 0x7f02005b;
        public static final int sample_image_daily_effect_transform = 0x7f02005c;
        public static final int sample_image_daily_effect_warhol = 0x7f02005d;
    }
}
