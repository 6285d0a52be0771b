package components;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * The hand-written graph's counterpart of Hilt's ViewModelComponent.
 */
public interface ViewModelGraph extends ViewModelComponent {
}
