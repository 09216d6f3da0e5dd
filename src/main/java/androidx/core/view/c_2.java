package androidx.core.view;

public final class c_2 {

    public static void t(String message) {
        throw new IllegalStateException(message);
    }
}
