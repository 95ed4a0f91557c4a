package com.obdaren.lib.BaiduLocation;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130771968;
        public static final int fontProviderAuthority = 2130771969;
        public static final int fontProviderCerts = 2130771970;
        public static final int fontProviderFetchStrategy = 2130771971;
        public static final int fontProviderFetchTimeout = 2130771972;
        public static final int fontProviderPackage = 2130771973;
        public static final int fontProviderQuery = 2130771974;
        public static final int fontStyle = 2130771975;
        public static final int fontWeight = 2130771976;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130837504;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130903045;
        public static final int notification_icon_bg_color = 2130903046;
        public static final int notification_material_background_media_default_color = 2130903047;
        public static final int primary_text_default_material_dark = 2130903048;
        public static final int ripple_material_light = 2130903049;
        public static final int secondary_text_default_material_dark = 2130903050;
        public static final int secondary_text_default_material_light = 2130903051;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2130968578;
        public static final int compat_button_inset_vertical_material = 2130968579;
        public static final int compat_button_padding_horizontal_material = 2130968580;
        public static final int compat_button_padding_vertical_material = 2130968581;
        public static final int compat_control_corner_material = 2130968582;
        public static final int notification_action_icon_size = 2130968583;
        public static final int notification_action_text_size = 2130968584;
        public static final int notification_big_circle_margin = 2130968585;
        public static final int notification_content_margin_start = 2130968586;
        public static final int notification_large_icon_height = 2130968587;
        public static final int notification_large_icon_width = 2130968588;
        public static final int notification_main_column_padding_top = 2130968589;
        public static final int notification_media_narrow_margin = 2130968590;
        public static final int notification_right_icon_size = 2130968591;
        public static final int notification_right_side_padding_top = 2130968592;
        public static final int notification_small_icon_background_padding = 2130968593;
        public static final int notification_small_icon_size_as_large = 2130968594;
        public static final int notification_subtext_size = 2130968595;
        public static final int notification_top_pad = 2130968596;
        public static final int notification_top_pad_large_text = 2130968597;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_cancel_selector = 2131034114;
        public static final int btn_confirm_selector = 2131034115;
        public static final int friends_btn_green = 2131034134;
        public static final int friends_btn_yellow = 2131034135;
        public static final int notification_action_background = 2131034233;
        public static final int notification_bg = 2131034234;
        public static final int notification_bg_low = 2131034235;
        public static final int notification_bg_low_normal = 2131034236;
        public static final int notification_bg_low_pressed = 2131034237;
        public static final int notification_bg_normal = 2131034238;
        public static final int notification_bg_normal_pressed = 2131034239;
        public static final int notification_icon_background = 2131034240;
        public static final int notification_template_icon_bg = 2131034241;
        public static final int notification_template_icon_low_bg = 2131034242;
        public static final int notification_tile_bg = 2131034243;
        public static final int notify_panel_notification_icon_bg = 2131034244;
        public static final int panel_bg_bottom = 2131034245;
        public static final int panel_bg_green_light = 2131034246;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131099716;
        public static final int action_container = 2131099717;
        public static final int action_divider = 2131099718;
        public static final int action_image = 2131099719;
        public static final int action_text = 2131099721;
        public static final int actions = 2131099722;
        public static final int async = 2131099723;
        public static final int blocking = 2131099724;
        public static final int btn_1 = 2131099732;
        public static final int btn_2 = 2131099733;
        public static final int cancel_action = 2131099735;
        public static final int chronometer = 2131099736;
        public static final int end_padder = 2131099742;
        public static final int forever = 2131099743;
        public static final int icon = 2131099745;
        public static final int icon_group = 2131099746;
        public static final int info = 2131099753;
        public static final int italic = 2131099754;
        public static final int line1 = 2131099755;
        public static final int line3 = 2131099756;
        public static final int media_actions = 2131099759;
        public static final int normal = 2131099763;
        public static final int notification_background = 2131099764;
        public static final int notification_main_column = 2131099767;
        public static final int notification_main_column_container = 2131099768;
        public static final int right_icon = 2131099772;
        public static final int right_side = 2131099773;
        public static final int status_bar_latest_event_content = 2131099782;
        public static final int text = 2131099783;
        public static final int text2 = 2131099784;
        public static final int time = 2131099787;
        public static final int title = 2131099788;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131165184;
        public static final int status_bar_notification_info_maxnum = 2131165185;

        private integer() {
        }
    }

    public static final class layout {
        public static final int aladin_diallog = 2131230729;
        public static final int notification_action = 2131230734;
        public static final int notification_action_tombstone = 2131230735;
        public static final int notification_media_action = 2131230736;
        public static final int notification_media_cancel_action = 2131230737;
        public static final int notification_template_big_media = 2131230740;
        public static final int notification_template_big_media_custom = 2131230741;
        public static final int notification_template_big_media_narrow = 2131230742;
        public static final int notification_template_big_media_narrow_custom = 2131230743;
        public static final int notification_template_custom_big = 2131230744;
        public static final int notification_template_icon_group = 2131230745;
        public static final int notification_template_lines_media = 2131230746;
        public static final int notification_template_media = 2131230747;
        public static final int notification_template_media_custom = 2131230748;
        public static final int notification_template_part_chronometer = 2131230749;
        public static final int notification_template_part_time = 2131230750;

        private layout() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131427329;
        public static final int aladin_permission_hint_cancel = 2131427330;
        public static final int aladin_permission_hint_get_location = 2131427331;
        public static final int aladin_permission_hint_goto_app_setting = 2131427332;
        public static final int aladin_permission_hint_ok = 2131427333;
        public static final int aladin_permission_hint_picking_img_access_ext_storage = 2131427334;
        public static final int aladin_permission_hint_read_phone_state = 2131427335;
        public static final int aladin_permission_hint_record_audio = 2131427336;
        public static final int aladin_permission_hint_share_pic = 2131427337;
        public static final int aladin_permission_reason_read_phone_state = 2131427338;
        public static final int aladin_permission_reason_record_audio = 2131427339;
        public static final int app_name = 2131427346;
        public static final int hello_world = 2131427646;
        public static final int status_bar_notification_info_overflow = 2131427733;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131492867;
        public static final int TextAppearance_Compat_Notification_Info = 2131492868;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492869;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492870;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492871;
        public static final int TextAppearance_Compat_Notification_Media = 2131492872;
        public static final int TextAppearance_Compat_Notification_Time = 2131492873;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492874;
        public static final int TextAppearance_Compat_Notification_Title = 2131492875;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492876;
        public static final int Widget_Compat_NotificationActionContainer = 2131492880;
        public static final int Widget_Compat_NotificationActionText = 2131492881;
        public static final int dialog = 2131492882;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont = {2130771968, 2130771975, 2130771976};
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
