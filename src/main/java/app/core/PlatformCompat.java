/*
 * Gathers small static helpers that wrap platform calls. These helpers create a grapheme segment
 * finder, cast an object to SegmentFinder, and build ad-services topics and deletion request
 * builders. The no-argument void methods have empty bodies.
 */
package app.core;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class PlatformCompat {

    public static void doNothing() {
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder asSegmentFinder(Object finder) {
        // The cast throws ClassCastException if the object is not a SegmentFinder.
        return (SegmentFinder) finder;
    }

    public static void stayIdle() {
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder applyAdsSdkName(GetTopicsRequest.Builder builder) {
        // The builder is returned with a fixed SDK name applied, so callers still have to build
        // the request themselves.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static void skipStep() {
    }

    public static void touchDeletionRequestBuilder() {
        // The builder is created and then dropped, and nothing is returned.
        new DeletionRequest.Builder();
    }
}
