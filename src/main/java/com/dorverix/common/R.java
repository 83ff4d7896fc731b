package com.dorverix.common;

public final class R {
    public static final class anim {
        private anim() {}

        public static int a_go_b_a_exit = 0x7f010000;
        public static int a_go_b_b_enter = 0x7f010001;
        public static int anim_bottom_slide_dialog_down_hide = 0x7f01000e;
        public static int anim_bottom_slide_dialog_up_show = 0x7f01000f;
        public static int anim_dialog_up_dismiss = 0x7f010010;
        public static int anim_dialog_up_show = 0x7f010011;
        public static int b_back_a_a_enter = 0x7f010017;
        public static int b_back_a_b_exit = 0x7f010018;
    }

    public static final class attr {
        private attr() {}

        public static int child_bg_color = 0x7f0400d9;
        public static int child_radius = 0x7f0400da;
        public static int child_size = 0x7f0400db;
        public static int flex_radio_num = 0x7f0401e3;
        public static int horizontal_spacing = 0x7f040229;
        public static int progress_animate_duration = 0x7f040391;
        public static int progress_background_color = 0x7f040392;
        public static int progress_circle_sweep_angle = 0x7f040393;
        public static int progress_color = 0x7f040394;
        public static int progress_paint_bg_width = 0x7f040395;
        public static int progress_paint_value_width = 0x7f040396;
        public static int progress_rect_radius = 0x7f040397;
        public static int progress_rect_text_align = 0x7f040398;
        public static int progress_round = 0x7f040399;
        public static int progress_start_animate = 0x7f04039a;
        public static int progress_text = 0x7f04039b;
        public static int progress_text_color = 0x7f04039c;
        public static int progress_text_size = 0x7f04039d;
        public static int progress_text_visible = 0x7f04039e;
        public static int progress_type = 0x7f04039f;
        public static int progress_value = 0x7f0403a0;
        public static int progress_value_max = 0x7f0403a1;
        public static int recycler_height_is_wrap_fixed = 0x7f0403b8;
        public static int recycler_is_parent_diff_scroll = 0x7f0403b9;
        public static int recycler_max_filing_scale = 0x7f0403ba;
        public static int super_bg_color = 0x7f04045f;
        public static int super_border_color = 0x7f040460;
        public static int super_border_width = 0x7f040461;
        public static int super_enable_bg_color = 0x7f040462;
        public static int super_enable_border_color = 0x7f040463;
        public static int super_enable_border_width = 0x7f040464;
        public static int super_enable_end_color = 0x7f040465;
        public static int super_enable_gradient_orientation = 0x7f040466;
        public static int super_enable_start_color = 0x7f040467;
        public static int super_enable_text_color = 0x7f040468;
        public static int super_end_color = 0x7f040469;
        public static int super_gradient_orientation = 0x7f04046a;
        public static int super_pressed_bg_color = 0x7f04046b;
        public static int super_pressed_border_color = 0x7f04046c;
        public static int super_pressed_border_width = 0x7f04046d;
        public static int super_pressed_end_color = 0x7f04046e;
        public static int super_pressed_gradient_orientation = 0x7f04046f;
        public static int super_pressed_start_color = 0x7f040470;
        public static int super_pressed_text_color = 0x7f040471;
        public static int super_radius = 0x7f040472;
        public static int super_radius_type = 0x7f040473;
        public static int super_start_color = 0x7f040474;
        public static int super_text_color = 0x7f040475;
        public static int vertical_spacing = 0x7f040523;
    }

    public static final class color {
        private color() {}

