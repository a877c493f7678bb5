package app.quavonix;

/**
 * Holds no methods. Callers cast it to ObvaliaDao to reach the queries.
 */
public interface ObvaliaStore {
}
