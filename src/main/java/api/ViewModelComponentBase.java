package api;

import components.ViewModelGraph;
import generated.GeneratedGraph;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Base type for the view-model graph; ViewModelComponentImpl implements getHiltViewModelMap().
 */
public abstract class ViewModelComponentBase implements
        ViewModelGraph,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedGraph
{
}
