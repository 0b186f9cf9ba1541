package app.connect;

import androidx.compose.runtime.MutableState;

import app.registry.Registry;

/** The owner DispatchLambda kind 15 registers with and marks active (library effect not identified). */
public final class ConnectHandle {
    public final Registry requests;
    public final MutableState active;

    /**
     * Both are kept as given. ConnectResult kind 0 later unregisters from requests and sets active
     * to false.
     */
    public ConnectHandle(Registry requests, MutableState active) {
        this.requests = requests;
        this.active = active;
    }
}
