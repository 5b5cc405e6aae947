/*
 * Maps view and menu item names to int IDs that Android calls such as findViewById take and that
 * View.getId and MenuItem.getItemId return, so code can match an event to its source by comparing
 * ints. Apart from SecondaryProgress, each value has package byte 0x7f and type byte 0x0b, with
 * entry indices from 0x0000 to 0x015d. Unlike R$drawable, the fields here are not listed in index
 * order, so a field's place in the list says nothing of its number. The class holds only
 * constants, with no state and no methods.
 */
package TeldaTor.Repeater;

/**
 * Each field is a static final int set from a literal, and so a compile-time constant. Switch
 * statements over getId or getItemId can therefore use them as case labels. javac inlines the
 * values there and in every other reader, so a change here reaches those classes only when they
 * are recompiled. Two fields with equal values used in one switch would not compile.
 */
public final class R$id {
    /**
     * HorizontalScrollView01 (0x157) and horizontalScrolView_list_id (0x158) are separate IDs one
     * apart. Java identifiers are case-sensitive, so a reference must match each spelling exactly.
     */
    public static final int HorizontalScrollView01=0x7f0b0157;
    /**
     * SecondaryProgress has package byte 0x01 and type byte 0x01, where the other fields have 0x7f
     * and 0x0b. Its value, 0x01010000, therefore lies outside the 0x7f0b0000 to 0x7f0b015d range
     * of the rest, and a view matches it only if that view's ID is exactly this number.
     */
    public static final int SecondaryProgress=0x01010000;
    /**
     * back also names a string (0x7f060006) and a style (0x7f070005). The same field name in
     * different R classes gives unrelated numbers, so passing one where another type is expected
     * fails the resource lookup or picks the wrong resource.
     */
    public static final int back=0x7f0b0004;
    public static final int btnCurrentSentence=0x7f0b0028;
    public static final int btnDark=0x7f0b003d;
    public static final int btnDownload=0x7f0b0047;
    /**
     * Indices interleave across prefixes: txtSectionSentence is 0x74, btnHideSentence 0x75,
     * txtSectionTranslation 0x76 and btnHideTranslation 0x77. Name order gives no clue to a
     * field's number.
     */
    public static final int btnHideSentence=0x7f0b0075;
    public static final int btnHideTranslation=0x7f0b0077;
    public static final int btnLoadResource=0x7f0b0078;
    public static final int btnMenu=0x7f0b001d;
    public static final int btnNext=0x7f0b0034;
    public static final int btnNoCollectWords=0x7f0b0025;
    public static final int btnNoFile=0x7f0b006e;
    public static final int btnNoHistory=0x7f0b0018;
    public static final int btnNoNet=0x7f0b0071;
    public static final int btnOpen=0x7f0b0046;
    public static final int btnPlay=0x7f0b0033;
    public static final int btnPlayMode=0x7f0b002c;
    public static final int btnPlayOriginal=0x7f0b0039;
    public static final int btnPlayRecord=0x7f0b0038;
    public static final int btnPrevious=0x7f0b0032;
    public static final int btnRecommend=0x7f0b001a;
    /**
     * btnRecord1 (0x31) and btnRecord2 (0x3a) are distinct IDs nine apart, so a handler comparing
     * getId with one of them does not match the other.
     */
    public static final int btnRecord1=0x7f0b0031;
    public static final int btnRecord2=0x7f0b003a;
    public static final int btnReplay=0x7f0b0035;
    public static final int btnSetting=0x7f0b003f;
    public static final int btnStart=0x7f0b0015;
    public static final int btnSwitchPlay=0x7f0b0037;
    public static final int btnWord=0x7f0b0040;
    public static final int buttons=0x7f0b0045;
    /**
     * chkSections 0x3b, chkNight 0x3c, btnDark 0x3d, chkSentenceDelay 0x3e, btnSetting 0x3f and
     * btnWord 0x40 form an unbroken run of six that mixes chk and btn names.
     */
    public static final int chkNight=0x7f0b003c;
    public static final int chkSections=0x7f0b003b;
    public static final int chkSentenceDelay=0x7f0b003e;
    public static final int count=0x7f0b0079;
    public static final int divider=0x7f0b0124;
    /**
     * dlCon (0x12f) and umeng_xp_dlCon (0x13b) share a suffix but are unrelated IDs.
     */
    public static final int dlCon=0x7f0b012f;
    public static final int down_iv=0x7f0b005b;
    public static final int down_rate=0x7f0b005d;
    public static final int down_size=0x7f0b005e;
    public static final int down_title=0x7f0b005c;
    public static final int header=0x7f0b00d3;
    public static final int horizontalScrolView_list_id=0x7f0b0158;
    public static final int hsv=0x7f0b001e;
    public static final int img=0x7f0b0044;
    public static final int imgBigLogo=0x7f0b0021;
    public static final int imgInclude=0x7f0b004f;
    public static final int imgLoading=0x7f0b000a;
    public static final int imgRecommendBg=0x7f0b0019;
    public static final int imgRecord=0x7f0b001f;
    public static final int item_article=0x7f0b0001;
    /**
     * item_position and item_article hold the two lowest entries, 0 and 1. View.setTag(int,
     * Object) throws IllegalArgumentException when key >>> 24 is below 2. These pass that check,
     * since 0x7f0b0000 >>> 24 is 127, while SecondaryProgress gives 1. R.layout.item_article,
     * 0x7f03000f, is a separate entry from this ID.
     */
    public static final int item_position=0x7f0b0000;
    public static final int layArticle=0x7f0b0067;
    public static final int layImg=0x7f0b004a;
    public static final int laySectionSentence=0x7f0b0073;
    /**
     * lay_article (0x26) and layArticle (0x67) differ only by an underscore and the case of one
     * letter, yet they are unrelated IDs. findViewById with one does not return a view that
     * carries the other.
     */
    public static final int lay_article=0x7f0b0026;
    public static final int lay_setions=0x7f0b002a;
    public static final int lay_startup=0x7f0b0005;
    public static final int layoutBottom=0x7f0b0020;
    public static final int layoutBottomBlock=0x7f0b0027;
    public static final int layoutButtons=0x7f0b002f;
    public static final int layoutGuideDots=0x7f0b0016;
    public static final int layoutPlayer=0x7f0b0030;
    public static final int layoutRecorder=0x7f0b0036;
    public static final int layoutWord=0x7f0b0029;
    public static final int layout_contact=0x7f0b0007;
    public static final int listView=0x7f0b00b4;
    public static final int lvCategories=0x7f0b0009;
    public static final int lvHistory=0x7f0b0017;
    public static final int lvList=0x7f0b001b;
    public static final int lvLocal=0x7f0b006d;
    public static final int lvResource=0x7f0b0070;
    public static final int lvSections=0x7f0b002b;
    public static final int lvWords=0x7f0b0024;
    /**
     * The menu_ IDs from menu_about to menu_volunteer occupy 0x52 to 0x5a. menu_open, menu_delete,
     * menu_redownload and menu_cancel sit separately at 0x15a to 0x15d. Matching strings exist
     * under R.string with different values.
     */
    public static final int menu_about=0x7f0b0057;
    /**
     * menu_cancel, 0x7f0b015d, is the largest value in this class. Code comparing getItemId
     * against it, or against the other menu_ item IDs, compares against these ints only.
     */
    public static final int menu_cancel=0x7f0b015d;
    public static final int menu_dark=0x7f0b0054;
    public static final int menu_delete=0x7f0b015b;
    public static final int menu_exit=0x7f0b005a;
    public static final int menu_feedback=0x7f0b0059;
    public static final int menu_night=0x7f0b0055;
    public static final int menu_open=0x7f0b015a;
    public static final int menu_redownload=0x7f0b015c;
    public static final int menu_refresh=0x7f0b0052;
    public static final int menu_resource=0x7f0b0053;
    public static final int menu_setting=0x7f0b0056;
    public static final int menu_volunteer=0x7f0b0058;
    public static final int pb=0x7f0b005f;
    public static final int progress_bar_parent=0x7f0b00e2;
    /**
     * The four pull_to_refresh_ IDs take 0xf9 to 0xfc, inside the block of umeng_socialize_
     * indices. So do search_text, listView and slideBar at 0xb3 to 0xb5, header at 0xd3, webView
     * at 0xe1 and progress_bar_parent at 0xe2. Index ranges here do not follow name prefixes.
     */
    public static final int pull_to_refresh_image=0x7f0b00fa;
    public static final int pull_to_refresh_progress=0x7f0b00f9;
    public static final int pull_to_refresh_text=0x7f0b00fb;
    public static final int pull_to_refresh_updated_at=0x7f0b00fc;
    public static final int search_text=0x7f0b00b3;
    public static final int section=0x7f0b00b0;
    public static final int seekBar=0x7f0b002d;
    public static final int skbValue=0x7f0b0061;
    public static final int slideBar=0x7f0b00b5;
    public static final int tabArticle=0x7f0b0062;
    public static final int tabCategoryDetail=0x7f0b000b;
    public static final int tabCenter=0x7f0b001c;
    public static final int tabLeftPressed=0x7f0b0069;
    public static final int tabLocal=0x7f0b006c;
    public static final int tabResource=0x7f0b006f;
    public static final int tabRightPressed=0x7f0b006a;
    public static final int tabSection=0x7f0b0072;
    public static final int tabSentencePressed=0x7f0b0068;
    /**
     * title (0x7f0b0003) and title_bar (0x7f0b0002) have the same entry numbers as R.style.title
     * (0x7f070003) and R.style.title_bar (0x7f070002). Only the type byte, 0x0b against 0x07,
     * separates each pair.
     */
    public static final int title=0x7f0b0003;
    public static final int title_bar=0x7f0b0002;
    public static final int top_menu_tablayout=0x7f0b0051;
    public static final int txtAppName=0x7f0b000c;
    public static final int txtArticleInfo=0x7f0b0049;
    public static final int txtArticleSummary=0x7f0b0065;
    public static final int txtArticleSummaryTranslation=0x7f0b0066;
    public static final int txtArticleTitle=0x7f0b0063;
    public static final int txtArticleTitleTranslation=0x7f0b0064;
    public static final int txtCategory=0x7f0b000e;
    public static final int txtCopyright=0x7f0b0023;
    public static final int txtEmail=0x7f0b0008;
    public static final int txtFeedback=0x7f0b0012;
    public static final int txtFriendlyName=0x7f0b0022;
    public static final int txtHistory=0x7f0b000f;
    public static final int txtInfo=0x7f0b0060;
    public static final int txtLocalResourcesInfo=0x7f0b004d;
    public static final int txtNo=0x7f0b004e;
    public static final int txtNotice=0x7f0b0013;
    public static final int txtProgress=0x7f0b002e;
    public static final int txtRecommend=0x7f0b0011;
    public static final int txtSection=0x7f0b0050;
    public static final int txtSectionSentence=0x7f0b0074;
    public static final int txtSectionTranslation=0x7f0b0076;
    public static final int txtSetting=0x7f0b000d;
    public static final int txtTabHead=0x7f0b006b;
    public static final int txtTitle=0x7f0b0048;
    public static final int txtTotalInfo=0x7f0b004c;
    public static final int txtUpdateInfo=0x7f0b004b;
    public static final int txtVersion=0x7f0b0006;
    /**
     * txtWord, txtWordPhonic and txtWordDefinition are 0x41, 0x42 and 0x43. That order is not
     * alphabetical, since by name txtWordDefinition comes before txtWordPhonic.
     */
    public static final int txtWord=0x7f0b0041;
    public static final int txtWordDefinition=0x7f0b0043;
    public static final int txtWordPhonic=0x7f0b0042;
    public static final int txtWords=0x7f0b0010;
    /**
     * The ten umeng_common_ fields take every index from 0x7a to 0x83, and the 27 umeng_fb_ fields
     * take every index from 0x84 to 0x9e. Each block has no gaps, even though the fields are
     * listed by name rather than by number.
     */
    public static final int umeng_common_app=0x7f0b007a;
    public static final int umeng_common_appIcon=0x7f0b007b;
    public static final int umeng_common_description=0x7f0b0082;
    public static final int umeng_common_notification=0x7f0b0080;
    public static final int umeng_common_notification_controller=0x7f0b007d;
    public static final int umeng_common_progress_bar=0x7f0b0083;
    public static final int umeng_common_progress_text=0x7f0b007c;
    public static final int umeng_common_rich_notification_cancel=0x7f0b007f;
    public static final int umeng_common_rich_notification_continue=0x7f0b007e;
    public static final int umeng_common_title=0x7f0b0081;
    public static final int umeng_fb_age_spinner=0x7f0b009b;
    public static final int umeng_fb_atomLinearLayout=0x7f0b0084;
    public static final int umeng_fb_atom_left_margin=0x7f0b0085;
    public static final int umeng_fb_atom_right_margin=0x7f0b0089;
    public static final int umeng_fb_atomtxt=0x7f0b0087;
    public static final int umeng_fb_bottom_sub=0x7f0b008b;
    public static final int umeng_fb_btnSendFb=0x7f0b008d;
    public static final int umeng_fb_bubble=0x7f0b0086;
    public static final int umeng_fb_content=0x7f0b009a;
    public static final int umeng_fb_conversation_title=0x7f0b008a;
    public static final int umeng_fb_dev_reply=0x7f0b0091;
    public static final int umeng_fb_editTxtFb=0x7f0b008c;
    public static final int umeng_fb_exitBtn=0x7f0b0095;
    public static final int umeng_fb_feedbackpreview=0x7f0b0090;
    public static final int umeng_fb_gender_spinner=0x7f0b009c;
    public static final int umeng_fb_goback_btn=0x7f0b0098;
    public static final int umeng_fb_imgBtn_submitFb=0x7f0b008e;
    public static final int umeng_fb_new_dev_reply_box=0x7f0b0094;
    public static final int umeng_fb_new_reply_alert_title=0x7f0b0093;
    public static final int umeng_fb_new_reply_notifier=0x7f0b008f;
    public static final int umeng_fb_rootId=0x7f0b0097;
    public static final int umeng_fb_see_detail_btn=0x7f0b0096;
    public static final int umeng_fb_see_list_btn=0x7f0b0099;
    public static final int umeng_fb_stateOrTime=0x7f0b0088;
    public static final int umeng_fb_state_or_date=0x7f0b0092;
    public static final int umeng_fb_submit=0x7f0b009e;
    public static final int umeng_fb_type_spinner=0x7f0b009d;
    public static final int umeng_socialize_action_comment_im=0x7f0b00a1;
    public static final int umeng_socialize_action_comment_tv=0x7f0b00a2;
    public static final int umeng_socialize_action_like_tv=0x7f0b00a6;
    public static final int umeng_socialize_action_pv_im=0x7f0b00ae;
    public static final int umeng_socialize_action_pv_tv=0x7f0b00af;
    public static final int umeng_socialize_action_share_im=0x7f0b00a9;
    public static final int umeng_socialize_action_share_tv=0x7f0b00aa;
    public static final int umeng_socialize_action_user_center_im=0x7f0b00ac;
    public static final int umeng_socialize_action_user_center_tv=0x7f0b00ad;
    public static final int umeng_socialize_alert_body=0x7f0b00b8;
    public static final int umeng_socialize_alert_button=0x7f0b00ba;
    public static final int umeng_socialize_alert_footer=0x7f0b00b9;
    public static final int umeng_socialize_avatar_imv=0x7f0b00b1;
    public static final int umeng_socialize_bind_cancel=0x7f0b00c1;
    public static final int umeng_socialize_bind_douban=0x7f0b00bf;
    public static final int umeng_socialize_bind_no_tip=0x7f0b00c0;
    public static final int umeng_socialize_bind_qzone=0x7f0b00bb;
    public static final int umeng_socialize_bind_renren=0x7f0b00be;
    public static final int umeng_socialize_bind_sina=0x7f0b00bd;
    public static final int umeng_socialize_bind_tel=0x7f0b00bc;
    public static final int umeng_socialize_comment_avatar=0x7f0b00c7;
    public static final int umeng_socialize_comment_bt=0x7f0b00a0;
    public static final int umeng_socialize_comment_item=0x7f0b00c5;
    public static final int umeng_socialize_comment_item_content=0x7f0b00c9;
    public static final int umeng_socialize_comment_item_has_location=0x7f0b00ca;
    public static final int umeng_socialize_comment_item_name=0x7f0b00c8;
    public static final int umeng_socialize_comment_item_profile_gp=0x7f0b00c6;
    public static final int umeng_socialize_comment_item_time=0x7f0b00cb;
    public static final int umeng_socialize_comment_list=0x7f0b00d1;
    public static final int umeng_socialize_comment_list_progress=0x7f0b00d2;
    public static final int umeng_socialize_comment_more_root=0x7f0b00cc;
    public static final int umeng_socialize_comment_write=0x7f0b00d0;
    public static final int umeng_socialize_content=0x7f0b00cd;
    public static final int umeng_socialize_divider=0x7f0b0114;
    public static final int umeng_socialize_first_area=0x7f0b00d7;
    public static final int umeng_socialize_first_area_title=0x7f0b00d6;
    public static final int umeng_socialize_follow=0x7f0b00df;
    public static final int umeng_socialize_follow_check=0x7f0b00e0;
    public static final int umeng_socialize_full_alert_dialog_divider=0x7f0b00dd;
    public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0b00da;
    public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0b00dc;
    public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0b00db;
    public static final int umeng_socialize_funcation_area=0x7f0b009f;
    public static final int umeng_socialize_ic=0x7f0b0107;
    public static final int umeng_socialize_icon=0x7f0b0111;
    public static final int umeng_socialize_info=0x7f0b00c4;
    public static final int umeng_socialize_like_bt=0x7f0b00a3;
    public static final int umeng_socialize_like_bt_progress=0x7f0b00a7;
    public static final int umeng_socialize_like_bt_show=0x7f0b00a4;
    public static final int umeng_socialize_like_icon=0x7f0b00a5;
    public static final int umeng_socialize_load_error=0x7f0b0110;
    public static final int umeng_socialize_location_ic=0x7f0b00e8;
    public static final int umeng_socialize_location_progressbar=0x7f0b00e9;
    public static final int umeng_socialize_loginAddr=0x7f0b010c;
    public static final int umeng_socialize_loginButton=0x7f0b010b;
    public static final int umeng_socialize_loginNm=0x7f0b0109;
    public static final int umeng_socialize_login_switch=0x7f0b010a;
    public static final int umeng_socialize_map=0x7f0b00c2;
    public static final int umeng_socialize_map_invisable=0x7f0b00c3;
    public static final int umeng_socialize_msg=0x7f0b0112;
    public static final int umeng_socialize_pb=0x7f0b00cf;
    public static final int umeng_socialize_post_comment_bottom_area=0x7f0b00e4;
    public static final int umeng_socialize_post_comment_edittext=0x7f0b00eb;
    public static final int umeng_socialize_post_comment_fetch_img=0x7f0b00e5;
    public static final int umeng_socialize_post_comment_location=0x7f0b00e6;
    public static final int umeng_socialize_post_comment_previewImg=0x7f0b00e7;
    public static final int umeng_socialize_post_comment_titlebar=0x7f0b00e3;
    public static final int umeng_socialize_post_cws_ic=0x7f0b00ec;
    public static final int umeng_socialize_post_cws_selected=0x7f0b00ed;
    public static final int umeng_socialize_post_fetch_image=0x7f0b00f1;
    public static final int umeng_socialize_post_ws_area=0x7f0b00ea;
    public static final int umeng_socialize_progress=0x7f0b00b6;
    public static final int umeng_socialize_second_area=0x7f0b00d9;
    public static final int umeng_socialize_second_area_title=0x7f0b00d8;
    public static final int umeng_socialize_share_area=0x7f0b010d;
    public static final int umeng_socialize_share_at=0x7f0b00f3;
    public static final int umeng_socialize_share_bottom_area=0x7f0b00f0;
    public static final int umeng_socialize_share_bt=0x7f0b00a8;
    public static final int umeng_socialize_share_config_area=0x7f0b010f;
    public static final int umeng_socialize_share_edittext=0x7f0b00f8;
    public static final int umeng_socialize_share_location=0x7f0b00f2;
    public static final int umeng_socialize_share_previewImg=0x7f0b00f5;
    public static final int umeng_socialize_share_previewImg_progressbar=0x7f0b00f7;
    public static final int umeng_socialize_share_previewImg_remove=0x7f0b00f6;
    public static final int umeng_socialize_share_root=0x7f0b00ee;
    public static final int umeng_socialize_share_titlebar=0x7f0b00ef;
    public static final int umeng_socialize_share_tv=0x7f0b010e;
    public static final int umeng_socialize_share_word_num=0x7f0b00f4;
    public static final int umeng_socialize_spinner_img=0x7f0b00fd;
    public static final int umeng_socialize_spinner_txt=0x7f0b00fe;
    public static final int umeng_socialize_text=0x7f0b00ce;
    public static final int umeng_socialize_text_view=0x7f0b00b2;
    public static final int umeng_socialize_tipinfo=0x7f0b00b7;
    public static final int umeng_socialize_title=0x7f0b00d4;
    public static final int umeng_socialize_title_bar_leftBt=0x7f0b00ff;
    public static final int umeng_socialize_title_bar_middleTv=0x7f0b0100;
    public static final int umeng_socialize_title_bar_middle_tab=0x7f0b0101;
    public static final int umeng_socialize_title_bar_rightBt=0x7f0b0104;
    public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0b0105;
    public static final int umeng_socialize_title_middle_left=0x7f0b0102;
    public static final int umeng_socialize_title_middle_right=0x7f0b0103;
    public static final int umeng_socialize_title_tv=0x7f0b0108;
    public static final int umeng_socialize_titlebar=0x7f0b00de;
    public static final int umeng_socialize_toggle=0x7f0b0113;
    public static final int umeng_socialize_ucenter_info=0x7f0b0106;
    public static final int umeng_socialize_user_center_bt=0x7f0b00ab;
    /**
     * umeng_xp_ScrollView (0xd5) sits between umeng_socialize_title (0xd4) and
     * umeng_socialize_first_area_title (0xd6). The other umeng_xp_ fields lie from 0x115 upward.
     * Its capital S also puts it first among the umeng_xp_ names in the list, because uppercase
     * letters sort below lowercase.
     */
    public static final int umeng_xp_ScrollView=0x7f0b00d5;
    public static final int umeng_xp_actionBar=0x7f0b011c;
    public static final int umeng_xp_ad_action_btn=0x7f0b0136;
    public static final int umeng_xp_appIcon0=0x7f0b0118;
    public static final int umeng_xp_appname=0x7f0b012c;
    public static final int umeng_xp_back=0x7f0b0122;
    public static final int umeng_xp_banner=0x7f0b0129;
    public static final int umeng_xp_banner_bg=0x7f0b0117;
    public static final int umeng_xp_banner_more_txt=0x7f0b0138;
    public static final int umeng_xp_bottom=0x7f0b0121;
    public static final int umeng_xp_button=0x7f0b0140;
    public static final int umeng_xp_cancel=0x7f0b011d;
    public static final int umeng_xp_content=0x7f0b0137;
    public static final int umeng_xp_content0=0x7f0b0128;
    public static final int umeng_xp_des=0x7f0b0135;
    public static final int umeng_xp_des0=0x7f0b012e;
    public static final int umeng_xp_descript=0x7f0b0142;
    public static final int umeng_xp_detail0=0x7f0b012a;
    public static final int umeng_xp_dev=0x7f0b012d;
    public static final int umeng_xp_display_first=0x7f0b0116;
    public static final int umeng_xp_display_second=0x7f0b011a;
    public static final int umeng_xp_display_switch=0x7f0b0115;
    public static final int umeng_xp_dlCon=0x7f0b013b;
    public static final int umeng_xp_download=0x7f0b012b;
    public static final int umeng_xp_download_popup_title=0x7f0b013f;
    public static final int umeng_xp_flipper=0x7f0b0119;
    public static final int umeng_xp_float_dialog_close=0x7f0b0146;
    public static final int umeng_xp_float_dialog_content=0x7f0b0145;
    public static final int umeng_xp_float_dialog_root=0x7f0b0144;
    public static final int umeng_xp_gallery=0x7f0b014a;
    public static final int umeng_xp_gallery_entity=0x7f0b014f;
    public static final int umeng_xp_gallery_errorpage=0x7f0b0152;
    public static final int umeng_xp_gallery_page_pointer=0x7f0b014b;
    public static final int umeng_xp_gallery_pointer=0x7f0b0150;
    public static final int umeng_xp_gallery_progress=0x7f0b0151;
    public static final int umeng_xp_handler_grid_item_icon=0x7f0b014c;
    public static final int umeng_xp_handler_grid_item_tv=0x7f0b014d;
    public static final int umeng_xp_icon=0x7f0b0132;
    public static final int umeng_xp_icon_area=0x7f0b0131;
    public static final int umeng_xp_imagev=0x7f0b0143;
    public static final int umeng_xp_large_gallery_item_imv=0x7f0b0153;
    public static final int umeng_xp_large_gallery_item_progressbar=0x7f0b0154;
    public static final int umeng_xp_list=0x7f0b0148;
    public static final int umeng_xp_loading=0x7f0b011f;
    public static final int umeng_xp_loading_progress=0x7f0b0120;
    public static final int umeng_xp_loading_view=0x7f0b011e;
    public static final int umeng_xp_message=0x7f0b013a;
    public static final int umeng_xp_more=0x7f0b0123;
    public static final int umeng_xp_name=0x7f0b0134;
    public static final int umeng_xp_name0=0x7f0b0126;
    public static final int umeng_xp_new_tip=0x7f0b0133;
    public static final int umeng_xp_ok=0x7f0b013e;
    public static final int umeng_xp_open_type=0x7f0b014e;
    public static final int umeng_xp_panelHeight=0x7f0b0139;
    public static final int umeng_xp_pb=0x7f0b0130;
    public static final int umeng_xp_photo=0x7f0b013c;
    public static final int umeng_xp_recom=0x7f0b0156;
    public static final int umeng_xp_rootId=0x7f0b0147;
    public static final int umeng_xp_scroll_view_item_id=0x7f0b0155;
    public static final int umeng_xp_size=0x7f0b013d;
    public static final int umeng_xp_size0=0x7f0b0127;
    public static final int umeng_xp_template_content=0x7f0b0149;
    public static final int umeng_xp_title=0x7f0b0141;
    public static final int umeng_xp_titleContainer=0x7f0b0125;
    public static final int umeng_xp_web_main=0x7f0b011b;
    /**
     * umeng_xp_webview (0x159) and webView (0xe1) are separate IDs; besides the prefix, the case
     * of the V differs.
     */
    public static final int umeng_xp_webview=0x7f0b0159;
    /**
     * viewpager is 0x7f0b0014, entry 20. As with the other fields here, its number has nothing to
     * do with its place at the end of the list.
     */
    public static final int viewpager=0x7f0b0014;
    public static final int webView=0x7f0b00e1;
}
