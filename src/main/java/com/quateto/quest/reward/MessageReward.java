/*
 * Sends a fixed chat message to a player, after filling $coins and $souls with amounts taken from
 * the same quest's other rewards.
 */
package com.quateto.quest.reward;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quateto.quest.Quest;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public class MessageReward extends QuestReward {
   public String getMessage() {
      return message;
   }

   private final String message;

   public static final MapCodec<MessageReward> CODEC =
           RecordCodecBuilder.mapCodec(inst -> inst.group(
                   Codec.STRING.fieldOf("message").forGetter(r -> r.message)
           ).apply(inst, MessageReward::new));

   public MessageReward(String message) { this.message = message; }

   @Override public String getType() { return "message"; }

   @Override
   public void award(Quest quest, LivingEntity entity) {
      if (entity instanceof ServerPlayer player) {
         String message = this.message;
         // With a null quest, both placeholders are left in the text as written.
         if (quest != null) {
            // Only the first CoinsReward counts, and a quest without one fills in 0. Example:
            // "Earned $coins coins" with a CoinsReward of 50 becomes "Earned 50 coins".
            Optional<QuestReward> coinReward = quest.rewards().stream().filter(questReward -> questReward instanceof CoinsReward).findFirst();
            int coins = coinReward.map(questReward -> ((CoinsReward) questReward).getAmount()).orElse(0);
             message = message.replace("$coins", coins + "");
            // Souls follow the same rule: the first SoulsReward in the quest, or 0 if there is
            // none.
            Optional<QuestReward> soulsReward = quest.rewards().stream().filter(questReward -> questReward instanceof SoulsReward).findFirst();
            int souls = soulsReward.map(questReward -> ((SoulsReward) questReward).getAmount()).orElse(0);
             message = message.replace("$souls", souls + "");
         }
         player.sendSystemMessage(Component.literal(message));
      }
   }
}
