// Stand-in for Room's InvalidationTracker.Observer.
package roomsync;

public class TableObserver {
}
