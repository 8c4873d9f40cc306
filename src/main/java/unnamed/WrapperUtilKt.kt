/*
 * Wraps each TrainingItem in a ListItemWrapper, keeping their order, and then appends one wrapper
 * built from type 1. The result is always one longer than the input, so an empty list gives a
 * single element.
 */
package unnamed

fun wrapItems(list: List<TrainingItem>): List<ListItemWrapper> {
    val wrappedItems = mutableListOf<ListItemWrapper>()
    list.forEach { item -> wrappedItems.add(ListItemWrapper(item)) }
    wrappedItems.add(createItem(1))
    return wrappedItems
}

private fun createItem(type: Int): ListItemWrapper {
    return ListItemWrapper(type)
}
