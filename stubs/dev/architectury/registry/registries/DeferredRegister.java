// Stand-in for Architectury's DeferredRegister, whose entries wait for register(), and Registrar.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.BuiltInRegistries.*;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
    // A registry's entries by id, null when absent.
    public record Registrar<T>(Registry<T> registry) {
        public T get(ResourceLocation id) { return registry.entries.get(id); }
        public void register(ResourceLocation id, Supplier<? extends T> supplier) { registry.entries.put(id, supplier.get()); }
    }

    private final String modId;
    private final Registrar<T> registrar;
    private final Map<ResourceLocation, Supplier<? extends T>> pending = new LinkedHashMap<>();

    private DeferredRegister(String modId, Registry<T> key) { this.modId = modId; this.registrar = new Registrar<>(key); }

    public static <T> DeferredRegister<T> create(String modId, Registry<T> key) { return new DeferredRegister<>(modId, key); }

    /**
     * Returns nothing here; Architectury returns a RegistrySupplier.
     */
    public void register(String name, Supplier<? extends T> supplier) { pending.put(ResourceLocation.fromNamespaceAndPath(modId, name), supplier); }
    public void register() { pending.forEach(registrar::register); }
    public Registrar<T> getRegistrar() { return registrar; }
}
