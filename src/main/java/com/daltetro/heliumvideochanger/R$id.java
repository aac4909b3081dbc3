package com.daltetro.heliumvideochanger;

/**
 * Each field is a public static final int set from a literal, which makes it a compile-time
 * constant. Java copies such values into every class that reads them. If a number here changes but
 * those classes are not rebuilt, they keep the old number, and a lookup with it can find a
 * different view or none at all.
 */
public final class R$id {
  /**
   * The 515 fields hold values from 2131492864 (action_bar_activity_content) up to 2131493378
   * (uv_action_contact). That range has exactly 515 slots. If two names shared a value, a lookup
   * by either name would resolve to the same view. Any added entry therefore needs a number that
   * no other field in this list already uses.
   */
  public static final int accordion = 2131492904;
  public static final int action_bar = 2131492964;
  public static final int action_bar_activity_content = 2131492864;
  public static final int action_bar_container = 2131492963;
  public static final int action_bar_root = 2131492959;
  public static final int action_bar_spinner = 2131492865;
  public static final int action_bar_subtitle = 2131492946;
  public static final int action_bar_title = 2131492945;
  public static final int action_context_bar = 2131492965;
  /**
   * The action_ names at 2131493368–2131493371 and the menu_ names at 2131493360–2131493367 form a
   * tight block near the top of the range, along with rename, save_as and share_on_facebook at
   * 2131493372–2131493374. Being in a block does not make them a separate namespace. They can
   * still be handed to any call that takes a view ID.
   */
  public static final int action_inapp_activity = 2131493369;
  public static final int action_list_sounds_activity = 2131493370;
  public static final int action_load_video_activity = 2131493368;
  public static final int action_menu_divider = 2131492866;
  public static final int action_menu_presenter = 2131492867;
  public static final int action_mode_bar = 2131492961;
  public static final int action_mode_bar_stub = 2131492960;
  public static final int action_mode_close_button = 2131492947;
  public static final int action_settings = 2131493371;
  public static final int activity_chooser_view_content = 2131492948;
  /**
   * Only the name ties a field to its view. Renaming a field breaks every reference to the old
   * name. Changing a value alone breaks nothing that is rebuilt together with this class.
   */
  public static final int ad_container_big_banner = 2131493053;
  public static final int ad_container_container_small_banner = 2131493054;
  public static final int ad_container_small_banner = 2131493056;
  public static final int adView = 2131493075;
  public static final int adjust_height = 2131492919;
  public static final int adjust_width = 2131492920;
  public static final int always = 2131492921;
  public static final int app_icon_dialog_mail = 2131493183;
  public static final int app_icon_dialog_rating = 2131493278;
  public static final int app_of_the_day_label = 2131493055;
  public static final int audio_mode_radio_button = 2131493260;
  public static final int audio_video_mode_container = 2131493259;
  public static final int avatar = 2131493226;
  public static final int beginning = 2131492916;
  public static final int bg_image_main_activity = 2131493041;
  public static final int bg_picture_taken = 2131493286;
  public static final int bg_video_taken = 2131493291;
  public static final int big = 2131492898;
  public static final int bold = 2131492926;
  public static final int bottom = 2131492939;
  public static final int box_count = 2131492937;
  public static final int btValidate = 2131492980;
  public static final int btn_face = 2131493233;
  public static final int btn_lock = 2131493238;
  public static final int btn_menu = 2131493234;
  public static final int btn_photo = 2131493236;
  public static final int btn_video = 2131493237;
  public static final int button = 2131492938;
  public static final int buttonBarDivider = 2131493248;
  public static final int buttonCancel = 2131493185;
  public static final int buttonClose = 2131493283;
  public static final int buttonDefaultFrame = 2131493249;
  public static final int buttonDefaultNegative = 2131493251;
  public static final int buttonDefaultNeutral = 2131493250;
  public static final int buttonDefaultPositive = 2131493252;
  public static final int buttonPlay = 2131493045;
  public static final int buttonRateMe = 2131493281;
  public static final int buttonRecord = 2131493043;
  public static final int buttonShare = 2131493047;
  public static final int buttonStackedFrame = 2131493253;
  /**
   * The stacked buttons are not a fixed offset from the default buttons. Positive goes from
   * 2131493252 to 2131493254 (+2), Negative from 2131493251 to 2131493255 (+4), and Neutral from
   * 2131493250 to 2131493256 (+6). Code has to name each stacked field; it cannot add one offset
   * to a default ID.
   */
  public static final int buttonStackedNegative = 2131493255;
  public static final int buttonStackedNeutral = 2131493256;
  public static final int buttonStackedPositive = 2131493254;
  public static final int buttonThanks = 2131493282;
  public static final int buttonYes = 2131493186;
  public static final int button_panel = 2131493042;
  public static final int buy_button = 2131493021;
  public static final int buy_daily_surprise = 2131493176;
  public static final int camera_buttons_layout = 2131493188;
  public static final int camera_pic_button = 2131493089;
  public static final int camera_video_button = 2131493091;
  public static final int cameraview = 2131493059;
  public static final int card_container = 2131492995;
  public static final int card_image_thumbnail = 2131493203;
  public static final int card_youtube_duration = 2131493209;
  public static final int card_youtube_username = 2131493208;
  public static final int card_youtube_views = 2131493207;
  public static final int center = 2131492942;
  public static final int change_voices_container = 2131493171;
  public static final int checkbox = 2131492956;
  public static final int choose_voice_toggle_button = 2131493170;
  public static final int choose_voices_container = 2131493168;
  public static final int clamp = 2131492928;
  public static final int close_cross_promotion = 2131493114;
  public static final int close_unlock_effect = 2131493310;
  public static final int collapseActionView = 2131492922;
  /**
   * The com_facebook_, com_mixpanel_android_ and uv_ names live in the same flat int namespace as
   * the app's own names. Their values are mixed in with the rest, for example
   * com_facebook_body_frame = 2131493094 next to cross_promotion_container = 2131493113. An app ID
   * must not take one of these numbers.
   */
  public static final int com_facebook_body_frame = 2131493094;
  public static final int com_facebook_button_xout = 2131493096;
  public static final int com_facebook_fragment_container = 2131493092;
  public static final int com_facebook_login_activity_progress_bar = 2131493093;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131493098;
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131493097;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131493095;
  public static final int com_mixpanel_android_activity_survey_id = 2131493106;
  public static final int com_mixpanel_android_button_exit = 2131493111;
  public static final int com_mixpanel_android_button_exit_wrapper = 2131493100;
  public static final int com_mixpanel_android_button_next = 2131493109;
  public static final int com_mixpanel_android_button_previous = 2131493107;
  public static final int com_mixpanel_android_multiple_choice_answer_text = 2131493112;
  public static final int com_mixpanel_android_notification_bottom_wrapper = 2131493101;
  public static final int com_mixpanel_android_notification_button = 2131493104;
  public static final int com_mixpanel_android_notification_gradient = 2131493099;
  public static final int com_mixpanel_android_notification_image = 2131493105;
  public static final int com_mixpanel_android_notification_subtext = 2131493103;
  public static final int com_mixpanel_android_notification_title = 2131493102;
  public static final int com_mixpanel_android_progress_text = 2131493108;
  public static final int com_mixpanel_android_question_card_holder = 2131493110;
  public static final int community_arrow = 2131493299;
  public static final int confirmDialogTitle = 2131493187;
  public static final int container = 2131493072;
  public static final int container_overlay_on_top_camera = 2131493063;
  public static final int container_overlay_on_top_camera_unlock_effect = 2131493062;
  public static final int content = 2131493244;
  public static final int contentListView = 2131493246;
  public static final int contentListViewFrame = 2131493245;
  public static final int contentScrollView = 2131493243;
  public static final int control = 2131493257;
  public static final int copy_link_button = 2131493084;
  public static final int countVoices = 2131493038;
  public static final int countdown_next_daily_effect = 2131493179;
  public static final int couponImage = 2131492978;
  public static final int cross_promotion_container = 2131493113;
  public static final int cross_promotion_image = 2131493115;
  public static final int cubein = 2131492905;
  public static final int cubeout = 2131492906;
  public static final int currentStateTextView = 2131493052;
  public static final int customViewFrame = 2131493247;
  public static final int daily_surprise_container = 2131493175;
  public static final int daily_surprise_next_effect = 2131493178;
  public static final int darth_vader_voice = 2131492868;
  public static final int decor_content_parent = 2131492962;
  public static final int default_activity_button = 2131492951;
  public static final int detail_container = 2131493073;
  public static final int dialog = 2131492931;
  public static final int dialog_full_screen_action_button = 2131493202;
  public static final int dialog_full_screen_close_button = 2131493199;
  /**
   * The numbered suffixes on the dialog names do not give evenly spaced values. For the
   * cancel-purchase survey, question_1 is 2131493136, button_1 2131493137, button_2 2131493138,
   * question_2 2131493139 and button_3 2131493140. Adding 1 to button_2 lands on question_2, not
   * button_3. Each numbered view has to be fetched through its own field rather than base plus
   * index.
   */
  public static final int dialog_recording_ideas_idea_1 = 2131493134;
  public static final int dialog_recording_ideas_idea_2 = 2131493135;
  public static final int dialog_survey_cancel_purchase_button_1 = 2131493137;
  public static final int dialog_survey_cancel_purchase_button_2 = 2131493138;
  public static final int dialog_survey_cancel_purchase_button_3 = 2131493140;
  public static final int dialog_survey_cancel_purchase_button_4 = 2131493141;
  public static final int dialog_survey_cancel_purchase_question_1 = 2131493136;
  public static final int dialog_survey_cancel_purchase_question_2 = 2131493139;
  /**
   * The features buttons 1 to 4 (2131493142–2131493145) and the source-install buttons 1 to 4
   * (2131493146–2131493149) happen to run consecutively. The unlock-all-effects buttons do not,
   * because the question sits before button_1. A loop that adds an index to button_1 would only be
   * correct for some of these groups, so it would have to be checked against each group's values.
   */
  public static final int dialog_survey_features_button_1 = 2131493142;
  public static final int dialog_survey_features_button_2 = 2131493143;
  public static final int dialog_survey_features_button_3 = 2131493144;
  public static final int dialog_survey_features_button_4 = 2131493145;
  public static final int dialog_survey_source_install_button_1 = 2131493146;
  public static final int dialog_survey_source_install_button_2 = 2131493147;
  public static final int dialog_survey_source_install_button_3 = 2131493148;
  public static final int dialog_survey_source_install_button_4 = 2131493149;
  public static final int dialog_survey_unlock_all_effects_button_1 = 2131493151;
  public static final int dialog_survey_unlock_all_effects_button_2 = 2131493152;
  public static final int dialog_survey_unlock_all_effects_question = 2131493150;
  public static final int dialog_title = 2131493284;
  public static final int dialog_top_title = 2131493127;
  public static final int disableHome = 2131492891;
  public static final int display_name = 2131493227;
  public static final int divider = 2131493302;
  public static final int down = 2131492901;
  public static final int drawer = 2131493057;
  public static final int drawer_layout = 2131493039;
  public static final int dropdown = 2131492932;
  public static final int drunk_normal_speed_voice = 2131492869;
  public static final int drunk_voice = 2131492870;
  public static final int edit_query = 2131492966;
  /**
   * The effect_icon group has six members: effect_icon 2131493153, overlay_locked +1,
   * overlay_unused +2, num_unused +3, selected +4 and selected_overlay_locked +5. The option_icon
   * group at 2131493263 has no num_unused entry. That makes option_icon_selected base +3 instead
   * of +4. Code that handles both groups alike must use the named fields, not a shared offset.
   */
  public static final int effect_icon = 2131493153;
  public static final int effect_icon_num_unused = 2131493156;
  public static final int effect_icon_overlay_locked = 2131493154;
  public static final int effect_icon_overlay_unused = 2131493155;
  public static final int effect_icon_selected = 2131493157;
  public static final int effect_icon_selected_overlay_locked = 2131493158;
  public static final int effect_text = 2131493159;
  public static final int effects_list = 2131493162;
  public static final int effectview = 2131493060;
  public static final int end = 2131492917;
  public static final int environmentTextView = 2131493051;
  public static final int error_close_button = 2131493197;
  public static final int etcode = 2131492979;
  public static final int expand_activities_button = 2131492949;
  public static final int expanded_menu = 2131492955;
  public static final int fab_expand_menu_button = 2131492871;
  public static final int fast_voice = 2131492872;
  public static final int flavor_indicator_text = 2131493269;
  public static final int fliphorizontal = 2131492907;
  public static final int flipvertical = 2131492908;
  public static final int frame_arrow = 2131493189;
  public static final int frame_error = 2131493195;
  public static final int frame_gallery = 2131492983;
  public static final int frame_inapp = 2131493016;
  public static final int frame_inapp_loading = 2131493018;
  public static final int frame_loading = 2131493198;
  public static final int frame_undo = 2131492987;
  public static final int gallery_error_text = 2131493196;
  public static final int gallery_media_thumbnail = 2131492873;
  public static final int go_to_gallery_button = 2131493069;
  public static final int go_to_gallery_button_container = 2131493067;
  public static final int go_to_gallery_text = 2131493068;
  public static final int go_to_info_button = 2131493167;
  public static final int go_to_settings_button = 2131493174;
  public static final int grid_view = 2131493206;
  public static final int grid_view_youtube = 2131493210;
  public static final int helium_drunk_voice = 2131492874;
  public static final int helium_voice = 2131492875;
  public static final int home = 2131492876;
  public static final int homeAsUp = 2131492892;
  public static final int icon = 2131492953;
  public static final int icon_dialog_full_screen = 2131493200;
  public static final int ideasForNewRecord = 2131493035;
  public static final int ifRoom = 2131492923;
  public static final int image = 2131492950;
  public static final int image_inapp_effect = 2131493212;
  public static final int image_inapp_icon_remove_ads = 2131493216;
  public static final int image_inapp_icon_remove_watermark = 2131493219;
  public static final int imgDisplay = 2131493225;
  public static final int inappButton = 2131493037;
  public static final int inapp_doubts_text = 2131493015;
  public static final int inapp_header_container = 2131492991;
  public static final int inapp_product_list = 2131493017;
  public static final int inapp_row_container = 2131493211;
  public static final int inline = 2131492940;
  public static final int invite_friends_buttons_container = 2131493028;
  public static final int invite_friends_close = 2131493033;
  public static final int invite_friends_facebook = 2131493029;
  public static final int invite_friends_header = 2131493027;
  public static final int invite_friends_image = 2131493032;
  public static final int invite_friends_other = 2131493031;
  public static final int invite_friends_whatsapp = 2131493030;
  public static final int italic = 2131492927;
  public static final int labelPlay = 2131493046;
  public static final int labelRecord = 2131493044;
  public static final int labelShare = 2131493048;
  public static final int large = 2131492943;
  public static final int layout_all_effects = 2131493026;
  public static final int layout_all_in_one = 2131493024;
  public static final int layout_surprise = 2131493025;
  public static final int left = 2131492902;
  public static final int left_menu = 2131493161;
  public static final int list = 2131493077;
  public static final int listMode = 2131492888;
  public static final int list_app_btn = 2131493132;
  public static final int list_app_container = 2131493128;
  public static final int list_app_container_header = 2131493129;
  public static final int list_app_cover_image = 2131493133;
  public static final int list_app_icon = 2131493130;
  public static final int list_app_text = 2131493131;
  /**
   * The list_inapp_ containers, play buttons, texts and action buttons for one product are spread
   * through the range, not kept in one block. For the all-voices row, container_all_voices is
   * 2131493001, play_all_voices 2131493002, text_all_voices 2131493003 and btn_all_voices
   * 2131493004. play_all_voices_big is 2131492992, well away from the rest of that row. Views in
   * one row cannot be found by stepping from the container's value.
   */
  public static final int list_inapp_btn_all = 2131492999;
  public static final int list_inapp_btn_all_in_one = 2131493223;
  public static final int list_inapp_btn_all_voices = 2131493004;
  public static final int list_inapp_btn_no_ads = 2131493014;
  public static final int list_inapp_btn_remove_ads = 2131493218;
  public static final int list_inapp_btn_remove_watermark = 2131493221;
  public static final int list_inapp_btn_unlock_free = 2131493215;
  public static final int list_inapp_btn_video = 2131493009;
  public static final int list_inapp_container_all = 2131492996;
  public static final int list_inapp_container_all_voices = 2131493001;
  public static final int list_inapp_container_no_ads = 2131493011;
  public static final int list_inapp_container_video = 2131493006;
  public static final int list_inapp_play_all = 2131492997;
  public static final int list_inapp_play_all_voices = 2131493002;
  public static final int list_inapp_play_all_voices_big = 2131492992;
  public static final int list_inapp_play_no_ads = 2131493012;
  public static final int list_inapp_play_video = 2131493007;
  public static final int list_inapp_remove_ads = 2131493217;
  public static final int list_inapp_remove_watermark = 2131493220;
  public static final int list_inapp_text_all = 2131492998;
  public static final int list_inapp_text_all_in_one = 2131493222;
  public static final int list_inapp_text_all_in_one_subtitle = 2131493020;
  public static final int list_inapp_text_all_voices = 2131493003;
  public static final int list_inapp_text_description = 2131493213;
  public static final int list_inapp_text_no_ads = 2131493013;
  public static final int list_inapp_text_video = 2131493008;
  public static final int list_inapp_textview_free = 2131493214;
  public static final int list_inapp_top_title = 2131492993;
  public static final int list_item = 2131492952;
  public static final int loadExistingVideo = 2131493036;
  public static final int load_picture_button = 2131493172;
  public static final int lock_image = 2131493311;
  public static final int lst_effects = 2131493235;
  public static final int lst_funcs = 2131493239;
  public static final int mail_dialog_message = 2131493184;
  public static final int mainFrame = 2131493240;
  public static final int main_container = 2131493058;
  public static final int main_target = 2131493228;
  public static final int main_toolbar = 2131493040;
  public static final int media_type = 2131493119;
  public static final int medium = 2131492899;
  public static final int menu_accounts = 2131493360;
  public static final int menu_button = 2131493205;
  public static final int menu_contextual_delete = 2131493362;
  public static final int menu_delete = 2131493367;
  public static final int menu_facebook = 2131493364;
  public static final int menu_facebook_messenger = 2131493365;
  public static final int menu_refresh = 2131493361;
  public static final int menu_share = 2131493366;
  public static final int menu_youtube = 2131493363;
  public static final int message_dialog_full_screen = 2131493201;
  public static final int message_textview = 2131493301;
  public static final int messenger_send_button = 2131493258;
  public static final int middle = 2131492918;
  public static final int mini = 2131492900;
  public static final int mirror = 2131492929;
  public static final int missing_config_list = 2131493125;
  public static final int mode_bottombar_container = 2131493049;
  public static final int native_ads_app_call_to_action = 2131493273;
  public static final int native_ads_app_icon = 2131493271;
  public static final int native_ads_app_name = 2131493272;
  public static final int native_ads_container = 2131493270;
  public static final int native_ads_container_inside_camera = 2131493180;
  public static final int nervous_voice = 2131492877;
  public static final int never = 2131492924;
  /**
   * Short generic names such as none, normal, never, up, down, left and right are ordinary
   * entries, the same as the longer ones. Each has its own value, for example up = 2131492887 and
   * down = 2131492901. Two names that sound related do not share or derive their numbers.
   */
  public static final int no_recordings_alert_text_view = 2131493076;
  public static final int no_voice = 2131492878;
  public static final int none = 2131492893;
  public static final int normal = 2131492889;
  public static final int open_graph = 2131492934;
  /**
   * This group has five entries against effect_icon's six, so its offsets from option_icon differ
   * from those of the effect_icon group.
   */
  public static final int option_icon = 2131493263;
  public static final int option_icon_overlay_locked = 2131493264;
  public static final int option_icon_overlay_unused = 2131493265;
  public static final int option_icon_selected = 2131493266;
  public static final int option_icon_selected_overlay_locked = 2131493267;
  public static final int option_text = 2131493268;
  public static final int optionsButton = 2131493123;
  public static final int options_list = 2131493163;
  public static final int overlay_frame_view = 2131493061;
  public static final int page = 2131492935;
  public static final int picker_attach_button = 2131493090;
  public static final int picture_taken_container = 2131493285;
  public static final int playButton = 2131493121;
  public static final int play_button_sample = 2131493194;
  public static final int play_video_button = 2131493292;
  public static final int plus_button = 2131493230;
  public static final int progressBar = 2131493019;
  public static final int progress_bar = 2131493050;
  public static final int progress_circular = 2131492879;
  public static final int progress_horizontal = 2131492880;
  public static final int progress_spinner = 2131493088;
  public static final int promotion_app_container = 2131493277;
  public static final int promotion_vintage_app_container = 2131493276;
  public static final int purchased_label = 2131493022;
  public static final int radio = 2131492958;
  public static final int ratingBar = 2131493280;
  public static final int rating_dialog_message = 2131493279;
  public static final int recordingName = 2131493118;
  public static final int recording_indicator = 2131493065;
  public static final int recording_indicator_container = 2131493064;
  public static final int recording_indicator_counter = 2131493066;
  public static final int remove_watermark_layout_picture = 2131493274;
  public static final int remove_watermark_layout_video = 2131493275;
  public static final int rename = 2131493373;
  public static final int repeat = 2131492930;
  public static final int right = 2131492903;
  public static final int right_menu = 2131493164;
  public static final int right_menu_container = 2131493166;
  public static final int robot_voice = 2131492881;
  public static final int root_layout = 2131493300;
  public static final int rotatedown = 2131492909;
  public static final int rotateup = 2131492910;
  public static final int samples = 2131493023;
  public static final int save_as = 2131493372;
  public static final int search_badge = 2131492968;
  public static final int search_bar = 2131492967;
  public static final int search_button = 2131492969;
  public static final int search_close_btn = 2131492974;
  public static final int search_edit_frame = 2131492970;
  public static final int search_go_btn = 2131492976;
  public static final int search_mag_icon = 2131492971;
  public static final int search_plate = 2131492972;
  public static final int search_src_text = 2131492973;
  public static final int search_voice_btn = 2131492977;
  /**
   * separator0 to separator3 are 2131492994, 2131493000, 2131493005 and 2131493010, with steps of
   * 6, 5 and 5. Their suffixes count up but their values are not consecutive, so separator0 + 1 is
   * not separator1.
   */
  public static final int separator0 = 2131492994;
  public static final int separator1 = 2131493000;
  public static final int separator2 = 2131493005;
  public static final int separator3 = 2131493010;
  public static final int settings_about_us_dialog_title = 2131493126;
  public static final int settings_container = 2131492990;
  public static final int shareButton = 2131493122;
  public static final int share_buttons_container = 2131493293;
  public static final int share_buttons_container_picture = 2131493287;
  public static final int share_link_button = 2131493085;
  public static final int share_link_in_facebook_messenger_button = 2131493083;
  public static final int share_link_in_whatsapp_button = 2131493082;
  public static final int share_on_facebook = 2131493374;
  public static final int share_picture_button = 2131493193;
  public static final int share_picture_community_message_container = 2131492882;
  public static final int share_picture_in_facebook_button = 2131493191;
  public static final int share_picture_in_facebook_messenger_button = 2131493288;
  public static final int share_picture_in_instagram_button = 2131493289;
  public static final int share_picture_in_whatsapp_button = 2131493192;
  public static final int share_video_button = 2131493298;
  public static final int share_video_community_message_container = 2131492883;
  public static final int share_video_in_facebook_button = 2131493295;
  public static final int share_video_in_facebook_messenger_button = 2131493294;
  public static final int share_video_in_instagram_button = 2131493296;
  public static final int share_video_in_native_facebook_messenger_button = 2131492884;
  public static final int share_video_in_whatsapp_button = 2131493297;
  public static final int share_video_in_youtube_button = 2131493190;
  public static final int shortcut = 2131492957;
  public static final int showCustom = 2131492894;
  public static final int showHome = 2131492895;
  public static final int showTitle = 2131492896;
  public static final int small = 2131492944;
  public static final int smurf_voice = 2131492885;
  public static final int split_action_bar = 2131492886;
  public static final int stack = 2131492911;
  public static final int standard = 2131492912;
  public static final int standard_buttons_container = 2131493169;
  public static final int starredButton = 2131493117;
  public static final int submit_area = 2131492975;
  public static final int submit_button = 2131493074;
  public static final int switch_camera_button = 2131493173;
  public static final int tabMode = 2131492890;
  public static final int tab_title = 2131493303;
  public static final int tablet = 2131492913;
  public static final int tabs = 2131492985;
  public static final int tabs_container = 2131492984;
  public static final int tabs_overlay = 2131492986;
  public static final int text = 2131493181;
  public static final int textView = 2131493124;
  public static final int text_cross_promotion = 2131493116;
  public static final int text_daily_surprise_today_effect = 2131493177;
  public static final int text_processing_video = 2131493071;
  public static final int text_processing_video_container = 2131493070;
  public static final int text_unlock = 2131493312;
  public static final int thumbnail = 2131493229;
  public static final int timeAgo = 2131493120;
  public static final int title = 2131492954;
  public static final int titleBarDivider = 2131493242;
  public static final int titleFrame = 2131493241;
  public static final int toast_container = 2131493304;
  public static final int toast_icon_flurry = 2131493307;
  public static final int toast_icon_mixpanel = 2131493306;
  public static final int toast_parameters = 2131493308;
  public static final int toast_title = 2131493305;
  public static final int toolbar = 2131492982;
  public static final int tooltip_container = 2131493165;
  public static final int top = 2131492941;
  public static final int touchImgDisplay = 2131493224;
  public static final int tutorial_finish = 2131493081;
  public static final int tutorial_next = 2131493080;
  public static final int undo = 2131493182;
  public static final int undo_button = 2131492989;
  public static final int undo_title = 2131492988;
  public static final int unknown = 2131492936;
  public static final int unlock_effect_container = 2131493309;
  public static final int unlock_free_center_message = 2131493086;
  public static final int up = 2131492887;
  public static final int upload_button = 2131493079;
  public static final int useLogo = 2131492897;
  public static final int userVideoThumbImageView = 2131493231;
  public static final int userVideoTitleTextView = 2131493232;
  /**
   * The uv_ entries run from 2131493313 (uv_view_flipper) to 2131493359 (uv_text2), then reappear
   * at 2131493375–2131493378 for the menu and action names. The uv_ prefix does not mark one
   * unbroken block of values.
   */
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
  public static final int videosListView = 2131493034;
  public static final int video_effect_list_textview = 2131493160;
  public static final int video_icon = 2131493204;
  public static final int video_mode_radio_button = 2131493261;
  public static final int video_recorded_container = 2131493290;
  public static final int video_view = 2131493087;
  public static final int view_pager = 2131492981;
  public static final int voice_effects_spinner = 2131493262;
  public static final int withText = 2131492925;
  public static final int wrap_content = 2131492933;
  public static final int zoomin = 2131492914;
  public static final int zoomout = 2131492915;
}
