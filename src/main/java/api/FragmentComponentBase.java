/*
 * Collects the fragment graph, Hilt's fragment view-model entry point and eleven fragment inject
 * methods into one abstract type that FragmentComponentImpl implements.
 */
package api;

import account.MineFragmentInjector;
import account.RegFragmentInjector;
import collection.CollectionFragmentInjector;
import components.FragmentGraph;
import dagger.hilt.internal.GeneratedComponent;
import history.HistoryFragmentInjector;
import login.LoginFragmentInjector;
import playerfull.PlayerFullBottomPlayerFragmentInjector;
import playerfull.PlayerFullBottomRateFragmentInjector;
import playerfull.PlayerFullBottomSectionFragmentInjector;
import recommend.RecommendFragmentInjector;
import search.SearchMainFragmentInjector;
import types.TypeFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Has no members of its own; each injector listed here needs an inject method in
 * FragmentComponentImpl, whose bodies set nothing.
 */
public abstract class FragmentComponentBase
        implements FragmentGraph,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        CollectionFragmentInjector,
        HistoryFragmentInjector,
        LoginFragmentInjector,
        RegFragmentInjector,
        MineFragmentInjector,
        RecommendFragmentInjector,
        SearchMainFragmentInjector,
        TypeFragmentInjector,
        PlayerFullBottomPlayerFragmentInjector,
        PlayerFullBottomRateFragmentInjector,
        PlayerFullBottomSectionFragmentInjector {
}
