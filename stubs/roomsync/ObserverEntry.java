// Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer's table ids.
package roomsync;

public class ObserverEntry {
}
