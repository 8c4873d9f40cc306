package unnamed;

class NoopHelper {
}
