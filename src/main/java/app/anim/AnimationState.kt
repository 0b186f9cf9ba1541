package app.anim

/** The animation state SwitchedFunction kind 16 reads (library class not identified); its value is left to it. */
abstract class AnimationState {
    abstract fun currentValue(): Any?
}

/** The conversion SwitchedFunction kind 15 applies (library function not identified). */
object AnimationUtils {
    /**
     * Returns its argument unchanged, so kind 15 passes the value through as it is.
     */
    fun toAnimationValue(value: Any?): Any? = value
}
