// Stand-in for the fingerprint SDK's serializable map value (zone.bi.mobile.fingerprint), which no registry
// serves; the collectors also reach it as serialize.model.a_2.
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.LinkedHashMap;

public class SerializableMap extends LinkedHashMap<String, Object> {
}
