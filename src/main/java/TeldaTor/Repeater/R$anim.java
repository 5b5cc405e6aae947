package TeldaTor.Repeater;

/**
 * Animation resource IDs. Each value packs three fields: 0x7f is the application package, 0x04 is
 * the type byte anim holds in this build, and the low 16 bits are the entry index. These are
 * compile-time constants, so Java copies them into every class that reads them, and a changed
 * value takes effect only once those classes are rebuilt too.
 */
public final class R$anim {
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
