// Stand-in for WorkManager's retry result (ListenableWorker.Result.retry()).
package androidx.work;

public final class o_2 {
}
