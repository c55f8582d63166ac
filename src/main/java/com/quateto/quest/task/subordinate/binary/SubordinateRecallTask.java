package com.quateto.quest.task.subordinate.binary;

import com.quateto.entity.GachaCharacterEntity;
import com.quateto.quest.runtime.QuestStorage;

import net.minecraft.world.entity.player.Player;

public class SubordinateRecallTask {
    public static final String TYPE = "subordinate_recall";

    // Binary: done (1) for the owner once one of its companions is recalled.
    public static void trigger(GachaCharacterEntity entity) {
        if (entity.getOwner() instanceof Player owner) QuestStorage.getOrLoad(owner.getUUID()).getProgress().put(TYPE, 1);
    }
}
