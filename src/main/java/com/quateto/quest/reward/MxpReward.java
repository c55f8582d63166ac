/*
 * Adds MXP to a player's PlayerQuestData, feeds the new total to PlayerMXPTask, and then sends the
 * quest data to the client.
 */
package com.quateto.quest.reward;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quateto.network.packets.s2c.SyncQuestsS2CPacket;
import com.quateto.quest.Quest;
import com.quateto.quest.runtime.PlayerQuestData;
import com.quateto.quest.runtime.QuestStorage;
import com.quateto.quest.task.player.PlayerMXPTask;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public class MxpReward extends QuestReward {
   public int getAmount() {
      return amount;
   }

   private final int amount;

   public static final MapCodec<MxpReward> CODEC =
           RecordCodecBuilder.mapCodec(inst -> inst.group(
                   Codec.INT.fieldOf("amount").forGetter(r -> r.amount)
           ).apply(inst, MxpReward::new));

   public MxpReward(int amount) { this.amount = amount; }

   @Override public String getType() { return "mxp"; }

   @Override
   public void award(Quest quest, LivingEntity entity) {
      if (entity instanceof ServerPlayer player) {
         PlayerQuestData data = QuestStorage.getOrLoad(player.getUUID());
         // The total is written before the trigger, so with 40 stored and an amount of 25 the task
         // receives 65.
         data.setMxpValue(data.getMxpValue() + amount);
         PlayerMXPTask.trigger(player, data.getMxpValue());
         // Sent after the trigger, so the packet is built from the data as it stands once the
         // trigger has run.
         SyncQuestsS2CPacket.send(player, data);
         player.sendSystemMessage(Component.literal("§aReceived Reward: " + amount + " MXP"));
      }
   }
}
