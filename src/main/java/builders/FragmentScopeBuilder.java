/*
 * Builds the fragment graph for one fragment, narrowing Hilt's builder so build returns
 * FragmentGraph.
 */
package builders;

import androidx.fragment.app.Fragment;

import components.FragmentGraph;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentScopeBuilder extends FragmentComponentBuilder {
    @Override
    FragmentScopeBuilder fragment(Fragment fragment);

    @Override
    FragmentGraph build();
}
