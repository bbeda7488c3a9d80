/*
 * Abstract base whose subclasses implement findError to return a Throwable.
 */
package app.errors;

public abstract class ErrorSource {
    public abstract Throwable findError();
}
