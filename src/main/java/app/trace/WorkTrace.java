package app.trace;

/**
 * The type work.impl.NodeHolder's type-12 constructor takes and does not store:
 * the third parameter of an unidentified library class that R8 merged there; no member of it is
 * called.
 */
public interface WorkTrace {
}
