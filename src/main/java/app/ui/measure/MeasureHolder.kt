package app.ui.measure

/** Smallest class for the measure result holder SwitchedFunction kind 17 reads (library class not identified). */
class MeasureHolder(val result: Any?)

/** Smallest class for the node SwitchedFunction kind 18 asks for its result (library class not identified); computing it is left to it. */
abstract class MeasureNode {
    abstract fun computeResult(): Any?
}
