package events;

/** The registry a library's listener list is made for (an AppSetHelper constructor takes it). */
public final class Registry {
}
