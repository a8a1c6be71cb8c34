/*
 * Where horizontal metrics are measured.
 */
package unnamed;

public interface MeasureContext {
}
