package state

/**
 * The base of the events posted on EventBus; BaseActivity and BaseFragment subscribe to it.
 */
open class MessageEvent {
    var value: Int = 0
}

class LoginSuccessEvent : MessageEvent()

/** Posted when the session is cleared (logout or a code "110" answer). */
class FriendsChangedEvent : MessageEvent()

/** Posted when the friend list should be loaded again, e.g. after a friend request was agreed. */
class FriendsRefreshEvent : MessageEvent()

class LocationGrantedEvent : MessageEvent()

class PaySuccessEvent : MessageEvent()

class PayFailEvent : MessageEvent()

class PayCancelEvent : MessageEvent()
