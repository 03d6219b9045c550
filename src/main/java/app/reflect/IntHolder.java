/*
 * Mutable serializable box holding one int; its text form is the decimal value.
 */
package app.reflect;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
