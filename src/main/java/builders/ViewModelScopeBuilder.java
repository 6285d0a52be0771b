/*
 * Builds the view model graph from a view model's SavedStateHandle, narrowing Hilt's builder so
 * build returns ViewModelGraph.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import components.ViewModelGraph;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ViewModelScopeBuilder extends ViewModelComponentBuilder {
    @Override
    ViewModelScopeBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    ViewModelGraph build();
}
