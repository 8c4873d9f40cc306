/*
 * Typed attribute bag that keeps strings, numbers, booleans and dates in four concurrent maps
 * keyed by name. Every putter first removes the key, so sequential puts leave each key in one map
 * only. Empty keys and null values are never stored. Values are read by type or through the
 * generic get. forEachEntry feeds every entry to a ParamSink, and toJson uses it to fill a
 * JSONObject.
 */
package unnamed;

import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AttributeMap extends BaseAttributes {
  private ConcurrentHashMap<String, String> stringValues = new ConcurrentHashMap<String, String>();
  private ConcurrentHashMap<String, Number> numberValues = new ConcurrentHashMap<String, Number>();
  private ConcurrentHashMap<String, Boolean> booleanValues = new ConcurrentHashMap<String, Boolean>();
  private ConcurrentHashMap<String, Date> dateValues = new ConcurrentHashMap<String, Date>();

  /**
   * A null sink does nothing. Entries are visited in type order: strings, then booleans, then
   * numbers, then dates.
   */
  public void forEachEntry(ParamSink sink) {
    if (sink == null) {
      return;
    }

    for(String key : ((AbstractMap<String, String>) stringValues).keySet()) {
      sink.put(key, stringValues.get(key));
    }

    for(String key : ((AbstractMap<String, Boolean>) booleanValues).keySet()) {
      sink.put(key, booleanValues.get(key));
    }

    for(String key : ((AbstractMap<String, Number>) numberValues).keySet()) {
      sink.put(key, numberValues.get(key));
    }

    for(String key : ((AbstractMap<String, Date>) dateValues).keySet()) {
      sink.put(key, dateValues.get(key));
    }
  }

  //region Putters

  public AttributeMap putString(String key, String val) {
    // Removing first means putString(k, null) deletes k from whichever map held it, and a value of
    // another type stored under k is replaced.
    remove(key);
    if (!TextUtils.isEmpty(key) && val != null) {
      stringValues.put(key, val);
    }
    return this;
  }

  public AttributeMap putNumber(String key, Number val) {
    remove(key);
    if (!TextUtils.isEmpty(key) && val != null) {
      numberValues.put(key, val);
    }
    return this;
  }

  public AttributeMap putBoolean(String key, Boolean val) {
    remove(key);
    if (!TextUtils.isEmpty(key) && val != null) {
      booleanValues.put(key, val);
    }
    return this;
  }

  public AttributeMap putDate(String key, Date val) {
    remove(key);
    if (!TextUtils.isEmpty(key) && val != null) {
      dateValues.put(key, val);
    }
    return this;
  }
  //endregion Putters


  public Boolean getBoolean(String key){
    return booleanValues.get(key);
  }



  /**
   * Dispatches on the runtime type. A null value clears the key from all four maps. A value of any
   * other type, such as a Character, is ignored and leaves the existing entry in place.
   */
  public void put(String key, Object value) {
    if (TextUtils.isEmpty(key)) {
      return;
    }

    if (value == null) {
      removeString(key);
      removeBoolean(key);
      removeNumber(key);
      removeDate(key);
    } else {
      if (value instanceof String) {
        putString(key, (String) value);
      } else if (value instanceof Number) {
        putNumber(key, (Number) value);
      } else if (value instanceof Boolean) {
        putBoolean(key, (Boolean) value);
      } else if (value instanceof Date) {
        putDate(key, (Date) value);
      }
    }
  }

  public JSONObject toJson() {
    JSONObject obj = new JSONObject();
    // JsonParamSink receives this map and the target object, and writes each entry as forEachEntry
    // visits it.
    forEachEntry(new JsonParamSink(this, obj));

    return obj;
  }

  //region Getters
  public String getString(String key) {
    return stringValues.get(key);
  }

  public Number getNumber(String key) {
    return numberValues.get(key);
  }



  public Date getDate(String date) {
    return dateValues.get(date);
  }

  /**
   * Looks in the maps in order string, number, boolean, date and returns the first match. Returns
   * null when the key is in none of them.
   */
  public Object get(String key) {
    ConcurrentHashMap map;

    if (stringValues.containsKey(key)) {
      map = stringValues;
    } else if (numberValues.containsKey(key)) {
      map = numberValues;
    } else if (booleanValues.containsKey(key)) {
      map = booleanValues;
    } else if (dateValues.containsKey(key)) {
      map = dateValues;
    } else {
      return null;
    }

    return map.get(key);
  }

  //endregion

  //region Removers
  public String removeString(String key) {
    if (!TextUtils.isEmpty(key) && stringValues.containsKey(key)) {
      return stringValues.remove(key);
    } else {
      return null;
    }
  }

  public Number removeNumber(String key) {
    if (!TextUtils.isEmpty(key) && numberValues.containsKey(key)) {
      return numberValues.remove(key);
    } else {
      return null;
    }
  }

  public Boolean removeBoolean(String key) {
    if (!TextUtils.isEmpty(key) && booleanValues.containsKey(key)) {
      return booleanValues.remove(key);
    } else {
      return null;
    }
  }

  public Date removeDate(String key) {
    if (!TextUtils.isEmpty(key) && dateValues.containsKey(key)) {
      return dateValues.remove(key);
    } else {
      return null;
    }
  }

  /**
   * Removes the key from the first map that holds it, trying string, boolean, number, date in that
   * order, and returns the removed value. ConcurrentHashMap never holds null values, so a null
   * result means the key was absent.
   */
  public Object remove(String key) {
    Object result;

    if ((result = removeString(key)) != null) {
      return result;
    }

    if ((result = removeBoolean(key)) != null) {
      return result;
    }

    if ((result = removeNumber(key)) != null) {
      return result;
    }

    if ((result = removeDate(key)) != null) {
      return result;
    }

    return null;
  }
  //endregion

  //region Exist
  public boolean hasString(String key) {
    return stringValues.containsKey(key);
  }

  public boolean hasNumber(String key) {
    return numberValues.containsKey(key);
  }

  public boolean hasBoolean(String key) {
    return booleanValues.containsKey(key);
  }

  public boolean hasDate(String key) {
    return dateValues.containsKey(key);
  }

  /**
   * Only an Integer instance counts. A stored Long 5 or Double 5.0 returns defVal, the same as a
   * missing key.
   */
  public int getInt(String key, int defVal) {
    Number value = getNumber(key);

    if (value == null || !(value instanceof Integer)) {
      return defVal;
    }

    return ((Integer) value).intValue();
  }
  //endregion Exist
}
