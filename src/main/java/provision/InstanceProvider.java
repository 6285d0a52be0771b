package provision;

import javax.inject.Provider;

/**
 * What the graph's providers implement.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
