package unnamed;

public interface Predicate {
    boolean test(StatEvent s);
}
