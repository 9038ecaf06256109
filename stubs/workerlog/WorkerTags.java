// Stand-in for WorkManager's Logger tags.
package workerlog;

public final class WorkerTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
