// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// the neighbour-table listener handed to the platform; the app does not monitor neighbours.
package io.nekohasekai.libbox;

public interface NeighborUpdateListener {
}
