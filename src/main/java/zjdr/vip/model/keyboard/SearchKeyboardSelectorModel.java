/*
 * Stateless marker class with no fields and an empty constructor.
 */
package zjdr.vip.model.keyboard;

public final class SearchKeyboardSelectorModel {
    public SearchKeyboardSelectorModel() {
    }
}
