// Stand-in for two R8-merged helpers SwitchLambda's case 14 calls (reading a stored value and
// compacting a list), which can't be had: x returns the stored value, z the list as given.
package U0

object a_2 {
    fun x(value: Any?, property: Any?): Any? = value

    fun <T> z(list: List<T>): List<T> = list
}
