package listener

/**
 * Receives the number of unread customer-service chat messages.
 */
interface UnreadCountListener {
    fun onUnreadCount(count: Int)
}
