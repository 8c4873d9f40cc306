package unnamed;

import java.util.Date;

/**
 * Receives the entries of an AttributeMap one by one.
 */
public interface ParamSink {
    void put(String key, Boolean value);

    void put(String key, Number value);

    void put(String key, String value);

    void put(String key, Date value);
}
