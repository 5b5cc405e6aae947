package TeldaTor.Repeater;

/**
 * Color resource IDs, type 0x09, indexes 0x00 to 0x10. Fields are listed by name, so ID order
 * differs: tab_text_normal holds 0x0000 yet appears midway. The two umeng_socialize_ colors take
 * the last indexes, 0x0f and 0x10.
 */
public final class R$color {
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
