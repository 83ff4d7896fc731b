package net.ixronex;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int anim_permission_hide = 2130771986;

    public static int anim_permission_show = 2130771987;

    public static int anim_switch_in = 2130771988;

    public static int anim_switch_out = 2130771989;

    public static int dialog_fade_in = 2130772009;

    private anim() {
    }
  }

  public static final class array {
    public static int user_info_sex_content_array = 2130903055;

    private array() {
    }
  }

  public static final class attr {
    public static int apv_maxProgress = 2130968632;

    public static int apv_progress = 2130968633;

    public static int apv_progressEndColor = 2130968634;

    public static int apv_progressStartColor = 2130968635;

    public static int apv_sliderColor = 2130968636;

    public static int apv_textColor = 2130968637;

    public static int apv_textSize = 2130968638;

    public static int apv_trackColor = 2130968639;

    public static int apv_trackWidth = 2130968640;

    public static int bubbleBgColor = 2130968730;

    public static int bubbleBorderColor = 2130968731;

    public static int bubbleCornerRadius = 2130968732;

    public static int bubblePadding = 2130968733;

    public static int bubblePaddingBottom = 2130968734;

    public static int bubblePaddingLeft = 2130968735;

    public static int bubblePaddingRight = 2130968736;

    public static int bubblePaddingTop = 2130968737;

    public static int bubbleTriangleGravity = 2130968738;

    public static int bubbleTriangleHeight = 2130968739;

    public static int bubbleTriangleWidth = 2130968740;

    public static int cmLetterSiderChooseTextColor = 2130968837;

    public static int cmLetterSiderChooseTextSize = 2130968838;

    public static int cmLetterSiderNormalTextColor = 2130968839;

    public static int cmLetterSiderNormalTextSize = 2130968840;

    public static int image_type = 2130969147;

    public static int title_text = 2130969853;

    private attr() {
    }
  }

  public static final class color {
    public static int banner_bg = 2131099683;

    public static int black = 2131099684;

    public static int class_one_text_selector = 2131099699;

    public static int class_two_text_selector = 2131099700;

    public static int detail_bg = 2131099771;

    public static int detail_tab_text_selector = 2131099772;

    public static int item_medal_text_selector = 2131099790;

    public static int main_bottom_text_selector = 2131100108;

    public static int main_qa_type_text_selector = 2131100109;

    public static int order_tab_text_selector = 2131100263;

    public static int promotion_tab_text_selector = 2131100273;

    public static int purple_200 = 2131100274;

    public static int purple_500 = 2131100275;

    public static int purple_700 = 2131100276;

    public static int report_time_text_selector = 2131100279;

    public static int selector_question_secondary_text = 2131100286;

    public static int teal_200 = 2131100330;

    public static int teal_700 = 2131100331;

    public static int white = 2131100339;

    public static int white_a80 = 2131100340;

    private color() {
    }
  }

  public static final class dimen {
    public static int main_wheel_view_height = 2131165529;

    public static int main_wheel_view_line_margin_bottom_or_top = 2131165530;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int audio_progress_thumb = 2131230811;

    public static int bg_007aff_rectangle = 2131230826;

    public static int bg_44b901_rectangle = 2131230827;

    public static int bg_68bc31_10 = 2131230828;

    public static int bg_6eb415_10 = 2131230829;

    public static int bg_6eb415_12 = 2131230830;

    public static int bg_6eb415_24 = 2131230831;

    public static int bg_6eb415_4_border_1 = 2131230832;

    public static int bg_6eb415_a10_8 = 2131230833;

    public static int bg_75b152_12 = 2131230834;

    public static int bg_75b7a1_stroke_circle = 2131230835;

    public static int bg_80000000_16 = 2131230836;

    public static int bg_81cc5c_12dp = 2131230837;

    public static int bg_969799_6 = 2131230838;

    public static int bg_a05c43_12 = 2131230839;

    public static int bg_a05c43_6 = 2131230840;

    public static int bg_a5bf34_circle = 2131230841;

    public static int bg_a7b4bd_circle = 2131230842;

    public static int bg_a7db2f_to_6eb415_circle = 2131230843;

    public static int bg_ad755a_10 = 2131230844;

    public static int bg_ansewer_questions_selector_img = 2131230845;

    public static int bg_answer_again_linear_a7db2f = 2131230846;

    public static int bg_answer_center_chapter_count = 2131230847;

    public static int bg_answer_center_complete_decor = 2131230848;

    public static int bg_answer_center_linear_8ad505 = 2131230849;

    public static int bg_answer_center_teacher_card = 2131230850;

    public static int bg_answer_center_teacher_portrait = 2131230851;

    public static int bg_answer_history_6eb415_1 = 2131230852;

    public static int bg_answer_history_card = 2131230853;

    public static int bg_answer_history_ebedf0_1 = 2131230854;

    public static int bg_answer_history_faab0c_1 = 2131230855;

    public static int bg_answer_history_pending = 2131230856;

    public static int bg_answer_question_linear_f0f8f0 = 2131230857;

    public static int bg_arrow_top_ad755a = 2131230858;

    public static int bg_banner_place = 2131230859;

    public static int bg_black92_circle = 2131230860;

    public static int bg_c8c9cc_10 = 2131230861;

    public static int bg_c8c9cc_12 = 2131230862;

    public static int bg_ce6666_7 = 2131230863;

    public static int bg_circle_analysis_correct = 2131230864;

    public static int bg_circle_analysis_correct_selected = 2131230865;

    public static int bg_circle_analysis_wrong = 2131230866;

    public static int bg_circle_analysis_wrong_selected = 2131230867;

    public static int bg_circle_selected_answered = 2131230868;

    public static int bg_circle_selected_unanswered = 2131230869;

    public static int bg_circle_unselected_answered = 2131230870;

    public static int bg_circle_unselected_unanswered = 2131230871;

    public static int bg_count = 2131230872;

    public static int bg_course_label = 2131230873;

    public static int bg_d9fd87_to_91d639_circle = 2131230874;

    public static int bg_dark_gray_round8_rect = 2131230875;

    public static int bg_dcdee0_rectangle = 2131230876;

    public static int bg_e1d0b2_6 = 2131230877;

    public static int bg_e55353_12 = 2131230878;

    public static int bg_e6f2e3_to_dbeee2 = 2131230879;

    public static int bg_e8f4ff_10 = 2131230880;

    public static int bg_ec1720_rectangle = 2131230881;

    public static int bg_ede3d0_6 = 2131230882;

    public static int bg_edf4e5_16 = 2131230883;

    public static int bg_edf4e5_4 = 2131230884;

    public static int bg_edf4e5_circle = 2131230885;

    public static int bg_eff9eb_12 = 2131230886;

    public static int bg_effae5_8 = 2131230887;

    public static int bg_exchange_tip = 2131230888;

    public static int bg_f2f3f5_12 = 2131230889;

    public static int bg_f2f3f5_16 = 2131230890;

    public static int bg_f2f3f5_4 = 2131230891;

    public static int bg_f2f3f5_circle = 2131230892;

    public static int bg_f2f3f5_to_trans = 2131230893;

    public static int bg_f3f7ef_10 = 2131230894;

    public static int bg_f6f7f9_10 = 2131230895;

    public static int bg_f6f7f9_12 = 2131230896;

    public static int bg_f6f9f2_4 = 2131230897;

    public static int bg_f7f8fa_16 = 2131230898;

    public static int bg_f7f8fa_4 = 2131230899;

    public static int bg_f7f8fa_8 = 2131230900;

    public static int bg_faab0c_4 = 2131230901;

    public static int bg_fceee4_8 = 2131230902;

    public static int bg_feed_back_add = 2131230903;

    public static int bg_fef0f1_10 = 2131230904;

    public static int bg_ff6d6d_6 = 2131230905;

    public static int bg_ff75b152_6 = 2131230906;

    public static int bg_ffcc78_18 = 2131230907;

    public static int bg_ffda9c_8 = 2131230908;

    public static int bg_fffaf2_16 = 2131230909;

    public static int bg_ffffa43d_6 = 2131230910;

    public static int bg_ffffff_10_border_1 = 2131230911;

    public static int bg_ffffff_10_border_969799_1 = 2131230912;

    public static int bg_ffffff_10_border_c8c9cc_1 = 2131230913;

    public static int bg_ffffff_10_border_ebedf0_1 = 2131230914;

    public static int bg_ffffff_text_layout = 2131230915;

    public static int bg_fof8ef = 2131230916;

    public static int bg_fof8ef_8dp = 2131230917;

    public static int bg_game_achievement_details_b27d57_12 = 2131230918;

    public static int bg_game_achievement_details_ebbe83_12 = 2131230919;

    public static int bg_game_achievement_details_eee2cb_12 = 2131230920;

    public static int bg_game_assistance_result = 2131230921;

    public static int bg_game_assistance_result_fail = 2131230922;

    public static int bg_game_blood_d0a06e_12 = 2131230923;

    public static int bg_game_blood_e1d0b2_5 = 2131230924;

    public static int bg_game_blood_e1d0b2_5_left = 2131230925;

    public static int bg_game_blood_e1d0b2_5_right = 2131230926;

    public static int bg_game_blood_f0f7ff_12 = 2131230927;

    public static int bg_game_blood_ff7970_12 = 2131230928;

    public static int bg_game_blood_ffd861_12 = 2131230929;

    public static int bg_game_books_detail_ffa43d_6_right = 2131230930;

    public static int bg_game_bottom_linear_9b7c61 = 2131230931;

    public static int bg_game_bubble_arrow_right_bottom_80_white = 2131230932;

    public static int bg_game_bubble_arrow_top_left_white = 2131230933;

    public static int bg_game_bubble_arrow_top_right_20_white = 2131230934;

    public static int bg_game_bubble_arrow_top_white = 2131230935;

    public static int bg_game_card_detail_share = 2131230936;

    public static int bg_game_chat_bubble = 2131230937;

    public static int bg_game_chengjiu_filter_e2d8c4_6 = 2131230938;

    public static int bg_game_chengjiu_filter_ede3d0_6 = 2131230939;

    public static int bg_game_chengjiu_filter_selector = 2131230940;

    public static int bg_game_chengjiu_list = 2131230941;

    public static int bg_game_choice_question_7dbe93_12 = 2131230942;

    public static int bg_game_choice_question_b4a08e_12 = 2131230943;

    public static int bg_game_choice_question_dda578_12 = 2131230944;

    public static int bg_game_choice_question_e98d8d_12 = 2131230945;

    public static int bg_game_commit_968b81_12 = 2131230946;

    public static int bg_game_commit_ffcc78_12 = 2131230947;

    public static int bg_game_commit_ffcc78_4 = 2131230948;

    public static int bg_game_coupon_lottery = 2131230949;

    public static int bg_game_decompose_complete = 2131230950;

    public static int bg_game_decompose_content = 2131230951;

    public static int bg_game_decompose_title = 2131230952;

    public static int bg_game_enemy_blood_e55353_5_left = 2131230953;

    public static int bg_game_fragment_coupon_lottery = 2131230954;

    public static int bg_game_lottery_water_margin = 2131230955;

    public static int bg_game_lottery_water_margin_top = 2131230956;

    public static int bg_game_my_blood_f0ad42_5 = 2131230957;

    public static int bg_game_my_blood_f0ad42_5_left = 2131230958;

    public static int bg_game_share_btn = 2131230959;

    public static int bg_game_share_layout = 2131230960;

    public static int bg_game_stamina_countdown = 2131230961;

    public static int bg_game_stamina_countdown_bg = 2131230962;

    public static int bg_game_title_9b7c61_16 = 2131230963;

    public static int bg_game_title_e2ceae_16 = 2131230964;

    public static int bg_game_xiyouji = 2131230965;

    public static int bg_good_list_search = 2131230966;

    public static int bg_good_list_search_selector = 2131230967;

    public static int bg_good_list_search_tab_border = 2131230968;

    public static int bg_good_list_search_tab_not_purchased_border = 2131230969;

    public static int bg_good_list_search_text_border = 2131230970;

    public static int bg_good_list_search_text_border_check = 2131230971;

    public static int bg_good_list_search_text_selector = 2131230972;

    public static int bg_gray_round26_solid_rect = 2131230973;

    public static int bg_gray_round26_stroke_rect = 2131230974;

    public static int bg_gray_round8_stroke_rect = 2131230975;

    public static int bg_gray_stroke_rect = 2131230976;

    public static int bg_green_4 = 2131230977;

    public static int bg_green_circle = 2131230978;

    public static int bg_green_round26_rect = 2131230980;

    public static int bg_green_round26_stroke_rect = 2131230981;

    public static int bg_green_stroke_4 = 2131230982;

    public static int bg_green_stroke_8 = 2131230983;

    public static int bg_green_stroke_circle = 2131230984;

    public static int bg_history_week_boundary = 2131230985;

    public static int bg_home_horizontal_item = 2131230986;

    public static int bg_home_list = 2131230987;

    public static int bg_home_search = 2131230988;

    public static int bg_line_4 = 2131230989;

    public static int bg_line_8 = 2131230990;

    public static int bg_main_class_selector_img = 2131230991;

    public static int bg_main_feedback_submit_selector_img = 2131230992;

    public static int bg_main_home_selector_img = 2131230993;

    public static int bg_main_mine_selector_img = 2131230994;

    public static int bg_main_qa_type_selector = 2131230995;

    public static int bg_main_read_selector_img = 2131230996;

    public static int bg_medal_level_selector = 2131230997;

    public static int bg_normal_place = 2131230998;

    public static int bg_note_edit = 2131230999;

    public static int bg_order_payment_state = 2131231000;

    public static int bg_order_payment_time = 2131231001;

    public static int bg_play_num = 2131231002;

    public static int bg_point = 2131231003;

    public static int bg_question_subjective_input = 2131231004;

    public static int bg_read = 2131231005;

    public static int bg_read_header_strip = 2131231006;

    public static int bg_recent_update = 2131231007;

    public static int bg_report_title_layout = 2131231008;

    public static int bg_tab_indicator_40 = 2131231009;

    public static int bg_white10_circle = 2131231010;

    public static int bg_white75_16 = 2131231011;

    public static int bg_white80_16 = 2131231012;

    public static int bg_white_10 = 2131231013;

    public static int bg_white_8 = 2131231015;

    public static int bg_white_bottom_10 = 2131231016;

    public static int bg_white_bottom_16 = 2131231017;

    public static int bg_white_bottom_8 = 2131231018;

    public static int bg_white_circle = 2131231019;

    public static int bg_white_top_10 = 2131231021;

    public static int bg_white_top_16 = 2131231022;

    public static int bg_white_top_24 = 2131231023;

    public static int bg_white_top_8 = 2131231024;

    public static int bg_wrong_retry_option_correct = 2131231025;

    public static int bg_wrong_retry_option_neutral = 2131231026;

    public static int bg_wrong_retry_option_wrong = 2131231027;

    public static int bg_yellow_8 = 2131231028;

    public static int blood_bar_bg = 2131231029;

    public static int bubble_bg = 2131231038;

    public static int combined_bubble_arrow_top = 2131231039;

    public static int ic_address_tag = 2131231049;

    public static int ic_after_episode = 2131231050;

    public static int ic_ai_btn_tip = 2131231051;

    public static int ic_ai_close = 2131231052;

    public static int ic_ai_companionship_mini = 2131231053;

    public static int ic_ai_companionship_study = 2131231054;

    public static int ic_answer_center_all_right = 2131231055;

    public static int ic_answer_center_answer_questions = 2131231056;

    public static int ic_answer_center_arrow_up = 2131231057;

    public static int ic_answer_center_awaiting_eliminated = 2131231058;

    public static int ic_answer_center_complete_thumb = 2131231059;

    public static int ic_answer_center_detail = 2131231060;

    public static int ic_answer_center_eliminated = 2131231061;

    public static int ic_answer_center_finish_dialog = 2131231062;

    public static int ic_answer_center_header_no_record = 2131231063;

    public static int ic_answer_center_header_no_wrong = 2131231064;

    public static int ic_answer_center_header_play = 2131231065;

    public static int ic_answer_center_instrument = 2131231066;

    public static int ic_answer_center_left_eliminate_backlog = 2131231067;

    public static int ic_answer_center_left_olive_branch = 2131231068;

    public static int ic_answer_center_light_green = 2131231069;

    public static int ic_answer_center_no_record = 2131231070;

    public static int ic_answer_center_not_order = 2131231071;

    public static int ic_answer_center_play_btn = 2131231072;

    public static int ic_answer_center_player = 2131231073;

    public static int ic_answer_center_replay = 2131231074;

    public static int ic_answer_center_right_eliminate_backlog = 2131231075;

    public static int ic_answer_center_right_olive_branch = 2131231076;

    public static int ic_answer_center_start_practice = 2131231077;

    public static int ic_answer_center_teacher = 2131231078;

    public static int ic_answer_center_watch_video_button = 2131231079;

    public static int ic_answer_center_wrong_answer_list = 2131231080;

    public static int ic_answer_history_goto = 2131231081;

    public static int ic_answer_question_error = 2131231082;

    public static int ic_answer_question_right = 2131231083;

    public static int ic_answer_questions_false = 2131231084;

    public static int ic_answer_questions_true = 2131231085;

    public static int ic_answer_state_correct = 2131231086;

    public static int ic_answer_state_wrong = 2131231087;

    public static int ic_arrow_down_8 = 2131231088;

    public static int ic_arrow_right_12 = 2131231089;

    public static int ic_arrow_right_14 = 2131231090;

    public static int ic_arrow_right_8 = 2131231091;

    public static int ic_arrow_up_16 = 2131231092;

    public static int ic_audio_left_time = 2131231093;

    public static int ic_audio_right_time = 2131231094;

    public static int ic_audio_share = 2131231095;

    public static int ic_banner_place = 2131231096;

    public static int ic_before_episode = 2131231097;

    public static int ic_bind_logo = 2131231098;

    public static int ic_bind_phone = 2131231099;

    public static int ic_bind_phone_bg = 2131231100;

    public static int ic_calendar_sign = 2131231101;

    public static int ic_call_service = 2131231102;

    public static int ic_chat_bubble_77503b = 2131231103;

    public static int ic_chat_bubble_bottom = 2131231104;

    public static int ic_chat_bubble_right = 2131231105;

    public static int ic_check_false = 2131231106;

    public static int ic_check_selector = 2131231107;

    public static int ic_check_true = 2131231108;

    public static int ic_circle_arrow_left = 2131231109;

    public static int ic_circle_arrow_right = 2131231110;

    public static int ic_close = 2131231112;

    public static int ic_default_header = 2131231113;

    public static int ic_detail_back = 2131231114;

    public static int ic_detail_item_play_num = 2131231115;

    public static int ic_detail_item_time = 2131231116;

    public static int ic_detail_item_un_buy = 2131231117;

    public static int ic_detail_now_buy_bg = 2131231118;

    public static int ic_detail_play = 2131231119;

    public static int ic_detail_share = 2131231120;

    public static int ic_dialog_close = 2131231121;

    public static int ic_down_change_time = 2131231122;

    public static int ic_down_size = 2131231123;

    public static int ic_edit_clear = 2131231124;

    public static int ic_exchange = 2131231125;

    public static int ic_exchange_empty = 2131231126;

    public static int ic_exchange_empty_read = 2131231127;

    public static int ic_exchange_tip = 2131231128;

    public static int ic_fav_false = 2131231129;

    public static int ic_fav_true = 2131231130;

    public static int ic_feed_back_add_pic = 2131231131;

    public static int ic_finish = 2131231132;

    public static int ic_fixed_time = 2131231133;

    public static int ic_float_close = 2131231134;

    public static int ic_float_list = 2131231135;

    public static int ic_float_start = 2131231136;

    public static int ic_float_stop = 2131231137;

    public static int ic_full_screen_btn = 2131231138;

    public static int ic_gam_boos_mask = 2131231139;

    public static int ic_gam_boos_mask1 = 2131231140;

    public static int ic_game_achievement = 2131231141;

    public static int ic_game_achievement_big_coppery = 2131231142;

    public static int ic_game_achievement_big_red = 2131231143;

    public static int ic_game_achievement_big_silvery = 2131231144;

    public static int ic_game_achievement_big_yellow = 2131231145;

    public static int ic_game_achievement_coppery = 2131231146;

    public static int ic_game_achievement_grey = 2131231147;

    public static int ic_game_achievement_red = 2131231148;

    public static int ic_game_achievement_silvery = 2131231149;

    public static int ic_game_achievement_yellow = 2131231150;

    public static int ic_game_answer_error = 2131231151;

    public static int ic_game_answer_right = 2131231152;

    public static int ic_game_answer_right_critical = 2131231153;

    public static int ic_game_arrow_bottom = 2131231154;

    public static int ic_game_begin = 2131231155;

    public static int ic_game_big_star_gray_out = 2131231156;

    public static int ic_game_big_star_highlight = 2131231157;

    public static int ic_game_books = 2131231158;

    public static int ic_game_card_album = 2131231159;

    public static int ic_game_card_back_side = 2131231160;

    public static int ic_game_card_deatil_ll = 2131231161;

    public static int ic_game_card_unknown = 2131231162;

    public static int ic_game_challenge_level = 2131231163;

    public static int ic_game_chengjiu = 2131231164;

    public static int ic_game_chengjiu_bg = 2131231165;

    public static int ic_game_continue = 2131231166;

    public static int ic_game_coupon_water_margin = 2131231167;

    public static int ic_game_default_order = 2131231168;

    public static int ic_game_demo = 2131231169;

    public static int ic_game_dianzan = 2131231170;

    public static int ic_game_dianzan_gray = 2131231171;

    public static int ic_game_divider_bar = 2131231172;

    public static int ic_game_draw_card_close = 2131231173;

    public static int ic_game_draw_card_rule = 2131231174;

    public static int ic_game_enemy_hp = 2131231175;

    public static int ic_game_enemy_name = 2131231176;

    public static int ic_game_entrance = 2131231177;

    public static int ic_game_exit = 2131231178;

    public static int ic_game_exit1 = 2131231179;

    public static int ic_game_exit_border = 2131231180;

    public static int ic_game_fragment_coupon_water_margin = 2131231181;

    public static int ic_game_general_level = 2131231182;

    public static int ic_game_go_on = 2131231183;

    public static int ic_game_gongji = 2131231184;

    public static int ic_game_guide_1 = 2131231185;

    public static int ic_game_guide_2 = 2131231186;

    public static int ic_game_guide_3 = 2131231187;

    public static int ic_game_guide_4 = 2131231188;

    public static int ic_game_home_exit = 2131231189;

    public static int ic_game_honglou = 2131231190;

    public static int ic_game_jinggao = 2131231191;

    public static int ic_game_my_hp = 2131231192;

    public static int ic_game_my_name = 2131231193;

    public static int ic_game_not_tili = 2131231194;

    public static int ic_game_not_unlocked_level = 2131231195;

    public static int ic_game_over = 2131231196;

    public static int ic_game_path_1 = 2131231197;

    public static int ic_game_path_2 = 2131231198;

    public static int ic_game_path_3 = 2131231199;

    public static int ic_game_path_4 = 2131231200;

    public static int ic_game_path_5 = 2131231201;

    public static int ic_game_path_6 = 2131231202;

    public static int ic_game_physical_power = 2131231203;

    public static int ic_game_reverse_order = 2131231204;

    public static int ic_game_sequential_order = 2131231205;

    public static int ic_game_share = 2131231206;

    public static int ic_game_share_2 = 2131231207;

    public static int ic_game_share_bg = 2131231208;

    public static int ic_game_share_bg1 = 2131231209;

    public static int ic_game_share_left_text = 2131231210;

    public static int ic_game_share_right_text = 2131231211;

    public static int ic_game_share_top_text = 2131231212;

    public static int ic_game_shuihu = 2131231213;

    public static int ic_game_star = 2131231214;

    public static int ic_game_star_highlight = 2131231215;

    public static int ic_game_success = 2131231216;

    public static int ic_game_swipe_up = 2131231217;

    public static int ic_game_teaching_level = 2131231218;

    public static int ic_game_tili = 2131231219;

    public static int ic_game_triangle_left = 2131231220;

    public static int ic_game_triangle_right = 2131231221;

    public static int ic_game_vs = 2131231222;

    public static int ic_game_xingxing = 2131231223;

    public static int ic_get_medal_bg = 2131231224;

    public static int ic_go_in = 2131231225;

    public static int ic_go_question_bg = 2131231226;

    public static int ic_gonggu = 2131231227;

    public static int ic_home_msg = 2131231228;

    public static int ic_home_search = 2131231229;

    public static int ic_home_select_bg = 2131231230;

    public static int ic_home_sign = 2131231231;

    public static int ic_integral_bg = 2131231232;

    public static int ic_integral_time = 2131231233;

    public static int ic_launcher = 2131231235;

    public static int ic_launcher_background = 2131231236;

    public static int ic_launcher_foreground = 2131231237;

    public static int ic_login_bg = 2131231238;

    public static int ic_login_change_tip = 2131231239;

    public static int ic_login_logo = 2131231240;

    public static int ic_main_start_tip1 = 2131231244;

    public static int ic_main_start_tip2 = 2131231245;

    public static int ic_medal_bg = 2131231246;

    public static int ic_medal_title_bg = 2131231247;

    public static int ic_mine_contact_customer_service = 2131231248;

    public static int ic_mine_contact_customer_service1 = 2131231249;

    public static int ic_mine_exchange_code = 2131231250;

    public static int ic_mine_exchange_code1 = 2131231251;

    public static int ic_mine_feedback = 2131231252;

    public static int ic_mine_feedback1 = 2131231253;

    public static int ic_mine_help_center = 2131231254;

    public static int ic_mine_help_center1 = 2131231255;

    public static int ic_mine_medal = 2131231256;

    public static int ic_mine_msg_center = 2131231257;

    public static int ic_mine_order_tab = 2131231258;

    public static int ic_mine_push = 2131231259;

    public static int ic_mine_push1 = 2131231260;

    public static int ic_mine_settings_center = 2131231261;

    public static int ic_mine_settings_center1 = 2131231262;

    public static int ic_mine_top_bg = 2131231263;

    public static int ic_mine_top_bg1 = 2131231264;

    public static int ic_more = 2131231265;

    public static int ic_msg_header = 2131231266;

    public static int ic_no_lv_medal = 2131231271;

    public static int ic_no_see_permission = 2131231272;

    public static int ic_normal_back = 2131231273;

    public static int ic_normal_back1 = 2131231274;

    public static int ic_notice_top = 2131231275;

    public static int ic_order_empty = 2131231276;

    public static int ic_order_pay_read = 2131231277;

    public static int ic_order_pay_weixin = 2131231278;

    public static int ic_pay_error = 2131231279;

    public static int ic_pay_ing = 2131231280;

    public static int ic_pay_success = 2131231281;

    public static int ic_phone_edit = 2131231282;

    public static int ic_place = 2131231283;

    public static int ic_play_num = 2131231284;

    public static int ic_playing = 2131231285;

    public static int ic_promotion_top_bg = 2131231286;

    public static int ic_question_analysis_correct = 2131231287;

    public static int ic_question_gray_14 = 2131231288;

    public static int ic_question_type0 = 2131231289;

    public static int ic_question_type1 = 2131231290;

    public static int ic_question_up_suc_bg = 2131231291;

    public static int ic_question_yellow_14 = 2131231292;

    public static int ic_read_answer_history = 2131231293;

    public static int ic_read_favorites = 2131231294;

    public static int ic_read_num_bg = 2131231295;

    public static int ic_read_see_history = 2131231296;

    public static int ic_read_study_report = 2131231297;

    public static int ic_read_user_bg = 2131231298;

    public static int ic_read_user_level_bg = 2131231299;

    public static int ic_recent_update = 2131231300;

    public static int ic_red_close = 2131231301;

    public static int ic_search_left = 2131231302;

    public static int ic_search_rec1 = 2131231303;

    public static int ic_search_rec2 = 2131231304;

    public static int ic_search_rec3 = 2131231305;

    public static int ic_select_more = 2131231306;

    public static int ic_shaoxin_read_tip = 2131231307;

    public static int ic_share_friend = 2131231308;

    public static int ic_share_save = 2131231309;

    public static int ic_share_we_chat = 2131231310;

    public static int ic_sign_top = 2131231311;

    public static int ic_sort_false = 2131231312;

    public static int ic_sort_true = 2131231313;

    public static int ic_speed = 2131231314;

    public static int ic_sunhouzi = 2131231315;

    public static int ic_tab_class_false = 2131231316;

    public static int ic_tab_class_true = 2131231317;

    public static int ic_tab_home_false = 2131231318;

    public static int ic_tab_home_true = 2131231319;

    public static int ic_tab_mine_false = 2131231320;

    public static int ic_tab_mine_true = 2131231321;

    public static int ic_tab_read_false = 2131231322;

    public static int ic_tab_read_true = 2131231323;

    public static int ic_text_top_kefu = 2131231324;

    public static int ic_text_top_share = 2131231325;

    public static int ic_up_bg = 2131231326;

    public static int ic_up_net = 2131231327;

    public static int ic_user_level_bg = 2131231328;

    public static int ic_video_pause_btn = 2131231329;

    public static int ic_video_start_btn = 2131231330;

    public static int ic_wechat = 2131231331;

    public static int ic_wrong_retry_watch_video = 2131231332;

    public static int option_spacing = 2131231375;

    public static int read_wrong_retry_source_cover = 2131231376;

    public static int selector_answer_question_action = 2131231377;

    private drawable() {
    }
  }

  public static final class id {
    public static int aCheckImg = 2131296290;

    public static int aLayout = 2131296291;

    public static int aText = 2131296292;

    public static int accountCancellationImg = 2131296327;

    public static int accountCancellationLine = 2131296328;

    public static int accountCancellationText = 2131296329;

    public static int accuracyCard = 2131296330;

    public static int achievementTitle = 2131296331;

    public static int addAddressBtn = 2131296355;

    public static int addBtn = 2131296356;

    public static int add_wechat_btn = 2131296357;

    public static int addressArrowImg = 2131296358;

    public static int addressDetailText = 2131296359;

    public static int addressLayout = 2131296360;

    public static int addressUserDataText = 2131296361;

    public static int afterEpisodeBtn = 2131296362;

    public static int afterImg = 2131296363;

    public static int afterLevelLayout = 2131296364;

    public static int afterLevelText = 2131296365;

    public static int afterMedalNameText = 2131296366;

    public static int afterPrice = 2131296367;

    public static int agreement_img = 2131296368;

    public static int aiLayout = 2131296369;

    public static int aiLayoutBtn = 2131296370;

    public static int aiTipText = 2131296371;

    public static int allBtn = 2131296375;

    public static int allEpisodeText = 2131296376;

    public static int allPriceText = 2131296377;

    public static int allTab = 2131296379;

    public static int allTabTouch = 2131296380;

    public static int allTiBtn = 2131296381;

    public static int answerHistoryLayout = 2131296385;

    public static int answerRecycler = 2131296386;

    public static int answerTip = 2131296387;

    public static int appBarLayout = 2131296390;

    public static int appNotifyLine = 2131296391;

    public static int appNotifyText = 2131296392;

    public static int appVersionCodeText = 2131296393;

    public static int appVersionText = 2131296394;

    public static int app_bar = 2131296395;

    public static int areaBg = 2131296397;

    public static int areaCodeText = 2131296398;

    public static int areaEdit = 2131296399;

    public static int areaLayout = 2131296400;

    public static int areaRecycler = 2131296401;

    public static int areaText = 2131296402;

    public static int areaTipText = 2131296403;

    public static int arrowImg = 2131296404;

    public static int audioBackImg = 2131296407;

    public static int audioCurrentTimeText = 2131296408;

    public static int audioLayout = 2131296409;

    public static int audioLeftTimeBtn = 2131296410;

    public static int audioProgress = 2131296411;

    public static int audioRightTimeBtn = 2131296412;

    public static int audioShare = 2131296413;

    public static int audioTotalTimeText = 2131296414;

    public static int backBtn = 2131296437;

    public static int backImg = 2131296438;

    public static int backMoneyBtn = 2131296439;

    public static int backMoneyLayout = 2131296440;

    public static int backMoneyTip = 2131296441;

    public static int bankCodeEdit = 2131296442;

    public static int bankNameEdit = 2131296443;

    public static int banner = 2131296444;

    public static int barrier = 2131296447;

    public static int beforeEpisodeBtn = 2131296451;

    public static int beforeImg = 2131296452;

    public static int beforeLevelLayout = 2131296453;

    public static int beforeLevelText = 2131296454;

    public static int beforeMedalNameText = 2131296455;

    public static int beforeMothBtn = 2131296456;

    public static int beforeSeeTag = 2131296457;

    public static int beginChallenge = 2131296458;

    public static int bigStarOne = 2131296462;

    public static int bigStarThree = 2131296463;

    public static int bigStarTwo = 2131296464;

    public static int bindNumBtn = 2131296465;

    public static int bindPhoneLogoLayout = 2131296466;

    public static int bindPhoneTip = 2131296467;

    public static int bindPhoneTipPic = 2131296468;

    public static int bindingLinkBtn = 2131296469;

    public static int birthday_wheel_view_cancel_tv = 2131296470;

    public static int birthday_wheel_view_confirm_tv = 2131296471;

    public static int birthday_wheel_view_day_wv = 2131296472;

    public static int birthday_wheel_view_month_wv = 2131296473;

    public static int birthday_wheel_view_year_wv = 2131296474;

    public static int bitmapLayout = 2131296475;

    public static int bitmapLayout1 = 2131296476;

    public static int bloodBar = 2131296478;

    public static int bookCover = 2131296479;

    public static int bookCoverContainer = 2131296480;

    public static int bookCoverLayout = 2131296481;

    public static int bookImage = 2131296482;

    public static int bookListRecyclerview = 2131296483;

    public static int bottom = 2131296485;

    public static int bottomBar = 2131296486;

    public static int bottomLayout = 2131296487;

    public static int bottomLine = 2131296489;

    public static int calendarLayout = 2131296499;

    public static int calendarLine = 2131296500;

    public static int calendarMonthNextBtn = 2131296501;

    public static int calendarMonthPreBtn = 2131296502;

    public static int calendarShadowBg = 2131296503;

    public static int calendarView = 2131296504;

    public static int calendarYearNextBtn = 2131296505;

    public static int calendarYearPreBtn = 2131296506;

    public static int callBtn = 2131296507;

    public static int callCustomerServiceBtn = 2131296508;

    public static int callCustomerServiceLayout = 2131296509;

    public static int call_phone_btn = 2131296511;

    public static int canTiLayout = 2131296518;

    public static int canTiMoneyText = 2131296519;

    public static int canTiMoneyTipText = 2131296520;

    public static int cancelBtn = 2131296521;

    public static int cancelOrderBtn = 2131296522;

    public static int cancelOrderTimeText = 2131296523;

    public static int cancelOrderTitleText = 2131296524;

    public static int card = 2131296526;

    public static int cardAlbumRecyclerView = 2131296527;

    public static int cardBackground = 2131296528;

    public static int cardLayout = 2131296529;

    public static int cardLayout2 = 2131296530;

    public static int cardNumber = 2131296531;

    public static int cardSortingRecyclerView = 2131296532;

    public static int cardView = 2131296533;

    public static int changePhoneBtn = 2131296541;

    public static int chapterCount = 2131296542;

    public static int chapterDecoration = 2131296543;

    public static int childPlayBtn = 2131296546;

    public static int childPlayNum = 2131296547;

    public static int childPlayState = 2131296548;

    public static int childPlayingImg = 2131296549;

    public static int childProgress = 2131296550;

    public static int childRecycler = 2131296551;

    public static int childSeeProgressText = 2131296552;

    public static int childStateImg = 2131296553;

    public static int childStudentTipLayout = 2131296554;

    public static int childTime = 2131296555;

    public static int childTitle = 2131296556;

    public static int childTitleText = 2131296557;

    public static int choiceQuestionsRecyclerView = 2131296563;

    public static int cityRecycler = 2131296566;

    public static int classGoodView = 2131296568;

    public static int classOneLayout = 2131296569;

    public static int classOneLine = 2131296570;

    public static int classOneRecycler = 2131296571;

    public static int classOneText = 2131296572;

    public static int classRefreshView = 2131296573;

    public static int classThreeRecycler = 2131296574;

    public static int classTitle = 2131296575;

    public static int classTwoRecycler = 2131296576;

    public static int classTwoText = 2131296577;

    public static int clickLookMore = 2131296579;

    public static int clingBackBtn = 2131296580;

    public static int clingLayout = 2131296581;

    public static int clingProgress = 2131296582;

    public static int clingRefreshBtn = 2131296583;

    public static int clingTimeText = 2131296584;

    public static int clingTitleText = 2131296585;

    public static int clingTotalTimeText = 2131296586;

    public static int closeBtn = 2131296590;

    public static int closeFloatLayout = 2131296591;

    public static int closeImg = 2131296592;

    public static int codeImage = 2131296594;

    public static int code_clear_img = 2131296595;

    public static int code_edit = 2131296596;

    public static int commonBackImg = 2131296600;

    public static int commonTitleText = 2131296601;

    public static int common_web_wb = 2131296610;

    public static int completeAnswerText = 2131296611;

    public static int completeThumb = 2131296612;

    public static int completedAction = 2131296613;

    public static int completedCountContainer = 2131296614;

    public static int completedCountText = 2131296615;

    public static int completedGauge = 2131296616;

    public static int completedProgressLabel = 2131296617;

    public static int completedState = 2131296618;

    public static int completedTipContainer = 2131296619;

    public static int completedTipText = 2131296620;

    public static int completedTotalText = 2131296621;

    public static int completionProgress = 2131296622;

    public static int conLayout = 2131296624;

    public static int confirm = 2131296625;

    public static int confirmBtn = 2131296626;

    public static int confirmPrice = 2131296627;

    public static int confirmPriceText = 2131296628;

    public static int congratulationTitle = 2131296630;

    public static int connectionView = 2131296631;

    public static int consNoDataView = 2131296632;

    public static int constraintMotif = 2131296634;

    public static int contactText = 2131296635;

    public static int container = 2131296636;

    public static int content = 2131296637;

    public static int contentImg = 2131296638;

    public static int contentLayout = 2131296639;

    public static int contentMoreLayout = 2131296640;

    public static int contentMoreText = 2131296641;

    public static int contentRecycler = 2131296643;

    public static int contentText = 2131296644;

    public static int contentTitle = 2131296645;

    public static int continueBtn = 2131296647;

    public static int copyBtn = 2131296650;

    public static int correctIcon = 2131296651;

    public static int createOrderTimeText = 2131296654;

    public static int curCalendarText = 2131296655;

    public static int currentEpisodeText = 2131296656;

    public static int currentImg = 2131296657;

    public static int currentLevelLayout = 2131296658;

    public static int currentLevelText = 2131296659;

    public static int currentMedalNameText = 2131296660;

    public static int currentProgress = 2131296661;

    public static int customerBtn = 2131296665;

    public static int customerServiceLayout = 2131296666;

    public static int customer_feedback_add_pics_title_tv = 2131296667;

    public static int customer_feedback_contact_et = 2131296668;

    public static int customer_feedback_contact_us_title_tv = 2131296669;

    public static int customer_feedback_desc_et = 2131296670;

    public static int customer_feedback_qa_type_buy_rb = 2131296671;

    public static int customer_feedback_qa_type_login_and_bind_rb = 2131296672;

    public static int customer_feedback_qa_type_media_rb = 2131296673;

    public static int customer_feedback_qa_type_other_rb = 2131296674;

    public static int customer_feedback_qa_types_rg = 2131296675;

    public static int customer_feedback_time_tv = 2131296676;

    public static int decomposeBtn = 2131296683;

    public static int decomposeCancelBtn = 2131296684;

    public static int decomposeConfirmBtn = 2131296685;

    public static int decomposeConfirmLayout = 2131296686;

    public static int decomposeText = 2131296687;

    public static int decoration = 2131296689;

    public static int descText = 2131296694;

    public static int detailButton = 2131296700;

    public static int detailEdit = 2131296701;

    public static int detailText = 2131296702;

    public static int diPriceLayout = 2131296703;

    public static int diPriceText = 2131296704;

    public static int dialogRootView = 2131296705;

    public static int dialog_agreement_ck_iv = 2131296706;

    public static int dialog_agreement_close_iv = 2131296707;

    public static int dialog_agreement_left_gl = 2131296708;

    public static int dialog_agreement_right_gl = 2131296709;

    public static int dialog_agreement_submit_tv = 2131296710;

    public static int dialog_agreement_tv = 2131296711;

    public static int dialog_save_pic_cancel_tv = 2131296713;

    public static int dialog_save_pic_confirm_tv = 2131296714;

    public static int displayDiagram = 2131296723;

    public static int displayDiagramLayout = 2131296724;

    public static int downBtn = 2131296725;

    public static int downStateText = 2131296726;

    public static int downTimeText = 2131296727;

    public static int drawCardNumber = 2131296736;

    public static int emptyImg = 2131296744;

    public static int emptySubtitleText = 2131296745;

    public static int emptyTitleText = 2131296746;

    public static int encouragement = 2131296747;

    public static int enterView = 2131296752;

    public static int episodeRecycler = 2131296753;

    public static int errorList = 2131296754;

    public static int exchangeBtn = 2131296755;

    public static int exchangeCodeText = 2131296756;

    public static int exchangeEdit = 2131296757;

    public static int exchangeNameText = 2131296758;

    public static int exchangeTimeText = 2131296759;

    public static int exercisesTitle = 2131296760;

    public static int favImg = 2131296766;

    public static int favLayout = 2131296767;

    public static int favTipText = 2131296768;

    public static int feedBackEndText = 2131296769;

    public static int feedBackPhoneText = 2131296770;

    public static int feedBackTypeText = 2131296771;

    public static int finishProgress = 2131296776;

    public static int finishText = 2131296777;

    public static int fixedFullBtn = 2131296781;

    public static int fixedTimeBtn = 2131296782;

    public static int floatCloseBtn = 2131296787;

    public static int floatCloseImg = 2131296788;

    public static int floatGoodDescText = 2131296789;

    public static int floatGoodImg = 2131296790;

    public static int floatGoodNameText = 2131296791;

    public static int floatLayout = 2131296792;

    public static int floatListBtn = 2131296793;

    public static int floatPlayBtn = 2131296794;

    public static int floatProgress = 2131296795;

    public static int floatTipLayout = 2131296796;

    public static int floatView = 2131296797;

    public static int fragment = 2131296800;

    public static int fragmentContainer = 2131296801;

    public static int fragmentDrawCardNumber = 2131296802;

    public static int friendShare = 2131296805;

    public static int galleryBanner = 2131296807;

    public static int galleryTitle = 2131296808;

    public static int gameChapterTitle = 2131296809;

    public static int gameContinue = 2131296810;

    public static int gameDramCardBg = 2131296811;

    public static int gameGuide = 2131296812;

    public static int gameHead = 2131296813;

    public static int gameShareLayout = 2131296814;

    public static int gamesImg = 2131296815;

    public static int gamesLayout = 2131296816;

    public static int gamesRecycler = 2131296817;

    public static int gamesText = 2131296818;

    public static int getMoneyAccountText = 2131296819;

    public static int getNumber = 2131296820;

    public static int goBtn = 2131296824;

    public static int goGoodBtn = 2131296825;

    public static int goInBtn = 2131296826;

    public static int goInvitation = 2131296827;

    public static int goOnChallenge = 2131296828;

    public static int goodALlPrice = 2131296830;

    public static int goodDesc = 2131296831;

    public static int goodDescText = 2131296832;

    public static int goodImg = 2131296833;

    public static int goodLabelLayout = 2131296834;

    public static int goodLayout = 2131296835;

    public static int goodListIsTab = 2131296836;

    public static int goodListSearch = 2131296837;

    public static int goodListSearchCelebrity = 2131296838;

    public static int goodListSearchImg = 2131296839;

    public static int goodListSearchMotif = 2131296840;

    public static int goodListSearchText = 2131296841;

    public static int goodName = 2131296842;

    public static int goodNameText = 2131296843;

    public static int goodNum = 2131296844;

    public static int goodPrice = 2131296845;

    public static int goodPriceText = 2131296846;

    public static int goodRecycler = 2131296847;

    public static int goodStateText = 2131296848;

    public static int goodTitle = 2131296849;

    public static int goodTitleText = 2131296850;

    public static int goodTypeText = 2131296851;

    public static int goodView = 2131296852;

    public static int gridAlphaBg = 2131296855;

    public static int gridRecycler = 2131296856;

    public static int guideContainer = 2131296860;

    public static int guideViewPager = 2131296861;

    public static int haveStudentText = 2131296863;

    public static int header = 2131296864;

    public static int headerActionBarrier = 2131296865;

    public static int headerImg = 2131296866;

    public static int headerLayout = 2131296867;

    public static int headerView = 2131296868;

    public static int hideLayout = 2131296870;

    public static int highLayout = 2131296872;

    public static int highTime1 = 2131296873;

    public static int highTime2 = 2131296874;

    public static int highTime3 = 2131296875;

    public static int highTime4 = 2131296876;

    public static int highTime5 = 2131296877;

    public static int highTime6 = 2131296878;

    public static int hint = 2131296879;

    public static int hintIcon = 2131296880;

    public static int historyContainer = 2131296881;

    public static int historyLayout = 2131296882;

    public static int historyMoneyText = 2131296883;

    public static int historyText = 2131296884;

    public static int homeAIImg = 2131296886;

    public static int homeFloatLayout = 2131296888;

    public static int homeMsgPoint = 2131296889;

    public static int homeRefreshView = 2131296890;

    public static int homeSearch = 2131296891;

    public static int homeSearchImg = 2131296892;

    public static int homeSearchSwitcher = 2131296893;

    public static int homeSignImg = 2131296894;

    public static int homeSignPoint = 2131296895;

    public static int homeTopView = 2131296896;

    public static int horizontalRecycler = 2131296899;

    public static int hourWheelView = 2131296901;

    public static int hpLayout = 2131296902;

    public static int icAICompanionshipStudyCard = 2131296903;

    public static int icIcon = 2131296904;

    public static int icKeFu = 2131296905;

    public static int image = 2131296911;

    public static int image1 = 2131296912;

    public static int image2 = 2131296913;

    public static int image3 = 2131296914;

    public static int imageAchievement = 2131296915;

    public static int imageAchievementBg = 2131296916;

    public static int imageAchievementTopBg = 2131296917;

    public static int imageArrow1 = 2131296918;

    public static int imageBookCover = 2131296919;

    public static int imageBookCoverBg = 2131296920;

    public static int imageBossBg = 2131296921;

    public static int imageBossBg1 = 2131296922;

    public static int imageChengJiuIcon = 2131296923;

    public static int imageCoupon = 2131296924;

    public static int imageDrawCardClose = 2131296925;

    public static int imageEnemyBloodBar = 2131296926;

    public static int imageEnemyBloodBarBg = 2131296927;

    public static int imageExit = 2131296928;

    public static int imageFile = 2131296929;

    public static int imageFilter = 2131296930;

    public static int imageGameExit = 2131296931;

    public static int imageGoJi = 2131296932;

    public static int imageJingGao = 2131296933;

    public static int imageLayout = 2131296934;

    public static int imageLevelBg = 2131296935;

    public static int imageLianSheng = 2131296936;

    public static int imageMyBloodBar = 2131296937;

    public static int imageMyBloodBarBg = 2131296938;

    public static int imageProgressBar = 2131296939;

    public static int imageProgressBarBg = 2131296940;

    public static int imageRecognitionBar = 2131296941;

    public static int imageRecognitionBarWidth = 2131296942;

    public static int imageSequence = 2131296943;

    public static int imageStamina = 2131296944;

    public static int imageSwipeUp = 2131296945;

    public static int imageTiLi = 2131296946;

    public static int imageTiLiProgressBar = 2131296947;

    public static int imageTiLiProgressBarBg = 2131296948;

    public static int imageTitle = 2131296949;

    public static int imageView = 2131296950;

    public static int imageXinShouZhiDao = 2131296951;

    public static int imageXingXing = 2131296952;

    public static int img = 2131296953;

    public static int imgGameCardAlbum = 2131296954;

    public static int imgGameCardAlbumExit = 2131296955;

    public static int imgGameExit = 2131296956;

    public static int imgGameGoOn = 2131296957;

    public static int imgGameLotteryExit = 2131296958;

    public static int imgView = 2131296959;

    public static int indexBar = 2131296965;

    public static int input_nick_cancel_tv = 2131296967;

    public static int input_nick_confirm_tv = 2131296968;

    public static int input_nick_h_line_v = 2131296969;

    public static int input_nick_name_content_et = 2131296970;

    public static int input_nick_name_title_tv = 2131296971;

    public static int input_nick_v_line_v = 2131296972;

    public static int integralLayout = 2131296973;

    public static int integralNum = 2131296974;

    public static int integralNumText = 2131296975;

    public static int integralUnUseCheck = 2131296976;

    public static int integralUseCheck = 2131296977;

    public static int integralUseDesc = 2131296978;

    public static int integralUseLayout = 2131296979;

    public static int integralUseTitle = 2131296980;

    public static int itemArrowImg = 2131296988;

    public static int itemBannerContent = 2131296989;

    public static int itemBannerImg = 2131296990;

    public static int itemBannerNumText = 2131296991;

    public static int itemBannerTitle = 2131296992;

    public static int itemDataGroup = 2131296993;

    public static int itemDate = 2131296994;

    public static int itemDelete = 2131296995;

    public static int itemDownloadCount = 2131296996;

    public static int itemDownloadSize = 2131296997;

    public static int itemGoodCountText = 2131296998;

    public static int itemGoodDesc = 2131296999;

    public static int itemGoodImg = 2131297000;

    public static int itemGoodLine = 2131297001;

    public static int itemGoodPlayNum = 2131297002;

    public static int itemGoodStateText = 2131297003;

    public static int itemGoodTitle = 2131297004;

    public static int itemGoodTypeText = 2131297005;

    public static int itemHomeDesc = 2131297006;

    public static int itemHomeGif = 2131297007;

    public static int itemHomeGood = 2131297008;

    public static int itemHomeImg = 2131297009;

    public static int itemHomeLine = 2131297010;

    public static int itemHomeTitle = 2131297011;

    public static int itemLayout = 2131297012;

    public static int itemLine = 2131297013;

    public static int itemMainEdit = 2131297014;

    public static int itemMainText = 2131297015;

    public static int itemMedalImg = 2131297016;

    public static int itemMedalLevel = 2131297017;

    public static int itemMedalName = 2131297018;

    public static int itemMsgPoint = 2131297019;

    public static int itemNum = 2131297020;

    public static int itemNumText = 2131297021;

    public static int itemOrderBackText = 2131297022;

    public static int itemPlayBtn = 2131297023;

    public static int itemPlayNum = 2131297024;

    public static int itemPlayState = 2131297025;

    public static int itemPlayingImg = 2131297026;

    public static int itemProgress = 2131297027;

    public static int itemRecycler = 2131297028;

    public static int itemRecyclerView = 2131297029;

    public static int itemSeeProgressText = 2131297030;

    public static int itemSeekbar = 2131297031;

    public static int itemStateImg = 2131297032;

    public static int itemTime = 2131297033;

    public static int itemTimeText = 2131297034;

    public static int itemTipText = 2131297035;

    public static int itemTitle = 2131297036;

    public static int itemTitleText = 2131297037;

    public static int itemViewLayout = 2131297038;

    public static int item_msg_center_left_iv = 2131297039;

    public static int item_msg_center_sub_title_tv = 2131297040;

    public static int item_msg_center_time_tv = 2131297041;

    public static int item_msg_center_title_tv = 2131297042;

    public static int ivAIClose = 2131297044;

    public static int ivBossPhoto = 2131297045;

    public static int ivResult = 2131297046;

    public static int ivRightOrError = 2131297047;

    public static int iv_ai_logo = 2131297048;

    public static int iv_game_over = 2131297049;

    public static int jieTipText = 2131297052;

    public static int keChangeLayout = 2131297055;

    public static int knowBtn = 2131297056;

    public static int labelLayout = 2131297057;

    public static int layout = 2131297061;

    public static int layoutAchievement = 2131297062;

    public static int layoutBackground = 2131297063;

    public static int layoutBookItem = 2131297064;

    public static int layoutBooksDetail = 2131297065;

    public static int layoutContent = 2131297066;

    public static int layoutContent2 = 2131297067;

    public static int layoutCurrentProgress = 2131297068;

    public static int layoutDrawConsecutively = 2131297069;

    public static int layoutFilter = 2131297070;

    public static int layoutGetStarNumber = 2131297071;

    public static int layoutImage = 2131297072;

    public static int layoutLianSheng = 2131297073;

    public static int layoutQuestion = 2131297074;

    public static int layoutResultContent = 2131297075;

    public static int layoutSequence = 2131297076;

    public static int layoutShare = 2131297077;

    public static int layoutShareDescription = 2131297078;

    public static int layoutSinglePull = 2131297079;

    public static int layoutStaminaDescription = 2131297080;

    public static int layoutStar = 2131297081;

    public static int layoutTiLi = 2131297082;

    public static int layoutWaterMargin = 2131297083;

    public static int left = 2131297084;

    public static int leftArrow = 2131297085;

    public static int letterToast = 2131297088;

    public static int letter_text = 2131297089;

    public static int levelBtn = 2131297090;

    public static int levelContentText = 2131297091;

    public static int levelLine1 = 2131297092;

    public static int levelLine2 = 2131297093;

    public static int levelText = 2131297094;

    public static int line = 2131297095;

    public static int linearLayout = 2131297099;

    public static int listTitle = 2131297101;

    public static int llBottom = 2131297103;

    public static int llCommitBtn = 2131297104;

    public static int llGoOnBtn = 2131297105;

    public static int ll_bloodBar = 2131297106;

    public static int ll_recognition = 2131297107;

    public static int ll_week = 2131297108;

    public static int loginBtn = 2131297115;

    public static int loginContentLayout = 2131297116;

    public static int loginLayout = 2131297117;

    public static int logoImg = 2131297118;

    public static int logoLayout = 2131297119;

    public static int logoutBtn = 2131297120;

    public static int lookAllBtn = 2131297121;

    public static int lookJie = 2131297122;

    public static int lookOrderBtn = 2131297123;

    public static int mainBottomLayout = 2131297124;

    public static int mainClassImg = 2131297125;

    public static int mainClassLayout = 2131297126;

    public static int mainClassText = 2131297127;

    public static int mainContent = 2131297128;

    public static int mainHomeImg = 2131297129;

    public static int mainHomeLayout = 2131297130;

    public static int mainHomeText = 2131297131;

    public static int mainMineImg = 2131297132;

    public static int mainMineLayout = 2131297133;

    public static int mainMineText = 2131297134;

    public static int mainReadImg = 2131297135;

    public static int mainReadLayout = 2131297136;

    public static int mainReadText = 2131297137;

    public static int mainStatusBar = 2131297138;

    public static int main_settings_center_line1_v = 2131297139;

    public static int main_settings_center_line2_v = 2131297140;

    public static int main_settings_center_line3_v = 2131297141;

    public static int main_settings_center_phone_num_tv = 2131297142;

    public static int main_settings_center_privacy_agreement_line1_v = 2131297143;

    public static int main_settings_center_privacy_agreement_title_tv = 2131297144;

    public static int main_settings_center_privacy_agreement_value_tv = 2131297145;

    public static int main_settings_center_privacy_management_tv = 2131297146;

    public static int main_settings_center_privacy_management_value_tv = 2131297147;

    public static int main_settings_center_service_policy_line2_v = 2131297148;

    public static int main_settings_center_service_policy_title_tv = 2131297149;

    public static int main_settings_center_service_policy_value_tv = 2131297150;

    public static int main_settings_center_user_code_title_tv = 2131297151;

    public static int medalBtn = 2131297174;

    public static int medalContentText = 2131297175;

    public static int medalGrid = 2131297176;

    public static int medalImg = 2131297177;

    public static int medalLevelText = 2131297178;

    public static int medalNameText = 2131297179;

    public static int medalNumText = 2131297180;

    public static int medalTitle = 2131297181;

    public static int mineDbLayout = 2131297184;

    public static int mineDbNumText = 2131297185;

    public static int mineDbText = 2131297186;

    public static int mineIntegralLayout = 2131297187;

    public static int mineIntegralNumText = 2131297188;

    public static int mineIntegralText = 2131297189;

    public static int mineMedalLayout = 2131297190;

    public static int mineMedalNumText = 2131297191;

    public static int mineThreeRecyclerView = 2131297192;

    public static int mineUserLayout = 2131297193;

    public static int mine_contact_customer_service_dialog_content_cl = 2131297194;

    public static int mine_contact_customer_service_dialog_sub_title_tv = 2131297195;

    public static int mine_contact_customer_service_dialog_title_tv = 2131297196;

    public static int mine_settings_center_account_cancellation_cancel_tv = 2131297197;

    public static int mine_settings_center_account_cancellation_confirm_tv = 2131297198;

    public static int mine_settings_center_account_cancellation_content_tv = 2131297199;

    public static int mine_settings_center_account_cancellation_sub_title_tv = 2131297200;

    public static int moneyEdit = 2131297206;

    public static int moneyLine = 2131297207;

    public static int moneyTag = 2131297208;

    public static int moneyTitle = 2131297209;

    public static int moonTitle = 2131297216;

    public static int msgDetailText = 2131297218;

    public static int msgGoBtn = 2131297219;

    public static int msgImg = 2131297220;

    public static int msgPoint = 2131297221;

    public static int msgTimeText = 2131297222;

    public static int msgTitleText = 2131297223;

    public static int myCoupon = 2131297249;

    public static int myFragment = 2131297250;

    public static int nameEdit = 2131297251;

    public static int name_text = 2131297252;

    public static int navLayout = 2131297253;

    public static int nearEmptyView = 2131297261;

    public static int nearLayout = 2131297262;

    public static int nestedScrollView = 2131297263;

    public static int nextBtn = 2131297267;

    public static int nextQuestionBtn = 2131297268;

    public static int noChildLayout = 2131297269;

    public static int noRecordDescription = 2131297270;

    public static int noRecordImage = 2131297271;

    public static int noRecordState = 2131297272;

    public static int noRecordTitle = 2131297273;

    public static int noRecordWatchVideo = 2131297274;

    public static int noSeeTab = 2131297276;

    public static int noUseBtn = 2131297278;

    public static int noWrongAccuracy = 2131297279;

    public static int noWrongDescription = 2131297280;

    public static int noWrongImage = 2131297281;

    public static int noWrongState = 2131297282;

    public static int noWrongTitle = 2131297283;

    public static int notDecomposeBtn = 2131297287;

    public static int notesEdit = 2131297288;

    public static int noticeRootLayout = 2131297289;

    public static int nowBindingBtn = 2131297293;

    public static int nowPayBgView = 2131297294;

    public static int nowPayBtn = 2131297295;

    public static int nowPayGroup = 2131297296;

    public static int nowPayLayout = 2131297297;

    public static int nowTiBtn = 2131297298;

    public static int numText = 2131297300;

    public static int oneBtn = 2131297304;

    public static int openAllBtn = 2131297307;

    public static int openFloatLayout = 2131297308;

    public static int orderEndStateImg = 2131297309;

    public static int orderEndSubTitleText = 2131297310;

    public static int orderEndTitleText = 2131297311;

    public static int orderLayout = 2131297312;

    public static int orderNumText = 2131297313;

    public static int orderPlatformText = 2131297314;

    public static int orderPriceText = 2131297315;

    public static int orderQuestionBtn = 2131297316;

    public static int orderSnText = 2131297317;

    public static int orderStateLayout = 2131297318;

    public static int orderStateText = 2131297319;

    public static int otherLoginBtn = 2131297320;

    public static int overlayLayout = 2131297323;

    public static int partTitle = 2131297331;

    public static int payReadCheck = 2131297335;

    public static int payReadLayout = 2131297336;

    public static int payTypeLayout = 2131297337;

    public static int payTypeText = 2131297338;

    public static int payWeiXinCheck = 2131297339;

    public static int payWeiXinLayout = 2131297340;

    public static int paymentBtnLayout = 2131297341;

    public static int paymentTimeText = 2131297342;

    public static int pcBtn = 2131297343;

    public static int pcTipLayout = 2131297344;

    public static int pendingBadge = 2131297346;

    public static int pendingText = 2131297347;

    public static int personCodeEdit = 2131297349;

    public static int phoneEdit = 2131297350;

    public static int phoneLoginBtn = 2131297351;

    public static int phone_num_clear_img = 2131297352;

    public static int phone_num_edit = 2131297353;

    public static int picRecycler = 2131297354;

    public static int picRecyclerView = 2131297355;

    public static int playBtn = 2131297357;

    public static int playNumText = 2131297358;

    public static int popTitleText = 2131297364;

    public static int prevBtn = 2131297367;

    public static int priceOldText = 2131297368;

    public static int priceText = 2131297369;

    public static int processingAction = 2131297370;

    public static int processingFinishedContainer = 2131297371;

    public static int processingFinishedText = 2131297372;

    public static int processingGauge = 2131297373;

    public static int processingPendingContainer = 2131297374;

    public static int processingPendingText = 2131297375;

    public static int processingProgressLabel = 2131297376;

    public static int processingState = 2131297377;

    public static int processingTipContainer = 2131297378;

    public static int processingTipText = 2131297379;

    public static int processingTotalText = 2131297380;

    public static int progressBarView = 2131297381;

    public static int progressContainer = 2131297382;

    public static int progressGroup = 2131297383;

    public static int progressLabel = 2131297384;

    public static int progressLayout = 2131297385;

    public static int progressScroll = 2131297386;

    public static int promotionPriceText = 2131297389;

    public static int provinceRecycler = 2131297390;

    public static int pushCodeImg = 2131297391;

    public static int pushContentText = 2131297392;

    public static int pushLayout = 2131297393;

    public static int qaTypesText = 2131297394;

    public static int questionFrom = 2131297395;

    public static int questionLayout = 2131297396;

    public static int questionLoadingView = 2131297397;

    public static int questionView = 2131297398;

    public static int question_view = 2131297399;

    public static int qzContentLayout = 2131297400;

    public static int readCoinNumText = 2131297406;

    public static int realPriceText = 2131297407;

    public static int recGoodView = 2131297408;

    public static int recLevelImg = 2131297409;

    public static int recentUpdate = 2131297410;

    public static int recognitionView = 2131297411;

    public static int recyclerView = 2131297413;

    public static int recyclerViewBooks = 2131297414;

    public static int recyclerViewBooksDetail = 2131297415;

    public static int recyclerViewCelebrity = 2131297416;

    public static int recyclerViewCelebrityMore = 2131297417;

    public static int recyclerViewLiteraryStyle = 2131297418;

    public static int recyclerViewMotif = 2131297419;

    public static int recyclerViewMotifMore = 2131297420;

    public static int recyclerViewSearchResult = 2131297421;

    public static int recycler_view = 2131297422;

    public static int redPoint = 2131297423;

    public static int redoButton = 2131297424;

    public static int refreshView = 2131297425;

    public static int remarkText = 2131297426;

    public static int reportTipText = 2131297427;

    public static int resetFilterSearch = 2131297428;

    public static int right = 2131297430;

    public static int rightArrow = 2131297431;

    public static int rmbNumText = 2131297435;

    public static int roleText = 2131297436;

    public static int rootLayout = 2131297437;

    public static int rootStarEmit = 2131297438;

    public static int rootView = 2131297439;

    public static int rootViewLayout = 2131297440;

    public static int ruleText = 2131297445;

    public static int rvExercises = 2131297446;

    public static int rv_options = 2131297448;

    public static int saveBtn = 2131297450;

    public static int scaleBanner = 2131297455;

    public static int scrollLayout = 2131297460;

    public static int scrollView = 2131297461;

    public static int searchBack = 2131297463;

    public static int searchBtn = 2131297464;

    public static int searchClearImg = 2131297465;

    public static int searchRecRecycler = 2131297466;

    public static int searchRecTitle = 2131297467;

    public static int searchView = 2131297468;

    public static int seeBtn = 2131297479;

    public static int seeHistoryLayout = 2131297480;

    public static int seeMoreText = 2131297481;

    public static int seeTimeText = 2131297482;

    public static int seeingDescText = 2131297483;

    public static int seeingLayout = 2131297484;

    public static int seeingTitleText = 2131297485;

    public static int seekLevel1 = 2131297486;

    public static int seekLevel1Text = 2131297487;

    public static int seekLevel2 = 2131297488;

    public static int seekLevel2Text = 2131297489;

    public static int seekLevel3 = 2131297490;

    public static int seekLevel3Text = 2131297491;

    public static int seekLevel4 = 2131297492;

    public static int seekLevel4Text = 2131297493;

    public static int seekLevel5 = 2131297494;

    public static int seekLevel5Text = 2131297495;

    public static int seekLevel6 = 2131297496;

    public static int seekLevel6Text = 2131297497;

    public static int seekLevelSelect = 2131297498;

    public static int selectAreaContent = 2131297499;

    public static int selectMore = 2131297501;

    public static int send_code_btn = 2131297505;

    public static int send_code_fail_text = 2131297506;

    public static int sex_wheel_view_cancel_tv = 2131297507;

    public static int sex_wheel_view_confirm_tv = 2131297508;

    public static int sex_wheel_view_wv = 2131297509;

    public static int shaoXinTipText = 2131297510;

    public static int shareBottomLayout = 2131297511;

    public static int shareBtn = 2131297512;

    public static int shareContentLine = 2131297513;

    public static int shareContentText = 2131297514;

    public static int shareContentTitleText = 2131297515;

    public static int shareImg = 2131297516;

    public static int shareImmediately = 2131297517;

    public static int shareLayout = 2131297518;

    public static int shareTimeText = 2131297519;

    public static int shareViewPager = 2131297520;

    public static int showAllBtn = 2131297524;

    public static int showHaveCardBtn = 2131297526;

    public static int shuiTipText = 2131297530;

    public static int siderView = 2131297531;

    public static int signBtn = 2131297532;

    public static int signDayText = 2131297533;

    public static int signEndLine = 2131297534;

    public static int signImg = 2131297535;

    public static int signLayout = 2131297536;

    public static int signLogoImg = 2131297537;

    public static int signNameText = 2131297538;

    public static int signPoint = 2131297539;

    public static int signStartLine = 2131297540;

    public static int signText1 = 2131297541;

    public static int signText2 = 2131297542;

    public static int signText3 = 2131297543;

    public static int signTimeText = 2131297544;

    public static int signTipFrame = 2131297545;

    public static int signTipText = 2131297546;

    public static int signTopLine = 2131297547;

    public static int signWxCodeImg = 2131297548;

    public static int sortBtn = 2131297559;

    public static int sourceSection = 2131297560;

    public static int space1 = 2131297566;

    public static int space_2 = 2131297567;

    public static int space_3 = 2131297568;

    public static int speedBtn = 2131297574;

    public static int staminaCountdown = 2131297585;

    public static int starEmitView = 2131297587;

    public static int starOne = 2131297588;

    public static int starRatingView = 2131297589;

    public static int starThree = 2131297590;

    public static int starTwo = 2131297591;

    public static int startPracticeButton = 2131297594;

    public static int startStudentBtn = 2131297595;

    public static int stateBtn = 2131297598;

    public static int stateImg = 2131297599;

    public static int stateText = 2131297600;

    public static int stateTypeText = 2131297601;

    public static int statusBar = 2131297604;

    public static int studentNumTip = 2131297607;

    public static int studentTitle = 2131297608;

    public static int subBtn = 2131297609;

    public static int subTitleText = 2131297610;

    public static int subjectiveAnswer = 2131297611;

    public static int subjectiveEdit = 2131297612;

    public static int submitBtn = 2131297614;

    public static int submit_btn = 2131297616;

    public static int summary = 2131297629;

    public static int summaryLoading = 2131297630;

    public static int switchVideoBtn = 2131297721;

    public static int sx_mine_left_gl = 2131297722;

    public static int sx_mine_right_gl = 2131297723;

    public static int systemOrderLayout = 2131297724;

    public static int systemOrderLine = 2131297725;

    public static int systemOrderTab = 2131297726;

    public static int systemTabBtn = 2131297727;

    public static int tab1Layout = 2131297728;

    public static int tab1Line = 2131297729;

    public static int tab1Text = 2131297730;

    public static int tab2ArrowImg = 2131297731;

    public static int tab2Layout = 2131297732;

    public static int tab2Line = 2131297733;

    public static int tab2Text = 2131297734;

    public static int tabBottomDivider = 2131297735;

    public static int tabContainer = 2131297736;

    public static int tabLayout = 2131297737;

    public static int tabMedalText = 2131297738;

    public static int tabSelectedBackground = 2131297740;

    public static int tabView = 2131297741;

    public static int taskRecyclerView = 2131297755;

    public static int taskStatus = 2131297756;

    public static int teacherCard = 2131297757;

    public static int teacherContent = 2131297758;

    public static int teacherPortrait = 2131297759;

    public static int teacherPortraitBackground = 2131297760;

    public static int teacherTitle = 2131297761;

    public static int teachingContainer = 2131297762;

    public static int teachingViewPager = 2131297763;

    public static int text = 2131297768;

    public static int textCelebrity = 2131297770;

    public static int textChengJiuFilter = 2131297771;

    public static int textChengJiuSequence = 2131297772;

    public static int textChengJiuTotal = 2131297773;

    public static int textComplete = 2131297774;

    public static int textEntranceContent = 2131297776;

    public static int textExpand1 = 2131297777;

    public static int textLeft = 2131297778;

    public static int textLiteraryStyle = 2131297779;

    public static int textMotif = 2131297780;

    public static int textReset = 2131297781;

    public static int textRight = 2131297782;

    public static int textTitle = 2131297786;

    public static int textTop = 2131297787;

    public static int textView = 2131297788;

    public static int thisMothBtn = 2131297798;

    public static int thisWeekBtn = 2131297799;

    public static int threeOrderLayout = 2131297800;

    public static int threeOrderLine = 2131297801;

    public static int threeOrderTab = 2131297802;

    public static int tiBtn = 2131297803;

    public static int tiMoneyLayout = 2131297804;

    public static int tiMoneyText = 2131297805;

    public static int time1Integral = 2131297807;

    public static int time1Text = 2131297808;

    public static int time2Integral = 2131297809;

    public static int time2Text = 2131297810;

    public static int time3Integral = 2131297811;

    public static int time3Text = 2131297812;

    public static int time4Integral = 2131297813;

    public static int time4Text = 2131297814;

    public static int time5Integral = 2131297815;

    public static int time5Text = 2131297816;

    public static int time6Integral = 2131297817;

    public static int time6Text = 2131297818;

    public static int time7Integral = 2131297819;

    public static int time7Text = 2131297820;

    public static int timeAfter = 2131297821;

    public static int timeBefore = 2131297822;

    public static int timeImg = 2131297823;

    public static int timeLayout = 2131297824;

    public static int timeSeekBg = 2131297825;

    public static int timeText = 2131297826;

    public static int timeTitle = 2131297827;

    public static int tipIcon = 2131297828;

    public static int tipLayout = 2131297829;

    public static int tipMessage = 2131297830;

    public static int title = 2131297831;

    public static int titleLayout = 2131297833;

    public static int titleLine = 2131297834;

    public static int titleText = 2131297835;

    public static int titleView = 2131297836;

    public static int toolbar_layout = 2131297839;

    public static int top = 2131297840;

    public static int topLine = 2131297842;

    public static int totalNumber = 2131297845;

    public static int townRecycler = 2131297847;

    public static int tvAITip = 2131297856;

    public static int tvAccuracyRate = 2131297857;

    public static int tvAnswerQuestion = 2131297858;

    public static int tvAnswerTime = 2131297859;

    public static int tvBook = 2131297860;

    public static int tvBookName = 2131297861;

    public static int tvBookNoData = 2131297862;

    public static int tvBooks = 2131297863;

    public static int tvBottomContent = 2131297864;

    public static int tvCancel = 2131297865;

    public static int tvChoiceQuestion = 2131297866;

    public static int tvCommitBtn = 2131297867;

    public static int tvComplete = 2131297868;

    public static int tvContent = 2131297869;

    public static int tvDescription = 2131297870;

    public static int tvEnemyName = 2131297871;

    public static int tvGameConnectWin = 2131297872;

    public static int tvGameConnectWinTitle = 2131297873;

    public static int tvGameExit = 2131297874;

    public static int tvGamePhysicalPower = 2131297875;

    public static int tvGameTotalStar = 2131297876;

    public static int tvGetStarNumber = 2131297877;

    public static int tvGetTime = 2131297878;

    public static int tvGoOnBtn = 2131297879;

    public static int tvHaveNumber = 2131297880;

    public static int tvHelpAssistance = 2131297881;

    public static int tvInstanceTitle = 2131297882;

    public static int tvLianSheng = 2131297883;

    public static int tvMessage = 2131297884;

    public static int tvMyName = 2131297885;

    public static int tvMyselfMessage = 2131297886;

    public static int tvNoData = 2131297887;

    public static int tvOnlyOne = 2131297888;

    public static int tvOption = 2131297889;

    public static int tvOptionContent = 2131297890;

    public static int tvPassDate = 2131297891;

    public static int tvPercentage = 2131297892;

    public static int tvPlayerCount = 2131297893;

    public static int tvProgressLabel = 2131297894;

    public static int tvQuestionStem = 2131297895;

    public static int tvQuestionTitle = 2131297896;

    public static int tvQuestionTitleBottomView = 2131297897;

    public static int tvShareDescription = 2131297898;

    public static int tvShareWx = 2131297899;

    public static int tvSinglePull = 2131297900;

    public static int tvStarDescription = 2131297901;

    public static int tvTitle = 2131297902;

    public static int tvWinningStreak = 2131297903;

    public static int tv_ai_title = 2131297904;

    public static int tv_footer = 2131297905;

    public static int tv_header = 2131297906;

    public static int tv_myself_message = 2131297909;

    public static int tv_option = 2131297910;

    public static int twoBtn = 2131297913;

    public static int typeNameText = 2131297914;

    public static int unpracticed = 2131297918;

    public static int unpracticedTabTouch = 2131297919;

    public static int upBtn = 2131297921;

    public static int updateTimeText = 2131297922;

    public static int useCoupon = 2131297923;

    public static int useFragment = 2131297924;

    public static int userCodeNumText = 2131297926;

    public static int userCreateBtn = 2131297927;

    public static int userHeadImg = 2131297928;

    public static int userHeader = 2131297929;

    public static int userLayout = 2131297930;

    public static int userLevelText = 2131297931;

    public static int userMedalRecycler = 2131297932;

    public static int userName = 2131297933;

    public static int userNameText = 2131297934;

    public static int userPhone = 2131297935;

    public static int userPhoneNumText = 2131297936;

    public static int userPhoneText = 2131297937;

    public static int user_info_avatar_iv = 2131297938;

    public static int user_info_avatar_title_tv = 2131297939;

    public static int user_info_birthday_title_tv = 2131297940;

    public static int user_info_birthday_value_tv = 2131297941;

    public static int user_info_left_gl = 2131297942;

    public static int user_info_line1_v = 2131297943;

    public static int user_info_line2_v = 2131297944;

    public static int user_info_line3_v = 2131297945;

    public static int user_info_line4_v = 2131297946;

    public static int user_info_line5_v = 2131297947;

    public static int user_info_nickName_title_tv = 2131297948;

    public static int user_info_nickName_value_tv = 2131297949;

    public static int user_info_right_gl = 2131297950;

    public static int user_info_sex_title_tv = 2131297951;

    public static int user_info_sex_value_tv = 2131297952;

    public static int user_info_years_old_title_tv = 2131297953;

    public static int user_info_years_old_value_tv = 2131297954;

    public static int user_login_agreement_tv = 2131297955;

    public static int user_login_left_gl = 2131297956;

    public static int user_login_phone_msg_code_bg = 2131297957;

    public static int user_login_phone_num_bg = 2131297958;

    public static int user_login_right_gl = 2131297959;

    public static int videoGoodView = 2131297962;

    public static int videoOutControllerLayout = 2131297963;

    public static int videoPlayer = 2131297964;

    public static int videoTabBtn = 2131297965;

    public static int viewLine = 2131297967;

    public static int viewPage = 2131297968;

    public static int view_bg = 2131297969;

    public static int watchVideo = 2131297988;

    public static int watchVideoBtn = 2131297989;

    public static int weChatBtn = 2131297990;

    public static int webView = 2131297991;

    public static int webViewDialog = 2131297992;

    public static int wechatShare = 2131297993;

    public static int weekTitle = 2131297994;

    public static int wheelView = 2131297996;

    public static int whiteListLayout = 2131297997;

    public static int wrongAnswerText = 2131298004;

    public static int wrongIcon = 2131298005;

    public static int wrongProgress = 2131298006;

    public static int wrongProgressTrack = 2131298007;

    public static int wrongTabTouch = 2131298008;

    public static int wrongText = 2131298009;

    public static int wxImg = 2131298010;

    public static int yuMoneyLayout = 2131298013;

    public static int yuMoneyText = 2131298014;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_account_cancellation = 2131492892;

    public static int activity_ai_web = 2131492893;

    public static int activity_answer_center = 2131492894;

    public static int activity_answer_center_question = 2131492895;

    public static int activity_answer_history = 2131492896;

    public static int activity_answer_question = 2131492897;

    public static int activity_back_money = 2131492898;

    public static int activity_binding_link = 2131492899;

    public static int activity_common_web = 2131492900;

    public static int activity_contacts = 2131492901;

    public static int activity_customer_feedback = 2131492902;

    public static int activity_detail = 2131492904;

    public static int activity_download = 2131492905;

    public static int activity_edit_address = 2131492906;

    public static int activity_exchange = 2131492907;

    public static int activity_game = 2131492908;

    public static int activity_game_achievemen_details = 2131492909;

    public static int activity_game_achievemen_listt = 2131492910;

    public static int activity_game_achievement = 2131492911;

    public static int activity_game_card_album = 2131492912;

    public static int activity_game_gacha_effect = 2131492913;

    public static int activity_game_introduction = 2131492914;

    public static int activity_game_lottery = 2131492915;

    public static int activity_game_over = 2131492916;

    public static int activity_game_success = 2131492917;

    public static int activity_game_web = 2131492918;

    public static int activity_good_list = 2131492919;

    public static int activity_good_list_fliter = 2131492920;

    public static int activity_help_center = 2131492921;

    public static int activity_history = 2131492922;

    public static int activity_integral = 2131492923;

    public static int activity_integral_rule = 2131492924;

    public static int activity_little = 2131492925;

    public static int activity_login = 2131492926;

    public static int activity_main = 2131492927;

    public static int activity_medal = 2131492928;

    public static int activity_msg_center = 2131492929;

    public static int activity_msg_detail = 2131492930;

    public static int activity_msg_feed_back = 2131492931;

    public static int activity_net_error = 2131492932;

    public static int activity_new_good_list = 2131492933;

    public static int activity_one_login = 2131492934;

    public static int activity_order_confirm = 2131492935;

    public static int activity_order_detail = 2131492936;

    public static int activity_order_end = 2131492937;

    public static int activity_order_list = 2131492938;

    public static int activity_privacy_management = 2131492939;

    public static int activity_promotion = 2131492940;

    public static int activity_question = 2131492941;

    public static int activity_report = 2131492942;

    public static int activity_search = 2131492943;

    public static int activity_settings_center = 2131492944;

    public static int activity_splash = 2131492945;

    public static int activity_ti_money = 2131492947;

    public static int activity_ti_put = 2131492948;

    public static int activity_user_info = 2131492949;

    public static int activity_video = 2131492950;

    public static int activity_video2 = 2131492951;

    public static int activity_web = 2131492952;

    public static int birthday_wheel_view_layout = 2131492955;

    public static int dialog_agreement = 2131492980;

    public static int dialog_answer_again = 2131492981;

    public static int dialog_back_money = 2131492982;

    public static int dialog_card_detail = 2131492983;

    public static int dialog_card_share = 2131492984;

    public static int dialog_complete_answer = 2131492985;

    public static int dialog_contact_customer_service = 2131492986;

    public static int dialog_device = 2131492987;

    public static int dialog_down = 2131492988;

    public static int dialog_episode = 2131492989;

    public static int dialog_exit_game = 2131492990;

    public static int dialog_filter_box = 2131492991;

    public static int dialog_fixed_time = 2131492992;

    public static int dialog_float_list = 2131492993;

    public static int dialog_game_assistance = 2131492994;

    public static int dialog_game_assistance_result = 2131492995;

    public static int dialog_game_decompose = 2131492996;

    public static int dialog_game_help_assistance = 2131492997;

    public static int dialog_get_medal = 2131492998;

    public static int dialog_go_question = 2131492999;

    public static int dialog_level_up = 2131493000;

    public static int dialog_no_see_permission = 2131493001;

    public static int dialog_notice = 2131493002;

    public static int dialog_notice_image = 2131493003;

    public static int dialog_order_integral = 2131493004;

    public static int dialog_permission_tip = 2131493005;

    public static int dialog_question_up_suc = 2131493006;

    public static int dialog_save_pic = 2131493007;

    public static int dialog_select_fixed_time = 2131493008;

    public static int dialog_select_login = 2131493009;

    public static int dialog_share = 2131493010;

    public static int dialog_speed = 2131493011;

    public static int fragment_all_section = 2131493012;

    public static int fragment_challenge_boss = 2131493013;

    public static int fragment_class = 2131493014;

    public static int fragment_connecting_lines = 2131493015;

    public static int fragment_detail_image = 2131493016;

    public static int fragment_detail_list = 2131493017;

    public static int fragment_exchange = 2131493018;

    public static int fragment_fill_blank = 2131493019;

    public static int fragment_game = 2131493020;

    public static int fragment_game_introduction = 2131493021;

    public static int fragment_home = 2131493022;

    public static int fragment_mine = 2131493023;

    public static int fragment_promotion = 2131493024;

    public static int fragment_read = 2131493025;

    public static int fragment_read_video = 2131493026;

    public static int fragment_recycler = 2131493027;

    public static int fragment_refresh_recycler = 2131493028;

    public static int fragment_search_rec = 2131493029;

    public static int fragment_search_result = 2131493030;

    public static int fragment_select_address_area = 2131493031;

    public static int fragment_share_img = 2131493032;

    public static int fragment_system_order = 2131493033;

    public static int fragment_unpracticed = 2131493034;

    public static int fragment_wrong_answer_list = 2131493035;

    public static int include_call_customer_service = 2131493036;

    public static int input_nick_name_dialog = 2131493037;

    public static int item_address_area = 2131493038;

    public static int item_all_section = 2131493039;

    public static int item_answer_history = 2131493040;

    public static int item_answer_question = 2131493041;

    public static int item_binding_link = 2131493042;

    public static int item_binding_link_header = 2131493043;

    public static int item_card_album = 2131493044;

    public static int item_card_sorting = 2131493045;

    public static int item_catalogue_list = 2131493046;

    public static int item_choice_questions = 2131493047;

    public static int item_class_one = 2131493048;

    public static int item_class_three = 2131493049;

    public static int item_class_two = 2131493050;

    public static int item_contact = 2131493051;

    public static int item_detail_child = 2131493052;

    public static int item_detail_grid = 2131493053;

    public static int item_detail_header = 2131493054;

    public static int item_download = 2131493055;

    public static int item_download_detail = 2131493056;

    public static int item_download_detail_header = 2131493057;

    public static int item_download_first = 2131493058;

    public static int item_download_second = 2131493059;

    public static int item_episode = 2131493060;

    public static int item_exchange_history = 2131493061;

    public static int item_exercises = 2131493062;

    public static int item_fav = 2131493063;

    public static int item_fav_child = 2131493064;

    public static int item_feed_back_img = 2131493065;

    public static int item_game_achievement_list = 2131493066;

    public static int item_game_achievement_list_books = 2131493067;

    public static int item_game_book_detail_list = 2131493068;

    public static int item_game_book_list = 2131493069;

    public static int item_game_guide = 2131493070;

    public static int item_game_teaching = 2131493071;

    public static int item_games = 2131493072;

    public static int item_good = 2131493073;

    public static int item_good_list_text = 2131493074;

    public static int item_good_list_title = 2131493075;

    public static int item_help_center = 2131493076;

    public static int item_history = 2131493077;

    public static int item_history_footer = 2131493078;

    public static int item_history_header = 2131493079;

    public static int item_home_banner = 2131493080;

    public static int item_home_child_custom = 2131493081;

    public static int item_home_child_good = 2131493082;

    public static int item_home_child_grid = 2131493083;

    public static int item_home_gallery = 2131493084;

    public static int item_home_good = 2131493085;

    public static int item_home_horizontal_item = 2131493086;

    public static int item_home_horizontal_list = 2131493087;

    public static int item_home_scale_banner = 2131493088;

    public static int item_home_select_banner = 2131493089;

    public static int item_integral = 2131493090;

    public static int item_letter = 2131493091;

    public static int item_login_content = 2131493092;

    public static int item_login_latter = 2131493093;

    public static int item_medal = 2131493094;

    public static int item_mine_medal = 2131493095;

    public static int item_mine_three_layout = 2131493096;

    public static int item_msg_center = 2131493097;

    public static int item_msg_feed_back_img = 2131493098;

    public static int item_option = 2131493099;

    public static int item_order_detail_back = 2131493100;

    public static int item_order_system = 2131493101;

    public static int item_order_three = 2131493102;

    public static int item_promotion = 2131493103;

    public static int item_question = 2131493104;

    public static int item_question_main = 2131493105;

    public static int item_question_option = 2131493106;

    public static int item_question_radio = 2131493107;

    public static int item_read_circle = 2131493108;

    public static int item_read_video = 2131493109;

    public static int item_ring_circle = 2131493110;

    public static int item_search_content = 2131493111;

    public static int item_search_content_child = 2131493112;

    public static int item_search_rec = 2131493113;

    public static int item_search_video = 2131493114;

    public static int item_task_list_daily_win_streak = 2131493115;

    public static int item_ti_money = 2131493116;

    public static int item_unpracticed = 2131493117;

    public static int item_white_list = 2131493118;

    public static int layout_float_view = 2131493119;

    public static int place_main_view = 2131493172;

    public static int pop_promotion_question = 2131493173;

    public static int sex_wheel_view_layout = 2131493177;

    public static int view_empty = 2131493212;

    public static int view_empty_read = 2131493213;

    public static int view_game_blood_bar = 2131493214;

    public static int view_game_progress_bar = 2131493215;

    public static int view_game_recognition_bar = 2131493216;

    public static int view_high_light_time = 2131493217;

    public static int view_near_good = 2131493218;

    public static int view_star_rating = 2131493219;

    public static int view_week_bar = 2131493220;

    public static int web_dialog_layout_land = 2131493221;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    public static int icon_app = 2131623938;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int game_click_sound_big_win = 2131755008;

    public static int game_click_sound_error = 2131755009;

    public static int game_click_sound_win = 2131755010;

    public static int game_common_click_sound = 2131755011;

    public static int game_common_click_sound_error = 2131755012;

    public static int game_common_click_sound_success = 2131755013;

    public static int game_hongloumeng_click_sound_error = 2131755014;

    public static int game_hongloumeng_click_sound_success = 2131755015;

    public static int game_result_error = 2131755016;

    public static int game_result_success = 2131755017;

    public static int game_sanguo_click_sound_error = 2131755018;

    public static int game_sanguo_click_sound_success = 2131755019;

    public static int game_shuihu_click_sound_error = 2131755020;

    public static int game_shuihu_click_sound_success = 2131755021;

    private raw() {
    }
  }

  public static final class string {
    public static int add_service_wechat_str = 2131820571;

    public static int app_name = 2131820573;

    public static int area_code_str = 2131820575;

    public static int beginners_guide_str = 2131820578;

    public static int change_phone_confirm_btn = 2131820586;

    public static int change_phone_tip = 2131820587;

    public static int contact_customer_service_str = 2131820611;

    public static int contact_customer_service_sub_title_str = 2131820612;

    public static int detail_item_num = 2131820614;

    public static int exchange_code_text = 2131820616;

    public static int feedback_contact_hint_str = 2131820620;

    public static int feedback_contact_str = 2131820621;

    public static int feedback_desc_str = 2131820622;

    public static int feedback_qa_buy_and_order_str = 2131820623;

    public static int feedback_qa_login_and_bind_str = 2131820624;

    public static int feedback_qa_media_str = 2131820625;

    public static int feedback_qa_other_str = 2131820626;

    public static int feedback_qa_type_str = 2131820627;

    public static int feedback_title_str = 2131820628;

    public static int how_to_change_phone_num_str = 2131820631;

    public static int how_to_logout_str = 2131820632;

    public static int how_to_projection_to_tv_str = 2131820633;

    public static int how_to_use_mini_program_str = 2131820634;

    public static int integral_calendar_time_str = 2131820637;

    public static int login_agreement_content_str = 2131820641;

    public static int login_agreement_continue_str = 2131820642;

    public static int login_code_hint_str = 2131820643;

    public static int login_send_code_count_down_time_str = 2131820644;

    public static int login_send_code_fail_str = 2131820645;

    public static int login_send_code_str = 2131820646;

    public static int login_str = 2131820647;

    public static int main_class = 2131820673;

    public static int main_feedback_add_pics_title_str = 2131820674;

    public static int main_feedback_contact_us_title_str = 2131820675;

    public static int main_feedback_desc_hint_str = 2131820676;

    public static int main_feedback_phone_num_str = 2131820677;

    public static int main_feedback_submit_str = 2131820678;

    public static int main_feedback_time_str = 2131820679;

    public static int main_help_center_title_str = 2131820680;

    public static int main_home = 2131820681;

    public static int main_mine = 2131820682;

    public static int main_mine_change_bind_phone_str = 2131820683;

    public static int main_mine_db_str = 2131820684;

    public static int main_mine_feedback_str = 2131820685;

    public static int main_mine_help_center_str = 2131820686;

    public static int main_mine_integral_str = 2131820687;

    public static int main_mine_order_str = 2131820688;

    public static int main_mine_setting_center_str = 2131820689;

    public static int main_obtain_pic_failed_str = 2131820690;

    public static int main_read = 2131820691;

    public static int main_settings_center_account_cancellation_content_str = 2131820692;

    public static int main_settings_center_account_cancellation_str = 2131820693;

    public static int main_settings_center_account_cancellation_sub_title_str = 2131820694;

    public static int main_settings_center_cancellation_str = 2131820695;

    public static int main_settings_center_check_update_str = 2131820696;

    public static int main_settings_center_logout_str = 2131820697;

    public static int main_settings_center_phone_num_str = 2131820698;

    public static int main_settings_center_privacy_agreement_str = 2131820699;

    public static int main_settings_center_privacy_management_str = 2131820700;

    public static int main_settings_center_service_policy_str = 2131820701;

    public static int main_settings_center_think_about_str = 2131820702;

    public static int main_settings_center_title_str = 2131820703;

    public static int main_settings_center_user_code_str = 2131820704;

    public static int mine_exchange_code_desc_text = 2131820725;

    public static int mine_medal = 2131820726;

    public static int mine_msg_center_str = 2131820727;

    public static int mine_msg_game_str = 2131820728;

    public static int mine_push_desc_text = 2131820729;

    public static int mine_unLogin_num = 2131820730;

    public static int money_add_str = 2131820732;

    public static int msg_center_all_read_str = 2131820733;

    public static int my_integral_str = 2131820770;

    public static int net_back_null_tip = 2131820771;

    public static int order_address_user_data_str = 2131820772;

    public static int order_integral_rule = 2131820773;

    public static int order_integral_tip1 = 2131820774;

    public static int order_integral_tip2 = 2131820775;

    public static int order_sn_str = 2131820776;

    public static int order_tip = 2131820777;

    public static int play_num = 2131820792;

    public static int promotion_order_state_question_tip = 2131820793;

    public static int promotion_order_vail_tip = 2131820794;

    public static int promotion_ti_reject_tip = 2131820795;

    public static int push_text = 2131820796;

    public static int sub_money_add_str = 2131820802;

    public static int sub_money_add_str2 = 2131820803;

    public static int user_info_avatar_title_str = 2131820847;

    public static int user_info_birthday_title_str = 2131820848;

    public static int user_info_input_nickName_title_str = 2131820849;

    public static int user_info_nickName_title_str = 2131820850;

    public static int user_info_sex_title_str = 2131820851;

    public static int user_info_title_str = 2131820852;

    public static int user_info_years_old_title_str = 2131820853;

    private string() {
    }
  }

  public static final class style {
    public static int AppStyle = 2131886088;

    public static int CardView_TopRoundCorners = 2131886357;

    public static int CommonBaseDialog_Permission = 2131886359;

    public static int CourseLabelStyle = 2131886367;

    public static int DetailStyle = 2131886368;

    public static int DialogAnimAlpha = 2131886369;

    public static int DialogFadeInAnimation = 2131886371;

    public static int HelpCenterItemTitleStyle = 2131886374;

    public static int ImgRound10 = 2131886375;

    public static int ImgRound12 = 2131886376;

    public static int ImgRound16 = 2131886377;

    public static int ImgRound32 = 2131886378;

    public static int ImgRound4 = 2131886379;

    public static int ImgRound6 = 2131886380;

    public static int ImgRound8 = 2131886381;

    public static int MineFeedBackQaTypeStyle = 2131886404;

    public static int MineItemTextStyle = 2131886405;

    public static int MineSettingsLineStyle = 2131886406;

    public static int NoneScrollBar = 2131886407;

    public static int PlayNumStyle = 2131886422;

    public static int SettingsCenterItemTitleStyle = 2131886440;

    public static int ShapeAppearance_App_ItemRounded = 2131886441;

    public static int ShapeAppearance_App_Rounded = 2131886442;

    public static int TabBgClickTrans = 2131886480;

    public static int TabText12Normal = 2131886481;

    public static int TabText14Bold = 2131886482;

    public static int TabText14Normal = 2131886483;

    public static int Theme_LibCommon = 2131886625;

    public static int UserInfoItemLeftTitleStyle = 2131886797;

    public static int UserInfoItemRightTitleStyle = 2131886798;

    public static int UserInfoLineStyle = 2131886799;

    public static int WhiteAppBgStyle = 2131886801;

    public static int WhiteStyle = 2131886802;

    public static int activityAnim = 2131887150;

    public static int highLightTimeStyle = 2131887156;

    public static int order_fragment_style = 2131887157;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] ArcProgressView = new int[] {2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640};

    public static int ArcProgressView_apv_maxProgress = 0;

    public static int ArcProgressView_apv_progress = 1;

    public static int ArcProgressView_apv_progressEndColor = 2;

    public static int ArcProgressView_apv_progressStartColor = 3;

    public static int ArcProgressView_apv_sliderColor = 4;

    public static int ArcProgressView_apv_textColor = 5;

    public static int ArcProgressView_apv_textSize = 6;

    public static int ArcProgressView_apv_trackColor = 7;

    public static int ArcProgressView_apv_trackWidth = 8;

    public static int[] BubbleViewGroup = new int[] {2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740};

    public static int BubbleViewGroup_bubbleBgColor = 0;

    public static int BubbleViewGroup_bubbleBorderColor = 1;

    public static int BubbleViewGroup_bubbleCornerRadius = 2;

    public static int BubbleViewGroup_bubblePadding = 3;

    public static int BubbleViewGroup_bubblePaddingBottom = 4;

    public static int BubbleViewGroup_bubblePaddingLeft = 5;

    public static int BubbleViewGroup_bubblePaddingRight = 6;

    public static int BubbleViewGroup_bubblePaddingTop = 7;

    public static int BubbleViewGroup_bubbleTriangleGravity = 8;

    public static int BubbleViewGroup_bubbleTriangleHeight = 9;

    public static int BubbleViewGroup_bubbleTriangleWidth = 10;

    public static int[] CMLetterSiderView = new int[] {2130968837, 2130968838, 2130968839, 2130968840};

    public static int CMLetterSiderView_cmLetterSiderChooseTextColor = 0;

    public static int CMLetterSiderView_cmLetterSiderChooseTextSize = 1;

    public static int CMLetterSiderView_cmLetterSiderNormalTextColor = 2;

    public static int CMLetterSiderView_cmLetterSiderNormalTextSize = 3;

    public static int[] GoodView = new int[] {2130969147};

    public static int GoodView_image_type = 0;

    public static int[] TitleView = new int[] {2130969853};

    public static int TitleView_title_text = 0;

    private styleable() {
    }
  }

  public static final class xml {
    public static int file_paths = 2132017153;

    public static int network_security_config = 2132017154;

    private xml() {
    }
  }
}
