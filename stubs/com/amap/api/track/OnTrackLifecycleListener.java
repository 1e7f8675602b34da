// Stand-in for the AMap track SDK's com.amap.api.track.OnTrackLifecycleListener (not served here): the
// results of starting and stopping the track service and the gathering, as the SDK's status codes.
package com.amap.api.track;

public interface OnTrackLifecycleListener {
    void onStartGatherCallback(int status, String msg);

    void onStartTrackCallback(int status, String msg);

    void onStopGatherCallback(int status, String msg);

    void onStopTrackCallback(int status, String msg);
}
