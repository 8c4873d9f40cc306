/*
 * Exposes a readable and writable count, plus a separate read-only total.
 */
package unnamed;

public interface Counter
{
    public int getCount();

    public void setCount(int count);

    public int getTotal();
}
