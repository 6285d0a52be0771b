package api;

import components.ViewModelGraph;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Base type for the view-model graph; ViewModelComponentImpl implements getHiltViewModelMap().
 */
public abstract class ViewModelComponentBase implements
        ViewModelGraph,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent
{
}
