/*
 * Checks AppUtils' static helpers under Robolectric: permission plus app-op checks, theme lookups,
 * colour maths, view-child and Application lookup, HTTP method tests, suppressed-exception
 * handling and the getTvApi guard.
 */
package api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.UninitializedPropertyAccessException;
import zjdr.vip.R;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void permissionAndAppOp() {
        // The result is -1 while the permission is not granted, 0 once it is granted, and -2 when
        // it is granted but its app op is set to ignored.
        assertEquals(-1, AppUtils.checkPermissionAndOp(app, Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET);
        assertEquals(0, AppUtils.checkPermissionAndOp(app, Manifest.permission.INTERNET));
        assertEquals(0, AppUtils.checkPermissionAndOp(app, Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_FINE_LOCATION, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, AppUtils.checkPermissionAndOp(app, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void themeValues() {
        View view = new View(app);
        app.setTheme(android.R.style.Theme_Material);
        assertTrue(AppUtils.getThemeColor(view, android.R.attr.colorAccent) != 0);
        // getThemeColor throws for scale_level under this theme, while resolveThemeInt returns the
        // passed default of 7 instead.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.getThemeColor(view, R.attr.scale_level));
        assertEquals(7, AppUtils.resolveThemeInt(app, R.attr.scale_level, 7));
    }

    @Test
    public void colours() {
        // Alpha 200 scaled by 0.5 gives 100 out of 255, so white over black yields 100 in each
        // channel.
        assertEquals(Color.rgb(100, 100, 100), AppUtils.blendColorAlpha(Color.BLACK, Color.argb(200, 255, 255, 255), 0.5f));
        // Transparent 0 and mid grey both count as not light.
        assertFalse(AppUtils.isLightColor(0));
        assertTrue(AppUtils.isLightColor(Color.WHITE));
        assertFalse(AppUtils.isLightColor(Color.GRAY));
    }

    @Test
    public void childrenAndApplication() {
        FrameLayout parent = new FrameLayout(app);
        View child = new View(app);
        parent.addView(child);
        assertSame(child, AppUtils.getChildOrThrow(parent, 0));
        // The out-of-range message gives the requested index and the child count.
        assertEquals("Index: 1, Size: 1", assertThrows(IndexOutOfBoundsException.class, () -> AppUtils.getChildOrThrow(parent, 1)).getMessage());
        // Walks through nested ContextWrappers to the Application, and throws
        // IllegalStateException when the chain ends without one.
        assertSame(app, AppUtils.findApplication(new ContextWrapper(new ContextWrapper(app))));
        assertThrows(IllegalStateException.class, () -> AppUtils.findApplication(new ContextWrapper(null)));
    }

    @Test
    public void methodsAndErrors() {
        // The check is case-sensitive, so upper-case GET is not flagged but lower-case get is.
        assertFalse(AppUtils.isUnsafeMethod("GET"));
        assertTrue(AppUtils.isUnsafeMethod("get"));
        Throwable error = new Throwable();
        Throwable other = new Throwable();
        // Adding an error to itself is ignored, so only other ends up suppressed, and passing null
        // throws NullPointerException.
        AppUtils.addSuppressed(error, error);
        AppUtils.addSuppressed(error, other);
        assertArrayEquals(new Throwable[]{other}, error.getSuppressed());
        assertThrows(NullPointerException.class, () -> AppUtils.addSuppressed(error, null));
        // Clearing the static field makes getTvApi throw instead of returning null.
        AppUtils.tvApi = null;
        assertThrows(UninitializedPropertyAccessException.class, AppUtils::getTvApi);
    }
}
