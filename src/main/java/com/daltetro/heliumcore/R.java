package com.daltetro.heliumcore;

public final class R
{
    public static final class id
	{
        public static final int dialog_full_screen_close_button = 0x7f0c014f;
        public static final int icon_dialog_full_screen = 0x7f0c0150;
        public static final int message_dialog_full_screen = 0x7f0c0151;
        public static final int dialog_full_screen_action_button = 0x7f0c0152;
        public static final int no_recordings_alert_text_view = 0x7f0c00d4;
		
		public static final int btValidate = 0x7f0c0074;
		public static final int etcode = 0x7f0c0073;
		
		public static final int menu_delete = 0x7f0c01f7;

		public static final int progress_spinner = 0x7f0c00e0;
		public static final int action_load_video_activity = 0x7f0c01f8;
		public static final int video_view = 0x7f0c00df;
		
		public static final int optionsButton= 0x7f0c0103;
		public static final int shareButton= 0x7f0c0102;
		public static final int playButton= 0x7f0c0101;
		public static final int timeAgo= 0x7f0c0100;
		public static final int media_type= 0x7f0c00ff;
		public static final int recordingName= 0x7f0c00fe;
		public static final int starredButton= 0x7f0c00fd;

    	public static final int inappButton= 0x7f0c00ad;
		public static final int loadExistingVideo= 0x7f0c00ac;

		
		public static final int main_toolbar= 0x7f0c00b0;
		public static final int bg_image_main_activity= 0x7f0c00b1;
		public static final int list= 0x7f0c00d5;
		
        public static final int ad_container_container_small_banner = 0x7f0c00be;
        public static final int ad_container_big_banner = 0x7f0c00bd;
        public static final int ad_container_small_banner = 0x7f0c00c0;

        public static final int adjust_height = 0x7f0c0037;
        public static final int adjust_width = 0x7f0c0038;
        public static final int always = 0x7f0c0039;
        public static final int collapseActionView = 0x7f0c003a;

        public static final int dialog_top_title = 0x7f0c0107;
        public static final int ifRoom = 0x7f0c003b;
        public static final int never = 0x7f0c003c;
        public static final int withText = 0x7f0c003d;

        public static final int action_inapp_activity = 0x7f0c01f9;
        public static final int action_list_sounds_activity = 0x7f0c01fa;
        public static final int adView = 0x7f0c00d3;
        public static final int app_icon_dialog_mail = 0x7f0c013f;
        public static final int app_icon_dialog_rating= 0x7f0c019e;
        public static final int app_of_the_day_label = 0x7f0c00bf;
        public static final int buttonCancel = 0x7f0c0141;
        public static final int buttonClose = 0x7f0c01a3;
        public static final int buttonPlay = 0x7f0c00b5;
        public static final int buttonRateMe = 0x7f0c01a1;
        public static final int buttonRecord = 0x7f0c00b3;
        public static final int buttonShare = 0x7f0c00b7;
        public static final int buttonThanks = 0x7f0c01a2;
        public static final int buttonYes = 0x7f0c0142;
        public static final int content = 0x7f0c017c;
        public static final int contentListView = 0x7f0c017e;
        public static final int control = 0x7f0c0189;
        public static final int drawer_layout = 0x7f0c00af;
        public static final int icon = 0x7f0c0059;
        public static final int invite_friends_buttons_container = 0x7f0c00a4;
        public static final int invite_friends_close = 0x7f0c00a9;
        public static final int invite_friends_facebook = 0x7f0c00a5;
        public static final int invite_friends_header = 0x7f0c00a3;
        public static final int invite_friends_image = 0x7f0c00a8;
        public static final int invite_friends_other = 0x7f0c00a7;
        public static final int invite_friends_whatsapp = 0x7f0c00a6;
        public static final int list_app_btn = 0x7f0c010c;
        public static final int list_app_container = 0x7f0c0108;
        public static final int list_app_container_header = 0x7f0c0109;
        public static final int list_app_cover_image = 0x7f0c010d;
        public static final int list_app_icon = 0x7f0c010a;
        public static final int list_app_text = 0x7f0c010b;
        public static final int mainFrame = 0x7f0c0178;
        public static final int message_textview = 0x7f0c01b5;
        public static final int promotion_app_container = 0x7f0c019d;
        public static final int promotion_vintage_app_container = 0x7f0c019c;
        public static final int ratingBar = 0x7f0c01a0;
        public static final int rating_dialog_message = 0x7f0c019f;
        public static final int root_layout = 0x7f0c01b4;
        public static final int save_as = 0x7f0c01fc;
        public static final int share_on_facebook = 0x7f0c01fe;
        public static final int titleFrame = 0x7f0c0179;
        public static final int toast_container = 0x7f0c01b8;
        public static final int progress_circular = 0x7f0c000f;
        public static final int progress_horizontal = 0x7f0c0010;
        public static final int radio = 0x7f0c005e;
        public static final int shortcut = 0x7f0c005d;
        
