package androidx.core.view;

// What a LazyProvider keeps until it is provided; fail rejects a second provide.
public final class PendingHandler {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
