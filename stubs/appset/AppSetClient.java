// Stand-in for Play services' AppSet client (play-services-appset's internal GmsClient; Play services
// internals are not on Maven Central): it hands out the bound AppSet service.
package appset;

import android.os.IInterface;

public final class AppSetClient {
    private final IInterface service;

    public AppSetClient(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