        public static final int helium_voice= 0x7f0c000b;
        public static final int nervous_voice= 0x7f0c000d;
        public static final int no_voice= 0x7f0c000e;
        public static final int robot_voice= 0x7f0c0011;
        public static final int fast_voice= 0x7f0c0008;
        public static final int helium_drunk_voice= 0x7f0c000a;
        public static final int drunk_voice= 0x7f0c0006;
        public static final int drunk_normal_speed_voice= 0x7f0c0005;
        public static final int darth_vader_voice= 0x7f0c0004;
        public static final int smurf_voice= 0x7f0c0015;
        public static final int inapp_doubts_text= 0x7f0c0097;

        public static final int list_inapp_btn_all_voices = 0x7f0c008c;
        public static final int list_inapp_play_no_ads = 0x7f0c0094;
        public static final int list_inapp_play_all = 0x7f0c0085;
        public static final int list_inapp_btn_all = 0x7f0c0087;
        public static final int list_inapp_play_all_voices = 0x7f0c008a;
        public static final int list_inapp_text_video = 0x7f0c0090;
        public static final int list_inapp_play_video = 0x7f0c008f;
        public static final int list_inapp_text_all = 0x7f0c0086;
        public static final int list_inapp_text_all_voices = 0x7f0c008b;
        public static final int list_inapp_btn_video = 0x7f0c0091;
        public static final int list_inapp_text_no_ads = 0x7f0c0095;
        public static final int list_inapp_btn_no_ads = 0x7f0c0096;
        public static final int list_inapp_container_all_voices = 0x7f0c0089;
        public static final int list_inapp_container_all = 0x7f0c0084;
        public static final int list_inapp_container_video = 0x7f0c008e;
        public static final int list_inapp_container_no_ads = 0x7f0c0093;
        public static final int list_inapp_top_title = 0x7f0c0081;

