/*
 * Adds nothing to BaseRequestFuture: it has no fields, constructors or overrides of its own.
 */
package app.request.future;

public class DefaultRequestFuture extends BaseRequestFuture {
}
