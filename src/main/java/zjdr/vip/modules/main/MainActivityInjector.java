package zjdr.vip.modules.main;

/**
 * Implemented by the component; MainActivity hands itself to it.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
