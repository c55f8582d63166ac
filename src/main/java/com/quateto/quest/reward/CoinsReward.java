/*
 * Adds a fixed number of coins to a player's PlayerGachaInfo and confirms it in chat. Any entity
 * that is not a server player gets nothing.
 */
package com.quateto.quest.reward;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quateto.database.playerInfo.PlayerGachaInfo;
import com.quateto.database.playerInfo.PlayerInfoStorage;
import com.quateto.quest.Quest;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public class CoinsReward extends QuestReward {
   /**
    * MessageReward reads this to fill the $coins placeholder.
    */
   public int getAmount() {
      return amount;
   }

   private final int amount;

   /**
    * Unlike ItemReward, amount has no default here, so a coins reward without it fails to decode.
    */
   public static final MapCodec<CoinsReward> CODEC =
           RecordCodecBuilder.mapCodec(inst -> inst.group(
                   Codec.INT.fieldOf("amount").forGetter(r -> r.amount)
           ).apply(inst, CoinsReward::new));

   public CoinsReward(int amount) { this.amount = amount; }

   @Override public String getType() { return "coins"; }

   @Override
   public void award(Quest quest, LivingEntity entity) {
      if (entity instanceof ServerPlayer player) {
         PlayerGachaInfo data = PlayerInfoStorage.getOrLoad(player.getUUID());
         data.addCoinsAmount(amount);
         player.sendSystemMessage(Component.literal("§aReceived Reward: " + amount + " Coins"));
      }
   }
}
