package components;

import dagger.hilt.android.components.ActivityComponent;

/**
 * The hand-written graph's counterpart of Hilt's ActivityComponent.
 */
public interface ActivityGraph extends ActivityComponent {
}
