/*
 * Stateless marker class with no fields and only a no-argument constructor.
 */
package zjdr.vip.model.collection;

public final class LoadMoreModel {
    public LoadMoreModel() {
    }
}
