package com.sx.video.lib;

public final class R {
    public static final class drawable {
        private drawable() {}

        public static int superplayer_bg_bottom_shade = 0x7f080292;
        public static int superplayer_bg_top_shade = 0x7f080293;
        public static int superplayer_ic_ai = 0x7f080294;
        public static int superplayer_ic_back = 0x7f080295;
        public static int superplayer_ic_backward_15 = 0x7f080296;
        public static int superplayer_ic_forward_15 = 0x7f080297;
        public static int superplayer_ic_fullscreen = 0x7f080298;
        public static int superplayer_ic_fullscreen_exit = 0x7f080299;
        public static int superplayer_ic_pause = 0x7f08029a;
        public static int superplayer_ic_play = 0x7f08029b;
        public static int superplayer_ic_push = 0x7f08029c;
        public static int superplayer_ic_replay = 0x7f08029d;
        public static int superplayer_ic_share = 0x7f08029e;
    }

    public static final class id {
        private id() {}

        public static int floatBtn = 0x7f09020f;
        public static int iv_superplayer_playbackward = 0x7f09031a;
        public static int iv_superplayer_playforward = 0x7f09031b;
        public static int sp_font_color = 0x7f090519;
        public static int sp_font_size = 0x7f09051a;
        public static int sp_outline_color = 0x7f09051b;
        public static int sp_outline_width = 0x7f09051c;
        public static int subtitle_setting_back = 0x7f090551;
        public static int subtitle_setting_done = 0x7f090552;
        public static int subtitle_setting_font_color_rv = 0x7f090553;
        public static int subtitle_setting_font_color_tv = 0x7f090554;
        public static int subtitle_setting_font_size_rv = 0x7f090555;
        public static int subtitle_setting_font_size_tv = 0x7f090556;
        public static int subtitle_setting_outline_color_rv = 0x7f090557;
        public static int subtitle_setting_outline_color_tv = 0x7f090558;
        public static int subtitle_setting_outline_width_rv = 0x7f090559;
        public static int subtitle_setting_outline_width_tv = 0x7f09055a;
        public static int subtitle_setting_reset = 0x7f09055b;
        public static int subtitle_view = 0x7f09055c;
        public static int superplayer_after_time_15 = 0x7f09055f;
        public static int superplayer_ai_btn = 0x7f090560;
        public static int superplayer_before_time_15 = 0x7f090561;
        public static int superplayer_cloud_video_view = 0x7f090562;
        public static int superplayer_cml_cache_menu = 0x7f090563;
        public static int superplayer_controller_float = 0x7f090564;
        public static int superplayer_controller_large = 0x7f090565;
        public static int superplayer_controller_small = 0x7f090566;
        public static int superplayer_cover_view = 0x7f090567;
        public static int superplayer_dynamic_watermark = 0x7f090568;
        public static int superplayer_dynamic_watermark_layout = 0x7f090569;
        public static int superplayer_gesture_progress = 0x7f09056a;
        public static int superplayer_iv_back = 0x7f09056b;
        public static int superplayer_iv_danmuku = 0x7f09056c;
        public static int superplayer_iv_download = 0x7f09056d;
        public static int superplayer_iv_fullscreen = 0x7f09056e;
        public static int superplayer_iv_lock = 0x7f09056f;
        public static int superplayer_iv_more = 0x7f090570;
        public static int superplayer_iv_pip = 0x7f090571;
        public static int superplayer_iv_play_next = 0x7f090572;
        public static int superplayer_iv_snapshot = 0x7f090573;
        public static int superplayer_iv_sound_track = 0x7f090574;
        public static int superplayer_iv_subtitle = 0x7f090575;
        public static int superplayer_large_iv_water_mark = 0x7f090576;
        public static int superplayer_large_tv_vtt_text = 0x7f090577;
        public static int superplayer_ll_bottom = 0x7f090578;
        public static int superplayer_ll_replay = 0x7f090579;
        public static int superplayer_ll_title = 0x7f09057a;
        public static int superplayer_pb_live = 0x7f09057b;
        public static int superplayer_play_backward = 0x7f09057c;
        public static int superplayer_play_forward = 0x7f09057d;
        public static int superplayer_push_img = 0x7f09057e;
        public static int superplayer_resume = 0x7f09057f;
        public static int superplayer_rl_top = 0x7f090580;
        public static int superplayer_seekbar_progress = 0x7f090581;
        public static int superplayer_shadow_bg = 0x7f090582;
        public static int superplayer_share_img = 0x7f090583;
        public static int superplayer_small_iv_background = 0x7f090584;
        public static int superplayer_small_iv_water_mark = 0x7f090585;
        public static int superplayer_switch_audio = 0x7f090586;
        public static int superplayer_tv_back_to_live = 0x7f090587;
        public static int superplayer_tv_current = 0x7f090588;
        public static int superplayer_tv_duration = 0x7f090589;
        public static int superplayer_tv_quality = 0x7f09058a;
        public static int superplayer_tv_speed = 0x7f09058b;
        public static int superplayer_tv_title_full_screen = 0x7f09058c;
        public static int superplayer_video_progress_layout = 0x7f09058d;
        public static int superplayer_vip_watch_view = 0x7f09058e;
        public static int superplayer_vod_more = 0x7f09058f;
        public static int superplayer_vod_resolution = 0x7f090590;
        public static int superplayer_vod_selection_sound_track = 0x7f090591;
        public static int superplayer_vod_selection_subtitle = 0x7f090592;
        public static int superplayer_vod_selection_subtitle_setting = 0x7f090593;
        public static int view_divide = 0x7f0906b2;
        public static int view_divide_two = 0x7f0906b3;
    }

    public static final class layout {
        private layout() {}

        public static int superplayer_vod_player_fullscreen = 0x7f0c013a;
        public static int superplayer_vod_player_window = 0x7f0c013b;
        public static int superplayer_vod_subtitle_setting_view = 0x7f0c013c;
        public static int superplayer_vod_view = 0x7f0c013d;
    }

    private R() {}
}
