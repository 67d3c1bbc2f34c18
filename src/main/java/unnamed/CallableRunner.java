package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a Callable on the calling thread and hands back its result.
 */
public final class CallableRunner {
    /**
     * Whatever the call throws reaches the caller unchanged.
     */
    public static Object execute(Callable callable) throws Exception {
        // No thread switch and no catching: the call has finished before this returns.
        return callable.call();
    }
}
