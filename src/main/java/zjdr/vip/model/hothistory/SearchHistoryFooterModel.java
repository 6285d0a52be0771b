/*
 * Stateless marker class with no fields and an empty constructor.
 */
package zjdr.vip.model.hothistory;

public final class SearchHistoryFooterModel {
    public SearchHistoryFooterModel() {
    }
}
