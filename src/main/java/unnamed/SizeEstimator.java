package unnamed;

public interface SizeEstimator extends Measurable
{
    long estimateSize(Object object);
}
