/*
 * One method through which an implementing component receives a StartAdvertActivity.
 */
package zjdr.vip.modules.start;

public interface StartAdvertActivityInjector {
    void injectStartAdvertActivity(StartAdvertActivity startActivity);
}
