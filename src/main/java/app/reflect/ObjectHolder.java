/*
 * Mutable serializable box holding one object; toString gives "null" while the value is unset.
 */
package app.reflect;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
