/*
 * Mutable serializable box holding one long; its text form is the decimal value.
 */
package app.reflect;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
