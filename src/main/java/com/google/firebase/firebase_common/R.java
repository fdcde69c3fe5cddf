package com.google.firebase.firebase_common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968827;
        public static final int fontProviderAuthority = 2130968829;
        public static final int fontProviderCerts = 2130968830;
        public static final int fontProviderFetchStrategy = 2130968831;
        public static final int fontProviderFetchTimeout = 2130968832;
        public static final int fontProviderPackage = 2130968833;
        public static final int fontProviderQuery = 2130968834;
        public static final int fontStyle = 2130968835;
        public static final int fontWeight = 2130968837;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099804;
        public static final int notification_icon_bg_color = 2131099805;
        public static final int notification_material_background_media_default_color = 2131099806;
        public static final int primary_text_default_material_dark = 2131099812;
        public static final int ripple_material_light = 2131099817;
        public static final int secondary_text_default_material_dark = 2131099818;
        public static final int secondary_text_default_material_light = 2131099819;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165285;
        public static final int compat_button_inset_vertical_material = 2131165286;
        public static final int compat_button_padding_horizontal_material = 2131165287;
        public static final int compat_button_padding_vertical_material = 2131165288;
        public static final int compat_control_corner_material = 2131165289;
        public static final int notification_action_icon_size = 2131165418;
        public static final int notification_action_text_size = 2131165419;
        public static final int notification_big_circle_margin = 2131165420;
        public static final int notification_content_margin_start = 2131165421;
        public static final int notification_large_icon_height = 2131165422;
        public static final int notification_large_icon_width = 2131165423;
        public static final int notification_main_column_padding_top = 2131165424;
        public static final int notification_media_narrow_margin = 2131165425;
        public static final int notification_right_icon_size = 2131165426;
        public static final int notification_right_side_padding_top = 2131165427;
        public static final int notification_small_icon_background_padding = 2131165428;
        public static final int notification_small_icon_size_as_large = 2131165429;
        public static final int notification_subtext_size = 2131165430;
        public static final int notification_top_pad = 2131165431;
        public static final int notification_top_pad_large_text = 2131165432;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230966;
        public static final int notification_bg = 2131230969;
        public static final int notification_bg_low = 2131230970;
        public static final int notification_bg_low_normal = 2131230971;
        public static final int notification_bg_low_pressed = 2131230972;
        public static final int notification_bg_normal = 2131230973;
        public static final int notification_bg_normal_pressed = 2131230974;
        public static final int notification_icon_background = 2131230975;
        public static final int notification_template_icon_bg = 2131230976;
        public static final int notification_template_icon_low_bg = 2131230977;
        public static final int notification_tile_bg = 2131230978;
        public static final int notify_panel_notification_icon_bg = 2131230982;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131361832;
        public static final int action_container = 2131361840;
        public static final int action_divider = 2131361842;
        public static final int action_image = 2131361843;
        public static final int action_text = 2131361849;
        public static final int actions = 2131361850;
        public static final int async = 2131361864;
        public static final int blocking = 2131361884;
        public static final int cancel_action = 2131361934;
        public static final int chronometer = 2131361948;
        public static final int end_padder = 2131362031;
        public static final int forever = 2131362058;
        public static final int icon = 2131362133;
        public static final int icon_group = 2131362134;
        public static final int info = 2131362152;
        public static final int italic = 2131362179;
        public static final int line1 = 2131362210;
        public static final int line3 = 2131362211;
        public static final int media_actions = 2131362227;
        public static final int normal = 2131362273;
        public static final int notification_background = 2131362274;
        public static final int notification_main_column = 2131362275;
        public static final int notification_main_column_container = 2131362276;
        public static final int right_icon = 2131362330;
        public static final int right_side = 2131362331;
        public static final int status_bar_latest_event_content = 2131362404;
        public static final int text = 2131362422;
        public static final int text2 = 2131362423;
        public static final int time = 2131362456;
        public static final int title = 2131362459;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427332;
        public static final int google_play_services_version = 2131427336;
        public static final int status_bar_notification_info_maxnum = 2131427343;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558535;
        public static final int notification_action_tombstone = 2131558536;
        public static final int notification_media_action = 2131558538;
        public static final int notification_media_cancel_action = 2131558539;
        public static final int notification_template_big_media = 2131558540;
        public static final int notification_template_big_media_custom = 2131558541;
        public static final int notification_template_big_media_narrow = 2131558542;
        public static final int notification_template_big_media_narrow_custom = 2131558543;
        public static final int notification_template_custom_big = 2131558544;
        public static final int notification_template_icon_group = 2131558545;
        public static final int notification_template_lines_media = 2131558546;
        public static final int notification_template_media = 2131558547;
        public static final int notification_template_media_custom = 2131558548;
        public static final int notification_template_part_chronometer = 2131558549;
        public static final int notification_template_part_time = 2131558550;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131886155;
        public static final int status_bar_notification_info_overflow = 2131886263;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131951915;
        public static final int TextAppearance_Compat_Notification_Info = 2131951916;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131951917;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131951918;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131951919;
        public static final int TextAppearance_Compat_Notification_Media = 2131951920;
        public static final int TextAppearance_Compat_Notification_Time = 2131951921;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131951922;
        public static final int TextAppearance_Compat_Notification_Title = 2131951923;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131951924;
        public static final int Widget_Compat_NotificationActionContainer = 2131952094;
        public static final int Widget_Compat_NotificationActionText = 2131952095;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968827, 2130968835, 2130968836, 2130968837, 2130969256};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
