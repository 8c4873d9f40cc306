package unnamed;

final class EmptyHolder {
}
