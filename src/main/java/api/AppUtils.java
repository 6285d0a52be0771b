/*
 * Static Android helpers that share no state except tvApi: a runtime permission plus app-op check,
 * theme attribute lookups, ARGB color blending and luminance tests, a checked child lookup, a walk
 * from any Context to its Application, a suppressed-exception helper and an HTTP method test. Each
 * helper works alone; only getTvApi depends on tvApi having been assigned beforehand.
 */
package api;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.graphics.ColorUtils;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;
import themes.ThemeAttrs;

import java.util.Objects;

public class AppUtils {

    /**
     * Volatile so a value assigned on one thread is seen by getTvApi on other threads; it stays
     * null until some caller assigns it.
     */
    public static volatile ApiService tvApi;

    public static void addSuppressed(Throwable th, Throwable th2) {

        Intrinsics.checkNotNullParameter(th, "<this>");

        Intrinsics.checkNotNullParameter(th2, "exception");

        // Throwable.addSuppressed throws IllegalArgumentException when a throwable would suppress
        // itself, so the same object is skipped instead.
        if (th != th2) {

            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(th, th2);

        }

    }



    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkPermissionAndOp(Context context, String permission) {

        int myPid = Process.myPid();

        int myUid = Process.myUid();

        String packageName = context.getPackageName();

        // -1 is PackageManager.PERMISSION_DENIED; a denied permission returns before any app-op
        // lookup.
        if (context.checkPermission(permission, myPid, myUid) == -1) {

            return -1;

        }

        // permissionToOp exists only from API 23; below it, and for permissions without an op, a
        // granted permission alone yields 0.
        String permissionToOp = Build.VERSION.SDK_INT < 23 ? null : AppOpsManager.permissionToOp(permission);

        if (permissionToOp == null) {

            return 0;

        }

        // Without a package name, the first package sharing this uid is used; a uid with no
        // packages counts as denied.
        if (packageName == null) {

            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);

            if (packagesForUid == null || packagesForUid.length <= 0) {

                return -1;

            }

            packageName = packagesForUid[0];

        }

        int proxyUid = Process.myUid();

        String proxyPackageName = context.getPackageName();

        // Both proxy values come from this process, so the first branch runs whenever packageName
        // came straight from the context; when it came from getPackagesForUid, the original null
        // package name fails Objects.equals and noteProxyOpNoThrow runs instead.
        int opMode = proxyUid == myUid && Objects.equals(proxyPackageName, packageName)
                ? AppOpsManagerCompat.checkOrNoteProxyOp(context, myUid, permissionToOp, packageName)
                : AppOpsManagerCompat.noteProxyOpNoThrow(context, permissionToOp, packageName);

        // Mode 0 is AppOpsManager.MODE_ALLOWED; any other mode, such as ignored or errored, maps
        // to -2.
        return opMode != 0 ? -2 : 0;

    }



    public static int getThemeColor(View view, int attr) {

        return ThemeAttrs.resolveRequired(view.getContext(), attr, view.getClass().getCanonicalName());

    }



    /**
     * Scales color's alpha by factor (200 by 0.5 gives 100), then lays it over background; factor is
     * not clamped.
     */
    public static int blendColorAlpha(int background, int color, float factor) {

        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, Math.round(factor * Color.alpha(color))), background);

    }



    public AppUtils(int i2, float f, float f2) {

    }



    public static final View getChildOrThrow(ViewGroup viewGroup, int index) {

        View childAt = viewGroup.getChildAt(index);

        if (childAt != null) {

            return childAt;

        }

        // getChildAt yields null for an index outside 0 to childCount-1; index 5 in a group of 3
        // children gives the message Index: 5, Size: 3.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + viewGroup.getChildCount());

    }





    public static Application findApplication(Context context) {

        if (context instanceof Application) {

            return (Application) context;

        }

        Context context2 = context;

        // Follows getBaseContext links until an Application appears; the loop ends at the first
        // context that is not a wrapper, or at a null base, and the original context goes into the
        // exception message.
        while (context2 instanceof ContextWrapper) {

            context2 = ((ContextWrapper) context2).getBaseContext();

            if (context2 instanceof Application) {

                return (Application) context2;

            }

        }

        throw new IllegalStateException("Could not find an Application in the given context: " + context);

    }



    /**
     * defaultValue is returned when the attribute does not resolve.
     */
    public static int resolveThemeInt(Context context, int attr, int defaultValue) {

        TypedValue value = ThemeAttrs.resolve(context, attr);

        if (value != null) {

            // data is returned as stored, so its meaning (color, integer or packed dimension)
            // depends on the attribute's type.
            return value.data;

        }

        return defaultValue;

    }



    /**
     * Never returns null: if that throw call returns, throw null still raises
     * NullPointerException.
     */
    public static final ApiService getTvApi() {

        // One read of the volatile field keeps the null check and the returned value the same
        // object.
        ApiService apiService = tvApi;

        if (apiService != null) {

            return apiService;

        }

        Intrinsics.throwUninitializedPropertyAccessException("tvApi");

        throw null;

    }



    public static boolean isLightColor(int color) {

        // Zero, fully transparent black, counts as not light before any luminance is computed; a
        // luminance of exactly 0.5 also counts as not light.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;

    }



    public static boolean isUnsafeMethod(String method) {

        // The comparison is exact and case-sensitive: every string other than GET or HEAD,
        // including lower-case get, returns true, and a null method throws NullPointerException.
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;

    }

}
