package components;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The hand-written graph's counterpart of Hilt's FragmentComponent.
 */
public interface FragmentGraph extends FragmentComponent {
}
