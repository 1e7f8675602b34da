// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// a ranged download task for a TaskRequest, kept as data.
package com.amap.api.col._3trl;

public class RequestTask {
    public final TaskRequest request;
    public final long startPosition;
    public final long endPosition;
    public final boolean useHttps;

    public RequestTask(TaskRequest request, long startPosition, long endPosition, boolean useHttps) {
        this.request = request;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.useHttps = useHttps;
    }

    /** The whole resource, over plain HTTP. */
    public RequestTask(TaskRequest request, byte flag) {
        this(request, -1L, -1L, false);
    }
}
