/*
 * Pairs a key string with a value string; the fields are public, so the getters return whatever
 * was last assigned.
 */
package app.net.client;

public class KeyValue {

    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public String getKey() {
        return key;
    }
    public String getValue() { return value; }

    /**
     * Gives an empty hint for every instance.
     */
    public String getHint(){
        return "";
    }
}
