package TeldaTor.Repeater;

/**
 * The only menu resource, file, at index 0. menu_main lives under R$layout, and the menu_ item IDs
 * under R$id.
 */
public final class R$menu {
    public static final int file=0x7f0c0000;
}
