package api;

import fragmentfix.ContextFixSupport;
import generated.GeneratedGraph;

/**
 * Type returned by the application builder; onCreate casts it to ApplicationInjector.
 */
public abstract class SingletonComponentBase implements
        ContextFixSupport.FlagsEntry,

        dagger.hilt.android.internal.managers.c_2.a_2,

        GeneratedGraph,

        ApplicationInjector

        {
}
