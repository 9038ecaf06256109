// Stand-in for Kotlin's Intrinsics null checks: a null parameter or value throws
// NullPointerException that names it.
package checks;

public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        // Kotlin's message also names the calling method; this one names only the parameter.
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkValue(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
