/*
 * Declares an empty final class that has no fields and no methods.
 */
package zjdr.vip.model.type;

final public class TypeLoadMoreModel {
}
