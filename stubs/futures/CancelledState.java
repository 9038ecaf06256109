// Stand-in for AndroidX AbstractResolvableFuture's Cancellation: the value of a cancelled future.
package futures;

public final class CancelledState {
}
