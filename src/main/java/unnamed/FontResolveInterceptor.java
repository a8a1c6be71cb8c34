/*
 * Adjusts how fonts are resolved.
 */
package unnamed;

public interface FontResolveInterceptor {
}
