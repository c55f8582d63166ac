/*
 * Builds the /beyondadv Brigadier command tree: two player-only toggles that write a preference
 * into the caller's PlayerGachaInfo, an operator-only forced recall of a target player's deployed
 * companions, and operator-only quest clock commands. The companions branch and the quest branch
 * each require permission level 2. The quest branch holds both day and mxp, so that requirement
 * guards day get/set/add and mxp reset alike. Day changes write the day and an update timestamp
 * into the level's QuestTimeData and then push the new state to all players. Every executor
 * returns 1, the Brigadier success count.
 */
package com.quateto.quest.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.quateto.database.contracts.CharacterContract;
import com.quateto.database.playerInfo.PlayerGachaInfo;
import com.quateto.database.playerInfo.PlayerInfoStorage;
import com.quateto.entity.GachaCharacterEntity;
import com.quateto.quest.runtime.QuestTimeData;
import com.quateto.quest.task.subordinate.binary.SubordinateRecallTask;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class BeyondAdvCommands {

    /**
     * Must be called with the server's dispatcher when commands are registered. The whole tree is
     * one literal chain, so the bracket nesting decides which requires() guards which branch.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.literal("beyondadv")
            
                        .then(Commands.literal("announceContracts")
                            .requires(CommandSourceStack::isPlayer)
                             .then(Commands.argument("enabled", BoolArgumentType.bool())
                            .executes(ctx -> {
                                // getPlayer() below relies on this branch's isPlayer requirement,
                                // so a console source never reaches this executor.
                                boolean enabled = BoolArgumentType.getBool(ctx, "enabled");
                                PlayerGachaInfo info = PlayerInfoStorage.getOrLoad(
                                    ctx.getSource().getPlayer().getUUID());
                                // CharacterReward reads this back when a legendary hero is drawn,
                                // to decide whether the draw is broadcast to the whole server.
                                info.setAnnounceContracts(enabled);
                                ctx.getSource().sendSuccess(() -> Component.literal("Announce Contracts set to: " + enabled), false);
                                return 1;
                            }))
                        )
                        .then(Commands.literal("dailyrewardpopup")
                        .requires(CommandSourceStack::isPlayer)
                             .then(Commands.argument("enabled", BoolArgumentType.bool())
                            .executes(ctx -> {
                                boolean enabled = BoolArgumentType.getBool(ctx, "enabled");
                                PlayerGachaInfo info = PlayerInfoStorage.getOrLoad(
                                    ctx.getSource().getPlayer().getUUID());
                                info.setDailyPopup(enabled);
                                ctx.getSource().sendSuccess(() -> Component.literal("Popups for daily rewards set to: " + enabled), false);
                                return 1;
                            }))
                        )
                        .then(Commands.literal("companions")
                        .requires(s -> s.hasPermission(2))
                        .then(Commands.literal("forcerecall")
                            .then(Commands.argument("target", EntityArgument.player())
                                .executes(ctx -> {
                                    // 1. Get the player
                                    ServerPlayer targetPlayer = EntityArgument.getPlayer(ctx, "target");
                                    PlayerGachaInfo info = PlayerInfoStorage.getOrLoad(targetPlayer.getUUID());

                                    // 2. Iterate through their contracts
                                    for (CharacterContract contract : info.getCharacterContracts()) {
                                        if (!contract.isDeployed()) continue;

                                        // 3. Find the entity in the world and trigger recall
                                        for(Entity e : ((ServerLevel) targetPlayer.level()).getAllEntities()) {
                                            // Only the target player's current level is scanned,
                                            // so a companion in another dimension is not recalled,
                                            // yet its contract is still marked undeployed below.
                                            // The scan walks every loaded entity once for each
                                            // deployed contract.
                                            if(e instanceof GachaCharacterEntity gce && 
                                            gce.isOwned() && gce.getContractUUID().equals(contract.getUuid())) {
                                                // The recall task trigger fires before recall() runs
                                                // on the entity, and break stops at the first
                                                // matching companion.
                                                SubordinateRecallTask.trigger(gce);
                                                gce.recall();
                                                break;
                                            }
                                        }
                                        // Runs whether or not a matching entity was found, so a
                                        // contract whose companion is missing or unloaded is
                                        // unlocked too.
                                        contract.setDeployed(false); // Force unlock the contract
                                    }

                                    // The true flag lets this feedback also go to other operators,
                                    // as with the day and mxp changes.
                                    ctx.getSource().sendSuccess(() -> Component.literal("Forced recall for " + targetPlayer.getScoreboardName()), true);
                                    return 1;
                                })
                            )
                        )
                        
                    )
                .then(Commands.literal("quest") 
                .requires(s -> s.hasPermission(2)) // Op level 2
                    .then(Commands.literal("day")
                        .then(Commands.literal("get")
                            .executes(ctx -> {
                                // Reads from the QuestTimeData of the level the command source is
                                // in.
                                int day = QuestTimeData.get(ctx.getSource().getLevel()).getDay();
                                ctx.getSource().sendSuccess(() -> Component.literal("Current Quest Day: " + day), false);
                                return 1;
                            })
                        )
                        .then(Commands.literal("set")
                            .then(Commands.argument("day", IntegerArgumentType.integer(1))
                                .executes(ctx -> {
                                    // The argument's minimum of 1 rejects smaller values at parse
                                    // time, before this executor runs.
                                    int day = IntegerArgumentType.getInteger(ctx, "day");
                                    QuestTimeData.get(ctx.getSource().getLevel()).setDay(day);
                                    // Stamps the change with the current game time.
                                    // updateAllPlayers runs after both writes, so it works from
                                    // the new day and timestamp.
                                    QuestTimeData.get(ctx.getSource().getLevel()).setUpdatedAt(ctx.getSource().getLevel().getGameTime());
                                    QuestTimeData.updateAllPlayers(ctx.getSource().getLevel());
                                    ctx.getSource().sendSuccess(() -> Component.literal("Quest Day set to " + day), true);
                                    return 1;
                                })
                            )
                        )
                        .then(Commands.literal("add")
                            .then(Commands.argument("days", IntegerArgumentType.integer(1))
                                .executes(ctx -> {
                                    // Same minimum of 1 as set, and the timestamp write and player
                                    // update follow in the same order as for set.
                                    int days = IntegerArgumentType.getInteger(ctx, "days");
                                    QuestTimeData.get(ctx.getSource().getLevel()).addDays(days);
                                    QuestTimeData.get(ctx.getSource().getLevel()).setUpdatedAt(ctx.getSource().getLevel().getGameTime());
                                    QuestTimeData.updateAllPlayers(ctx.getSource().getLevel());
                                    ctx.getSource().sendSuccess(() -> Component.literal("Added " + days + " days."), true);
                                    return 1;
                                })
                            )
                        )
                        

                    )
                .then(Commands.literal("mxp")
                           .then(Commands.literal("reset")
                            .executes(ctx -> {
                                // Unlike the day commands, this always uses the overworld's
                                // QuestTimeData, whatever dimension the command is run from.
                                ServerLevel level = ctx.getSource().getServer().overworld();
                                // Sets the MXP reset point to the current overworld game time, and
                                // the feedback reads the stored value back.
                                QuestTimeData.get(level).setMxpShouldResetAfter(level.getGameTime());
                                ctx.getSource().sendSuccess(() -> Component.literal("Quest MXP reset timer is now  " + QuestTimeData.get(level).getMxpShouldResetAfter()), true);
                                return 1;
                            })
                        )
                )
        ));
    }
}
