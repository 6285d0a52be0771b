package e2;

import kotlin.jvm.internal.Intrinsics;

public final class ParamCheck {
    private ParamCheck() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void notNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
