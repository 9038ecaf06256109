// Stand-in for Guava's ListenableFuture: a result that can be cancelled and that tells its
// listeners when it is done.
package futureapi;

public interface ObservableFuture {
    boolean cancel(boolean mayInterruptIfRunning);

    // Runs listener once the result is done, at once when it already is.
    void addListener(Runnable listener);

    // The result once done (a futures.CancelledState when cancelled), else null.
    Object result();
}
