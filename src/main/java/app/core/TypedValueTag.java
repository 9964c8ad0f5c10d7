/*
 * Adds nothing to Tags.ValueTag; it only passes the int value to its constructor.
 */
package app.core;

public final class TypedValueTag extends Tags.ValueTag {
   public TypedValueTag(int value) {
      super(value);
   }
}
