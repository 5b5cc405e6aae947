package TeldaTor.Repeater;

public final class R {
public static final class styleable {
    /**
     * The elements equal R$attr.foreground and thumb. They are kept in ascending order, which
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
}
