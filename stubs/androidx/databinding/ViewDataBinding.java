/*
 * Stand-in for the data binding runtime (not served here): a binding holds the root view of its
 * layout, and each generated-style binding class in the app looks its views up from it.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }
}
