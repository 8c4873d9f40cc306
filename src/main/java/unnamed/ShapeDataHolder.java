package unnamed;

public interface ShapeDataHolder {

	int[] getIndices();

	void update ( int i, Object... args );

}
