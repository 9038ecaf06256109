// Stand-in for Room's InvalidationTracker.Observer.
package roomsync;

import java.util.Set;

public class TableObserver {
    /**
     * Does nothing in this stub, unlike Room, where this method is abstract.
     */
    public void onInvalidated(Set<String> tables) {
    }
}
