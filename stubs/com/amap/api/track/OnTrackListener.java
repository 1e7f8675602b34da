// Stand-in for the AMap track SDK's com.amap.api.track.OnTrackListener (not served here): the answers to
// terminal and history queries.
package com.amap.api.track;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;

public interface OnTrackListener {
    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onCreateTerminalCallback(AddTerminalResponse response);

    void onHistoryTrackCallback(HistoryTrackResponse response);
}
