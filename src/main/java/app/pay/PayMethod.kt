package app.pay

/** One payment provider: starts paying an order and lets go of what it holds. */
interface PayMethod {
    fun pay(orderInfo: String)

    fun release()
}
