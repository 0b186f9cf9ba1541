package app.vpn

/** A described option, as ActionLambda kinds 3 and 4 print it ("name: description"). */
interface Described {
    fun description(): String
}

/** Names and their descriptions side by side (ActionLambda kind 3). */
class EnumDescriptor(@JvmField val names: Array<String>, @JvmField val descriptors: Array<Described>)

/** Names and their options side by side (ActionLambda kind 4). */
class OptionTable(@JvmField val names: Array<String>, private val options: Array<Described>) {
    /**
     * i indexes options in step with names. An out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getOption(i: Int): Described = options[i]
}
