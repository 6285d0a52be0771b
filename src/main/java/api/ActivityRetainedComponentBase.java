package api;

import components.RetainedGraph;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Base type for the retained graph; ActivityRetainedComponentImpl implements activityComponentBuilder() and
 * getActivityRetainedLifecycle().
 */
public abstract class ActivityRetainedComponentBase
        implements RetainedGraph, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
