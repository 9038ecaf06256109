// Stand-in for Room's MultiInstanceInvalidationService.
package roomsync;

public class MultiInstanceService {
    public static int initTrigger;
}
