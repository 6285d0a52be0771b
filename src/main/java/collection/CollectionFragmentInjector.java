package collection;

/**
 * Implemented by the component; CollectionFragment hands itself to it.
 */
public interface CollectionFragmentInjector {
    void injectCollectionFragment(CollectionFragment collectionFragment);
}