        public static final int action_bar = 0x7f0c0064;
        public static final int action_bar_activity_content = 0x7f0c0000;
        public static final int action_bar_container = 0x7f0c0063;
        public static final int action_bar_root = 0x7f0c005f;
        public static final int action_bar_spinner = 0x7f0c0001;
        public static final int action_bar_subtitle = 0x7f0c0052;
        public static final int action_bar_title = 0x7f0c0051;
        public static final int action_context_bar = 0x7f0c0065;
        public static final int action_menu_divider = 0x7f0c0002;
        public static final int action_menu_presenter = 0x7f0c0003;
        public static final int action_mode_bar = 0x7f0c0061;
        public static final int action_mode_bar_stub = 0x7f0c0060;
        public static final int action_mode_close_button = 0x7f0c0053;
        public static final int activity_chooser_view_content = 0x7f0c0054;
        public static final int audio_mode_radio_button = 0x7f0c018c;
        public static final int audio_video_mode_container = 0x7f0c018b;
        public static final int beginning = 0x7f0c0034;
        public static final int bottom = 0x7f0c004b;
        public static final int box_count = 0x7f0c0049;
        public static final int button = 0x7f0c004a;
        public static final int buttonBarDivider = 0x7f0c0180;
        public static final int buttonDefaultFrame = 0x7f0c0181;
        public static final int buttonDefaultNegative = 0x7f0c0183;
        public static final int buttonDefaultNeutral = 0x7f0c0182;
        public static final int buttonDefaultPositive = 0x7f0c0184;
        public static final int buttonStackedFrame = 0x7f0c0185;
        public static final int buttonStackedNegative = 0x7f0c0187;
        public static final int buttonStackedNeutral = 0x7f0c0188;
        public static final int buttonStackedPositive = 0x7f0c0186;
        public static final int button_panel = 0x7f0c00b2;
        public static final int card_container = 0x7f0c0083;
        public static final int center = 0x7f0c004e;
        public static final int checkbox = 0x7f0c005c;
        public static final int com_facebook_body_frame = 0x7f0c00e6;
        public static final int com_facebook_button_xout = 0x7f0c00e8;
        public static final int com_facebook_fragment_container = 0x7f0c00e4;
        public static final int com_facebook_login_activity_progress_bar = 0x7f0c00e5;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0c00ea;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0c00e9;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0c00e7;
        public static final int com_mixpanel_android_activity_survey_id = 0x7f0c00f2;
        public static final int com_mixpanel_android_button_exit = 0x7f0c00f7;
        public static final int com_mixpanel_android_button_exit_wrapper = 0x7f0c00ec;
        public static final int com_mixpanel_android_button_next = 0x7f0c00f5;
        public static final int com_mixpanel_android_button_previous = 0x7f0c00f3;
        public static final int com_mixpanel_android_multiple_choice_answer_text = 0x7f0c00f8;
        public static final int com_mixpanel_android_notification_bottom_wrapper = 0x7f0c00ed;
        public static final int com_mixpanel_android_notification_button = 0x7f0c00f0;
        public static final int com_mixpanel_android_notification_gradient = 0x7f0c00eb;
        public static final int com_mixpanel_android_notification_image = 0x7f0c00f1;
        public static final int com_mixpanel_android_notification_subtext = 0x7f0c00ef;
        public static final int com_mixpanel_android_notification_title = 0x7f0c00ee;
        public static final int com_mixpanel_android_progress_text = 0x7f0c00f4;
        public static final int com_mixpanel_android_question_card_holder = 0x7f0c00f6;
        public static final int confirmDialogTitle = 0x7f0c0143;
        public static final int contentListViewFrame = 0x7f0c017d;
        public static final int contentScrollView = 0x7f0c017b;
        public static final int countVoices = 0x7f0c00ae;
        public static final int couponImage = 0x7f0c0072;
        public static final int currentStateTextView = 0x7f0c00bc;
        public static final int customViewFrame = 0x7f0c017f;
        public static final int decor_content_parent = 0x7f0c0062;
        public static final int default_activity_button = 0x7f0c0057;
        public static final int dialog = 0x7f0c0043;
        public static final int dialog_recording_ideas_idea_1 = 0x7f0c010e;
        public static final int dialog_recording_ideas_idea_2 = 0x7f0c010f;
        public static final int dialog_title = 0x7f0c01a4;
        public static final int disableHome = 0x7f0c001b;
        public static final int divider = 0x7f0c01b6;
        public static final int drawer = 0x7f0c00c1;
        public static final int dropdown = 0x7f0c0044;
        public static final int edit_query = 0x7f0c0066;
        public static final int end = 0x7f0c0035;
        public static final int environmentTextView = 0x7f0c00bb;
        public static final int expand_activities_button = 0x7f0c0055;
        public static final int expanded_menu = 0x7f0c005b;
        public static final int home = 0x7f0c000c;
        public static final int homeAsUp = 0x7f0c001c;
        public static final int ideasForNewRecord = 0x7f0c00ab;
        public static final int image = 0x7f0c0056;
        public static final int inapp_header_container = 0x7f0c007f;
        public static final int inline = 0x7f0c004c;
        public static final int labelPlay = 0x7f0c00b6;
        public static final int labelRecord = 0x7f0c00b4;
        public static final int labelShare = 0x7f0c00b8;
        public static final int large = 0x7f0c004f;
        public static final int left = 0x7f0c0026;
        public static final int listMode = 0x7f0c0018;
        public static final int list_inapp_play_all_voices_big = 0x7f0c0080;
        public static final int list_item = 0x7f0c0058;
        public static final int mail_dialog_message = 0x7f0c0140;
        public static final int messenger_send_button = 0x7f0c018a;
        public static final int middle = 0x7f0c0036;
        public static final int mode_bottombar_container = 0x7f0c00b9;
        public static final int none = 0x7f0c001d;
        public static final int normal = 0x7f0c0019;
        public static final int open_graph = 0x7f0c0046;
        public static final int page = 0x7f0c0047;
        public static final int progress_bar = 0x7f0c00ba;
        public static final int rename = 0x7f0c01fd;
        public static final int right = 0x7f0c0027;
        public static final int search_badge = 0x7f0c0068;
        public static final int search_bar = 0x7f0c0067;
        public static final int search_button = 0x7f0c0069;
        public static final int search_close_btn = 0x7f0c006e;
        public static final int search_edit_frame = 0x7f0c006a;
        public static final int search_go_btn = 0x7f0c0070;
        public static final int search_mag_icon = 0x7f0c006b;
        public static final int search_plate = 0x7f0c006c;
        public static final int search_src_text = 0x7f0c006d;
        public static final int search_voice_btn = 0x7f0c0071;
        public static final int separator0 = 0x7f0c0082;
        public static final int separator1 = 0x7f0c0088;
        public static final int separator2 = 0x7f0c008d;
        public static final int separator3 = 0x7f0c0092;
        public static final int showCustom = 0x7f0c001e;
        public static final int showHome = 0x7f0c001f;
        public static final int showTitle = 0x7f0c0020;
        public static final int small = 0x7f0c0050;
        public static final int split_action_bar = 0x7f0c0016;
        public static final int standard = 0x7f0c0030;
        public static final int submit_area = 0x7f0c006f;
        public static final int tabMode = 0x7f0c001a;
        public static final int text = 0x7f0c013d;
        public static final int title = 0x7f0c005a;
        public static final int titleBarDivider = 0x7f0c017a;
        public static final int toast_icon_flurry = 0x7f0c01bb;
        public static final int toast_icon_mixpanel = 0x7f0c01ba;
        public static final int toast_parameters = 0x7f0c01bc;
        public static final int toast_title = 0x7f0c01b9;
        public static final int top = 0x7f0c004d;
        public static final int undo = 0x7f0c013e;
        public static final int unknown = 0x7f0c0048;
        public static final int up = 0x7f0c0017;
        public static final int useLogo = 0x7f0c0021;
        public static final int video_mode_radio_button = 0x7f0c018d;
        public static final int voice_effects_spinner = 0x7f0c018e;
        public static final int wrap_content = 0x7f0c0045;
	}

