// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// the tun settings libbox hands PlatformInterface.openTun, read from the config's tun inbound
// ("address", "mtu", "auto_route", "route_address", "include_package", "exclude_package").
package io.nekohasekai.libbox;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TunOptions {

    private final List<RoutePrefix> inet4Address = new ArrayList<>();
    private final List<RoutePrefix> inet6Address = new ArrayList<>();
    private final List<RoutePrefix> inet4RouteAddress = new ArrayList<>();
    private final List<RoutePrefix> inet6RouteAddress = new ArrayList<>();
    private final List<String> dnsServerAddress = new ArrayList<>();
    private final List<String> includePackage = new ArrayList<>();
    private final List<String> excludePackage = new ArrayList<>();
    private final int mtu;
    private final boolean autoRoute;

    TunOptions(JSONObject inbound) throws UnknownHostException {
        split(inbound.optJSONArray("address"), inet4Address, inet6Address);
        split(inbound.optJSONArray("route_address"), inet4RouteAddress, inet6RouteAddress);
        strings(inbound.optJSONArray("include_package"), includePackage);
        strings(inbound.optJSONArray("exclude_package"), excludePackage);
        mtu = inbound.optInt("mtu", 9000);
        autoRoute = inbound.optBoolean("auto_route", false);
        // as sing-box does, the tun's DNS server is the address after the first IPv4 one
        if (!inet4Address.isEmpty()) {
            // InetAddress.getByName looks up a non-literal host name through DNS, whereas sing-box
            // accepts only literal IP addresses in tun prefixes.
            byte[] ip = InetAddress.getByName(inet4Address.get(0).address()).getAddress();
            for (int i = ip.length - 1; i >= 0 && ++ip[i] == 0; i--) {
            }
            dnsServerAddress.add(InetAddress.getByAddress(ip).getHostAddress());
        }
    }

    private static void split(JSONArray prefixes, List<RoutePrefix> inet4, List<RoutePrefix> inet6) {
        for (int i = 0; prefixes != null && i < prefixes.length(); i++) {
            String[] parts = prefixes.optString(i).split("/");
            String address = parts[0];
            boolean v6 = address.contains(":");
            // A bare address with no "/length" is taken here as a single host (/32 for IPv4, /128
            // for IPv6), whereas sing-box reads tun addresses as prefixes and rejects a bare
            // address when it decodes the config.
            int prefix = parts.length > 1 ? Integer.parseInt(parts[1]) : (v6 ? 128 : 32);
            (v6 ? inet6 : inet4).add(new RoutePrefix(address, prefix));
        }
    }

    private static void strings(JSONArray values, List<String> into) {
        for (int i = 0; values != null && i < values.length(); i++) {
            into.add(values.optString(i));
        }
    }

    public int getMTU() {
        return mtu;
    }

    public boolean getAutoRoute() {
        return autoRoute;
    }

    public RoutePrefixIterator getInet4Address() {
        return prefixes(inet4Address);
    }

    public RoutePrefixIterator getInet6Address() {
        return prefixes(inet6Address);
    }

    public RoutePrefixIterator getInet4RouteAddress() {
        return prefixes(inet4RouteAddress);
    }

    public RoutePrefixIterator getInet6RouteAddress() {
        return prefixes(inet6RouteAddress);
    }

    public StringIterator getDNSServerAddress() {
        return strings(dnsServerAddress);
    }

    public StringIterator getIncludePackage() {
        return strings(includePackage);
    }

    public StringIterator getExcludePackage() {
        return strings(excludePackage);
    }

    private static RoutePrefixIterator prefixes(List<RoutePrefix> list) {
        Iterator<RoutePrefix> it = list.iterator();
        return new RoutePrefixIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public RoutePrefix next() {
                return it.next();
            }
        };
    }

    private static StringIterator strings(List<String> list) {
        Iterator<String> it = list.iterator();
        return new StringIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public String next() {
                return it.next();
            }
        };
    }
}
