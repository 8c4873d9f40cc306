package unnamed;

import org.json.JSONObject;

/**
 * 从JSON解析加载
 */
public interface JsonParseable {
    /**
     * 从JSON对象进行加载
     *
     * @param srcJson 从传入的JSON进行解析加载
     */
    void parseJSON(JSONObject srcJson);

}
