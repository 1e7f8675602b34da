package observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableValue<V>(var value: V) : ReadWriteProperty<Any?, V> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: V) {
        val oldValue = value
        // A false result leaves value untouched and skips afterChange.
        if (!beforeChange(property, oldValue, newValue)) {
            return
        }
        // oldValue was read before this write, so afterChange sees the previous value.
        value = newValue
        afterChange(property, oldValue, newValue)
    }

    /**
     * This takes place before [value] changes and is called even when [oldValue] equals [newValue]
     *
     * Return `true` if you agree with that we should continue the set
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * This takes place after [value] has been changed
     */
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
