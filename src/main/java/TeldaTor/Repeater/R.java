package TeldaTor.Repeater;

public final class R {
}
