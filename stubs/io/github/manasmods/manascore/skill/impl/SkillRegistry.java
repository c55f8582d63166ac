// Stand-in for ManasCore's SkillRegistry and ManasSkill, with two skills as Tensura registers them.
package io.github.manasmods.manascore.skill.impl;

import dev.architectury.registry.registries.DeferredRegister.*;
import io.github.manasmods.tensura.ability.skill.*;
import net.minecraft.core.registries.BuiltInRegistries.*;
import net.minecraft.resources.*;

public class SkillRegistry {
    /**
     * Empty here, unlike ManasCore's ManasSkill, which defines a skill's behavior.
     */
    public static class ManasSkill {}

    public static final Registrar<ManasSkill> SKILLS = new Registrar<>(new Registry<>(null));

    static {
        SKILLS.register(ResourceLocation.parse("tensura:great_sage"), () -> new Skill("Great Sage", Skill.SkillType.UNIQUE));
        SKILLS.register(ResourceLocation.parse("tensura:magic_sense"), () -> new Skill("Magic Sense", Skill.SkillType.EXTRA));
    }
}
