// Stand-in for Minecraft's Player and its Inventory; keeps the chat it receives.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>();

        // Takes the whole stack into one of 36 slots; false when none is free.
        public boolean add(ItemStack stack) {
            if (stack.isEmpty() || items.size() == 36) return false;
            // Never merges with stacks already held, unlike Minecraft.
            items.add(stack.copy());
            stack.setCount(0);
            return true;
        }
    }

    public final List<Component> chat = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final String name;

    protected Player(Level level, String name) { super(null, level); this.name = name; }

    public Inventory getInventory() { return inventory; }
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
    public void sendSystemMessage(Component message) { chat.add(message); }
    @Override public String getScoreboardName() { return name; }

    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        // Spawns even an empty stack, with no motion, unlike Minecraft.
        ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }
}