	public static final class integer
	{
		public static final int abc_max_action_buttons = 0x7f0d0000;
		public static final int google_play_services_version = 0x7f0d0001;
		public static final int tracking_toast_margin = 0x7f0d0002;
	}

	public static final class layout
	{
    	public static final int activity_inapp_product_list= 0x7f03001b;
    	public static final int custom_list_recording= 0x7f030037;
    	public static final int drawer_list_item= 0x7f030046;

		public static final int  md_dialog=0x7f030067;
		public static final int  md_listitem=0x7f030068;
		public static final int  md_listitem_multichoice=0x7f030069;
		public static final int  md_listitem_singlechoice=0x7f03006a;
		public static final int  spinner_item=0x7f030080;
		public static final int  supertoast=0x7f030088;
		public static final int abc_action_bar_title_item = 0x7f030000;
		public static final int abc_action_bar_up_container = 0x7f030001;
		public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
		public static final int abc_action_mode_bar = 0x7f030005;
		public static final int abc_activity_chooser_view = 0x7f030007;
		public static final int abc_activity_chooser_view_include = 0x7f030008;
		public static final int abc_activity_chooser_view_list_item = 0x7f030009;
		public static final int abc_expanded_menu_layout = 0x7f03000a;
		public static final int abc_list_menu_item_checkbox = 0x7f03000b;
		public static final int abc_list_menu_item_icon = 0x7f03000c;
		public static final int abc_list_menu_item_layout = 0x7f03000d;
		public static final int abc_list_menu_item_radio = 0x7f03000e;
		public static final int abc_popup_menu_item_layout = 0x7f03000f;
		public static final int abc_screen_content_include = 0x7f030010;
		public static final int abc_screen_simple = 0x7f030011;
		public static final int abc_screen_simple_overlay_action_mode = 0x7f030012;
		public static final int abc_search_dropdown_item_icons_2line = 0x7f030014;
		public static final int abc_search_view = 0x7f030015;
		public static final int abc_simple_dropdown_hint = 0x7f030016;
		public static final int dialog_promo_video_with_effects = 0x7f03003f;
		public static final int dialog_recording_ideas = 0x7f030040;
		public static final int activity_coupon_validation = 0x7f030017;
		public static final int dialog_gift_voices = 0x7f03003b;

		public static final int main_toolbar = 0x7f030066;
		public static final int activity_recordings_list = 0x7f030025;

		public static final int dialog_pickermode_how = 0x7f03003e;
		public static final int dialog_long_processing = 0x7f03003c;
		public static final int activity_main = 0x7f030021;
		public static final int full_screen_dialog_warping = 0x7f030056;
		public static final int full_screen_dialog = 0x7f030055;
		public static final int promo_vintage_container = 0x7f030078;
		public static final int  promo_warping_container=0x7f030079;


