package unnamed;

/**
 * Static checks that throw instead of returning a flag.
 */
public final class Preconditions {
    /**
     * Ensures that an object reference passed is a valid reference.
     *
     * @param reference Object to be checked.
     * @param <T>       Type of the reference to be checked.
     * @return The existing non-null reference.
     * @throws NullPointerException If {@code reference} is null.
     */
    public static <T> T checkNotNull(T reference) {
        // Returns the reference, so the check can wrap an assignment.
        if (reference == null) {
            throw new NullPointerException("null reference");
        } else {
            return reference;
        }
    }

    /**
     * Ensures that the caller is not running on the main thread.
     *
     * @param message The exception message.
     * @throws IllegalStateException If called on the main thread.
     */
    public static void checkState(String message) {
        // Despite the name, this checks only the thread: it throws when ThreadUtils reports the
        // main thread.
        if (ThreadUtils.isMainThread()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Ensures that an expression checking an argument is true.
     *
     * @param expression   The expression to check.
     * @param errorMessage The exception message if the expression is false.
     * @throws IllegalArgumentException If {@code expression} is false.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // A null message becomes the text "null".
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
