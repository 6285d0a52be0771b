package zjdr.vip.modules.settings;

/**
 * Implemented by the component; SettingsActivity hands itself to it.
 */
public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
