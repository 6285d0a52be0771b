/*
 * Abstract root-level type joining Hilt's fragment getContext flag and retained-builder entry
 * points with ApplicationInjector, implemented by ApplicationComponentImpl.
 */
package api;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,

        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,

        GeneratedComponent,

        ApplicationInjector

        {
}
