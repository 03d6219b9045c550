/*
 * Builds one static ServiceConfig when the class loads. Three classes are mapped to handler
 * singletons, a second map stays empty, and both maps are passed with the default component
 * factory and two integers.
 */
package app.luckywheel;

import java.util.HashMap;

import component.ComponentFactory;
import config.ServiceConfig;
import defaults.DefaultComponents;
import services.ServiceEntryPoint;
import services.ServiceProvider;

public abstract class ComponentRegistry {
    public static final ServiceConfig config;

    static {
        HashMap hashMap = new HashMap<>();
        HashMap dependencies = new HashMap<>();

        ComponentFactory componentFactory = DefaultComponents.instance;

        // registering a class drops any entry of the second map for it
        hashMap.put(ComponentRegistry.class, RegistryHandler.instance);
        dependencies.remove(ComponentRegistry.class);
        hashMap.put(ServiceEntryPoint.class, EntryPointHandler.instance);
        dependencies.remove(ServiceEntryPoint.class);
        hashMap.put(ServiceProvider.class, ProviderHandler.instance);
        dependencies.remove(ServiceProvider.class);

        // Both maps are passed as fresh HashMap copies, so the config does not share the local
        // maps.
        config = new ServiceConfig(
                new HashMap(hashMap),
                new HashMap(dependencies),
                componentFactory,
                23,
                0
        );
    }
}
