/*
 * Where vertical metrics are measured.
 */
package unnamed;

public interface MetricsContext {
}
