package components;

import androidx.core.view.PendingHandler;
import providers.FutureValue;

// A provider that is set once; until then it is EMPTY and the pending handler is kept.
public final class LazyProvider {
    public static final FutureValue EMPTY = () -> null;
    public volatile FutureValue provider = EMPTY;
    public PendingHandler pendingHandler;

    public LazyProvider(PendingHandler pendingHandler) {
        this.pendingHandler = pendingHandler;
    }
}
