/*
 * Empty package-private final class declaring no members.
 */
package unnamed;

final class NoInstances
{
}
