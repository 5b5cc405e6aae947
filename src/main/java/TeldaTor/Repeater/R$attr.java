package TeldaTor.Repeater;

/**
 * Attribute IDs, type 0x01. Both also appear, in this order, in R$styleable.MarkSeekbar.
 */
public final class R$attr {
    public static final int foreground=0x7f010000;
    public static final int thumb=0x7f010001;
}
