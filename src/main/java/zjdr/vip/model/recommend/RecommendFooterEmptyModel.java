/*
 * Stateless marker class with an empty constructor and no data.
 */
package zjdr.vip.model.recommend;

public final class RecommendFooterEmptyModel {
    public RecommendFooterEmptyModel() {
    }
}
