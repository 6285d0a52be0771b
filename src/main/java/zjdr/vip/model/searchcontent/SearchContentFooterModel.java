/*
 * Marker class with no state; its constructor takes no arguments.
 */
package zjdr.vip.model.searchcontent;

public final class SearchContentFooterModel {
    public SearchContentFooterModel() {
    }
}
