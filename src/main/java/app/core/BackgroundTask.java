/*
 * Empty abstract Runnable base; subclasses supply run(), and TaskSource hands instances out
 * through getTask.
 */
package app.core;

public abstract class BackgroundTask implements Runnable {

}
