/*
 * Teaches a skill, looked up by id in the skill registry, to the rewarded entity. An unknown id
 * does nothing. A unique skill is refused for companion entities, and the owner is told in red if
 * it is a player. Any other case goes to SkillHelper.learnSkill.
 */
package com.quateto.quest.reward;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quateto.entity.GachaCharacterEntity;
import com.quateto.quest.Quest;

import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SkillReward extends QuestReward {
   public SkillReward(ResourceLocation skillId) {
      this.skillId = skillId;
   }

   @Override public String getType() { return "skill"; }

   private final ResourceLocation skillId;

   public static final MapCodec<SkillReward> CODEC =
           RecordCodecBuilder.mapCodec(inst -> inst.group(
                   ResourceLocation.CODEC.fieldOf("id").forGetter(r -> r.skillId)
           ).apply(inst, SkillReward::new));

   public ResourceLocation getSkillId() {
      return skillId;
   }

   @Override
   public void award(Quest quest, LivingEntity entity) {
      if (SkillRegistry.SKILLS.get(skillId) != null) {

      // The refusal applies only to unique skills on a GachaCharacterEntity, so a player can still
      // learn a unique skill through this reward.
      if (SkillRegistry.SKILLS.get(skillId) instanceof Skill skill && skill.getType() == Skill.SkillType.UNIQUE && entity instanceof GachaCharacterEntity gc) {
         // A companion with no owner, or one owned by a non-player, is refused silently.
         if (gc.getOwner() instanceof Player player) {
         player.sendSystemMessage(Component.literal("").append(entity.getName()).append(Component.literal("'s soul doesn't match the unique skill ")).append(skill.getColoredName()).append(Component.literal(", so it can not be obtained")).setStyle(Style.EMPTY.withColor(ChatFormatting.RED)));
         }
         return;
      }
      SkillHelper.learnSkill(entity, SkillRegistry.SKILLS.get(skillId));
      }
   }
}
