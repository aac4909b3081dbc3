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

    /** Raw resources from the Helium library. */
    public static final class raw {
        /**
         * All fields here are static final ints with constant initializers, so javac copies each
         * number into every class that reads it rather than reading this field at run time. A caller
         * compiled against older values keeps those numbers until it is recompiled, so this class and
         * the code that uses it must be rebuilt together. The same property is what lets these names
         * serve as case labels in a switch. The three entries declared first are numbered last,
         * 2131100091 to 2131100093, after the whole tzdata block. Declaration order therefore tells
         * nothing about a value. Names starting with "__" sort before "breathing" because '_' (0x5F)
         * is below every lowercase letter in ASCII, and the numbers follow that name order.
         */
        public final static int breathing = 2131100091;
        /**
         * 2131100092 is 0x7F0601BC, two entries after the end of the tzdata block at 0x7F0601BA. Keep
         * it distinct from the breathing and gtm_analytics values on either side. Any code that
         * matches these values must tell apart numbers that differ only in the last hex digit.
         */
        public final static int ffmpeg_pie_support = 2131100092;
        public final static int gtm_analytics = 2131100093;
        /**
         * This value is 0x7F060000. Under the Android resource ID layout that is package byte 0x7F,
         * type byte 0x06 and entry 0x0000 in the low 16 bits. The top bit is clear, so every value in
         * this class is a positive int and keeps its sign when widened to long. The tzdata block runs
         * without a gap from here to __tzdata_zoneinfomap: 443 entries, entry numbers 0 to 442. Across
         * the whole class there are 446 values, 2131099648 to 2131100093, and none repeats. None of
         * them is 0, which Resources.getIdentifier returns for a name it cannot find, so a 0 from a
         * name lookup never clashes with an entry here.
         */
        public final static int __tzdata_africa_abidjan = 2131099648;
        public final static int __tzdata_africa_accra = 2131099649;
        public final static int __tzdata_africa_addis_ababa = 2131099650;
        public final static int __tzdata_africa_algiers = 2131099651;
        public final static int __tzdata_africa_asmara = 2131099652;
        public final static int __tzdata_africa_bamako = 2131099653;
        public final static int __tzdata_africa_bangui = 2131099654;
        public final static int __tzdata_africa_banjul = 2131099655;
        public final static int __tzdata_africa_bissau = 2131099656;
        public final static int __tzdata_africa_blantyre = 2131099657;
        public final static int __tzdata_africa_brazzaville = 2131099658;
        public final static int __tzdata_africa_bujumbura = 2131099659;
        public final static int __tzdata_africa_cairo = 2131099660;
        public final static int __tzdata_africa_casablanca = 2131099661;
        public final static int __tzdata_africa_ceuta = 2131099662;
        public final static int __tzdata_africa_conakry = 2131099663;
        public final static int __tzdata_africa_dakar = 2131099664;
        public final static int __tzdata_africa_dar_es_salaam = 2131099665;
        public final static int __tzdata_africa_djibouti = 2131099666;
        public final static int __tzdata_africa_douala = 2131099667;
        public final static int __tzdata_africa_el_aaiun = 2131099668;
        public final static int __tzdata_africa_freetown = 2131099669;
        public final static int __tzdata_africa_gaborone = 2131099670;
        public final static int __tzdata_africa_harare = 2131099671;
        public final static int __tzdata_africa_johannesburg = 2131099672;
        public final static int __tzdata_africa_juba = 2131099673;
        public final static int __tzdata_africa_kampala = 2131099674;
        public final static int __tzdata_africa_khartoum = 2131099675;
        public final static int __tzdata_africa_kigali = 2131099676;
        public final static int __tzdata_africa_kinshasa = 2131099677;
        public final static int __tzdata_africa_lagos = 2131099678;
        public final static int __tzdata_africa_libreville = 2131099679;
        public final static int __tzdata_africa_lome = 2131099680;
        public final static int __tzdata_africa_luanda = 2131099681;
        public final static int __tzdata_africa_lubumbashi = 2131099682;
        public final static int __tzdata_africa_lusaka = 2131099683;
        public final static int __tzdata_africa_malabo = 2131099684;
        public final static int __tzdata_africa_maputo = 2131099685;
        public final static int __tzdata_africa_maseru = 2131099686;
        public final static int __tzdata_africa_mbabane = 2131099687;
        public final static int __tzdata_africa_mogadishu = 2131099688;
        public final static int __tzdata_africa_monrovia = 2131099689;
        public final static int __tzdata_africa_nairobi = 2131099690;
        public final static int __tzdata_africa_ndjamena = 2131099691;
        public final static int __tzdata_africa_niamey = 2131099692;
        public final static int __tzdata_africa_nouakchott = 2131099693;
        public final static int __tzdata_africa_ouagadougou = 2131099694;
        public final static int __tzdata_africa_porto_novo = 2131099695;
        public final static int __tzdata_africa_sao_tome = 2131099696;
        public final static int __tzdata_africa_tripoli = 2131099697;
        public final static int __tzdata_africa_tunis = 2131099698;
        public final static int __tzdata_africa_windhoek = 2131099699;
        /**
         * The region groups are consecutive runs. Africa covers 2131099648 to 2131099699 (52 entries),
         * and America starts here at 2131099700 and runs to 2131099842 (143 entries). Any range test
         * built on these bounds holds only while no zone name is added or removed, because a single
         * new name shifts every later value by one.
         */
        public final static int __tzdata_america_adak = 2131099700;
        public final static int __tzdata_america_anchorage = 2131099701;
        public final static int __tzdata_america_anguilla = 2131099702;
        public final static int __tzdata_america_antigua = 2131099703;
        public final static int __tzdata_america_araguaina = 2131099704;
        public final static int __tzdata_america_argentina_buenos_aires = 2131099705;
        public final static int __tzdata_america_argentina_catamarca = 2131099706;
        public final static int __tzdata_america_argentina_cordoba = 2131099707;
        public final static int __tzdata_america_argentina_jujuy = 2131099708;
        public final static int __tzdata_america_argentina_la_rioja = 2131099709;
        public final static int __tzdata_america_argentina_mendoza = 2131099710;
        public final static int __tzdata_america_argentina_rio_gallegos = 2131099711;
        public final static int __tzdata_america_argentina_salta = 2131099712;
        public final static int __tzdata_america_argentina_san_juan = 2131099713;
        public final static int __tzdata_america_argentina_san_luis = 2131099714;
        public final static int __tzdata_america_argentina_tucuman = 2131099715;
        public final static int __tzdata_america_argentina_ushuaia = 2131099716;
        public final static int __tzdata_america_aruba = 2131099717;
        public final static int __tzdata_america_asuncion = 2131099718;
        public final static int __tzdata_america_atikokan = 2131099719;
        public final static int __tzdata_america_bahia = 2131099720;
        public final static int __tzdata_america_bahia_banderas = 2131099721;
        public final static int __tzdata_america_barbados = 2131099722;
        public final static int __tzdata_america_belem = 2131099723;
        public final static int __tzdata_america_belize = 2131099724;
        public final static int __tzdata_america_blanc_sablon = 2131099725;
        public final static int __tzdata_america_boa_vista = 2131099726;
        public final static int __tzdata_america_bogota = 2131099727;
        public final static int __tzdata_america_boise = 2131099728;
        public final static int __tzdata_america_cambridge_bay = 2131099729;
        public final static int __tzdata_america_campo_grande = 2131099730;
        public final static int __tzdata_america_cancun = 2131099731;
        public final static int __tzdata_america_caracas = 2131099732;
        public final static int __tzdata_america_cayenne = 2131099733;
        public final static int __tzdata_america_cayman = 2131099734;
        public final static int __tzdata_america_chicago = 2131099735;
        public final static int __tzdata_america_chihuahua = 2131099736;
        public final static int __tzdata_america_costa_rica = 2131099737;
        public final static int __tzdata_america_creston = 2131099738;
        public final static int __tzdata_america_cuiaba = 2131099739;
        public final static int __tzdata_america_curacao = 2131099740;
        public final static int __tzdata_america_danmarkshavn = 2131099741;
        public final static int __tzdata_america_dawson = 2131099742;
        public final static int __tzdata_america_dawson_creek = 2131099743;
        public final static int __tzdata_america_denver = 2131099744;
        public final static int __tzdata_america_detroit = 2131099745;
        public final static int __tzdata_america_dominica = 2131099746;
        public final static int __tzdata_america_edmonton = 2131099747;
        public final static int __tzdata_america_eirunepe = 2131099748;
        public final static int __tzdata_america_el_salvador = 2131099749;
        public final static int __tzdata_america_fortaleza = 2131099750;
        public final static int __tzdata_america_glace_bay = 2131099751;
        public final static int __tzdata_america_godthab = 2131099752;
        public final static int __tzdata_america_goose_bay = 2131099753;
        public final static int __tzdata_america_grand_turk = 2131099754;
        public final static int __tzdata_america_grenada = 2131099755;
        public final static int __tzdata_america_guadeloupe = 2131099756;
        public final static int __tzdata_america_guatemala = 2131099757;
        public final static int __tzdata_america_guayaquil = 2131099758;
        public final static int __tzdata_america_guyana = 2131099759;
        public final static int __tzdata_america_halifax = 2131099760;
        public final static int __tzdata_america_havana = 2131099761;
        public final static int __tzdata_america_hermosillo = 2131099762;
        public final static int __tzdata_america_indiana_indianapolis = 2131099763;
        public final static int __tzdata_america_indiana_knox = 2131099764;
        public final static int __tzdata_america_indiana_marengo = 2131099765;
        public final static int __tzdata_america_indiana_petersburg = 2131099766;
        public final static int __tzdata_america_indiana_tell_city = 2131099767;
        public final static int __tzdata_america_indiana_vevay = 2131099768;
        public final static int __tzdata_america_indiana_vincennes = 2131099769;
        public final static int __tzdata_america_indiana_winamac = 2131099770;
        public final static int __tzdata_america_inuvik = 2131099771;
        public final static int __tzdata_america_iqaluit = 2131099772;
        public final static int __tzdata_america_jamaica = 2131099773;
        public final static int __tzdata_america_juneau = 2131099774;
        public final static int __tzdata_america_kentucky_louisville = 2131099775;
        public final static int __tzdata_america_kentucky_monticello = 2131099776;
        public final static int __tzdata_america_la_paz = 2131099777;
        public final static int __tzdata_america_lima = 2131099778;
        public final static int __tzdata_america_los_angeles = 2131099779;
        public final static int __tzdata_america_maceio = 2131099780;
        public final static int __tzdata_america_managua = 2131099781;
        public final static int __tzdata_america_manaus = 2131099782;
        public final static int __tzdata_america_martinique = 2131099783;
        public final static int __tzdata_america_matamoros = 2131099784;
        public final static int __tzdata_america_mazatlan = 2131099785;
        public final static int __tzdata_america_menominee = 2131099786;
        public final static int __tzdata_america_merida = 2131099787;
        public final static int __tzdata_america_metlakatla = 2131099788;
        public final static int __tzdata_america_mexico_city = 2131099789;
        public final static int __tzdata_america_miquelon = 2131099790;
        public final static int __tzdata_america_moncton = 2131099791;
        public final static int __tzdata_america_monterrey = 2131099792;
        public final static int __tzdata_america_montevideo = 2131099793;
        public final static int __tzdata_america_montreal = 2131099794;
        public final static int __tzdata_america_montserrat = 2131099795;
        public final static int __tzdata_america_nassau = 2131099796;
        public final static int __tzdata_america_new_york = 2131099797;
        public final static int __tzdata_america_nipigon = 2131099798;
        public final static int __tzdata_america_nome = 2131099799;
        public final static int __tzdata_america_noronha = 2131099800;
        public final static int __tzdata_america_north_dakota_beulah = 2131099801;
        public final static int __tzdata_america_north_dakota_center = 2131099802;
        public final static int __tzdata_america_north_dakota_new_salem = 2131099803;
        public final static int __tzdata_america_ojinaga = 2131099804;
        public final static int __tzdata_america_panama = 2131099805;
        public final static int __tzdata_america_pangnirtung = 2131099806;
        public final static int __tzdata_america_paramaribo = 2131099807;
        public final static int __tzdata_america_phoenix = 2131099808;
        public final static int __tzdata_america_port_au_prince = 2131099809;
        public final static int __tzdata_america_port_of_spain = 2131099810;
        public final static int __tzdata_america_porto_velho = 2131099811;
        public final static int __tzdata_america_puerto_rico = 2131099812;
        public final static int __tzdata_america_rainy_river = 2131099813;
        public final static int __tzdata_america_rankin_inlet = 2131099814;
        public final static int __tzdata_america_recife = 2131099815;
        public final static int __tzdata_america_regina = 2131099816;
        public final static int __tzdata_america_resolute = 2131099817;
        public final static int __tzdata_america_rio_branco = 2131099818;
        public final static int __tzdata_america_santa_isabel = 2131099819;
        public final static int __tzdata_america_santarem = 2131099820;
        public final static int __tzdata_america_santiago = 2131099821;
        public final static int __tzdata_america_santo_domingo = 2131099822;
        public final static int __tzdata_america_sao_paulo = 2131099823;
        public final static int __tzdata_america_scoresbysund = 2131099824;
        public final static int __tzdata_america_sitka = 2131099825;
        public final static int __tzdata_america_st_johns = 2131099826;
        public final static int __tzdata_america_st_kitts = 2131099827;
        public final static int __tzdata_america_st_lucia = 2131099828;
        public final static int __tzdata_america_st_thomas = 2131099829;
        public final static int __tzdata_america_st_vincent = 2131099830;
        public final static int __tzdata_america_swift_current = 2131099831;
        public final static int __tzdata_america_tegucigalpa = 2131099832;
        public final static int __tzdata_america_thule = 2131099833;
        public final static int __tzdata_america_thunder_bay = 2131099834;
        public final static int __tzdata_america_tijuana = 2131099835;
        public final static int __tzdata_america_toronto = 2131099836;
        public final static int __tzdata_america_tortola = 2131099837;
        public final static int __tzdata_america_vancouver = 2131099838;
        public final static int __tzdata_america_whitehorse = 2131099839;
        public final static int __tzdata_america_winnipeg = 2131099840;
        public final static int __tzdata_america_yakutat = 2131099841;
        public final static int __tzdata_america_yellowknife = 2131099842;
        /**
         * Antarctica covers 2131099843 to 2131099853 (11 entries), directly after america_yellowknife.
         * Its run is short, so a one-entry shift in any earlier group moves both of its bounds.
         */
        public final static int __tzdata_antarctica_casey = 2131099843;
        public final static int __tzdata_antarctica_davis = 2131099844;
        public final static int __tzdata_antarctica_dumontdurville = 2131099845;
        public final static int __tzdata_antarctica_macquarie = 2131099846;
        public final static int __tzdata_antarctica_mawson = 2131099847;
        public final static int __tzdata_antarctica_mcmurdo = 2131099848;
        public final static int __tzdata_antarctica_palmer = 2131099849;
        public final static int __tzdata_antarctica_rothera = 2131099850;
        public final static int __tzdata_antarctica_syowa = 2131099851;
        public final static int __tzdata_antarctica_troll = 2131099852;
        public final static int __tzdata_antarctica_vostok = 2131099853;
        /**
         * Asia covers 2131099854 to 2131099934 (81 entries). Within a group the order is by full name,
         * so multi-word names such as asia_ho_chi_minh and asia_hong_kong sit by their spelling, with
         * ho_ before hon.
         */
        public final static int __tzdata_asia_aden = 2131099854;
        public final static int __tzdata_asia_almaty = 2131099855;
        public final static int __tzdata_asia_amman = 2131099856;
        public final static int __tzdata_asia_anadyr = 2131099857;
        public final static int __tzdata_asia_aqtau = 2131099858;
        public final static int __tzdata_asia_aqtobe = 2131099859;
        public final static int __tzdata_asia_ashgabat = 2131099860;
        public final static int __tzdata_asia_baghdad = 2131099861;
        public final static int __tzdata_asia_bahrain = 2131099862;
        public final static int __tzdata_asia_baku = 2131099863;
        public final static int __tzdata_asia_bangkok = 2131099864;
        public final static int __tzdata_asia_beirut = 2131099865;
        public final static int __tzdata_asia_bishkek = 2131099866;
        public final static int __tzdata_asia_brunei = 2131099867;
        public final static int __tzdata_asia_chita = 2131099868;
        public final static int __tzdata_asia_choibalsan = 2131099869;
        public final static int __tzdata_asia_chongqing = 2131099870;
        public final static int __tzdata_asia_colombo = 2131099871;
        public final static int __tzdata_asia_damascus = 2131099872;
        public final static int __tzdata_asia_dhaka = 2131099873;
        public final static int __tzdata_asia_dili = 2131099874;
        public final static int __tzdata_asia_dubai = 2131099875;
        public final static int __tzdata_asia_dushanbe = 2131099876;
        public final static int __tzdata_asia_gaza = 2131099877;
        public final static int __tzdata_asia_harbin = 2131099878;
        public final static int __tzdata_asia_hebron = 2131099879;
        public final static int __tzdata_asia_ho_chi_minh = 2131099880;
        public final static int __tzdata_asia_hong_kong = 2131099881;
        public final static int __tzdata_asia_hovd = 2131099882;
        public final static int __tzdata_asia_irkutsk = 2131099883;
        public final static int __tzdata_asia_jakarta = 2131099884;
        public final static int __tzdata_asia_jayapura = 2131099885;
        public final static int __tzdata_asia_jerusalem = 2131099886;
        public final static int __tzdata_asia_kabul = 2131099887;
        public final static int __tzdata_asia_kamchatka = 2131099888;
        public final static int __tzdata_asia_karachi = 2131099889;
        public final static int __tzdata_asia_kashgar = 2131099890;
        public final static int __tzdata_asia_kathmandu = 2131099891;
        public final static int __tzdata_asia_khandyga = 2131099892;
        public final static int __tzdata_asia_kolkata = 2131099893;
        public final static int __tzdata_asia_krasnoyarsk = 2131099894;
        public final static int __tzdata_asia_kuala_lumpur = 2131099895;
        public final static int __tzdata_asia_kuching = 2131099896;
        public final static int __tzdata_asia_kuwait = 2131099897;
        public final static int __tzdata_asia_macau = 2131099898;
        public final static int __tzdata_asia_magadan = 2131099899;
        public final static int __tzdata_asia_makassar = 2131099900;
        public final static int __tzdata_asia_manila = 2131099901;
        public final static int __tzdata_asia_muscat = 2131099902;
        public final static int __tzdata_asia_nicosia = 2131099903;
        public final static int __tzdata_asia_novokuznetsk = 2131099904;
        public final static int __tzdata_asia_novosibirsk = 2131099905;
        public final static int __tzdata_asia_omsk = 2131099906;
        public final static int __tzdata_asia_oral = 2131099907;
        public final static int __tzdata_asia_phnom_penh = 2131099908;
        public final static int __tzdata_asia_pontianak = 2131099909;
        public final static int __tzdata_asia_pyongyang = 2131099910;
        public final static int __tzdata_asia_qatar = 2131099911;
        public final static int __tzdata_asia_qyzylorda = 2131099912;
        public final static int __tzdata_asia_rangoon = 2131099913;
        public final static int __tzdata_asia_riyadh = 2131099914;
        public final static int __tzdata_asia_sakhalin = 2131099915;
        public final static int __tzdata_asia_samarkand = 2131099916;
        public final static int __tzdata_asia_seoul = 2131099917;
        public final static int __tzdata_asia_shanghai = 2131099918;
        public final static int __tzdata_asia_singapore = 2131099919;
        public final static int __tzdata_asia_srednekolymsk = 2131099920;
        public final static int __tzdata_asia_taipei = 2131099921;
        public final static int __tzdata_asia_tashkent = 2131099922;
        public final static int __tzdata_asia_tbilisi = 2131099923;
        public final static int __tzdata_asia_tehran = 2131099924;
        public final static int __tzdata_asia_thimphu = 2131099925;
        public final static int __tzdata_asia_tokyo = 2131099926;
        public final static int __tzdata_asia_ulaanbaatar = 2131099927;
        public final static int __tzdata_asia_urumqi = 2131099928;
        public final static int __tzdata_asia_ust_nera = 2131099929;
        public final static int __tzdata_asia_vientiane = 2131099930;
        public final static int __tzdata_asia_vladivostok = 2131099931;
        public final static int __tzdata_asia_yakutsk = 2131099932;
        public final static int __tzdata_asia_yekaterinburg = 2131099933;
        public final static int __tzdata_asia_yerevan = 2131099934;
        /**
         * Atlantic covers 2131099935 to 2131099944 (10 entries), and Australia follows at 2131099945
         * to 2131099956 (12 entries).
         */
        public final static int __tzdata_atlantic_azores = 2131099935;
        public final static int __tzdata_atlantic_bermuda = 2131099936;
        public final static int __tzdata_atlantic_canary = 2131099937;
        public final static int __tzdata_atlantic_cape_verde = 2131099938;
        public final static int __tzdata_atlantic_faroe = 2131099939;
        public final static int __tzdata_atlantic_madeira = 2131099940;
        public final static int __tzdata_atlantic_reykjavik = 2131099941;
        public final static int __tzdata_atlantic_south_georgia = 2131099942;
        public final static int __tzdata_atlantic_st_helena = 2131099943;
        public final static int __tzdata_atlantic_stanley = 2131099944;
        public final static int __tzdata_australia_adelaide = 2131099945;
        public final static int __tzdata_australia_brisbane = 2131099946;
        public final static int __tzdata_australia_broken_hill = 2131099947;
        public final static int __tzdata_australia_currie = 2131099948;
        public final static int __tzdata_australia_darwin = 2131099949;
        public final static int __tzdata_australia_eucla = 2131099950;
        public final static int __tzdata_australia_hobart = 2131099951;
        public final static int __tzdata_australia_lindeman = 2131099952;
        public final static int __tzdata_australia_lord_howe = 2131099953;
        public final static int __tzdata_australia_melbourne = 2131099954;
        public final static int __tzdata_australia_perth = 2131099955;
        public final static int __tzdata_australia_sydney = 2131099956;
        /**
         * Names without a region prefix are not gathered in one place. They sit wherever their
         * spelling sorts: cet follows australia_sydney, hst follows europe_zurich, met and mst sit
         * between indian_reunion and pacific_apia, and pst8pdt and wet come after pacific_wallis. Do
         * not use the numbers to tell region entries from the others.
         */
        public final static int __tzdata_cet = 2131099957;
        public final static int __tzdata_cst6cdt = 2131099958;
        public final static int __tzdata_eet = 2131099959;
        public final static int __tzdata_est = 2131099960;
        public final static int __tzdata_est5edt = 2131099961;
        /**
         * etc_gmt (2131099962) carries no suffix and is its own entry, separate from every etc_gmt_n
         * and etc_gmtplusn that follows it.
         */
        public final static int __tzdata_etc_gmt = 2131099962;
        /**
         * The suffixes are ordered as text, not as numbers: etc_gmt_1 is 2131099963, etc_gmt_10 is
         * 2131099964 and etc_gmt_2 is 2131099969. The ID of a neighbouring offset therefore cannot be
         * reached by adding or subtracting from this value. Look each one up by its field or its name.
         */
        public final static int __tzdata_etc_gmt_1 = 2131099963;
        public final static int __tzdata_etc_gmt_10 = 2131099964;
        public final static int __tzdata_etc_gmt_11 = 2131099965;
        public final static int __tzdata_etc_gmt_12 = 2131099966;
        public final static int __tzdata_etc_gmt_13 = 2131099967;
        public final static int __tzdata_etc_gmt_14 = 2131099968;
        public final static int __tzdata_etc_gmt_2 = 2131099969;
        public final static int __tzdata_etc_gmt_3 = 2131099970;
        public final static int __tzdata_etc_gmt_4 = 2131099971;
        public final static int __tzdata_etc_gmt_5 = 2131099972;
        public final static int __tzdata_etc_gmt_6 = 2131099973;
        public final static int __tzdata_etc_gmt_7 = 2131099974;
        public final static int __tzdata_etc_gmt_8 = 2131099975;
        public final static int __tzdata_etc_gmt_9 = 2131099976;
        /**
         * The "plus" entries are separate from the "_n" entries above them and have their own IDs. For
         * example, etc_gmt_1 is 2131099963 and etc_gmtplus1 is 2131099977, 14 apart. Never use one to
         * stand in for the other. Their suffixes are also text-ordered, so gmtplus10 through gmtplus12
         * come before gmtplus2.
         */
        public final static int __tzdata_etc_gmtplus1 = 2131099977;
        public final static int __tzdata_etc_gmtplus10 = 2131099978;
        public final static int __tzdata_etc_gmtplus11 = 2131099979;
        public final static int __tzdata_etc_gmtplus12 = 2131099980;
        public final static int __tzdata_etc_gmtplus2 = 2131099981;
        public final static int __tzdata_etc_gmtplus3 = 2131099982;
        public final static int __tzdata_etc_gmtplus4 = 2131099983;
        public final static int __tzdata_etc_gmtplus5 = 2131099984;
        public final static int __tzdata_etc_gmtplus6 = 2131099985;
        public final static int __tzdata_etc_gmtplus7 = 2131099986;
        public final static int __tzdata_etc_gmtplus8 = 2131099987;
        public final static int __tzdata_etc_gmtplus9 = 2131099988;
        /**
         * etc_uct and etc_utc are two entries with adjacent values, 2131099989 and 2131099990. A
         * lookup that asks for one name does not find the other, so code handling both spellings must
         * name both.
         */
        public final static int __tzdata_etc_uct = 2131099989;
        public final static int __tzdata_etc_utc = 2131099990;
        /**
         * Europe covers 2131099991 to 2131100033 (43 entries). The values cross from 2131099999
         * (chisinau) to 2131100000 (copenhagen) here with no break, so the change in the decimal
         * digits marks nothing.
         */
        public final static int __tzdata_europe_amsterdam = 2131099991;
        public final static int __tzdata_europe_andorra = 2131099992;
        public final static int __tzdata_europe_athens = 2131099993;
        public final static int __tzdata_europe_belgrade = 2131099994;
        public final static int __tzdata_europe_berlin = 2131099995;
        public final static int __tzdata_europe_brussels = 2131099996;
        public final static int __tzdata_europe_bucharest = 2131099997;
        public final static int __tzdata_europe_budapest = 2131099998;
        public final static int __tzdata_europe_chisinau = 2131099999;
        public final static int __tzdata_europe_copenhagen = 2131100000;
        public final static int __tzdata_europe_dublin = 2131100001;
        public final static int __tzdata_europe_gibraltar = 2131100002;
        public final static int __tzdata_europe_helsinki = 2131100003;
        public final static int __tzdata_europe_istanbul = 2131100004;
        public final static int __tzdata_europe_kaliningrad = 2131100005;
        public final static int __tzdata_europe_kiev = 2131100006;
        public final static int __tzdata_europe_lisbon = 2131100007;
        public final static int __tzdata_europe_london = 2131100008;
        public final static int __tzdata_europe_luxembourg = 2131100009;
        public final static int __tzdata_europe_madrid = 2131100010;
        public final static int __tzdata_europe_malta = 2131100011;
        public final static int __tzdata_europe_minsk = 2131100012;
        public final static int __tzdata_europe_monaco = 2131100013;
        public final static int __tzdata_europe_moscow = 2131100014;
        public final static int __tzdata_europe_oslo = 2131100015;
        public final static int __tzdata_europe_paris = 2131100016;
        public final static int __tzdata_europe_prague = 2131100017;
        public final static int __tzdata_europe_riga = 2131100018;
        public final static int __tzdata_europe_rome = 2131100019;
        public final static int __tzdata_europe_samara = 2131100020;
        public final static int __tzdata_europe_simferopol = 2131100021;
        public final static int __tzdata_europe_sofia = 2131100022;
        public final static int __tzdata_europe_stockholm = 2131100023;
        public final static int __tzdata_europe_tallinn = 2131100024;
        public final static int __tzdata_europe_tirane = 2131100025;
        public final static int __tzdata_europe_uzhgorod = 2131100026;
        public final static int __tzdata_europe_vaduz = 2131100027;
        public final static int __tzdata_europe_vienna = 2131100028;
        public final static int __tzdata_europe_vilnius = 2131100029;
        public final static int __tzdata_europe_volgograd = 2131100030;
        public final static int __tzdata_europe_warsaw = 2131100031;
        public final static int __tzdata_europe_zaporozhye = 2131100032;
        public final static int __tzdata_europe_zurich = 2131100033;
        public final static int __tzdata_hst = 2131100034;
        /**
         * Indian covers 2131100035 to 2131100045 (11 entries), between hst and met.
         */
        public final static int __tzdata_indian_antananarivo = 2131100035;
        public final static int __tzdata_indian_chagos = 2131100036;
        public final static int __tzdata_indian_christmas = 2131100037;
        public final static int __tzdata_indian_cocos = 2131100038;
        public final static int __tzdata_indian_comoro = 2131100039;
        public final static int __tzdata_indian_kerguelen = 2131100040;
        public final static int __tzdata_indian_mahe = 2131100041;
        public final static int __tzdata_indian_maldives = 2131100042;
        public final static int __tzdata_indian_mauritius = 2131100043;
        public final static int __tzdata_indian_mayotte = 2131100044;
        public final static int __tzdata_indian_reunion = 2131100045;
        public final static int __tzdata_met = 2131100046;
        public final static int __tzdata_mst = 2131100047;
        public final static int __tzdata_mst7mdt = 2131100048;
        /**
         * Pacific covers 2131100049 to 2131100087 (39 entries). It is followed by pst8pdt, wet and
         * zoneinfomap, which close the tzdata block at 2131100090.
         */
        public final static int __tzdata_pacific_apia = 2131100049;
        public final static int __tzdata_pacific_auckland = 2131100050;
        public final static int __tzdata_pacific_bougainville = 2131100051;
        public final static int __tzdata_pacific_chatham = 2131100052;
        public final static int __tzdata_pacific_chuuk = 2131100053;
        public final static int __tzdata_pacific_easter = 2131100054;
        public final static int __tzdata_pacific_efate = 2131100055;
        public final static int __tzdata_pacific_enderbury = 2131100056;
        public final static int __tzdata_pacific_fakaofo = 2131100057;
        public final static int __tzdata_pacific_fiji = 2131100058;
        public final static int __tzdata_pacific_funafuti = 2131100059;
        public final static int __tzdata_pacific_galapagos = 2131100060;
        public final static int __tzdata_pacific_gambier = 2131100061;
        public final static int __tzdata_pacific_guadalcanal = 2131100062;
        public final static int __tzdata_pacific_guam = 2131100063;
        public final static int __tzdata_pacific_honolulu = 2131100064;
        public final static int __tzdata_pacific_johnston = 2131100065;
        public final static int __tzdata_pacific_kiritimati = 2131100066;
        public final static int __tzdata_pacific_kosrae = 2131100067;
        public final static int __tzdata_pacific_kwajalein = 2131100068;
        public final static int __tzdata_pacific_majuro = 2131100069;
        public final static int __tzdata_pacific_marquesas = 2131100070;
        public final static int __tzdata_pacific_midway = 2131100071;
        public final static int __tzdata_pacific_nauru = 2131100072;
        public final static int __tzdata_pacific_niue = 2131100073;
        public final static int __tzdata_pacific_norfolk = 2131100074;
        public final static int __tzdata_pacific_noumea = 2131100075;
        public final static int __tzdata_pacific_pago_pago = 2131100076;
        public final static int __tzdata_pacific_palau = 2131100077;
        public final static int __tzdata_pacific_pitcairn = 2131100078;
        public final static int __tzdata_pacific_pohnpei = 2131100079;
        public final static int __tzdata_pacific_port_moresby = 2131100080;
        public final static int __tzdata_pacific_rarotonga = 2131100081;
        public final static int __tzdata_pacific_saipan = 2131100082;
        public final static int __tzdata_pacific_tahiti = 2131100083;
        public final static int __tzdata_pacific_tarawa = 2131100084;
        public final static int __tzdata_pacific_tongatapu = 2131100085;
        public final static int __tzdata_pacific_wake = 2131100086;
        public final static int __tzdata_pacific_wallis = 2131100087;
        public final static int __tzdata_pst8pdt = 2131100088;
        public final static int __tzdata_wet = 2131100089;
        /**
         * This is the last tzdata entry, 2131100090 = 0x7F0601BA, entry 442. The next value,
         * 2131100091, belongs to breathing. A range check for "is a tzdata resource" therefore has an
         * inclusive upper bound of exactly this number. One more would take in a non-tzdata raw
         * resource.
         */
        public final static int __tzdata_zoneinfomap = 2131100090;
    }

    public static final class color {
        public static final int button_panel_foreground = 0x7f0a0018;
        public static final int button_pressed = 0x7f0a001a;
        public static final int primary_app_color = 0x7f0a007e;
    }

    public static final class drawable {
        public static final int ic_action_balloon = 0x7f020004;
        public static final int ic_action_mic = 0x7f020005;
        public static final int ic_cancel_white_48dp = 0x7f020008;
        public static final int ic_launcher = 0x7f020016;
        public static final int ic_voice_drunk = 0x7f020031;
        public static final int ic_voice_nervous = 0x7f020032;
        public static final int ic_voice_robot = 0x7f020033;
        public static final int ic_voice_smurf = 0x7f020034;
    }

    public static final class string {
        public static final int button_dialog_error_dialog_video_player = 0x7f07001c;
        public static final int coupon_bt_validate = 0x7f07005a;
        public static final int coupon_bt_validate_loading = 0x7f07005b;
        public static final int coupon_dialog_title = 0x7f070061;
        public static final int error_video_player_message = 0x7f0700e7;
        public static final int invite_friends_share_other_message = 0x7f07014c;
        public static final int coupon_server_url = 0x7f07038d;
        public static final int youtube_upload_server_url = 0x7f07038e;
        public static final int app_name = 0x7f070016;
        public static final int coupon_dialog_message_footer = 0x7f07005c;
        public static final int coupon_dialog_message_footer_appoftheday = 0x7f07005d;
        public static final int in_app_all_voices_heading = 0x7f070108;
        public static final int message_processing_audio_effects_start = 0x7f070167;
        public static final int message_processing_compressing_video = 0x7f070168;
        public static final int message_processing_finished = 0x7f070169;
        public static final int message_processing_join_audio_video = 0x7f07016a;
        public static final int message_processing_video_effects_start = 0x7f07016b;
        public static final int support_email = 0x7f0701f9;
        public static final int support_text = 0x7f0701fa;
        public static final int toast_sync_video_failed = 0x7f070232;
        public static final int voice_darth_vader = 0x7f07035c;
        public static final int voice_darth_vader_desc = 0x7f07035d;
        public static final int voice_drunk = 0x7f07035e;
        public static final int voice_drunk_desc = 0x7f07035f;
        public static final int voice_fast = 0x7f070360;
        public static final int voice_fast_desc = 0x7f070361;
        public static final int voice_helium = 0x7f070362;
        public static final int voice_helium_desc = 0x7f070363;
        public static final int voice_helium_drunk = 0x7f070364;
        public static final int voice_helium_drunk_desc = 0x7f070365;
        public static final int voice_nervous = 0x7f070366;
        public static final int voice_nervous_desc = 0x7f070367;
        public static final int voice_no_effect = 0x7f070368;
        public static final int voice_no_effect_desc = 0x7f070369;
        public static final int voice_robot = 0x7f07036a;
        public static final int voice_robot_desc = 0x7f07036b;
        public static final int voice_smurf = 0x7f07036c;
        public static final int voice_smurf_desc = 0x7f07036d;
    }
}
