package zjdr.vip.app;

import api.HiltBaseApplication;

/**
 * The manifest's application.
 */
public final class MainApplication extends HiltBaseApplication {
}
