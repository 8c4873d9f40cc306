/*
 * Callback that is handed a ListIterator over Combinable items to walk or change.
 */
package unnamed;

import java.util.ListIterator;

interface IteratorVisitor {
    public void visit(ListIterator<Combinable> iterator);
}
