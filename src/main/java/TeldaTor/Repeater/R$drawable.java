/*
 * Maps drawable names to the int resource IDs that Android calls such as Resources.getDrawable and
 * ImageView.setImageResource take. Each value packs three parts: the top byte 0x7f for the app's
 * own package, the next byte 0x02 for the drawable type, and a 16-bit entry index in the low half.
 * The indices start at 0x0000 with anzhi and rise by exactly one per field to 0x0185 with
 * word_guide, so the 390 fields fill that range with no gaps. The class is a top-level type beside
 * R, which declares no drawable class of its own, and it holds no mutable state and no methods.
 */
package TeldaTor.Repeater;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the number into every class that reads it, and such fields may serve as switch case
 * labels. A value edited here therefore reaches those other classes only once they are recompiled
 * too. The class declares no constructor, so Java supplies a default public one, but an instance
 * would carry nothing.
 */
public final class R$drawable {
    /**
     * anzhi splits as package 0x7f, type 0x02 and entry 0x0000, the first index. Any of these ints
     * resolves through the resource table packaged with the app. When no entry there carries
     * exactly this number, the lookup throws Resources.NotFoundException, so these values work
     * only while they agree with that table.
     */
    public static final int anzhi=0x7f020000;
    public static final int article_current_sentence=0x7f020001;
    public static final int article_spliter=0x7f020002;
    public static final int book_bg=0x7f020003;
    public static final int checkbox_off=0x7f020004;
    public static final int checkbox_on=0x7f020005;
    public static final int content_foot=0x7f020006;
    public static final int current_section_item=0x7f020007;
    public static final int dashboard_bg=0x7f020008;
    public static final int dashboard_boardcast_bg=0x7f020009;
    /**
     * dashed_line here is 0x7f02000a, entry 10, while R.color.dashed_line is 0x7f09000d and
     * R.style.dashed_line is 0x7f070018. One name in three types yields three unrelated ints. The
     * second byte, 0x02, 0x09 or 0x07, is what tells a resource lookup which type it is reading.
     */
    public static final int dashed_line=0x7f02000a;
    public static final int default_bg=0x7f02000b;
    /**
     * download, download_normal and download_select take 0x0c, 0x0d and 0x0e, and open,
     * open_normal and open_select later take 0x51 to 0x53. Such runs are consecutive because the
     * indices follow the names in byte order, and a bare stem sorts before the same stem with any
     * suffix added.
     */
    public static final int download=0x7f02000c;
    public static final int download_normal=0x7f02000d;
    public static final int download_select=0x7f02000e;
    /**
     * guide_1 through guide_5 are 0x0f to 0x13, one apart. So guide_1 + (n - 1) equals the field
     * for step n, for as long as no other name sorts between them. For n = 3 that is 0x7f02000f +
     * 2 = 0x7f020011, which is guide_3.
     */
    public static final int guide_1=0x7f02000f;
    public static final int guide_2=0x7f020010;
    public static final int guide_3=0x7f020011;
    public static final int guide_4=0x7f020012;
    public static final int guide_5=0x7f020013;
    /**
     * guide_dot_indicator, guide_dot_normal and guide_dot_select occupy 0x14 to 0x16, and the
     * three guide_start_ fields occupy 0x17 to 0x19. They follow guide_5 because the digit '5'
     * (0x35) sorts below 'd' and 's'. Within each stem, _indicator, _normal and then _select or
     * _pressed sort in letter order.
     */
    public static final int guide_dot_indicator=0x7f020014;
    public static final int guide_dot_normal=0x7f020015;
    public static final int guide_dot_select=0x7f020016;
    public static final int guide_start_indicator=0x7f020017;
    public static final int guide_start_normal=0x7f020018;
    public static final int guide_start_pressed=0x7f020019;
    public static final int hiapklogo=0x7f02001a;
    public static final int ic_action_search=0x7f02001b;
    public static final int ic_default_bg=0x7f02001c;
    public static final int ic_launcher=0x7f02001d;
    public static final int ic_menu_about=0x7f02001e;
    public static final int ic_menu_dark=0x7f02001f;
    public static final int ic_menu_feedback=0x7f020020;
    public static final int ic_menu_night=0x7f020021;
    public static final int ic_menu_night_pressed=0x7f020022;
    public static final int ic_menu_quit=0x7f020023;
    public static final int ic_menu_refresh=0x7f020024;
    public static final int ic_menu_resource=0x7f020025;
    public static final int ic_menu_setting=0x7f020026;
    public static final int ic_menu_volunteer=0x7f020027;
    public static final int ic_no_sdcard=0x7f020028;
    /**
     * icon is 0x29 while ic_launcher is 0x1d. The ic_ names sort before icon because '_' (0x5f) is
     * below 'o' (0x6f). That puts the ten ic_menu_ fields and ic_no_sdcard, 0x1e to 0x28, between
     * ic_launcher and icon.
     */
    public static final int icon=0x7f020029;
    public static final int list_divider=0x7f02002a;
    public static final int listview_selected=0x7f02002b;
    public static final int listview_selector=0x7f02002c;
    public static final int loading=0x7f02002d;
    /**
     * logo256 is 0x2e and logo72 is 0x2f. Names compare character by character, '2' before '7',
     * not by the number they spell, so 256 sorts ahead of 72.
     */
    public static final int logo256=0x7f02002e;
    public static final int logo72=0x7f02002f;
    public static final int menu_above_bg=0x7f020030;
    public static final int menu_background=0x7f020031;
    public static final int menu_bg2=0x7f020032;
    public static final int menu_item_bg_indicator=0x7f020033;
    public static final int menu_night_indicator=0x7f020034;
    /**
     * menu_sentence_delay_indicator, _normal and _pressed take 0x35 to 0x37, ahead of the
     * menu_sentences_ trio at 0x38 to 0x3a. After the shared text menu_sentence, the next
     * characters are '_' (0x5f) and 's' (0x73), and the underscore sorts first.
     */
    public static final int menu_sentence_delay_indicator=0x7f020035;
    public static final int menu_sentence_delay_normal=0x7f020036;
    public static final int menu_sentence_delay_pressed=0x7f020037;
    public static final int menu_sentences_indicator=0x7f020038;
    public static final int menu_sentences_normal=0x7f020039;
    public static final int menu_sentences_pressed=0x7f02003a;
    public static final int menu_top_bg=0x7f02003b;
    public static final int mic=0x7f02003c;
    /**
     * navigate_1_bg to navigate_5_bg_indicator fill 0x3d to 0x46 in pairs. So navigate_n_bg is
     * 0x3d + 2 × (n - 1), and its _indicator is one higher: for n = 4 that gives 0x43 and 0x44, as
     * declared. navigate_bg_pressed follows at 0x47, because the digits sort below 'b'.
     */
    public static final int navigate_1_bg=0x7f02003d;
    public static final int navigate_1_bg_indicator=0x7f02003e;
    public static final int navigate_2_bg=0x7f02003f;
    public static final int navigate_2_bg_indicator=0x7f020040;
    public static final int navigate_3_bg=0x7f020041;
    public static final int navigate_3_bg_indicator=0x7f020042;
    public static final int navigate_4_bg=0x7f020043;
    public static final int navigate_4_bg_indicator=0x7f020044;
    public static final int navigate_5_bg=0x7f020045;
    public static final int navigate_5_bg_indicator=0x7f020046;
    public static final int navigate_bg_pressed=0x7f020047;
    public static final int navigate_category=0x7f020048;
    public static final int navigate_feedback=0x7f020049;
    public static final int navigate_h_bg_pressed=0x7f02004a;
    public static final int navigate_history=0x7f02004b;
    public static final int navigate_recommend=0x7f02004c;
    public static final int navigate_setting_indicator=0x7f02004d;
    public static final int navigate_setting_normal=0x7f02004e;
    public static final int navigate_setting_pressed=0x7f02004f;
    public static final int navigate_word=0x7f020050;
    public static final int open=0x7f020051;
    public static final int open_normal=0x7f020052;
    public static final int open_select=0x7f020053;
    /**
     * The player_ names span 0x54 (player_bar_bg) to 0x7d (player_switch_record_pressed), 0x2a or
     * 42 entries. Many come in trios of _indicator, _normal and _pressed on consecutive indices,
     * for example player_replay_ at 0x71, 0x72 and 0x73.
     */
    public static final int player_bar_bg=0x7f020054;
    public static final int player_hide=0x7f020055;
    public static final int player_last_section_indicator=0x7f020056;
    public static final int player_last_section_normal=0x7f020057;
    public static final int player_last_section_pressed=0x7f020058;
    public static final int player_menu_bg=0x7f020059;
    public static final int player_next_section_indicator=0x7f02005a;
    public static final int player_next_section_normal=0x7f02005b;
    public static final int player_next_section_pressed=0x7f02005c;
    public static final int player_once_indicator=0x7f02005d;
    public static final int player_once_normal=0x7f02005e;
    public static final int player_once_pressed=0x7f02005f;
    public static final int player_pause_indicator=0x7f020060;
    public static final int player_pause_normal=0x7f020061;
    public static final int player_pause_pressed=0x7f020062;
    public static final int player_play_indicator=0x7f020063;
    public static final int player_play_normal=0x7f020064;
    public static final int player_play_pressed=0x7f020065;
    /**
     * player_play_record_normal (0x66) and player_play_record_pressed (0x67) have no _indicator
     * partner. They come after player_play_pressed (0x65) because, after the shared text
     * player_play_, 'r' sorts above 'p'.
     */
    public static final int player_play_record_normal=0x7f020066;
    public static final int player_play_record_pressed=0x7f020067;
    public static final int player_record_indicator=0x7f020068;
    public static final int player_record_normal=0x7f020069;
    public static final int player_record_pressed=0x7f02006a;
    public static final int player_repeat_indicator=0x7f02006b;
    public static final int player_repeat_normal=0x7f02006c;
    public static final int player_repeat_pressed=0x7f02006d;
    public static final int player_repeat_times_indicator=0x7f02006e;
    public static final int player_repeat_times_normal=0x7f02006f;
    public static final int player_repeat_times_pressed=0x7f020070;
    public static final int player_replay_indicator=0x7f020071;
    public static final int player_replay_normal=0x7f020072;
    public static final int player_replay_pressed=0x7f020073;
    public static final int player_seekbar_bg=0x7f020074;
    public static final int player_seekbar_mark=0x7f020075;
    /**
     * player_seekbar_thumb (0x76) is a drawable entry. R.attr.thumb, 0x7f010001, is an attribute
     * ID with type byte 0x01, so it names a different kind of resource despite the shared word.
     */
    public static final int player_seekbar_thumb=0x7f020076;
    public static final int player_show=0x7f020077;
    public static final int player_switch_play_indicator=0x7f020078;
    public static final int player_switch_play_normal=0x7f020079;
    public static final int player_switch_play_pressed=0x7f02007a;
    public static final int player_switch_record_indicator=0x7f02007b;
    public static final int player_switch_record_normal=0x7f02007c;
    public static final int player_switch_record_pressed=0x7f02007d;
    public static final int prompt=0x7f02007e;
    public static final int recommend=0x7f02007f;
    public static final int recommend_share_indicator=0x7f020080;
    public static final int recommend_share_normal=0x7f020081;
    public static final int recommend_share_pressed=0x7f020082;
    /**
     * seekbar_bg (0x83), player_seekbar_bg (0x74) and umeng_xp_seek_bg (0x167) are three separate
     * drawable entries whose names differ only by prefix.
     */
    public static final int seekbar_bg=0x7f020083;
    public static final int selector_checkbox=0x7f020084;
    public static final int sentence_indicator=0x7f020085;
    public static final int sentence_transparent_indicator=0x7f020086;
    public static final int subject_title_bg=0x7f020087;
    public static final int tab_bg_indicator=0x7f020088;
    public static final int tab_bg_normal=0x7f020089;
    public static final int tab_head_bg=0x7f02008a;
    public static final int tab_head_bg_indicator=0x7f02008b;
    public static final int tab_head_selected=0x7f02008c;
    public static final int tab_left_indicator=0x7f02008d;
    public static final int tab_left_selected=0x7f02008e;
    public static final int tab_right_indicator=0x7f02008f;
    public static final int tab_right_selected=0x7f020090;
    /**
     * tab_text_color_indicator is 0x7f020091, under the drawable type. The tab text colours in
     * R.color, tab_text_normal and tab_text_selected, are 0x7f090000 and 0x7f090001. Each of these
     * ints names a different entry even though the names overlap.
     */
    public static final int tab_text_color_indicator=0x7f020091;
    public static final int title_back_indicator=0x7f020092;
    public static final int title_back_normal=0x7f020093;
    public static final int title_back_pressed=0x7f020094;
    public static final int title_bar_bg=0x7f020095;
    public static final int title_menu_indicator=0x7f020096;
    public static final int title_menu_normal=0x7f020097;
    public static final int title_menu_pressed=0x7f020098;
    /**
     * The umeng_ prefixed fields run from 0x99 here to umeng_xp_zhanwei at 0x181, 233 entries in
     * four blocks: umeng_common_ 0x99 to 0x9b, umeng_fb_ 0x9c to 0xb1, umeng_socialize_ 0xb2 to
     * 0x11b and umeng_xp_ 0x11c to 0x181. Together they take more than half of the 390 drawable
     * indices.
     */
    public static final int umeng_common_gradient_green=0x7f020099;
    public static final int umeng_common_gradient_orange=0x7f02009a;
    public static final int umeng_common_gradient_red=0x7f02009b;
    public static final int umeng_fb_bar_bg=0x7f02009c;
    public static final int umeng_fb_blank_selector=0x7f02009d;
    public static final int umeng_fb_bottom_banner=0x7f02009e;
    public static final int umeng_fb_dev_bubble=0x7f02009f;
    public static final int umeng_fb_gradient_green=0x7f0200a0;
    public static final int umeng_fb_gradient_orange=0x7f0200a1;
    public static final int umeng_fb_gray_frame=0x7f0200a2;
    public static final int umeng_fb_list_item=0x7f0200a3;
    public static final int umeng_fb_list_item_pressed=0x7f0200a4;
    public static final int umeng_fb_list_item_selector=0x7f0200a5;
    public static final int umeng_fb_point_new=0x7f0200a6;
    public static final int umeng_fb_point_normal=0x7f0200a7;
    public static final int umeng_fb_see_list_normal=0x7f0200a8;
    public static final int umeng_fb_see_list_pressed=0x7f0200a9;
    public static final int umeng_fb_see_list_selector=0x7f0200aa;
    public static final int umeng_fb_statusbar_icon=0x7f0200ab;
    public static final int umeng_fb_submit_selector=0x7f0200ac;
    public static final int umeng_fb_top_banner=0x7f0200ad;
    public static final int umeng_fb_user_bubble=0x7f0200ae;
    public static final int umeng_fb_write_normal=0x7f0200af;
    public static final int umeng_fb_write_pressed=0x7f0200b0;
    public static final int umeng_fb_write_selector=0x7f0200b1;
    public static final int umeng_socialize_action_item_bg=0x7f0200b2;
    public static final int umeng_socialize_action_like=0x7f0200b3;
    public static final int umeng_socialize_action_personal_icon=0x7f0200b4;
    public static final int umeng_socialize_action_personal_normal=0x7f0200b5;
    public static final int umeng_socialize_action_personal_selected=0x7f0200b6;
    public static final int umeng_socialize_action_share_icon=0x7f0200b7;
    public static final int umeng_socialize_action_share_normal=0x7f0200b8;
    public static final int umeng_socialize_action_share_selected=0x7f0200b9;
    public static final int umeng_socialize_action_unlike=0x7f0200ba;
    public static final int umeng_socialize_actionbar_bg=0x7f0200bb;
    public static final int umeng_socialize_at_button=0x7f0200bc;
    public static final int umeng_socialize_at_label_bg=0x7f0200bd;
    public static final int umeng_socialize_at_normal=0x7f0200be;
    public static final int umeng_socialize_at_search_bg=0x7f0200bf;
    public static final int umeng_socialize_at_selected=0x7f0200c0;
    public static final int umeng_socialize_bind_bg=0x7f0200c1;
    public static final int umeng_socialize_bind_bt=0x7f0200c2;
    public static final int umeng_socialize_bind_select_bg=0x7f0200c3;
    public static final int umeng_socialize_button_blue=0x7f0200c4;
    public static final int umeng_socialize_button_grey=0x7f0200c5;
    public static final int umeng_socialize_button_grey_blue=0x7f0200c6;
    public static final int umeng_socialize_button_red=0x7f0200c7;
    public static final int umeng_socialize_button_red_blue=0x7f0200c8;
    public static final int umeng_socialize_button_white=0x7f0200c9;
    public static final int umeng_socialize_button_white_blue=0x7f0200ca;
    public static final int umeng_socialize_checked=0x7f0200cb;
    public static final int umeng_socialize_comment_bg=0x7f0200cc;
    public static final int umeng_socialize_comment_icon=0x7f0200cd;
    public static final int umeng_socialize_comment_item_bg_shape=0x7f0200ce;
    public static final int umeng_socialize_comment_normal=0x7f0200cf;
    public static final int umeng_socialize_comment_selected=0x7f0200d0;
    public static final int umeng_socialize_commnet_header_bg=0x7f0200d1;
    public static final int umeng_socialize_default_avatar=0x7f0200d2;
    public static final int umeng_socialize_divider_line=0x7f0200d3;
    public static final int umeng_socialize_douban_off=0x7f0200d4;
    public static final int umeng_socialize_douban_on=0x7f0200d5;
    public static final int umeng_socialize_facebook=0x7f0200d6;
    public static final int umeng_socialize_fetch_image=0x7f0200d7;
    public static final int umeng_socialize_fetch_image_disabled=0x7f0200d8;
    public static final int umeng_socialize_fetch_location=0x7f0200d9;
    public static final int umeng_socialize_fetch_location_disabled=0x7f0200da;
    public static final int umeng_socialize_gmail=0x7f0200db;
    public static final int umeng_socialize_google=0x7f0200dc;
    public static final int umeng_socialize_input_bar=0x7f0200dd;
    public static final int umeng_socialize_light_bar_bg=0x7f0200de;
    public static final int umeng_socialize_light_bar_bg_pad=0x7f0200df;
    public static final int umeng_socialize_location_grey=0x7f0200e0;
    public static final int umeng_socialize_location_ic=0x7f0200e1;
    public static final int umeng_socialize_location_mark=0x7f0200e2;
    public static final int umeng_socialize_location_off=0x7f0200e3;
    public static final int umeng_socialize_location_on=0x7f0200e4;
    public static final int umeng_socialize_nav_bar_bg=0x7f0200e5;
    public static final int umeng_socialize_nav_bar_bg_pad=0x7f0200e6;
    public static final int umeng_socialize_oauth_check=0x7f0200e7;
    public static final int umeng_socialize_oauth_check_off=0x7f0200e8;
    public static final int umeng_socialize_oauth_check_on=0x7f0200e9;
    public static final int umeng_socialize_pulltorefresh_arrow=0x7f0200ea;
    public static final int umeng_socialize_pv=0x7f0200eb;
    public static final int umeng_socialize_qq_login=0x7f0200ec;
    public static final int umeng_socialize_qzone_off=0x7f0200ed;
    public static final int umeng_socialize_qzone_on=0x7f0200ee;
    public static final int umeng_socialize_renren_off=0x7f0200ef;
    public static final int umeng_socialize_renren_on=0x7f0200f0;
    public static final int umeng_socialize_search_icon=0x7f0200f1;
    public static final int umeng_socialize_shape_bt=0x7f0200f2;
    public static final int umeng_socialize_shape_cyan=0x7f0200f3;
    public static final int umeng_socialize_shape_hollow_grey=0x7f0200f4;
    public static final int umeng_socialize_shape_red=0x7f0200f5;
    public static final int umeng_socialize_shape_solid_black=0x7f0200f6;
    public static final int umeng_socialize_shape_solid_grey=0x7f0200f7;
    public static final int umeng_socialize_shape_yellow=0x7f0200f8;
    public static final int umeng_socialize_share_music=0x7f0200f9;
    public static final int umeng_socialize_share_pic=0x7f0200fa;
    public static final int umeng_socialize_share_to_button=0x7f0200fb;
    public static final int umeng_socialize_share_transparent_corner=0x7f0200fc;
    public static final int umeng_socialize_share_video=0x7f0200fd;
    public static final int umeng_socialize_sidebar_normal=0x7f0200fe;
    public static final int umeng_socialize_sidebar_selected=0x7f0200ff;
    /**
     * umeng_socialize_sidebar_selector is entry 0x100, or 256, the first index here that needs
     * more than eight bits. The entry part is the full low 16 bits of the int, so one type has
     * room for indices up to 0xffff.
     */
    public static final int umeng_socialize_sidebar_selector=0x7f020100;
    public static final int umeng_socialize_sina_off=0x7f020101;
    public static final int umeng_socialize_sina_on=0x7f020102;
    public static final int umeng_socialize_slate_bg=0x7f020103;
    public static final int umeng_socialize_sms=0x7f020104;
    public static final int umeng_socialize_switchbutton_bottom=0x7f020105;
    public static final int umeng_socialize_switchbutton_btn_pressed=0x7f020106;
    public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f020107;
    public static final int umeng_socialize_switchbutton_frame=0x7f020108;
    public static final int umeng_socialize_switchbutton_mask=0x7f020109;
    public static final int umeng_socialize_title_back_bt=0x7f02010a;
    public static final int umeng_socialize_title_back_bt_normal=0x7f02010b;
    public static final int umeng_socialize_title_back_bt_selected=0x7f02010c;
    public static final int umeng_socialize_title_right_bt=0x7f02010d;
    public static final int umeng_socialize_title_right_bt_normal=0x7f02010e;
    public static final int umeng_socialize_title_right_bt_selected=0x7f02010f;
    public static final int umeng_socialize_title_tab_button_left=0x7f020110;
    public static final int umeng_socialize_title_tab_button_right=0x7f020111;
    public static final int umeng_socialize_title_tab_left_normal=0x7f020112;
    public static final int umeng_socialize_title_tab_left_pressed=0x7f020113;
    public static final int umeng_socialize_title_tab_right_normal=0x7f020114;
    public static final int umeng_socialize_title_tab_right_pressed=0x7f020115;
    public static final int umeng_socialize_twitter=0x7f020116;
    public static final int umeng_socialize_tx_off=0x7f020117;
    public static final int umeng_socialize_tx_on=0x7f020118;
    public static final int umeng_socialize_ucenter_hbg=0x7f020119;
    public static final int umeng_socialize_window_shadow_pad=0x7f02011a;
    public static final int umeng_socialize_x_button=0x7f02011b;
    /**
     * The umeng_xp_ad_action_ fields come in trios of base name, _clicked and _selector, because
     * _clicked sorts before _selector. For example, umeng_xp_ad_action_open takes 0x125, 0x126 and
     * 0x127.
     */
    public static final int umeng_xp_ad_action_bg=0x7f02011c;
    public static final int umeng_xp_ad_action_bg_clicked=0x7f02011d;
    public static final int umeng_xp_ad_action_bg_selector=0x7f02011e;
    public static final int umeng_xp_ad_action_browse=0x7f02011f;
    public static final int umeng_xp_ad_action_browse_clicked=0x7f020120;
    public static final int umeng_xp_ad_action_browse_selector=0x7f020121;
    public static final int umeng_xp_ad_action_download=0x7f020122;
    public static final int umeng_xp_ad_action_download_clicked=0x7f020123;
    public static final int umeng_xp_ad_action_download_selector=0x7f020124;
    public static final int umeng_xp_ad_action_open=0x7f020125;
    public static final int umeng_xp_ad_action_open_clicked=0x7f020126;
    public static final int umeng_xp_ad_action_open_selector=0x7f020127;
    public static final int umeng_xp_ad_action_phone=0x7f020128;
    public static final int umeng_xp_ad_action_phone_clicked=0x7f020129;
    public static final int umeng_xp_ad_action_phone_selector=0x7f02012a;
    public static final int umeng_xp_back=0x7f02012b;
    public static final int umeng_xp_back_button=0x7f02012c;
    public static final int umeng_xp_back_button_normal=0x7f02012d;
    public static final int umeng_xp_back_button_selected=0x7f02012e;
    public static final int umeng_xp_back_click=0x7f02012f;
    public static final int umeng_xp_banner_grey=0x7f020130;
    public static final int umeng_xp_btn_gradient_dark_grey=0x7f020131;
    public static final int umeng_xp_btn_gradient_grey=0x7f020132;
    public static final int umeng_xp_button_cancel=0x7f020133;
    public static final int umeng_xp_button_cancel_click=0x7f020134;
    public static final int umeng_xp_button_cancel_selector=0x7f020135;
    public static final int umeng_xp_button_download=0x7f020136;
    public static final int umeng_xp_button_download_click=0x7f020137;
    public static final int umeng_xp_button_download_selector=0x7f020138;
    public static final int umeng_xp_container_banner_background_selector=0x7f020139;
    public static final int umeng_xp_darkbg=0x7f02013a;
    public static final int umeng_xp_detail=0x7f02013b;
    /**
     * umeng_xp_detail365 (0x13c) lies between umeng_xp_detail (0x13b) and umeng_xp_detail_bg
     * (0x13d), because the digit '3' (0x33) sorts below '_' (0x5f).
     */
    public static final int umeng_xp_detail365=0x7f02013c;
    public static final int umeng_xp_detail_bg=0x7f02013d;
    public static final int umeng_xp_download_dialog_bg=0x7f02013e;
    public static final int umeng_xp_download_dialog_close=0x7f02013f;
    public static final int umeng_xp_download_dialog_close_clicked=0x7f020140;
    public static final int umeng_xp_download_dialog_close_selector=0x7f020141;
    public static final int umeng_xp_download_gradient_grey=0x7f020142;
    public static final int umeng_xp_gradient_grey=0x7f020143;
    public static final int umeng_xp_gradient_grey1=0x7f020144;
    public static final int umeng_xp_gradient_grey2=0x7f020145;
    public static final int umeng_xp_greenbg_selector=0x7f020146;
    public static final int umeng_xp_handler_rc=0x7f020147;
    public static final int umeng_xp_highlight_banner_background_selector=0x7f020148;
    public static final int umeng_xp_highlight_banner_bg=0x7f020149;
    public static final int umeng_xp_highlight_footview_dashed_line=0x7f02014a;
    public static final int umeng_xp_highlight_footview_loading=0x7f02014b;
    public static final int umeng_xp_highlight_item_bg=0x7f02014c;
    public static final int umeng_xp_highlight_item_bg_clicked=0x7f02014d;
    public static final int umeng_xp_highlight_item_bg_selector=0x7f02014e;
    public static final int umeng_xp_horizontal_divider=0x7f02014f;
    public static final int umeng_xp_icon_background=0x7f020150;
    public static final int umeng_xp_icon_background_clicked=0x7f020151;
    public static final int umeng_xp_icon_background_selector=0x7f020152;
    public static final int umeng_xp_kaijuan_bg=0x7f020153;
    public static final int umeng_xp_large_gallery_failed=0x7f020154;
    public static final int umeng_xp_large_gallery_item_bg=0x7f020155;
    public static final int umeng_xp_link_radius_shape=0x7f020156;
    public static final int umeng_xp_list_item_text_selector=0x7f020157;
    public static final int umeng_xp_loading=0x7f020158;
    public static final int umeng_xp_loading_seek=0x7f020159;
    public static final int umeng_xp_more_bottom=0x7f02015a;
    public static final int umeng_xp_more_top=0x7f02015b;
    public static final int umeng_xp_new_tip=0x7f02015c;
    public static final int umeng_xp_new_tip_bg=0x7f02015d;
    public static final int umeng_xp_new_tip_button=0x7f02015e;
    public static final int umeng_xp_normal_banner_background_selector=0x7f02015f;
    public static final int umeng_xp_point_normal=0x7f020160;
    public static final int umeng_xp_point_selected=0x7f020161;
    public static final int umeng_xp_progressbar=0x7f020162;
    public static final int umeng_xp_radius_shape=0x7f020163;
    public static final int umeng_xp_recommend_titile_bg=0x7f020164;
    public static final int umeng_xp_recoright=0x7f020165;
    public static final int umeng_xp_seek=0x7f020166;
    public static final int umeng_xp_seek_bg=0x7f020167;
    public static final int umeng_xp_selector_back=0x7f020168;
    public static final int umeng_xp_selector_cancel=0x7f020169;
    public static final int umeng_xp_selector_download=0x7f02016a;
    public static final int umeng_xp_shadow_bg=0x7f02016b;
    public static final int umeng_xp_shape_conner_blackish_green=0x7f02016c;
    public static final int umeng_xp_shape_conner_green=0x7f02016d;
    public static final int umeng_xp_shape_gradient_blue=0x7f02016e;
    public static final int umeng_xp_shape_gradient_blue_container=0x7f02016f;
    public static final int umeng_xp_shape_gradient_blue_v2=0x7f020170;
    public static final int umeng_xp_shape_gradient_gray_stroke=0x7f020171;
    public static final int umeng_xp_shape_gradient_grey_0=0x7f020172;
    public static final int umeng_xp_shape_gradient_grey_1=0x7f020173;
    public static final int umeng_xp_shape_gradient_grey_2=0x7f020174;
    public static final int umeng_xp_shape_gradient_grey_3=0x7f020175;
    public static final int umeng_xp_shape_gradient_grey_4=0x7f020176;
    public static final int umeng_xp_shape_gradient_grey_5=0x7f020177;
    /**
     * umeng_xp_shape_gradient_grey_0 to _5 take 0x172 to 0x177, and _7 follows at 0x178 with no _6
     * field between. So grey_7 is grey_0 + 6, not + 7, and arithmetic on these suffixes holds only
     * up to _5.
     */
    public static final int umeng_xp_shape_gradient_grey_7=0x7f020178;
    public static final int umeng_xp_shape_gradient_grey_list=0x7f020179;
    public static final int umeng_xp_shape_grey=0x7f02017a;
    public static final int umeng_xp_standalone_bg=0x7f02017b;
    public static final int umeng_xp_strock_bg_1=0x7f02017c;
    public static final int umeng_xp_vertical_divider=0x7f02017d;
    public static final int umeng_xp_x_button=0x7f02017e;
    public static final int umeng_xp_x_button_clicked=0x7f02017f;
    public static final int umeng_xp_x_button_selector=0x7f020180;
    public static final int umeng_xp_zhanwei=0x7f020181;
    public static final int word_bg=0x7f020182;
    public static final int word_collect_normal=0x7f020183;
    public static final int word_collect_select=0x7f020184;
    /**
     * word_guide, entry 0x185 or 389, is the last and highest index. With indices counted from 0,
     * that matches the 390 fields of this class.
     */
    public static final int word_guide=0x7f020185;
}
