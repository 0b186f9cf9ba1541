package app.service

/**
 * The constructor is private, so only the eleven companion instances exist, and invoke dispatches
 * on their kind, 0 to 10.
 */
public class RouteKind private constructor(private val kind: Int) : (Any?) -> Any? {
    public override operator fun invoke(p1: Any?): Any? {
        // Kinds 0 to 3 only cast the argument and return Unit, so an argument of the wrong type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val table = p1 as RouteTable
                return Unit
            }
            1 -> {
                val scope = p1 as RouteScope
                return Unit
            }
            2 -> {
                val scope = p1 as RouteScope
                return Unit
            }
            3 -> {
                val lookup = p1 as RouteLookup
                return Unit
            }
            4 -> {
                val r = p1 as RouteRequest
                // The distance goes into the first field. For example, start 10 with an offset of
                // 3 gives RouteRange(7, 0).
                return RouteRange(r.start.toInt() - RouteIndex.offsetFromStart(r.start.toInt(), r.source.name), 0)
            }
            5 -> {
                val r = p1 as RouteRequest
                val local = -1
                val index = RouteIndex.findIndex(r.start.toInt(), r.source.name)
                // An index of -1 means nothing was found, and the result is null instead of a
                // range.
                if (index != local) {
                    // Kinds 5, 7 and 9 put the distance past start into the second field. For
                    // example, index 15 with start 10 gives RouteRange(0, 5).
                    return RouteRange(0, index - r.start.toInt())
                } else {
                    return null
                }
            }
            6 -> {
                val r = p1 as RouteRequest
                val offset = r.dnsOffset()
                if (offset != null) {
                    return RouteRange(r.start.toInt() - offset.toInt(), 0)
                } else {
                    return null
                }
            }
            7 -> {
                val r = p1 as RouteRequest
                val offset = r.routeOffset()
                if (offset != null) {
                    return RouteRange(0, offset.toInt() - r.start.toInt())
                } else {
                    return null
                }
            }
            8 -> {
                val r = p1 as RouteRequest
                val table = r.table
                // With no table, the lookup is skipped and kind 8 returns null.
                val value = if (table != null) {
                    r.lookup.lookup(table.next(table.find(r.lookup.lookupKey(PackedRange.unpack(r.start)))))
                } else {
                    null
                }
                if (value != null) {
                    return RouteRange(r.start.toInt() - value.toInt(), 0)
                } else {
                    return null
                }
            }
            9 -> {
                val r = p1 as RouteRequest
                val offset = r.fallbackOffset()
                if (offset != null) {
                    return RouteRange(0, offset.toInt() - r.start.toInt())
                } else {
                    return null
                }
            }
            else -> {
                // Kind 10 expects a list of [Float, Boolean], where true selects Vertical.
                val pair = p1 as List<Any?>
                val orientation = if (pair[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                return RouteSize(orientation, pair[0] as Float)
            }
        }
    }
    public companion object {
        @JvmField public val passthrough: RouteKind = RouteKind(0)
        @JvmField public val lookupFirst: RouteKind = RouteKind(1)
        @JvmField public val lookupSecond: RouteKind = RouteKind(2)
        @JvmField public val offsetFromStart: RouteKind = RouteKind(3)
        @JvmField public val findIndex: RouteKind = RouteKind(4)
        @JvmField public val offsetFromEnd: RouteKind = RouteKind(5)
        @JvmField public val dnsResolve: RouteKind = RouteKind(6)
        @JvmField public val offsetFromDns: RouteKind = RouteKind(7)
        @JvmField public val routeLookup: RouteKind = RouteKind(8)
        @JvmField public val offsetFromRoute: RouteKind = RouteKind(9)
        @JvmField public val fallbackRule: RouteKind = RouteKind(10)
    }
}
