package TeldaTor.Repeater;

/**
 * String IDs, type 0x06. Index order is not name order: app_name is 0x000, friendly_name 0x001 and
 * short_name 0x002. Fields starting with uppercase UM are listed first because uppercase sorts
 * before lowercase.
 */
public final class R$string {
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
