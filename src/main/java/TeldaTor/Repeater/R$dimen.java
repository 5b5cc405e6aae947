package TeldaTor.Repeater;

/**
 * Dimension IDs, type 0x0a. tab_wight, spelled as it stands, holds index 0, and any lookup by name
 * must use that spelling.
 */
public final class R$dimen {
    public static final int alphabet_size=0x7f0a0005;
    public static final int article_image_size=0x7f0a0002;
    public static final int button_margin=0x7f0a0003;
    public static final int content_margin=0x7f0a0004;
    public static final int sections_width=0x7f0a0001;
    public static final int tab_wight=0x7f0a0000;
    public static final int umeng_socialize_pad_window_height=0x7f0a0006;
    public static final int umeng_socialize_pad_window_width=0x7f0a0007;
}