		public static final int feedback_dialog_title = 0x7f03004d;
		public static final int feedback_dialog_message = 0x7f03004c;
		public static final int elv_undo_popup = 0x7f03004b;
		public static final int dialog_onexit = 0x7f03003d;
		public static final int activity_invite_friends = 0x7f03001f;
		public static final int rateme_dialog_title = 0x7f03007b;
		public static final int rateme_dialog_message = 0x7f03007a;
		public static final int mode_bottombar = 0x7f030071;
		public static final int tracking_debug_toast = 0x7f03008b;
		
		public static final int activity_video_player = 0x7f03002a;

		public static final int supercardtoast = 0x7f030084;
		public static final int supercardtoast_button = 0x7f030085;
		public static final int supercardtoast_progresscircle = 0x7f030086;
		public static final int supercardtoast_progresshorizontal = 0x7f030087;
		public static final int superactivitytoast_button = 0x7f030081;
		public static final int superactivitytoast_progresscircle = 0x7f030082;
		public static final int superactivitytoast_progresshorizontal = 0x7f030083;
		public static final int support_simple_spinner_dropdown_item = 0x7f030089;
		public static final int dummy_layout = 0x7f030047;

		public static final int abc_action_menu_item_layout = 0x7f030003;
		public static final int abc_action_menu_layout = 0x7f030004;
		public static final int abc_action_mode_close_item_material = 0x7f030006;
		public static final int abc_screen_toolbar = 0x7f030013;
		public static final int com_facebook_activity_layout = 0x7f03002c;
		public static final int com_facebook_login_fragment = 0x7f03002d;
		public static final int com_facebook_tooltip_bubble = 0x7f03002e;
		public static final int com_mixpanel_android_activity_notification_full = 0x7f03002f;
		public static final int com_mixpanel_android_activity_notification_mini = 0x7f030030;
		public static final int com_mixpanel_android_activity_survey = 0x7f030031;
		public static final int com_mixpanel_android_first_choice_answer = 0x7f030032;
		public static final int com_mixpanel_android_last_choice_answer = 0x7f030033;
		public static final int com_mixpanel_android_middle_choice_answer = 0x7f030034;
		public static final int com_mixpanel_android_question_card = 0x7f030035;
		public static final int messenger_button_send_blue_large = 0x7f03006b;
		public static final int messenger_button_send_blue_round = 0x7f03006c;
		public static final int messenger_button_send_blue_small = 0x7f03006d;
		public static final int messenger_button_send_white_large = 0x7f03006e;
		public static final int messenger_button_send_white_round = 0x7f03006f;
		public static final int messenger_button_send_white_small = 0x7f030070;
	}

	public static final class menu
    {
    	public static final int main = 0x7f100004;

    	public static final int popup_menu_video = 0x7f100008;
    	public static final int main_paid = 0x7f100005;
    	public static final int popup_menu_audio = 0x7f100007;
    	public static final int recording_list = 0x7f100009;
    }

	public static final class plurals
	{
		public static final int abbrev_in_num_days = 0x7f0e0000;
		public static final int abbrev_in_num_hours = 0x7f0e0001;
		public static final int abbrev_in_num_minutes = 0x7f0e0002;
		public static final int abbrev_in_num_seconds = 0x7f0e0003;
		public static final int abbrev_num_days_ago = 0x7f0e0004;
		public static final int abbrev_num_hours_ago = 0x7f0e0005;
		public static final int abbrev_num_minutes_ago = 0x7f0e0006;
		public static final int abbrev_num_seconds_ago = 0x7f0e0007;
		public static final int duration_hours = 0x7f0e0008;
		public static final int duration_minutes = 0x7f0e0009;
		public static final int duration_seconds = 0x7f0e000a;
		public static final int in_num_days = 0x7f0e000b;
		public static final int in_num_hours = 0x7f0e000c;
		public static final int in_num_minutes = 0x7f0e000d;
		public static final int in_num_seconds = 0x7f0e000e;
		public static final int num_days_ago = 0x7f0e000f;
		public static final int num_hours_ago = 0x7f0e0010;
		public static final int num_minutes_ago = 0x7f0e0011;
		public static final int num_seconds_ago = 0x7f0e0012;
	}
}
