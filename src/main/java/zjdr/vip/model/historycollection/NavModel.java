package zjdr.vip.model.historycollection;

/**
 * One entry of the history and collection screen's nav; id is its page.
 */
public final class NavModel {
    private final int id;
    private final String name;

    public NavModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
