package providers;

// A value that its caller supplies when asked.
public interface FutureValue {
    Object get();
}
