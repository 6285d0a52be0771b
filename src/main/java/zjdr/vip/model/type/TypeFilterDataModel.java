/*
 * Holds an immutable pair of a filter name and a filter value, fixed in the constructor and read
 * back through two getters.
 */
package zjdr.vip.model.type;

final public class TypeFilterDataModel {
    private final String filterName;
    private final String filterValue;

    public TypeFilterDataModel(String filterName, String filterValue) {
        this.filterName = filterName;
        this.filterValue = filterValue;
    }
    public final String getFilterName(){
        return this.filterName;
    }

    public final String getFilterValue(){
        return this.filterValue;
    }
}
