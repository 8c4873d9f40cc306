/*
 * Contract for items that expose both a title and a subtitle as strings.
 */
package unnamed;

public interface TitledItem {
  String getTitle();

  String getSubtitle();
}
