/*
 * A quest reduced to its list of rewards; award calls receive it.
 */
package com.quateto.quest;

import com.quateto.quest.reward.QuestReward;

import java.util.List;

public record Quest(List<QuestReward> rewards) {
}
