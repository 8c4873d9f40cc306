package unnamed;

class StatDefaults extends BaseStats {
}
