package platform;

/**
 * What the running platform offers; current is the one in use.
 */
public class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
