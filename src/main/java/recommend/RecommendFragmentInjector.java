package recommend;

/**
 * Implemented by the component; RecommendFragment hands itself to it.
 */
public interface RecommendFragmentInjector {
    void injectRecommendFragment(RecommendFragment recommendFragment);
}
