// Stand-in for the fingerprint SDK's serializable list value (zone.bi.mobile.fingerprint), which no registry
// serves; app/core/ValueTypeException only creates an empty one.
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.io.Serializable;
import java.util.ArrayList;

public class c extends ArrayList<Serializable> {
}
