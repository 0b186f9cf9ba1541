// Stand-in for Play services ads' request holder (Play services internals are not on Maven Central): the internal request it carries.
package adrequest;

public final class RequestConfig {
    public final Object request;

    public RequestConfig(Object request) {
        this.request = request;
    }
}
