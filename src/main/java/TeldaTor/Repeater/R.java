package TeldaTor.Repeater;

public final class R {
/**
 * Animation resource IDs. Each value packs three fields: 0x7f is the application package, 0x04 is
 * the type byte anim holds in this build, and the low 16 bits are the entry index. These are
 * compile-time constants, so Java copies them into every class that reads them, and a changed
 * value takes effect only once those classes are rebuilt too.
 */
public static final class anim {
    /**
     * Index order here follows name order, from action at 0x0000 onward, so adding an animation
     * whose name sorts earlier renumbers every later entry. Store the resource name rather than
     * the int anywhere it must outlive one build.
     */
    public static final int action=0x7f040000;
    public static final int fade_in=0x7f040001;
    public static final int fade_out=0x7f040002;
    public static final int loading=0x7f040003;
    public static final int push_left_in=0x7f040004;
    public static final int push_left_out=0x7f040005;
    public static final int push_right_in=0x7f040006;
    public static final int push_right_out=0x7f040007;
    /**
     * The umeng_ prefixed entries share the 0x7f04 range with the app's own animations, so their
     * indexes continue from push_right_out at 0x0007 instead of starting afresh.
     */
    public static final int umeng_socialize_fade_in=0x7f040008;
    public static final int umeng_socialize_fade_out=0x7f040009;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f04000a;
    public static final int umeng_socialize_slide_out_from_bottom=0x7f04000b;
    public static final int umeng_xp_fade_in=0x7f04000c;
    public static final int umeng_xp_fade_out=0x7f04000d;
    public static final int umeng_xp_large_gallery_in=0x7f04000e;
    public static final int umeng_xp_progressbar=0x7f04000f;
    public static final int umeng_xp_push_down_out=0x7f040010;
    public static final int umeng_xp_push_up_in=0x7f040011;
    public static final int umeng_xp_push_up_out=0x7f040012;
    public static final int umeng_xp_slide_in_from_bottom=0x7f040013;
    public static final int umeng_xp_slide_in_from_left=0x7f040014;
    public static final int umeng_xp_slide_in_from_right=0x7f040015;
    public static final int umeng_xp_slide_in_from_top=0x7f040016;
    public static final int umeng_xp_slide_out_from_bottom=0x7f040017;
    public static final int umeng_xp_slide_out_from_left=0x7f040018;
    public static final int umeng_xp_slide_out_from_right=0x7f040019;
    public static final int umeng_xp_slide_out_from_top=0x7f04001a;
    public static final int umeng_xp_zoom_in=0x7f04001b;
    /**
     * Highest index: 0x001c is 28, so this type holds 29 animations, 0 through 28, with no gaps.
     */
    public static final int umeng_xp_zoom_out=0x7f04001c;
}
/**
 * Array resource IDs under type 0x08. Fields are listed by name, not by ID, so max_repeat_times at
 * index 0 appears last.
 */
public static final class array {
    public static final int UMageList=0x7f080005;
    public static final int UMgenderList=0x7f080006;
    public static final int delay_span=0x7f080002;
    public static final int delay_span_value=0x7f080003;
    public static final int feedback_type=0x7f080004;
    public static final int max_repeat_times=0x7f080000;
    public static final int max_repeat_times_value=0x7f080001;
}
/**
 * Attribute IDs, type 0x01. Both also appear, in this order, in R.styleable.MarkSeekbar.
 */
public static final class attr {
    public static final int foreground=0x7f010000;
    public static final int thumb=0x7f010001;
}
/**
 * Color resource IDs, type 0x09, indexes 0x00 to 0x10. Fields are listed by name, so ID order
 * differs: tab_text_normal holds 0x0000 yet appears midway. The two umeng_socialize_ colors take
 * the last indexes, 0x0f and 0x10.
 */
public static final class color {
    public static final int content_bg=0x7f09000e;
    public static final int dashed_line=0x7f09000d;
    public static final int menu_text_color=0x7f09000b;
    public static final int section=0x7f090009;
    public static final int section_no=0x7f09000a;
    public static final int side_bg=0x7f090008;
    public static final int subject_text_color=0x7f09000c;
    public static final int tab_text_normal=0x7f090000;
    public static final int tab_text_selected=0x7f090001;
    public static final int text=0x7f090002;
    public static final int text_current_sentence=0x7f090007;
    public static final int text_prompt=0x7f090003;
    public static final int text_sentence=0x7f090004;
    public static final int text_sentence_transparent=0x7f090005;
    public static final int text_translation=0x7f090006;
    public static final int umeng_socialize_color_group=0x7f090010;
    public static final int umeng_socialize_comments_bg=0x7f09000f;
}
/**
 * Dimension IDs, type 0x0a. tab_wight, spelled as it stands, holds index 0, and any lookup by name
 * must use that spelling.
 */
public static final class dimen {
    public static final int alphabet_size=0x7f0a0005;
    public static final int article_image_size=0x7f0a0002;
    public static final int button_margin=0x7f0a0003;
    public static final int content_margin=0x7f0a0004;
    public static final int sections_width=0x7f0a0001;
    public static final int tab_wight=0x7f0a0000;
    public static final int umeng_socialize_pad_window_height=0x7f0a0006;
    public static final int umeng_socialize_pad_window_width=0x7f0a0007;
}
/**
 * Layout IDs, type 0x03. Indexes follow name order from activity_about at 0x00 to
 * umeng_xp_webview_landing_page at 0x60, 97 layouts in all. As with drawables, adding a layout
 * renumbers every layout whose name sorts after it.
 */
public static final class layout {
    public static final int activity_about=0x7f030000;
    public static final int activity_categories=0x7f030001;
    public static final int activity_category_detail=0x7f030002;
    public static final int activity_dashboard=0x7f030003;
    public static final int activity_guide=0x7f030004;
    public static final int activity_history=0x7f030005;
    public static final int activity_recommend=0x7f030006;
    public static final int activity_repeater=0x7f030007;
    public static final int activity_sdcard_watcher=0x7f030008;
    public static final int activity_startup=0x7f030009;
    public static final int activity_words=0x7f03000a;
    public static final int include_article=0x7f03000b;
    public static final int include_player_bar=0x7f03000c;
    public static final int include_player_menu=0x7f03000d;
    public static final int include_word=0x7f03000e;
    /**
     * This layout ID, 0x7f03000f, is distinct from id item_article, 0x7f0b0001. Passing this one
     * to findViewById, or the id one to an inflater, finds nothing or the wrong resource.
     */
    public static final int item_article=0x7f03000f;
    public static final int item_category=0x7f030010;
    public static final int item_section=0x7f030011;
    public static final int item_word=0x7f030012;
    /**
     * menu_main is a layout resource here, not a menu. R.menu holds only file.
     */
    public static final int menu_main=0x7f030013;
    public static final int notification=0x7f030014;
    public static final int preference_seekbar=0x7f030015;
    public static final int tab_article=0x7f030016;
    public static final int tab_head_article1=0x7f030017;
    public static final int tab_head_repeater=0x7f030018;
    public static final int tab_head_resource=0x7f030019;
    public static final int tab_local=0x7f03001a;
    public static final int tab_resource=0x7f03001b;
    public static final int tab_section=0x7f03001c;
    public static final int template_list_foot=0x7f03001d;
    public static final int template_paragraph=0x7f03001e;
    public static final int template_subject_title=0x7f03001f;
    public static final int umeng_common_download_notification=0x7f030020;
    public static final int umeng_fb_atom=0x7f030021;
    public static final int umeng_fb_conversation=0x7f030022;
    public static final int umeng_fb_conversation_item=0x7f030023;
    public static final int umeng_fb_conversations=0x7f030024;
    public static final int umeng_fb_conversations_item=0x7f030025;
    public static final int umeng_fb_list_item=0x7f030026;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f030027;
    public static final int umeng_fb_send_feedback=0x7f030028;
    public static final int umeng_socialize_actionbar=0x7f030029;
    public static final int umeng_socialize_at_item=0x7f03002a;
    public static final int umeng_socialize_at_overlay=0x7f03002b;
    public static final int umeng_socialize_at_view=0x7f03002c;
    public static final int umeng_socialize_base_alert_dialog=0x7f03002d;
    public static final int umeng_socialize_base_alert_dialog_button=0x7f03002e;
    public static final int umeng_socialize_bind_select_dialog=0x7f03002f;
    public static final int umeng_socialize_comment_detail=0x7f030030;
    public static final int umeng_socialize_comment_detail_nomap=0x7f030031;
    public static final int umeng_socialize_comment_item=0x7f030032;
    public static final int umeng_socialize_comment_more=0x7f030033;
    public static final int umeng_socialize_comment_view=0x7f030034;
    public static final int umeng_socialize_composer_header=0x7f030035;
    public static final int umeng_socialize_failed_load_page=0x7f030036;
    public static final int umeng_socialize_full_alert_dialog=0x7f030037;
    public static final int umeng_socialize_full_alert_dialog_item=0x7f030038;
    public static final int umeng_socialize_full_curtain=0x7f030039;
    public static final int umeng_socialize_oauth_dialog=0x7f03003a;
    public static final int umeng_socialize_post_comment=0x7f03003b;
    public static final int umeng_socialize_post_comment_platform=0x7f03003c;
    public static final int umeng_socialize_post_share=0x7f03003d;
    public static final int umeng_socialize_pull_to_refresh_header=0x7f03003e;
    public static final int umeng_socialize_simple_spinner_item=0x7f03003f;
    /**
     * titile is kept as it stands. Any lookup by name must match it.
     */
    public static final int umeng_socialize_titile_bar=0x7f030040;
    public static final int umeng_socialize_ucenter=0x7f030041;
    public static final int umeng_socialize_ucenter_platform_item=0x7f030042;
    public static final int umeng_xp_banner=0x7f030043;
    /**
     * clould is kept as it stands, for the same reason.
     */
    public static final int umeng_xp_clould_dialog=0x7f030044;
    public static final int umeng_xp_component_back_bottom=0x7f030045;
    public static final int umeng_xp_component_back_top=0x7f030046;
    public static final int umeng_xp_component_flipper_content=0x7f030047;
    public static final int umeng_xp_component_focus_banner=0x7f030048;
    public static final int umeng_xp_component_foucused_app=0x7f030049;
    public static final int umeng_xp_container_banner=0x7f03004a;
    public static final int umeng_xp_container_banner_more=0x7f03004b;
    public static final int umeng_xp_download_dialog=0x7f03004c;
    public static final int umeng_xp_download_dialog_landscape=0x7f03004d;
    public static final int umeng_xp_fimageview_landscape=0x7f03004e;
    public static final int umeng_xp_fimageview_portrait=0x7f03004f;
    public static final int umeng_xp_floatdialog_content=0x7f030050;
    public static final int umeng_xp_full_screen_focus=0x7f030051;
    public static final int umeng_xp_full_screen_list=0x7f030052;
    public static final int umeng_xp_full_screen_list_layout=0x7f030053;
    public static final int umeng_xp_handler_gallery=0x7f030054;
    public static final int umeng_xp_handler_grid_item=0x7f030055;
    public static final int umeng_xp_handler_template=0x7f030056;
    public static final int umeng_xp_highlight_banner=0x7f030057;
    public static final int umeng_xp_highlight_banner_more=0x7f030058;
    public static final int umeng_xp_large_gallery=0x7f030059;
    public static final int umeng_xp_large_gallery_item=0x7f03005a;
    public static final int umeng_xp_normal_banner=0x7f03005b;
    public static final int umeng_xp_partners_banner=0x7f03005c;
    public static final int umeng_xp_partners_banner_grid_item=0x7f03005d;
    public static final int umeng_xp_recom_header=0x7f03005e;
    public static final int umeng_xp_scroll_view_list=0x7f03005f;
    public static final int umeng_xp_webview_landing_page=0x7f030060;
}
/**
 * The only menu resource, file, at index 0. menu_main lives under R.layout, and the menu_ item IDs
 * under R$id.
 */
public static final class menu {
    public static final int file=0x7f0c0000;
}
/**
 * String IDs, type 0x06. Index order is not name order: app_name is 0x000, friendly_name 0x001 and
 * short_name 0x002. Fields starting with uppercase UM are listed first because uppercase sorts
 * before lowercase.
 */
public static final class string {
    /**
     * The UM-prefixed strings span 0x99, UMEmptyFbNotAllowed, to 0xd0, UMDialog_InstallAPK. The
     * umeng_common_ strings sit just below, at 0x91 to 0x98.
     */
    public static final int UMAppUpdate=0x7f0600cd;
    public static final int UMBreak_Network=0x7f0600c6;
    public static final int UMContentTooLong=0x7f06009a;
    public static final int UMDeleteFeedback=0x7f0600af;
    public static final int UMDeleteMsg=0x7f0600b1;
    public static final int UMDeleteThread=0x7f0600ad;
    public static final int UMDialog_InstallAPK=0x7f0600d0;
    public static final int UMEmptyFbNotAllowed=0x7f060099;
    public static final int UMFbList_ListItem_State_Fail=0x7f06009e;
    public static final int UMFbList_ListItem_State_ReSend=0x7f06009b;
    public static final int UMFbList_ListItem_State_Resending=0x7f06009d;
    public static final int UMFbList_ListItem_State_Sending=0x7f06009c;
    public static final int UMFb_Atom_State_Fail=0x7f06009f;
    public static final int UMFb_Atom_State_Resending=0x7f0600a1;
    public static final int UMFb_Atom_State_Sending=0x7f0600a0;
    public static final int UMFeedbackContent=0x7f0600a6;
    public static final int UMFeedbackConversationTitle=0x7f0600a4;
    public static final int UMFeedbackGoBack=0x7f0600a8;
    public static final int UMFeedbackGotIt=0x7f0600a9;
    public static final int UMFeedbackListTitle=0x7f0600a3;
    public static final int UMFeedbackSeeDetail=0x7f0600aa;
    public static final int UMFeedbackSummit=0x7f0600a7;
    public static final int UMFeedbackTitle=0x7f0600a5;
    public static final int UMFeedbackUmengTitle=0x7f0600a2;
    public static final int UMGprsCondition=0x7f0600cb;
    public static final int UMNewReplyAlertTitle=0x7f0600ac;
    public static final int UMNewReplyFlick=0x7f0600b2;
    public static final int UMNewReplyHint=0x7f0600b4;
    public static final int UMNewReplyTitle=0x7f0600b3;
    public static final int UMNewVersion=0x7f0600c8;
    public static final int UMNotNow=0x7f0600ce;
    public static final int UMResendFeedback=0x7f0600b0;
    public static final int UMTargetSize=0x7f0600ca;
    public static final int UMToast_IsUpdating=0x7f0600cf;
    public static final int UMUpdateNow=0x7f0600cc;
    public static final int UMUpdateSize=0x7f0600c9;
    public static final int UMUpdateTitle=0x7f0600c7;
    public static final int UMViewFeedback=0x7f0600ae;
    public static final int UMViewThread=0x7f0600ab;
    public static final int about=0x7f060005;
    public static final int account=0x7f06000e;
    public static final int app_name=0x7f060000;
    public static final int back=0x7f060006;
    public static final int check_password=0x7f060011;
    public static final int collect=0x7f06000d;
    public static final int contact_us=0x7f060082;
    public static final int copyright=0x7f060081;
    /**
     * The dlg_ strings run from 0x4b to 0x56, in an order unrelated to their names; dlg_alert is
     * first at 0x4b.
     */
    public static final int dlg_alert=0x7f06004b;
    public static final int dlg_delete=0x7f060054;
    public static final int dlg_exit=0x7f06004e;
    public static final int dlg_negative=0x7f060052;
    public static final int dlg_new_version=0x7f06004c;
    public static final int dlg_positive=0x7f060051;
    public static final int dlg_reload_resource=0x7f060056;
    public static final int dlg_retry=0x7f06004f;
    public static final int dlg_title_delete=0x7f060053;
    public static final int dlg_title_reload_resource=0x7f060055;
    public static final int dlg_update=0x7f06004d;
    public static final int download_failed=0x7f060076;
    public static final int download_success=0x7f060075;
    public static final int email=0x7f060083;
    public static final int email_account=0x7f06000f;
    /**
     * The error_ strings occupy 0x3f to 0x4a. error_init_files_parser, at 0x3f, comes before
     * error_init_files_io at 0x40.
     */
    public static final int error_activity_not_found=0x7f06004a;
    public static final int error_disk=0x7f060043;
    public static final int error_have_not_sdcard=0x7f060047;
    public static final int error_init_dict=0x7f060044;
    public static final int error_init_files_io=0x7f060040;
    public static final int error_init_files_parser=0x7f06003f;
    public static final int error_network=0x7f060041;
    public static final int error_no_article=0x7f060046;
    public static final int error_out_of_memory_dict=0x7f060045;
    public static final int error_player_open=0x7f060049;
    public static final int error_sql=0x7f060048;
    public static final int error_xml_parser=0x7f060042;
    public static final int exit=0x7f060050;
    public static final int forget_password=0x7f060012;
    public static final int friendly_name=0x7f060001;
    public static final int hiapk_first=0x7f06007f;
    public static final int info_last_update=0x7f060030;
    public static final int info_local_resources=0x7f06002e;
    public static final int info_total_resources=0x7f06002d;
    public static final int info_update_complete=0x7f06002f;
    public static final int introduce=0x7f060003;
    public static final int load_resource=0x7f06007e;
    public static final int loading_resource=0x7f06007d;
    public static final int logon=0x7f060013;
    public static final int mail=0x7f060089;
    public static final int mail_body_volunteer=0x7f06008c;
    public static final int mail_subject_feedback=0x7f06008a;
    public static final int mail_subject_volunteer=0x7f06008b;
    /**
     * These menu_ strings, 0x18 to 0x24, share names with R$id menu_ fields but have different
     * values. Use the string for text and the id for item matching.
     */
    public static final int menu_about=0x7f06001f;
    public static final int menu_cancel=0x7f060024;
    public static final int menu_dark=0x7f06001b;
    public static final int menu_delete=0x7f060022;
    public static final int menu_exit=0x7f060020;
    public static final int menu_feedback=0x7f06001e;
    public static final int menu_night=0x7f06001a;
    public static final int menu_open=0x7f060021;
    public static final int menu_redownload=0x7f060023;
    public static final int menu_refresh=0x7f060018;
    public static final int menu_resource=0x7f060019;
    public static final int menu_setting=0x7f06001c;
    public static final int menu_volunteer=0x7f06001d;
    public static final int microblog=0x7f060087;
    public static final int msg_dark_mode=0x7f06008e;
    public static final int msg_get_dict_word=0x7f06008d;
    public static final int msg_headset=0x7f060090;
    public static final int msg_volunteer=0x7f06008f;
    public static final int navigate_category=0x7f060007;
    public static final int navigate_feedback=0x7f06000c;
    public static final int navigate_history=0x7f060008;
    public static final int navigate_recommend=0x7f06000b;
    public static final int navigate_setting=0x7f06000a;
    public static final int navigate_words=0x7f060009;
    public static final int other=0x7f060080;
    public static final int partner=0x7f060088;
    public static final int password=0x7f060010;
    public static final int play_original=0x7f060017;
    public static final int play_record=0x7f060016;
    public static final int prompt_no_collect_words=0x7f060078;
    public static final int prompt_no_file=0x7f06007b;
    public static final int prompt_no_history=0x7f060077;
    public static final int prompt_no_net=0x7f06007c;
    public static final int prompt_no_sd=0x7f060079;
    public static final int prompt_no_sd_continue=0x7f06007a;
    /**
     * Indexes run pull 0xb5, release 0xb6, refreshing 0xb7, tap 0xb8, so name order is not index
     * order.
     */
    public static final int pull_to_refresh_pull_label=0x7f0600b5;
    public static final int pull_to_refresh_refreshing_label=0x7f0600b7;
    public static final int pull_to_refresh_release_label=0x7f0600b6;
    public static final int pull_to_refresh_tap_label=0x7f0600b8;
    public static final int qq_group=0x7f060086;
    public static final int record=0x7f060015;
    public static final int register=0x7f060014;
    public static final int section_list=0x7f06002c;
    public static final int setting=0x7f060004;
    public static final int setting_about_summary=0x7f060066;
    public static final int setting_about_title=0x7f060065;
    public static final int setting_alarm_cancel=0x7f06006c;
    /**
     * The delay suffixes take consecutive indexes: _s 0x6d, _m 0x6e, _hm 0x6f.
     */
    public static final int setting_alarm_delay_hm=0x7f06006f;
    public static final int setting_alarm_delay_m=0x7f06006e;
    public static final int setting_alarm_delay_s=0x7f06006d;
    public static final int setting_alarm_summary=0x7f06006a;
    public static final int setting_alarm_title=0x7f060069;
    public static final int setting_alarm_unset_summary=0x7f06006b;
    public static final int setting_brightness_summary=0x7f060068;
    public static final int setting_brightness_title=0x7f060067;
    public static final int setting_category_feedback=0x7f060060;
    public static final int setting_category_operation=0x7f06005a;
    public static final int setting_category_play=0x7f060057;
    public static final int setting_delay_span_summary=0x7f060072;
    public static final int setting_delay_span_title=0x7f060071;
    public static final int setting_display=0x7f06005d;
    public static final int setting_feedback_summary=0x7f060062;
    public static final int setting_feedback_title=0x7f060061;
    /**
     * This string, 0x7f060058, is a separate resource from array max_repeat_times, 0x7f080000.
     */
    public static final int setting_max_repeat_times=0x7f060058;
    public static final int setting_max_repeat_times_summary=0x7f060059;
    public static final int setting_night_mode=0x7f06005b;
    public static final int setting_night_mode_summary=0x7f06005c;
    public static final int setting_offer_summary=0x7f060074;
    public static final int setting_offer_title=0x7f060073;
    public static final int setting_sentence_delay_title=0x7f060070;
    public static final int setting_show_chinese_summary=0x7f06005f;
    public static final int setting_show_chinese_title=0x7f06005e;
    public static final int setting_volunteer_summary=0x7f060064;
    public static final int setting_volunteer_title=0x7f060063;
    public static final int short_name=0x7f060002;
    public static final int tab_article=0x7f06002b;
    public static final int tab_categories=0x7f060025;
    public static final int tab_category_info=0x7f060027;
    public static final int tab_history=0x7f060026;
    public static final int tab_local=0x7f060028;
    public static final int tab_resource=0x7f060029;
    public static final int tab_section=0x7f06002a;
    /**
     * The toast_ strings fill 0x31 to 0x3e. toast_normal at 0x31 is the lowest, not
     * toast_can_not_into_dark_mode.
     */
    public static final int toast_can_not_into_dark_mode=0x7f060037;
    public static final int toast_download=0x7f06003a;
    public static final int toast_exist_in_download_queue=0x7f060038;
    public static final int toast_file_exist=0x7f060039;
    public static final int toast_normal=0x7f060031;
    public static final int toast_opening=0x7f06003e;
    public static final int toast_record_failed=0x7f06003d;
    public static final int toast_record_too_short=0x7f06003c;
    public static final int toast_refresh=0x7f06003b;
    public static final int toast_repeat=0x7f060032;
    public static final int toast_repeat_times=0x7f060033;
    public static final int toast_replay=0x7f060034;
    public static final int toast_show_middle=0x7f060035;
    public static final int toast_show_right=0x7f060036;
    public static final int umeng_common_action_cancel=0x7f060095;
    public static final int umeng_common_action_continue=0x7f060094;
    public static final int umeng_common_action_info_exist=0x7f060091;
    public static final int umeng_common_action_pause=0x7f060093;
    public static final int umeng_common_download_failed=0x7f060098;
    public static final int umeng_common_download_notification_prefix=0x7f060096;
    public static final int umeng_common_info_interrupt=0x7f060092;
    public static final int umeng_common_network_break_alert=0x7f060097;
    public static final int umeng_socialize_back=0x7f0600bb;
    public static final int umeng_socialize_comment=0x7f0600ba;
    public static final int umeng_socialize_friends=0x7f0600bd;
    public static final int umeng_socialize_msg_hor=0x7f0600c3;
    public static final int umeng_socialize_msg_min=0x7f0600c2;
    public static final int umeng_socialize_msg_sec=0x7f0600c1;
    public static final int umeng_socialize_near_At=0x7f0600bc;
    public static final int umeng_socialize_network_break_alert=0x7f0600b9;
    public static final int umeng_socialize_send=0x7f0600be;
    public static final int umeng_socialize_tip_blacklist=0x7f0600bf;
    public static final int umeng_socialize_tip_loginfailed=0x7f0600c0;
    public static final int umeng_socialize_ucenter_login_title_guide=0x7f0600c4;
    public static final int umeng_socialize_ucenter_login_title_platform=0x7f0600c5;
    public static final int umeng_xp_action_browse=0x7f0600d3;
    public static final int umeng_xp_action_callphone=0x7f0600e0;
    public static final int umeng_xp_action_download=0x7f0600d4;
    public static final int umeng_xp_action_open=0x7f0600d2;
    public static final int umeng_xp_back=0x7f0600d8;
    public static final int umeng_xp_back_to_top=0x7f0600d6;
    /**
     * dowload is kept as it stands in both entries. Lookups by name must match it.
     */
    public static final int umeng_xp_dowloadOrNot=0x7f0600dc;
    public static final int umeng_xp_dowload_dialog_cinfo=0x7f0600db;
    public static final int umeng_xp_dowload_dialog_dinfo=0x7f0600da;
    public static final int umeng_xp_failed_loading=0x7f0600dd;
    public static final int umeng_xp_info_banner_deprecated=0x7f0600df;
    public static final int umeng_xp_more=0x7f0600d7;
    public static final int umeng_xp_network_break_alert=0x7f0600d5;
    public static final int umeng_xp_no_browser_tips=0x7f0600e1;
    public static final int umeng_xp_size=0x7f0600d1;
    public static final int umeng_xp_tip_download_pre=0x7f0600de;
    public static final int umeng_xp_title_info=0x7f0600d9;
    public static final int volunteer=0x7f060085;
    /**
     * The highest index in this class is 0xe1 = 225, held by umeng_xp_no_browser_tips.
     */
    public static final int web=0x7f060084;
}
/**
 * Style IDs, type 0x07. Index order is not name order: AppTheme is 0x00, shadow 0x01, title_bar
 * 0x02. A field name such as Theme_Setting_Default cannot show whether the name in XML used dots
 * or underscores, since both become underscores here.
 */
public static final class style {
    public static final int AppTheme=0x7f070000;
    public static final int Theme_Setting_Default=0x7f070023;
    /**
     * Theme_UMDialog (0x2d) precedes Theme_UMDefault (0x2e) by index, though not by name.
     */
    public static final int Theme_UMDefault=0x7f07002e;
    public static final int Theme_UMDialog=0x7f07002d;
    public static final int about_text=0x7f070013;
    public static final int activityAnimation=0x7f070022;
    public static final int article_title=0x7f07000b;
    public static final int back=0x7f070005;
    public static final int category_title=0x7f07000a;
    public static final int checkBox=0x7f070024;
    public static final int customListView=0x7f070025;
    public static final int dashed_line=0x7f070018;
    public static final int list=0x7f07000e;
    public static final int list_subject_style=0x7f07000f;
    public static final int menu_divider=0x7f070021;
    public static final int menu_item=0x7f070020;
    public static final int menu_layout=0x7f070011;
    public static final int menu_text=0x7f070012;
    public static final int navigate=0x7f070008;
    public static final int navigate_cell=0x7f070006;
    public static final int navigate_h_cell=0x7f070007;
    public static final int player_bar=0x7f070019;
    public static final int player_button=0x7f07001a;
    public static final int prompt=0x7f070009;
    public static final int record_button=0x7f07001b;
    public static final int section=0x7f07000d;
    public static final int shadow=0x7f070001;
    public static final int summary=0x7f07000c;
    public static final int tab_head_text=0x7f070010;
    public static final int text_paragraph=0x7f07001e;
    public static final int text_section=0x7f07001f;
    public static final int text_summary=0x7f07001d;
    public static final int text_title=0x7f07001c;
    public static final int title=0x7f070003;
    public static final int title_bar=0x7f070002;
    public static final int title_bar_button=0x7f070004;
    public static final int umeng_socialize_action_bar_item_im=0x7f070027;
    public static final int umeng_socialize_action_bar_item_tv=0x7f070028;
    public static final int umeng_socialize_action_bar_itemlayout=0x7f070026;
    public static final int umeng_socialize_dialog_anim_fade=0x7f07002c;
    public static final int umeng_socialize_dialog_animations=0x7f07002b;
    public static final int umeng_socialize_popup_dialog=0x7f07002a;
    public static final int umeng_socialize_popup_dialog_anim=0x7f070029;
    /**
     * The umeng_xp_ styles span 0x2f to 0x36, with dialog_animations the highest at 0x36.
     */
    public static final int umeng_xp_dialog_animations=0x7f070036;
    public static final int umeng_xp_dialog_but=0x7f070032;
    public static final int umeng_xp_dialog_cancel=0x7f070034;
    public static final int umeng_xp_dialog_download=0x7f070033;
    public static final int umeng_xp_dialog_download_window=0x7f070035;
    public static final int umeng_xp_download_but=0x7f070030;
    public static final int umeng_xp_grad_but=0x7f07002f;
    public static final int umeng_xp_more_but=0x7f070031;
    public static final int word_definition_text=0x7f070017;
    public static final int word_layout=0x7f070014;
    public static final int word_phonic_text=0x7f070016;
    public static final int word_text=0x7f070015;
}
public static final class styleable {
    /**
     * The elements equal R.attr.foreground and thumb. They are kept in ascending order, which
     * obtainStyledAttributes requires.
     */
    public static final int[] MarkSeekbar={
        0x7f010000, 0x7f010001
    };
    /**
     * Positions in MarkSeekbar: 0 is foreground and 1 is thumb. Reordering the array breaks both
     * constants.
     */
    public static final int MarkSeekbar_foreground=0;
    public static final int MarkSeekbar_thumb=1;
}
/**
 * The only XML resource, setting, at index 0. It is unrelated to string setting, 0x7f060004.
 */
public static final class xml {
    public static final int setting=0x7f050000;
}
}
