package zjdr.vip.modules.start;

/**
 * Implemented by the component; StartAdvertBaseActivity casts to this interface.
 */
public interface StartAdvertInjector {
    void inject(StartAdvertActivity startActivity);
}
