/*
 * A per-service component holding the singleton component and the service it was built for. The
 * service's component manager gets a Builder from the singleton component, sets the service on it
 * and then builds.
 */
package app.vpn;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import vpncore.VpnServiceInjector;

/**
 * A service's component, made by the service's component manager through the singleton
 * component's builder.
 */
public final class ServiceComponentImpl implements ServiceComponent, VpnServiceInjector {

    public final SingletonComponentImpl singletonComponent;
    public final Service service;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    /**
     * Build uses whatever service was last set, or null if service was never called. The builder
     * can be built more than once, and each build makes a new component.
     */
    public static final class Builder implements ServiceComponentBuilder {
        public final SingletonComponentImpl singletonComponent;
        public Service service;

        public Builder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl(this.singletonComponent, this.service);
        }
    }
}
