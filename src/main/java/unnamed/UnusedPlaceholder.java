package unnamed;

class UnusedPlaceholder {

}
