/*
 * Supplies Firebase component instances chosen by a fixed index: the one create method switches on
 * it and returns a shared executor, an object built by the transport or installations registrar,
 * or a publisher of the registered library details. The index is final, so each factory object
 * always yields the same kind of component. The container passed in is read only by indexes 4 to 7
 * and by the default branch.
 */
package app.ui.listeners;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.alravio.toptap.GetProduct;
import com.alravio.toptap.Support;

import app.ui.HomeFragment;

import app.ui.OptionFragment;

import container.DependencyContainer;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import libraries.LibraryInfo;
import libraries.LibraryInfoPublisher;
import libraries.LibraryRegistry;

import factory.InstanceFactory;
import factory.LazyValue;

import executors.DefaultExecutor;

import network.ErrorInfo;
import network.SuccessCallback;

/**
 * The create() half of ComponentFactory: Firebase's own component factories (executors, transport,
 * installations, library versions) written out, which nothing in the program calls. The build's
 * ComponentFactory keeps the error-listener half.
 */
public final class ComponentFactory implements SuccessCallback, InstanceFactory {
    /**
     * Selects the branch in create. Any value outside 0 to 7 falls to the default branch and
     * builds a LibraryInfoPublisher.
     */
    public final int index;

    @Override
    public Object create(DependencyContainer component) {
        // Indexes 0 to 2 return executors read through ExecutorsRegistrar's lazy values, and 3
        // returns DefaultExecutor.INSTANCE. Indexes 4 to 7 delegate to the registrars, and any
        // other index builds a LibraryInfoPublisher.
        switch (this.index) {
            case 0:
                // Index 0 reads a, index 1 reads c and index 2 reads b, so the fields do not
                // follow the index order; keep this pairing when editing.
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                return scheduledExecutorService;
            case 1:
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                return scheduledExecutorService2;
            case 2:
                ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                return scheduledExecutorService3;
            case 3:
                LazyValue lazyValue = ExecutorsRegistrar.a;
                return DefaultExecutor.INSTANCE;
            case 4:
                // Indexes 4, 5 and 6 map to TransportRegistrar's b, c and a, again not in letter
                // order, and each gets the same container.
                return TransportRegistrar.b(component);
            case 5:
                return TransportRegistrar.c(component);
            case 6:
                return TransportRegistrar.a(component);
            case 7:
                return FirebaseInstallationsRegistrar.a(component);
            default:
                // Every LibraryInfo entry registered in the container is passed on. An empty set
                // is accepted here.
                Set libraryInfos = component.getAll(LibraryInfo.class);
                LibraryRegistry registry = LibraryRegistry.instance;
                // Double-checked creation: the second read inside the lock keeps two threads from
                // each creating and storing a registry.
                if (registry == null) {
                    synchronized (LibraryRegistry.class) {
                        registry = LibraryRegistry.instance;
                        if (registry == null) {
                            registry = new LibraryRegistry(0);
                            LibraryRegistry.instance = registry;
                        }
                    }
                }
                // Every call builds a new publisher, but all of them share the single registry
                // held in LibraryRegistry.instance, paired with the set read on this call.
                return new LibraryInfoPublisher(libraryInfos, registry);
        }
    }
}
