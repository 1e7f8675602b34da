package config

/**
 * Screen-wide display settings that QuestionActivity sets: whether its status bar styling is on,
 * and when its content was last refreshed.
 */
class AppConfig private constructor() {

    class StatusBar {
        var isEnabled = false
    }

    val statusBar = StatusBar()

    /** The time (ms) of the last refreshState call, 0 before the first. */
    var refreshedAt = 0L
        private set

    fun refreshState() {
        refreshedAt = System.currentTimeMillis()
    }

    companion object {
        private val instance = AppConfig()

        fun getInstance(): AppConfig = instance
    }
}
