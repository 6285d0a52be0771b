package components;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The hand-written graph's counterpart of Hilt's ActivityRetainedComponent.
 */
public interface RetainedGraph extends ActivityRetainedComponent {
}
