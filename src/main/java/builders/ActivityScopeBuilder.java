/*
 * Builds the activity graph for one activity, narrowing Hilt's builder so build returns
 * ActivityGraph.
 */
package builders;

import android.app.Activity;

import components.ActivityGraph;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface ActivityScopeBuilder extends ActivityComponentBuilder {
    @Override
    ActivityScopeBuilder activity(Activity activity);

    @Override
    ActivityGraph build();
}
