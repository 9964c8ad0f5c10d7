/*
 * Declares a single method that returns an int count.
 */
package app.core;

public interface CountSource {
    int count();
}
