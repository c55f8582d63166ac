/*
 * Exercises the /beyondadv commands and the quest rewards end to end, on a fresh server for each
 * test. Commands run as a player or as the console, and rewards are decoded from JSON and awarded
 * to each given entity in order. Results are read from chat, from packets sent to a player and
 * from the overworld's entity list. Storage is static, so the objects fetched here are the same
 * ones the commands and rewards change.
 */
package com.quateto;

import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.JsonOps;
import com.quateto.database.contracts.*;
import com.quateto.database.playerInfo.*;
import com.quateto.entity.GachaCharacterEntity;
import com.quateto.network.packets.s2c.*;
import com.quateto.quest.Quest;
import com.quateto.quest.reward.*;
import com.quateto.quest.runtime.*;
import dev.architectury.event.events.common.CommandRegistrationEvent;
import io.github.manasmods.tensura.ability.SkillHelper;
import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// The mod started as the host does; Alex owns the companion.
class BeyondGachaCTest {
    static { BeyondGachaC.init(); }

    MinecraftServer server = new MinecraftServer();
    /**
     * Steve, built with 4, may run the admin subcommands; Alex, built with 0, is refused them.
     */
    ServerPlayer op = new ServerPlayer(server, "Steve", 4), alex = new ServerPlayer(server, "Alex", 0);
    /**
     * Static storage hands out one object per UUID, so this is the info that commands and rewards
     * change.
     */
    PlayerGachaInfo info = PlayerInfoStorage.getOrLoad(alex.getUUID());
    CharacterContract contract = new CharacterContract(null);
    GachaCharacterEntity companion = new GachaCharacterEntity(null, server.overworld());

    {
        companion.bind(alex, contract);
        // Builds /beyondadv into this test's own dispatcher through init's listener, which ignores
        // the null registry.
        CommandRegistrationEvent.EVENT.invoker().register(server.getCommands().getDispatcher(), null, Commands.CommandSelection.DEDICATED);
    }

    String run(ServerPlayer player, String command) throws CommandSyntaxException { // player null: the console
        server.getCommands().getDispatcher().execute("beyondadv " + command, player != null ? player.createCommandSourceStack() : server.createCommandSourceStack());
        // Replies with the player's whole chat, so earlier lines are included, as the three-line
        // day check shows.
        return player == null ? "" : chat(player);
    }

    /**
     * Holds only if the dispatcher throws: an unknown name, a failed permission check or a number
     * below the minimum.
     */
    void refused(ServerPlayer player, String command) { assertThrows(CommandSyntaxException.class, () -> run(player, command)); }

    static String chat(ServerPlayer player) { return String.join("\n", player.chat.stream().map(c -> c.getString()).toList()); }

    /**
     * Gson parses leniently, so unquoted keys work; codec errors surface as IllegalStateException.
     */
    static QuestReward decode(String json) { return QuestReward.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow(); }

    static void award(String json, LivingEntity... entities) {
        QuestReward reward = decode(json);
        for (LivingEntity entity : entities) reward.award(new Quest(List.of(reward)), entity);
    }

    List<Hero> drawn() { return ((CharacterRewardS2CPacket) alex.packets.get(0)).heroes(); }

    @Test
    void announceContracts() throws Exception {
        assertEquals("Announce Contracts set to: false", run(alex, "announceContracts false"));
        assertFalse(info.isAnnounceContracts());
        refused(null, "announceContracts true");
    }

    @Test
    void dailyRewardPopup() throws Exception {
        run(alex, "dailyrewardpopup false");
        assertFalse(info.isDailyPopup());
        refused(null, "dailyrewardpopup true");
    }

    @Test
    void questDayMovesEveryPlayerToIt() throws Exception {
        QuestStorage.getOrLoad(alex.getUUID()).getProgress().put("old", 1);
        run(op, "quest day set 5");
        run(op, "quest day add 2");
        assertEquals("Quest Day set to 5\nAdded 2 days.\nCurrent Quest Day: 7", run(op, "quest day get"));
        // Alex's second sync shows day 7, MXP 0 and the stale entry cleared.
        assertEquals(new SyncQuestsS2CPacket(0, 7, Map.of()), alex.packets.get(1));
        // Day 0 fails the lower bound.
        refused(op, "quest day set 0");
        refused(alex, "quest day get");
    }

    @Test
    void mxpResetTakesOverworldGameTime() throws Exception {
        // One tick brings overworld game time to 1, which mxp reset copies into the overworld
        // clock.
        server.tickServer();
        run(null, "quest mxp reset");
        assertEquals(1, QuestTimeData.get(server.overworld()).getMxpShouldResetAfter());
    }

    @Test
    void forceRecallReleasesDeployedContracts() throws Exception {
        // The companion's contract and lost are deployed, lost with no entity; home is not
        // deployed but is bound to kept.
        CharacterContract lost = new CharacterContract(null), home = new CharacterContract(null);
        GachaCharacterEntity kept = new GachaCharacterEntity(null, server.overworld());
        kept.bind(alex, home);
        contract.setDeployed(true);
        lost.setDeployed(true);
        info.getCharacterContracts().addAll(List.of(contract, lost, home));
        server.overworld().entities.addAll(List.of(companion, kept));
        assertEquals("Forced recall for Alex", run(op, "companions forcerecall Alex"));
        assertFalse(contract.isDeployed() || lost.isDeployed());
        // Only the companion leaves; kept's contract was never deployed.
        assertEquals(List.of(op, alex, kept), server.overworld().entities);
        assertEquals(Map.of("subordinate_recall", 1), QuestStorage.getOrLoad(alex.getUUID()).getProgress());
        refused(op, "companions forcerecall nobody");
        refused(alex, "companions forcerecall Alex");
    }

