package api;

import components.RetainedGraph;
import generated.GeneratedGraph;

/**
 * Base type for the retained graph; ActivityRetainedComponentImpl implements a() and b().
 */
public abstract class ActivityRetainedComponentBase
        implements RetainedGraph, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedGraph {
}
