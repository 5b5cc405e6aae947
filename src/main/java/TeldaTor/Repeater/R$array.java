package TeldaTor.Repeater;

/**
 * Array resource IDs under type 0x08. Fields are listed by name, not by ID, so max_repeat_times at
 * index 0 appears last.
 */
public final class R$array {
    public static final int UMageList=0x7f080005;
    public static final int UMgenderList=0x7f080006;
    public static final int delay_span=0x7f080002;
    public static final int delay_span_value=0x7f080003;
    public static final int feedback_type=0x7f080004;
    public static final int max_repeat_times=0x7f080000;
    public static final int max_repeat_times_value=0x7f080001;
}
