package analytics

/** App-wide flags of the current run. */
object AppState {
    /** Set when MainActivity should open once LoginActivity closes (LoginActivity.onDestroy reads and clears it). */
    var isPendingMainOpen = false
}