        public static int app_bg = 0x7f06001d;
        public static int black_text = 0x7f060025;
        public static int color_000000 = 0x7f060035;
        public static int color_5B3E27 = 0x7f060036;
        public static int color_6EB415 = 0x7f060037;
        public static int color_7DBE93 = 0x7f060038;
        public static int color_969799 = 0x7f060039;
        public static int color_976048 = 0x7f06003a;
        public static int color_AD755A = 0x7f06003b;
        public static int color_B4A08EE = 0x7f06003c;
        public static int color_B54A1C = 0x7f06003d;
        public static int color_E1D0B2 = 0x7f06003e;
        public static int color_E2CEAE = 0x7f06003f;
        public static int color_E55353 = 0x7f060040;
        public static int color_E98D8D = 0x7f060041;
        public static int color_F0AD42 = 0x7f060042;
        public static int color_F6EEDF = 0x7f060043;
        public static int color_F7F8FA = 0x7f060044;
        public static int color_F7FBFF = 0x7f060045;
        public static int color_F8E8CE = 0x7f060046;
        public static int color_F8F0EA = 0x7f060047;
        public static int color_FAAB0C = 0x7f060048;
        public static int color_FAEAD2 = 0x7f060049;
        public static int color_FDF8EF = 0x7f06004a;
        public static int color_FFC2BD = 0x7f06004b;
        public static int color_FFEEDC = 0x7f06004c;
        public static int color_FFF4D6 = 0x7f06004d;
        public static int color_b3000000 = 0x7f06004e;
        public static int color_f9ebd1 = 0x7f06004f;
        public static int color_ff976048 = 0x7f060050;
        public static int color_fff2d7 = 0x7f060051;
        public static int color_ffffff = 0x7f060052;
        public static int color_transparent = 0x7f060053;
        public static int common_app_bg = 0x7f060054;
        public static int gray2_text = 0x7f060085;
        public static int gray_text = 0x7f060086;
        public static int green_text = 0x7f060087;
        public static int index_drag_gray = 0x7f06008a;
        public static int index_drag_green = 0x7f06008b;
        public static int index_selected_green = 0x7f06008c;
        public static int index_unselected = 0x7f06008d;
        public static int line1 = 0x7f06008f;
        public static int line2 = 0x7f060090;
        public static int red_text = 0x7f060276;
        public static int sx_common_000000 = 0x7f060295;
        public static int sx_common_006EF6 = 0x7f060296;
        public static int sx_common_33000000 = 0x7f060297;
        public static int sx_common_64000000 = 0x7f060298;
        public static int sx_common_6EB415 = 0x7f060299;
        public static int sx_common_8C8D8F = 0x7f06029a;
        public static int sx_common_A6DB2F = 0x7f06029b;
        public static int sx_common_B3B4B5 = 0x7f06029c;
        public static int sx_common_B7B7B8 = 0x7f06029d;
        public static int sx_common_CBCCCD = 0x7f06029e;
        public static int sx_common_E9EAEB = 0x7f06029f;
        public static int sx_common_EBECED = 0x7f0602a0;
        public static int sx_common_EFCC44 = 0x7f0602a1;
        public static int sx_common_F0DE8F = 0x7f0602a2;
        public static int sx_common_F4F5F6 = 0x7f0602a3;
        public static int sx_common_F7EEC9 = 0x7f0602a4;
        public static int sx_common_F8F9FA = 0x7f0602a5;
        public static int sx_common_FEFFFF = 0x7f0602a6;
        public static int sx_common_FF0000 = 0x7f0602a7;
        public static int sx_common_FFFFFF = 0x7f0602a8;
        public static int sx_common_trans = 0x7f0602a9;
    }

    public static final class dimen {
        private dimen() {}

        public static int common_normal_dialog_max_width = 0x7f070057;
        public static int common_normal_dialog_padding = 0x7f070058;
        public static int common_toolbar_height = 0x7f070059;
        public static int dp_1 = 0x7f070096;
        public static int dp_10 = 0x7f070097;
        public static int dp_11 = 0x7f070098;
        public static int dp_12 = 0x7f070099;
        public static int dp_14 = 0x7f07009a;
        public static int dp_15 = 0x7f07009b;
        public static int dp_16 = 0x7f07009c;
        public static int dp_18 = 0x7f07009d;
        public static int dp_2 = 0x7f07009e;
        public static int dp_20 = 0x7f07009f;
        public static int dp_22 = 0x7f0700a0;
        public static int dp_24 = 0x7f0700a1;
        public static int dp_28 = 0x7f0700a2;
        public static int dp_3 = 0x7f0700a3;
        public static int dp_30 = 0x7f0700a4;
        public static int dp_300 = 0x7f0700a5;
        public static int dp_32 = 0x7f0700a6;
        public static int dp_34 = 0x7f0700a7;
        public static int dp_36 = 0x7f0700a8;
        public static int dp_4 = 0x7f0700a9;
        public static int dp_48 = 0x7f0700ab;
        public static int dp_5 = 0x7f0700ac;
        public static int dp_6 = 0x7f0700ad;
        public static int dp_8 = 0x7f0700ae;
        public static int dp_80 = 0x7f0700af;
        public static int sp_12 = 0x7f070253;
        public static int sp_14 = 0x7f070254;
        public static int sp_16 = 0x7f070255;
        public static int sp_18 = 0x7f070256;
        public static int sx_common_100_dp = 0x7f070258;
        public static int sx_common_10_sp = 0x7f070259;
        public static int sx_common_26_dp = 0x7f07025a;
        public static int sx_common_38_dp = 0x7f07025b;
        public static int sx_common_40_dp = 0x7f07025c;
        public static int sx_common_62_dp = 0x7f07025d;
        public static int sx_common_82_dp = 0x7f07025e;
        public static int sx_common_half_dp = 0x7f07025f;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_green_round16_stroke_rect = 0x7f080103;
        public static int bg_white_16 = 0x7f080126;
        public static int bg_white_oval = 0x7f08012c;
        public static int common_bg_green_gradient_round_26 = 0x7f080140;
        public static int common_bg_white_12 = 0x7f080141;
        public static int customer_service_wechat_icon = 0x7f080142;
        public static int ic_normal_back = 0x7f080229;
        public static int lib_common_close_icon = 0x7f080265;
        public static int sx_common_phone_icon = 0x7f0802d0;
        public static int sx_lib_common_black_back_icon = 0x7f0802d1;
        public static int sx_lib_common_gray_right_arrow_icon = 0x7f0802d2;
        public static int sx_lib_common_light_gray_down_arrow_icon = 0x7f0802d3;
        public static int sx_lib_common_light_gray_right_arrow_icon = 0x7f0802d4;
        public static int sx_lib_common_light_gray_up_arrow_icon = 0x7f0802d5;
        public static int sx_lib_common_white_back_icon = 0x7f0802d6;
    }

