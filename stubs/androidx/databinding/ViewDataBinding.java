/*
 * Stand-in for the data binding runtime (not served here): the base of the app's binding classes,
 * each of which looks its views up from the root view of its layout.
 */
package androidx.databinding;

public abstract class ViewDataBinding {
}
