/*
 * Function type that reports through getArity how many arguments it takes.
 */
package app.reflect;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
