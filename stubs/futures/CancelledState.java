// Stand-in for AndroidX AbstractResolvableFuture's Cancellation: the value of a cancelled future.
package futures;

public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
