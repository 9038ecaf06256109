// Stand-in for Room's MultiInstanceInvalidationClient: tells its tracker of tables changed in
// another process.
package roomsync;

public class MultiInstanceClient {
    public final TableTracker tracker = new TableTracker();
}
