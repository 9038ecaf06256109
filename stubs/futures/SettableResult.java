// Stand-in for AndroidX SettableFuture: completed once, by set, cancel, or the future given to
// setFuture; value stays null until then.
package futures;

import java.util.ArrayList;

import futureapi.ObservableFuture;

public class SettableResult implements ObservableFuture {
    public volatile Object value;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        ArrayList<Runnable> done;
        synchronized (this) {
            // set(null) returns false and leaves the result incomplete in this stub, unlike
            // AndroidX SettableFuture, which completes with a null value.
            if (value != null || result == null) return false;
            value = result;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        done.forEach(Runnable::run);
        return true;
    }

    // Completes with future's result when that is done.
    public void setFuture(ObservableFuture future) {
        future.addListener(() -> set(future.result()));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return set(new CancelledState());
    }

    @Override
    public void addListener(Runnable listener) {
        synchronized (this) {
            if (value == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    @Override
    public Object result() {
        return value;
    }
}
