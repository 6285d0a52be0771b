/*
 * Narrows Hilt's retained component builder so build returns RetainedGraph.
 */
package builders;

import components.RetainedGraph;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface RetainedScopeBuilder extends ActivityRetainedComponentBuilder {
    @Override
    RetainedGraph build();
}
