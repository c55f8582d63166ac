/*
 * Companion mob tied to its owner and contract only through their UUIDs, so it holds neither
 * object; until bind runs, isOwned is false and getContractUUID gives null. Every picked-up stack
 * is appended to its own list, and recall only removes the entity from the world.
 */
package com.quateto.entity;

import com.quateto.database.contracts.CharacterContract;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GachaCharacterEntity extends LivingEntity {
    private UUID ownerUUID;
    private UUID contractUUID;
    private final List<ItemStack> inventory = new ArrayList<>();

    public GachaCharacterEntity(EntityType<? extends GachaCharacterEntity> type, Level level) { super(type, level); }

    public void bind(Player owner, CharacterContract contract) {
        ownerUUID = owner.getUUID();
        contractUUID = contract.getUuid();
    }

    public boolean isOwned() { return ownerUUID != null; }
    public UUID getContractUUID() { return contractUUID; }
    // The owning player while it is in this level, else null.
    public LivingEntity getOwner() { return ownerUUID == null ? null : level().getPlayerByUUID(ownerUUID); }
    public void recall() { discard(); }
    /**
     * Keeps the item entity's own stack object, never merged with stacks already held.
     */
    public void onItemPickup(ItemEntity itemEntity) { inventory.add(itemEntity.getItem()); }
    public List<ItemStack> getInventory() { return inventory; }
}
