/*
 * Base of every reward type. CODEC writes getType() into a "type" field and, on reading, hands
 * that string to QuestRegistries.getReward to pick the subtype's codec.
 */
package com.quateto.quest.reward;

import com.mojang.serialization.Codec;
import com.quateto.quest.Quest;
import com.quateto.quest.QuestRegistries;

import net.minecraft.world.entity.LivingEntity;

public abstract class QuestReward {
   public static final Codec<QuestReward> CODEC = Codec.STRING.dispatch(
           "type",
           QuestReward::getType,
           QuestRegistries::getReward
   );

   public abstract String getType();

   public abstract void award(Quest quest, LivingEntity entity);
}
