package TeldaTor.Repeater;

/**
 * Style IDs, type 0x07. Index order is not name order: AppTheme is 0x00, shadow 0x01, title_bar
 * 0x02. A field name such as Theme_Setting_Default cannot show whether the name in XML used dots
 * or underscores, since both become underscores here.
 */
public final class R$style {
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
