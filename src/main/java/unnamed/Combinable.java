/*
 * Contract for items that expose a label and a merge step taking two lists of combinables.
 */
package unnamed;

import java.util.List;

public interface Combinable {
    void merge(List<Combinable> companies, List<Combinable> separators);
    String getLabel();
}
