package base;

/**
 * The layout a screen shows.
 */
public final class LayoutConfig {
    private final int layoutId;

    public LayoutConfig(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
