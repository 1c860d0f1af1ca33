// Architectury stand-in.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
    private final String modId;
    private final Registry<T> registry;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modId, Registry<T> registry) { this.modId = modId; this.registry = registry; }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(modId, key.registry()); }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        ResourceLocation location = new ResourceLocation(modId, id);
        entries.add(() -> Registry.m_122965_(registry, location, supplier.get()));
        return () -> (R) registry.m_7745_(location);
    }

    /**
     * Calling this a second time reruns every queued entry in this stub, whereas Architectury
     * throws on a second call.
     */
    public void register() { entries.forEach(Runnable::run); }
}
