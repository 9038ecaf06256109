// Stand-in for Guava's ListenableFuture: a result that can be cancelled and that tells its
// listeners when it is done.
package futureapi;

public interface ObservableFuture {
    boolean cancel(boolean mayInterruptIfRunning);

    void addListener(Runnable listener);

    Object result();
}
