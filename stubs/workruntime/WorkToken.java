// Stand-in for WorkManager's StartStopToken: names one started run of a work.
package workruntime;

public final class WorkToken {
}
