/*
 * Holds package-private fields, three each of int, boolean, float, String, Object and Boolean,
 * with no methods or initializers.
 */
package sample.aggressiveoverload;

public class Fields {
    int count;
    int capacity;

    int size;

    boolean visible;
    boolean pending;

    boolean trusted;

    float scale;
    float ratio;

    float weight;

    String label;
    String title;

    String link;

    Object target;
    Object source;

    Object owner;

    Boolean enabled;
    Boolean dirty;

    Boolean flag;
}
