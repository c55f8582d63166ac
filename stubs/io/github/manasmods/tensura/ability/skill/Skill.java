// Stand-in for Tensura's Skill.
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.skill.impl.SkillRegistry.*;
import net.minecraft.network.chat.*;

public class Skill extends ManasSkill {
    public enum SkillType { EXTRA, UNIQUE }

    private final String name;
    private final SkillType type;

    public Skill(String name, SkillType type) { this.name = name; this.type = type; }

    public SkillType getType() { return type; }
    public Component getColoredName() { return Component.literal(name).withColor(type == SkillType.UNIQUE ? 0xFFAA00 : 0x55FFFF); }
}
