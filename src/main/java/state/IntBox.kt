package state

class IntBox @JvmOverloads constructor(var progress: Int = 0) : MessageEvent()
