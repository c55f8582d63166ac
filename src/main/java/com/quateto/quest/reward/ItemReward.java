/*
 * Gives a stack of one item, looked up by id in the built-in item registry, to either a player or
 * a companion entity. A player gets it in the inventory, or dropped at their feet when the
 * inventory is full, plus a chat line. A companion gets it through its own item pickup handler.
 */
package com.quateto.quest.reward;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quateto.entity.GachaCharacterEntity;
import com.quateto.quest.Quest;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class ItemReward extends QuestReward {
   public int getAmount() {
      return amount;
   }
   private final ResourceLocation itemId;
   private final int amount;

   /**
    * amount may be left out and then defaults to 1, while id is required.
    */
   public static final MapCodec<ItemReward> CODEC =
           RecordCodecBuilder.mapCodec(inst -> inst.group(
                   ResourceLocation.CODEC.fieldOf("id").forGetter(r -> r.itemId),
                   Codec.INT.optionalFieldOf("amount", 1).forGetter(r -> r.amount)
           ).apply(inst, ItemReward::new));

   public ItemReward(ResourceLocation itemId, int amount) {
      this.itemId = itemId;
      this.amount = amount;
   }

   @Override public String getType() { return "item"; }

   @Override
   public void award(Quest quest, LivingEntity entity) {
      ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(itemId), amount);
      if (entity instanceof ServerPlayer player) {
         // Copies go to the inventory and the drop, so stack is left intact for the display name
         // in the message below.
         if (!player.getInventory().add(stack.copy())) player.drop(stack.copy(), false);
         player.sendSystemMessage(Component.literal("§aReceived Item: ").append(stack.getDisplayName()));
      }
      if (entity instanceof GachaCharacterEntity comp) {
         // Wraps the stack in a new item entity at the companion's position so it can go through
         // onItemPickup.
         comp.onItemPickup(new ItemEntity(entity.level(), entity.getX(), entity.getY(), entity.getZ(), stack));
      }
   }

   public ResourceLocation getItemId() {
      return itemId;
   }
}
