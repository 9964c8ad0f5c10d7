// Stand-in for the fingerprint SDK's parameter keys (zone.bi.mobile.fingerprint), which no registry serves.
// The app/core collectors reach the same enum as ParameterType, b, BaseCollection and SignalType; here it
// stands under one name with the constants they use. a is the class of the value a collector reports, b
// whether a failed collection reports ValueTypeException.fallbackValue instead of dropping the key.
package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public enum ParameterType {
    AgentAppInfo(String.class),
    LOCATION(String.class),
    AccessibilityServices(SerializableMap.class),
    AppKey(String.class),
    BootCount(Integer.class),
    DeveloperTools(Integer.class),
    GoogleID(String.class),
    InstallationSource(String.class),
    MCC(String.class),
    MNC(String.class),
    OSFontsHash(Integer.class),
    OSFontsNumber(String.class),
    OS_ID(String.class),
    PhoneNumber(String.class),
    PhoneNumbers(SerializableMap.class),
    ScreenColorDepth(String.class),
    ScreenSize(String.class),
    ShareScreenInfo(SerializableMap.class),
    ShareScreen(Boolean.class),
    UnknownSources(Integer.class),
    VpnConnection(Boolean.class),
    PhoneCallDirection(Integer.class),
    VpnApps(String.class),
    AgentConnectionType(String.class),
    RdpConnectionDuration(Integer.class),
    SSID(String.class),
    r0(String.class),
    v(SerializableMap.class),
    w(String.class),
    x(String.class),
    y(String.class);

    public final Class<?> a;
    public final boolean b;

    ParameterType(Class<?> valueClass) {
        this.a = valueClass;
        this.b = false;
    }
}
