package callback

import com.amap.api.track.OnTrackLifecycleListener

/**
 * An [OnTrackLifecycleListener] that ignores every status; callers override the ones they act on.
 */
open class TrackStatusCallback : OnTrackLifecycleListener {
    override fun onStartGatherCallback(status: Int, msg: String?) {
    }

    override fun onStartTrackCallback(status: Int, msg: String?) {
    }

    override fun onStopGatherCallback(status: Int, msg: String?) {
    }

    override fun onStopTrackCallback(status: Int, msg: String?) {
    }
}
