package api;

import components.ViewModelGraph;
import generated.GeneratedGraph;
import vmfactories.ViewModelFactories;

/**
 * Base type for the view-model graph; ViewModelComponentImpl implements viewModelProviders().
 */
public abstract class ViewModelComponentBase implements
        ViewModelGraph,
        ViewModelFactories.ProvidersEntry,
        GeneratedGraph
{
}
