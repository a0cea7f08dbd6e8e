/*
 * Pushes value into the controller and into b, and picks the argument for controller.j by
 * comparing value with the current values of c and b.
 */
package app.media

import g0.c0_2
import g0.v0_2

suspend fun c0_2.selectSliderValue(controller: v0_2, value: Any) {
    M()
    l = Long.MIN_VALUE
    P(0.0f)
    val currentValue = c.value
    val isSameAsCurrent = value == currentValue
    val valueB = b
    // This runs before b is overwritten, so the -5 test compares against b's old value; -3 means
    // value matched neither, and only that case calls c0_2.K.
    val directionParam = if (isSameAsCurrent) -4.0f else if (value == valueB.value) -5.0f else -3.0f
    controller.q(value)
    controller.o(0L)
    valueB.value = value
    P(0.0f)
    C(value)
    controller.j(directionParam)
    if (directionParam == -3.0f) {
        c0_2.K(this)
    }
    controller.i()
}
