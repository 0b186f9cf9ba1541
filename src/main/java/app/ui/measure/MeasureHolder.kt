package app.ui.measure

/** The measure result holder SwitchedFunction kind 17 reads (library class not identified). */
class MeasureHolder(val result: Any?)

/** The node SwitchedFunction kind 18 asks for its result (library class not identified); computing it is left to it. */
abstract class MeasureNode {
    /**
     * Each node supplies its own result, and that result may be null.
     */
    abstract fun computeResult(): Any?
}
