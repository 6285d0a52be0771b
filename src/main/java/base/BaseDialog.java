/*
 * Base for layout-driven dialog fragments: the view is inflated and handed to bindView in
 * onCreateView, and the window size is applied each time the dialog starts.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog showing getLayoutId, bound by bindView, sized getDialogWidth by getDialogHeight pixels
 * (0: as large as its content).
 */
public abstract class BaseDialog extends DialogFragment {
    protected abstract int getLayoutId();

    protected abstract void bindView(FragmentActivity activity, View view);

    protected abstract int getDialogWidth();

    protected abstract int getDialogHeight();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindView(requireActivity(), view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set in onStart because the dialog and its window exist by then.
        Window window = requireDialog().getWindow();
        int width = getDialogWidth();
        int height = getDialogHeight();
        // Example: width 600 and height 0 give a window 600 pixels wide whose height wraps its
        // content.
        window.setLayout(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width, height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
    }
}
