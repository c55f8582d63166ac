/*
 * Maps each reward type name used in quest JSON, such as "coins" or "character", to the codec for
 * that reward; Map.of fixes the seven entries at class load, and none can be added later.
 */
package com.quateto.quest;

import com.mojang.serialization.MapCodec;
import com.quateto.quest.reward.*;

import java.util.Map;

public class QuestRegistries {
    private static final Map<String, MapCodec<? extends QuestReward>> REWARDS = Map.of("character", CharacterReward.CODEC,
        "coins", CoinsReward.CODEC, "item", ItemReward.CODEC, "message", MessageReward.CODEC, "mxp", MxpReward.CODEC,
        "skill", SkillReward.CODEC, "souls", SoulsReward.CODEC);

    // Null for a type nothing is registered under.
    public static MapCodec<? extends QuestReward> getReward(String type) { return REWARDS.get(type); }
}
