package TeldaTor.Repeater;

/**
 * The only XML resource, setting, at index 0. It is unrelated to string setting, 0x7f060004.
 */
public final class R$xml {
    public static final int setting=0x7f050000;
}
