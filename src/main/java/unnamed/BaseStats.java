package unnamed;

/**
 * Base of the stats defaults.
 */
class BaseStats {
}