    @Test
    void coinsSoulsAndMxpGoToPlayersOnly() {
        award("{type:coins,amount:5}", alex, companion);
        award("{type:souls,amount:3}", alex, companion);
        award("{type:mxp,amount:30}", alex, companion);
        award("{type:mxp,amount:20}", alex);
        // 5 coins plus 3 souls: the companion's awards never reached Alex's balances.
        assertEquals(8, info.getCoins() + info.getSouls());
        // MXP adds up, 30 then 20, and each award syncs, so the second packet holds 50 both as MXP
        // and as player_mxp progress.
        assertEquals(new SyncQuestsS2CPacket(50, 1, Map.of("player_mxp", 50)), alex.packets.get(1));
    }

    @Test
    void itemGoesToInventoryElseDropsAndToCompanion() {
        award("{type:item,id:'minecraft:diamond'}", alex, companion);
        assertEquals(1, companion.getInventory().get(0).getCount());
        // 35 more copies of the diamond stack make 36, a full main inventory.
        for (int i = 1; i < 36; i++) alex.getInventory().items.add(alex.getInventory().items.get(0));
        award("{type:item,id:diamond,amount:64}", alex);
        // The 64 diamonds drop as one entity, third after the two players.
        assertEquals(64, ((ItemEntity) server.overworld().entities.get(2)).getItem().getCount());
    }

    @Test
    void messageTakesFirstCoinsAndSoulsRewards() {
        QuestReward message = decode("{type:message,message:'$coins, $souls'}");
        // Only the first coin reward, 5 and not 9, fills $coins, giving "5, 2".
        message.award(new Quest(List.of(new CoinsReward(5), new CoinsReward(9), new SoulsReward(2), message)), alex);
        message.award(null, alex);
        assertEquals("5, 2\n$coins, $souls", chat(alex));
    }

    @Test
    void skillRefusesUniqueToCompanions() {
        award("{type:skill,id:'tensura:unknown'}", alex);
        award("{type:skill,id:'tensura:great_sage'}", companion, alex);
        award("{type:skill,id:'tensura:magic_sense'}", companion);
        // Great Sage on Alex and Magic Sense on the companion; the unknown id grants nothing.
        assertEquals(2, SkillHelper.getSkills(companion).size() + SkillHelper.getSkills(alex).size());
        assertTrue(chat(alex).contains("doesn't match the unique skill Great Sage"));
    }

    @Test
    void characterGivesContractsItemsAndOnePacket() {
        award("{type:character,quality:legendary,amount:3}", alex, companion);
        assertEquals(drawn(), info.getCharacterContracts().stream().map(c -> c.getHero()).toList());
        assertTrue(drawn().stream().allMatch(h -> h.quality() == Hero.Quality.LEGENDARY));
        // 3 hero items plus one packet for all the draws; the companion's award added neither.
        assertEquals(4, alex.getInventory().items.size() + alex.packets.size());
        info.setAnnounceContracts(false);
        award("{type:character,quality:legendary}", alex);
        // Steve's 3 lines all came from the first award; the last draw added none.
        assertEquals(3, op.chat.size());
    }

    @Test
    void characterCopiesPastMaximumBecomeSouls() {
        award("{type:character,quality:common,amount:4}", alex);
        // Goblin is the only common hero, so four goblin draws keep three contracts.
        assertEquals(3, info.getCharacterContracts().size());
        // The fourth copy pays COMMON's 5 souls.
        assertEquals(5, info.getSouls());
        assertTrue(chat(alex).endsWith("Max copies reached for goblin. Converted to 5 souls."));
    }

    @Test
    void dailyRewardNeverDrawsBlockedHeroes() {
        ((CharacterReward) decode("{type:character,quality:legendary,amount:40}")).awardDailyReward(null, alex);
        assertEquals(40, drawn().size());
        // Souei is the only other legendary, so all 40 draws must be souei.
        assertTrue(drawn().stream().noneMatch(h -> h.id().getPath().matches("benimaru|shion")));
    }

    @Test
    void codecDefaultsRequiredFieldsAndRoundTrip() {
        assertEquals(1, ((CharacterReward) decode("{type:character,quality:epic}")).getAmount());
        assertEquals(1, ((ItemReward) decode("{type:item,id:dirt}")).getAmount());
        // Coins has no default amount and gems has no codec; both throw through getOrThrow.
        assertThrows(IllegalStateException.class, () -> decode("{type:coins}"));
        assertThrows(IllegalStateException.class, () -> decode("{type:gems,amount:1}"));
        String json = "{type:character,quality:rare,amount:2}";
        assertEquals(JsonParser.parseString(json), QuestReward.CODEC.encodeStart(JsonOps.INSTANCE, decode(json)).getOrThrow());
    }
}
