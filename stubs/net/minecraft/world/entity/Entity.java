// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    protected double x, y, z;

    public Entity(EntityType<?> type, Level level) { this.level = level; }

    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public String getScoreboardName() { return uuid.toString(); }
    /**
     * Gives the UUID, unlike Minecraft, which names the entity by its type.
     */
    public Component getName() { return Component.literal(getScoreboardName()); }
    public void discard() { level.entities.remove(this); }
}
