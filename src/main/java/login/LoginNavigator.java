package login;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import base.AppContext;

public final class LoginNavigator {
    private LoginNavigator() {
    }

    /**
     * Opens the login page over the screen the user is on.
     */
    public static void navigateToLogin() {
        Activity activity = AppContext.currentActivity();
        if (activity instanceof FragmentActivity) {
            open((FragmentActivity) activity, new LoginFragment());
        }
    }

    /**
     * Shows an account page over the activity's content; BACK or finishing it returns.
     */
    public static void open(FragmentActivity activity, Fragment page) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit();
    }
}
