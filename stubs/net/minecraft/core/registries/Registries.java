// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.registries.BuiltInRegistries.*;
import net.minecraft.world.item.*;

public class Registries {
    /**
     * A registry here; Minecraft's is a ResourceKey.
     */
    public static final Registry<Item> ITEM = BuiltInRegistries.ITEM;
}
