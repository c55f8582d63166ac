// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public long gameTime;

    public long getGameTime() { return gameTime; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public Player getPlayerByUUID(UUID uuid) {
        return (Player) entities.stream().filter(e -> e instanceof Player && e.getUUID().equals(uuid)).findFirst().orElse(null);
    }
}
