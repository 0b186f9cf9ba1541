package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.garsazo.app.R;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Discovers the initializers listed in the startup metadata and creates each of them once,
 * dependencies first.
 */
public final class AppInitializer {

    /**
     * A dedicated monitor for creating the singleton.
     */
    public static final Object lock;
    /**
     * Volatile so a thread that skips the lock still sees a fully built instance.
     */
    public static volatile AppInitializer instance;
    public final HashSet discovered;
    public final Context applicationContext;
    public final HashMap initialized;

    public AppInitializer(final Context context) {
        super();
        // Only the application context is kept, never the caller's context, since initializers
        // receive it later.
        this.applicationContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking: the second check inside the lock stops two threads from each
     * creating an instance. The context passed on later calls is ignored.
     */
    public static AppInitializer getInstance(final Context context) {
        if (AppInitializer.instance == null) {
            synchronized (AppInitializer.lock) {
                if (AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        final AppInitializer appInitializer = AppInitializer.instance;
        return appInitializer;
    }

    /**
     * Retrieves and parses the startup meta-data and initializes every initializer it names.
     *
     * @throws StartupException when a class name cannot be found or an initializer cannot be created.
     */
    public final void discoverInitializers(final Bundle metadata) {
        // Keys whose meta-data value equals this string name initializer classes. All other
        // entries are skipped.
        final var resourceName = this.applicationContext.getString(R.string.androidx_startup);
        // Null meta-data means nothing is discovered or initialized.
        if (metadata == null) return;
        try {
            // One in-progress set is shared by the whole pass.
            final HashSet initializing = new HashSet();
            final var iterator = metadata.keySet().iterator();
            while (iterator.hasNext()) {
                final var key = iterator.next();
                if (resourceName.equals(metadata.getString(key, null))) {
                    final var clazz = Class.forName(key);
                    // Listed classes that are not Initializer are ignored without error.
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        this.discovered.add(clazz);
                    }
                }
            }
            // Discovery completes before any creation. A class that is both listed and a
            // dependency is created once, because initialize checks the cache first.
            final var iterator2 = this.discovered.iterator();
            while (iterator2.hasNext()) {
                this.initialize((Class<?>) iterator2.next(), initializing);
            }
        } catch (final ClassNotFoundException exception) {
            throw new StartupException(exception);
        }
    }

    /**
     * Initializes and returns an instance of a given {@code component} along with its dependencies.
     *
     * @param component           The initializer class to initialize.
     * @param initializing        A set that keeps track of the dependency resolution tree.
     * @return                    An instance of the type initialized
     */
    public final Object initialize(final Class component, final HashSet initializing) {
        final boolean tracing = androidx.tracing.Trace.isEnabled();
        Object newInstance;
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // The component is already being resolved higher up the chain, so its dependencies
            // loop back to it.
            if (initializing.contains(component)) {
                String s = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(s);
            }
            else if (this.initialized.containsKey(component)) {
                newInstance = this.initialized.get(component);
            }
            else {
                // Added before dependencies are resolved, so a cycle through them reaches the
                // check above.
                initializing.add(component);
                try {
                    // Needs a no-argument constructor. Reflection failures, errors from create, and a
                    // cycle found in a nested call are all rethrown as StartupException by the catch below.
                    final var declaredConstructor = component.getDeclaredConstructor((Class<?>[]) null);
                    final var obj = declaredConstructor.newInstance((Object[]) null);
                    final var initializer = (Initializer) obj;
                    final var dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        final var iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            final var next = iterator.next();
                            final var dep = (Class<?>) next;
                            // Dependencies are created before this component, in the order dependencies()
                            // returns them.
                            if (!this.initialized.containsKey(dep)) {
                                this.initialize(dep, initializing);
                            }
                        }
                    }
                    final var context = this.applicationContext;
                    final var create = initializer.create(context);
                    // Cached only after create succeeds. Later calls return this same instance.
                    initializing.remove(component);
                    this.initialized.put(component, create);
                    return create;
                } catch (final Throwable th) {
                    throw new StartupException(th);
                }
            }
        }
        finally {
            Trace.endSection();
        }
        return newInstance;
    }

    static {
        lock = new Object();
    }
}