    public static final class id {
        private id() {}

        public static int BL_TR = 0x7f090001;
        public static int BOTTOM_TOP = 0x7f090004;
        public static int BR_TL = 0x7f090005;
        public static int LEFT_RIGHT = 0x7f090010;
        public static int RIGHT_LEFT = 0x7f090015;
        public static int TL_BR = 0x7f09001c;
        public static int TOP_BOTTOM = 0x7f09001d;
        public static int TR_BL = 0x7f090020;
        public static int call_phone_cancel_tv = 0x7f090100;
        public static int call_phone_confirm_tv = 0x7f090101;
        public static int call_phone_content_tv = 0x7f090102;
        public static int call_phone_h_line_v = 0x7f090103;
        public static int call_phone_title_tv = 0x7f090104;
        public static int call_phone_v_line_v = 0x7f090105;
        public static int commonBackImg = 0x7f090158;
        public static int commonTitleText = 0x7f090159;
        public static int common_dialog_normal_cancel = 0x7f09015a;
        public static int common_dialog_normal_confirm = 0x7f09015b;
        public static int common_dialog_normal_content = 0x7f09015c;
        public static int common_dialog_normal_line1 = 0x7f09015d;
        public static int common_dialog_normal_title = 0x7f09015e;
        public static int common_loading_img = 0x7f09015f;
        public static int common_title_main_layout_id = 0x7f090160;
        public static int common_title_right_tv = 0x7f090161;
        public static int contentRecycler = 0x7f090183;
        public static int customer_service_wechat_iv = 0x7f0901a5;
        public static int dialog_save_pic_cancel_tv = 0x7f0901c9;
        public static int dialog_save_pic_confirm_tv = 0x7f0901ca;
        public static int singleBtn = 0x7f09050e;
    }

    public static final class layout {
        private layout() {}

        public static int activity_customer_service_wechat = 0x7f0c0027;
        public static int common_call_phone_dialog = 0x7f0c005d;
        public static int common_dialog_loading = 0x7f0c005e;
        public static int common_dialog_normal = 0x7f0c005f;
        public static int common_dialog_save_pic = 0x7f0c0060;
        public static int common_title_layout = 0x7f0c0061;
    }

    public static final class string {
        private string() {}

        public static int common_add_service_wechat_title_str = 0x7f110031;
        public static int common_call_phone_content_str = 0x7f110032;
        public static int common_call_service_phone_str = 0x7f110033;
        public static int common_cancel = 0x7f110034;
        public static int common_confirm = 0x7f110035;
        public static int common_contact_customer_service_login_sub_title_str = 0x7f110036;
        public static int common_login_dialog_other_way_str = 0x7f110037;
        public static int common_login_dialog_phone_num_str = 0x7f110038;
        public static int common_login_dialog_title_str = 0x7f110039;
        public static int common_phone_num_is_wrong_str = 0x7f11003a;
        public static int common_privacy_policy_title_str = 0x7f11003b;
        public static int common_save_pic_to_album_failed_str = 0x7f11003c;
        public static int common_save_pic_to_album_str = 0x7f11003d;
        public static int common_save_pic_to_album_success_str = 0x7f11003e;
        public static int common_tip_title_str = 0x7f11003f;
        public static int common_user_service_title_str = 0x7f110042;
        public static int j_progress_value = 0x7f11005f;
        public static int language_name = 0x7f110060;
    }

    public static final class style {
        private style() {}

