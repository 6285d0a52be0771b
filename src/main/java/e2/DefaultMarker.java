package e2;

/**
 * Marks the constructors that fill in default arguments; always passed as null.
 */
public final class DefaultMarker {
    private DefaultMarker() {
    }
}
