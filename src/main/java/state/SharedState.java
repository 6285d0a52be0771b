package state;

/**
 * The app-wide object every activity receives from the graph.
 */
public final class SharedState {
}
