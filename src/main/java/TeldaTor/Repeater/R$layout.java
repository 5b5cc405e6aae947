package TeldaTor.Repeater;

/**
 * Layout IDs, type 0x03. Indexes follow name order from activity_about at 0x00 to
 * umeng_xp_webview_landing_page at 0x60, 97 layouts in all. As with drawables, adding a layout
 * renumbers every layout whose name sorts after it.
 */
public final class R$layout {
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
     * menu_main is a layout resource here, not a menu. R$menu holds only file.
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
