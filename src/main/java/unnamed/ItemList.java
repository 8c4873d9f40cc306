/*
 * Builds a list of ProductItem entries from JSON. parseJSON fills each item from its own object
 * through ProductItem.parseJSON. parseItemArray and parseOptionalItems create items that hold only
 * a positive integer quantity read from a field. Every parse method appends to the same items list
 * and none clears it, so calling more than one, or one of them twice, accumulates entries.
 */
package unnamed;

import java.util.ArrayList;

import com.evronia.tikit.StringHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemList implements JsonParseable
{

    /**
     * Grows across parse calls; nothing in this class removes entries.
     */
    public ArrayList<ProductItem> items = new ArrayList<ProductItem>();

    /**
     * addOptionalItemA, B and C share one rule. Given a non-null object, each reads the int under
     * the key (0 when the key is absent or not convertible) and appends an item with that quantity
     * only when the value is above 0. For example, 3 adds one item of quantity 3, while 0 or -2
     * adds nothing.
     */
    private void addOptionalItemC(JSONObject fzJobject, String contained)
    {
        if (fzJobject != null)
        {
            int containedInt = fzJobject.optInt(contained, 0);
            if (containedInt > 0)
            {
                ProductItem cdProductItem = ProductItem.create();
                cdProductItem.quantity = containedInt;
                items.add(cdProductItem);
            }
        }
    }

    public static ItemList create()
    {
        return new ItemList();
    }

    /**
     * Used by parseOptionalItems for most of its probes; same logic as the other two helpers.
     */
    private void addOptionalItemB(JSONObject fzJobject, String quantity)
    {
        if (fzJobject != null)
        {
            int quantityInt = fzJobject.optInt(quantity, 0);
            if (quantityInt > 0)
            {
                ProductItem cdProductItem = ProductItem.create();
                cdProductItem.quantity = quantityInt;
                items.add(cdProductItem);
            }
        }
    }

    private void addOptionalItemA(JSONObject fzJobject, String groupId)
    {
        if (fzJobject != null)
        {
            int groupIdInt = fzJobject.optInt(groupId, 0);
            if (groupIdInt > 0)
            {
                ProductItem cdProductItem = ProductItem.create();
                cdProductItem.quantity = groupIdInt;
                items.add(cdProductItem);
            }
        }
    }

    /**
     * Reads an array stored under a key looked up through StringHelper. Each object element
     * contributes one item whose quantity is the int under a trimmed looked-up key. Elements that
     * are not objects, or whose value is not positive, are skipped; for example, values 2, 0 and 5
     * yield two items.
     */
    public void parseItemArray(JSONObject applicationObject)
    {
        if (applicationObject != null)
        {
            JSONArray itemArray = applicationObject.optJSONArray(
                StringHelper.lookupString(""));
            if (itemArray != null)
            {
                int i = itemArray.length();
                if (i > 0)
                {
                    int j = 0;
                    // Equivalent to a for loop over indices 0 to length - 1.
                    while (true)
                    {
                        if (j >= i)
                            break;
                        JSONObject itemObject = itemArray.optJSONObject(j);
                        if (itemObject != null)
                        {
                            // Created before the check, so an item whose value is not positive is
                            // simply discarded.
                            ProductItem item = ProductItem.create();
                            int k = itemObject
                                .optInt(StringHelper.lookupString("").trim(), 0);
                            if (k > 0)
                            {
                                item.quantity = k;
                                items.add(item);
                            }
                        }
                        j++;
                    }
                }
            }
        }
    }

    /**
     * Reads a nested options object and probes it with twelve looked-up keys; each probe adds at
     * most one item.
     */
    public void parseOptionalItems(JSONObject applicationObject)
    {
        if (applicationObject != null)
        {
            // optJSONObject returns null when the entry is absent or not an object, and every
            // helper then returns without adding anything.
            JSONObject optionsObject = applicationObject.optJSONObject(
                StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));
            addOptionalItemB(optionsObject, StringHelper.lookupString(""));

            addOptionalItemA(optionsObject, StringHelper.lookupString(""));
            addOptionalItemC(optionsObject, StringHelper.lookupString(""));
        }
    }

    @Override
    public void parseJSON(JSONObject applicationObject)
    {
        // Unlike parseItemArray, every object element is added whatever its content, and the item
        // fills itself through ProductItem.parseJSON.
        if (applicationObject != null)
        {
            JSONArray itemArray = applicationObject.optJSONArray(
                StringHelper.lookupString(""));
            if (itemArray != null)
            {
                int i = itemArray.length();
                if (i > 0)
                {
                    int j = 0;
                    while (true)
                    {
                        if (j >= i)
                            break;
                        JSONObject itemObject = itemArray.optJSONObject(j);
                        if (itemObject != null)
                        {
                            ProductItem item = ProductItem.create();
                            item.parseJSON(itemObject);
                            items.add(item);
                        }
                        j++;
                    }
                }
            }
        }
    }

    @Override
    public String toString()
    {
        // A null or empty list yields a string from StringHelper instead of concatenated items.
        if (items == null)
            return StringHelper.lookupString("");
        if (this.items.isEmpty())
            return StringHelper.lookupString("");
        // Item strings are appended with no separator between them.
        StringBuffer buffer = new StringBuffer();
        for (ProductItem item : this.items)
        {
            buffer.append(item.toString());
        }
        return buffer.toString();
    }
}
