package components;

import java.util.ArrayList;
import java.util.List;

import providers.FutureValue;

// Values that providers give: queued as providers while unresolved (values null), then taken.
public final class DeferredQueue {
    public List<Object> values;
    public final List<FutureValue> pendingProviders = new ArrayList<>();

    public synchronized void resolve() {
        values = new ArrayList<>();
        for (FutureValue provider : pendingProviders) {
            values.add(provider.get());
        }
        pendingProviders.clear();
    }
}
