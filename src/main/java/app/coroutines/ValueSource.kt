package app.coroutines

/** The value source SwitchedFunction kind 15 reads (library class not identified); its value is left to it. */
abstract class ValueSource {
    /**
     * The return type allows null, so every reader has to handle a null value.
     */
    abstract fun current(): Any?
}