        public static int CommonBaseDialog = 0x7f120116;
        public static int CommonBottomSlideDialog = 0x7f120118;
        public static int CommonLoadingDialog = 0x7f120119;
        public static int CommonNormalDialogCancel = 0x7f12011a;
        public static int CommonNormalDialogConfirm = 0x7f12011b;
        public static int CommonNormalDialogContent = 0x7f12011c;
        public static int CommonNormalDialogLayout = 0x7f12011d;
        public static int CommonNormalDialogTitle = 0x7f12011e;
        public static int DialogAnimUp = 0x7f120122;
        public static int LibCommonTheme = 0x7f12012e;
        public static int LocalMaskDialogTheme = 0x7f12012f;
        public static int LoginDialogAnim = 0x7f120130;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] FlexHelper = {0x7f0401e3};
        public static int FlexHelper_flex_radio_num = 0x00000000;
        public static int[] FloatMenuButton = {0x7f0400d9, 0x7f0400da, 0x7f0400db};
        public static int FloatMenuButton_child_bg_color = 0x00000000;
        public static int FloatMenuButton_child_radius = 0x00000001;
        public static int FloatMenuButton_child_size = 0x00000002;
        public static int[] JProgressView = {0x7f040391, 0x7f040392, 0x7f040393, 0x7f040394, 0x7f040395, 0x7f040396, 0x7f040397, 0x7f040398, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a1};
        public static int JProgressView_progress_animate_duration = 0x00000000;
        public static int JProgressView_progress_background_color = 0x00000001;
        public static int JProgressView_progress_circle_sweep_angle = 0x00000002;
        public static int JProgressView_progress_color = 0x00000003;
        public static int JProgressView_progress_paint_bg_width = 0x00000004;
        public static int JProgressView_progress_paint_value_width = 0x00000005;
        public static int JProgressView_progress_rect_radius = 0x00000006;
        public static int JProgressView_progress_rect_text_align = 0x00000007;
        public static int JProgressView_progress_round = 0x00000008;
        public static int JProgressView_progress_start_animate = 0x00000009;
        public static int JProgressView_progress_text = 0x0000000a;
        public static int JProgressView_progress_text_color = 0x0000000b;
        public static int JProgressView_progress_text_size = 0x0000000c;
        public static int JProgressView_progress_text_visible = 0x0000000d;
        public static int JProgressView_progress_type = 0x0000000e;
        public static int JProgressView_progress_value = 0x0000000f;
        public static int JProgressView_progress_value_max = 0x00000010;
        public static int[] LykRecyclerView = {0x7f0403b8, 0x7f0403b9, 0x7f0403ba};
        public static int LykRecyclerView_recycler_height_is_wrap_fixed = 0x00000000;
        public static int LykRecyclerView_recycler_is_parent_diff_scroll = 0x00000001;
        public static int LykRecyclerView_recycler_max_filing_scale = 0x00000002;
        public static int[] SmallGridLayout = {0x7f040229, 0x7f040523};
        public static int SmallGridLayout_horizontal_spacing = 0x00000000;
        public static int SmallGridLayout_vertical_spacing = 0x00000001;
        public static int[] SuperTextView = {0x7f04045f, 0x7f040460, 0x7f040461, 0x7f040462, 0x7f040463, 0x7f040464, 0x7f040465, 0x7f040466, 0x7f040467, 0x7f040468, 0x7f040469, 0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046d, 0x7f04046e, 0x7f04046f, 0x7f040470, 0x7f040471, 0x7f040472, 0x7f040473, 0x7f040474, 0x7f040475};
        public static int SuperTextView_super_bg_color = 0x00000000;
        public static int SuperTextView_super_border_color = 0x00000001;
        public static int SuperTextView_super_border_width = 0x00000002;
        public static int SuperTextView_super_enable_bg_color = 0x00000003;
        public static int SuperTextView_super_enable_border_color = 0x00000004;
        public static int SuperTextView_super_enable_border_width = 0x00000005;
        public static int SuperTextView_super_enable_end_color = 0x00000006;
        public static int SuperTextView_super_enable_gradient_orientation = 0x00000007;
        public static int SuperTextView_super_enable_start_color = 0x00000008;
        public static int SuperTextView_super_enable_text_color = 0x00000009;
        public static int SuperTextView_super_end_color = 0x0000000a;
        public static int SuperTextView_super_gradient_orientation = 0x0000000b;
        public static int SuperTextView_super_pressed_bg_color = 0x0000000c;
        public static int SuperTextView_super_pressed_border_color = 0x0000000d;
        public static int SuperTextView_super_pressed_border_width = 0x0000000e;
        public static int SuperTextView_super_pressed_end_color = 0x0000000f;
        public static int SuperTextView_super_pressed_gradient_orientation = 0x00000010;
        public static int SuperTextView_super_pressed_start_color = 0x00000011;
        public static int SuperTextView_super_pressed_text_color = 0x00000012;
        public static int SuperTextView_super_radius = 0x00000013;
        public static int SuperTextView_super_radius_type = 0x00000014;
        public static int SuperTextView_super_start_color = 0x00000015;
        public static int SuperTextView_super_text_color = 0x00000016;
    }

    public static final class xml {
        private xml() {}

        public static int custom_plate_keyboard = 0x7f140000;
        public static int file_paths = 0x7f140001;
    }
}
