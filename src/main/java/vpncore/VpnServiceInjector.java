package vpncore;

/**
 * SingBoxVpnService's injector: the service reads its dependencies from the component's fields.
 */
public interface VpnServiceInjector {
}
