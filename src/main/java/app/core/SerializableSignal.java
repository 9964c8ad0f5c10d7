/*
 * Marks types as Serializable without adding any members.
 */
package app.core;

import java.io.Serializable;

public interface SerializableSignal extends Serializable {
}
