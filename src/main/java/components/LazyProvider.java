package components;

import androidx.core.view.c_2;
import providers.FutureValue;

// A provider that is set once; until then it is EMPTY and the pending handler is kept.
public final class LazyProvider {
    public static final FutureValue EMPTY = () -> null;
    public volatile FutureValue provider = EMPTY;
    public c_2 pendingHandler;

    public LazyProvider(c_2 pendingHandler) {
        this.pendingHandler = pendingHandler;
    }
}
