package listener

import com.amap.api.track.OnTrackListener
import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.HistoryTrackResponse
import com.amap.api.track.query.model.QueryTerminalResponse

/**
 * An [OnTrackListener] that ignores every answer; callers override only the ones they wait for.
 */
open class SimpleOnTrackListener : OnTrackListener {
    override fun onQueryTerminalCallback(response: QueryTerminalResponse) {
    }

    override fun onCreateTerminalCallback(response: AddTerminalResponse) {
    }

    override fun onHistoryTrackCallback(response: HistoryTrackResponse) {
    }
}
