// Stand-in for Play services' TaskCompletionSource (play-services-tasks is not on Maven Central):
// where a remote call's result goes.
package completion;

public final class ResultSink {
}
