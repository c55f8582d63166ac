// Stand-in for Tensura's SkillHelper.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.impl.SkillRegistry.*;
import java.util.*;
import net.minecraft.world.entity.*;

public class SkillHelper {
    private static final Map<UUID, Set<ManasSkill>> LEARNED = new HashMap<>();

    public static boolean learnSkill(LivingEntity entity, ManasSkill skill) { return getSkills(entity).add(skill); }
    public static Set<ManasSkill> getSkills(LivingEntity entity) { return LEARNED.computeIfAbsent(entity.getUUID(), u -> new HashSet<>()); }
}
