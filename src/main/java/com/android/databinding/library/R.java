package com.android.databinding.library;

public final class R
{
    private R() {
    }

    public static final class attr
    {
        public static final int font = 2130968815;
        public static final int fontProviderAuthority = 2130968817;
        public static final int fontProviderCerts = 2130968818;
        public static final int fontProviderFetchStrategy = 2130968819;
        public static final int fontProviderFetchTimeout = 2130968820;
        public static final int fontProviderPackage = 2130968821;
        public static final int fontProviderQuery = 2130968822;
        public static final int fontStyle = 2130968823;
        public static final int fontWeight = 2130968825;

        private attr() {
        }
    }

    public static final class bool
    {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color
    {
        public static final int notification_action_color_filter = 2131099814;
        public static final int notification_icon_bg_color = 2131099815;
        public static final int ripple_material_light = 2131099833;
        public static final int secondary_text_default_material_light = 2131099842;

        private color() {
        }
    }

    public static final class dimen
    {
        public static final int compat_button_inset_horizontal_material = 2131165266;
        public static final int compat_button_inset_vertical_material = 2131165267;
        public static final int compat_button_padding_horizontal_material = 2131165268;
        public static final int compat_button_padding_vertical_material = 2131165269;
        public static final int compat_control_corner_material = 2131165270;
        public static final int notification_action_icon_size = 2131165406;
        public static final int notification_action_text_size = 2131165407;
        public static final int notification_big_circle_margin = 2131165408;
        public static final int notification_content_margin_start = 2131165409;
        public static final int notification_large_icon_height = 2131165410;
        public static final int notification_large_icon_width = 2131165411;
        public static final int notification_main_column_padding_top = 2131165412;
        public static final int notification_media_narrow_margin = 2131165413;
        public static final int notification_right_icon_size = 2131165414;
        public static final int notification_right_side_padding_top = 2131165415;
        public static final int notification_small_icon_background_padding = 2131165416;
        public static final int notification_small_icon_size_as_large = 2131165417;
        public static final int notification_subtext_size = 2131165418;
        public static final int notification_top_pad = 2131165419;
        public static final int notification_top_pad_large_text = 2131165420;

        private dimen() {
        }
    }

    public static final class drawable
    {
        public static final int notification_action_background = 2131231327;
        public static final int notification_bg = 2131231328;
        public static final int notification_bg_low = 2131231329;
        public static final int notification_bg_low_normal = 2131231330;
        public static final int notification_bg_low_pressed = 2131231331;
        public static final int notification_bg_normal = 2131231332;
        public static final int notification_bg_normal_pressed = 2131231333;
        public static final int notification_icon_background = 2131231334;
        public static final int notification_template_icon_bg = 2131231335;
        public static final int notification_template_icon_low_bg = 2131231336;
        public static final int notification_tile_bg = 2131231337;
        public static final int notify_panel_notification_icon_bg = 2131231338;

        private drawable() {
        }
    }

    public static final class id
    {
        public static final int action_container = 2131296282;
        public static final int action_divider = 2131296284;
        public static final int action_image = 2131296285;
        public static final int action_text = 2131296291;
        public static final int actions = 2131296292;
        public static final int async = 2131296307;
        public static final int blocking = 2131296316;
        public static final int chronometer = 2131296338;
        public static final int dataBinding;
        public static final int forever = 2131296400;
        public static final int icon = 2131296449;
        public static final int icon_group = 2131296450;
        public static final int info = 2131296460;
        public static final int italic = 2131296463;
        public static final int line1 = 2131296478;
        public static final int line3 = 2131296479;
        public static final int normal = 2131296527;
        public static final int notification_background = 2131296528;
        public static final int notification_main_column = 2131296529;
        public static final int notification_main_column_container = 2131296530;
        public static final int right_icon = 2131296652;
        public static final int right_side = 2131296653;
        public static final int text = 2131296744;
        public static final int text2 = 2131296745;
        public static final int time = 2131296759;
        public static final int title = 2131296761;

        static {
            dataBinding = 2131296355;
        }

        private id() {
        }
    }

    public static final class integer
    {
        public static final int status_bar_notification_info_maxnum = 2131361809;

        private integer() {
        }
    }

    public static final class layout
    {
        public static final int notification_action = 2131492995;
        public static final int notification_action_tombstone = 2131492996;
        public static final int notification_template_custom_big = 2131493003;
        public static final int notification_template_icon_group = 2131493004;
        public static final int notification_template_part_chronometer = 2131493008;
        public static final int notification_template_part_time = 2131493009;

        private layout() {
        }
    }

    public static final class string
    {
        public static final int status_bar_notification_info_overflow = 2131690265;

        private string() {
        }
    }

    public static final class style
    {
        public static final int TextAppearance_Compat_Notification = 2131755342;
        public static final int TextAppearance_Compat_Notification_Info = 2131755343;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755345;
        public static final int TextAppearance_Compat_Notification_Time = 2131755348;
        public static final int TextAppearance_Compat_Notification_Title = 2131755350;
        public static final int Widget_Compat_NotificationActionContainer = 2131755540;
        public static final int Widget_Compat_NotificationActionText = 2131755541;

        private style() {
        }
    }

    public static final class styleable
    {

        public static final int[] FontFamily = { 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968815, 2130968823, 2130968824, 2130968825, 2130969223 };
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

        private styleable() {
        }
    }
}
