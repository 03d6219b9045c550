/*
 * An immutable pair that carries a HomeFragment and an ObjectHolder together and has no behaviour
 * of its own.
 */
package app.ui;

import app.reflect.ObjectHolder;

public final class ServicePair {
    public final HomeFragment fragment;
    public final ObjectHolder holder;

    public ServicePair(HomeFragment fragment, ObjectHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }
}
