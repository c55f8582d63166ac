// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean isEmpty() { return count <= 0 || item == BuiltInRegistries.ITEM.get(null); }
    public ItemStack copy() { return new ItemStack(item, count); }
    /**
     * Brackets the translation key only, without Minecraft's rarity color or hover.
     */
    public Component getDisplayName() { return Component.literal("[").append(Component.translatable(BuiltInRegistries.ITEM.getKey(item).toLanguageKey("item"))).append("]"); }
}
