// Stand-in for Minecraft's BuiltInRegistries and Registry, with a few vanilla items, air the default.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    // Entries by id, with a default; a registry also stands for its ResourceKey.
    public static class Registry<T> {
        public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
        private final T defaultValue;

        public Registry(T defaultValue) { this.defaultValue = defaultValue; }

        public T get(ResourceLocation id) { return entries.getOrDefault(id, defaultValue); }

        public ResourceLocation getKey(T value) {
            return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
        }
    }

    public static final Registry<Item> ITEM = new Registry<>(new Item(new Item.Properties()));

    static {
        for (String id : new String[] {"air", "diamond", "dirt"}) {
            ITEM.entries.put(ResourceLocation.parse(id), id.equals("air") ? ITEM.get(null) : new Item(new Item.Properties()));
        }
    }
}
