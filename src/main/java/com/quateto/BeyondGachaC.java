/*
 * Holds the mod's namespace and builds every id the mod uses under it; init is the startup hook,
 * and it must run before the hero items or the commands exist.
 */
package com.quateto;

import com.quateto.quest.command.BeyondAdvCommands;
import com.quateto.registry.item.BeyondGachaItems;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import net.minecraft.resources.ResourceLocation;

public class BeyondGachaC {
    public static final String MOD_ID = "gachaquests";

    /**
     * For example, rl("goblin") gives gachaquests:goblin.
     */
    public static ResourceLocation rl(String path) { return ResourceLocation.fromNamespaceAndPath(MOD_ID, path); }

    // Called by the loader: registers the hero items and the /beyondadv commands.
    public static void init() {
        BeyondGachaItems.ITEMS.register();
        CommandRegistrationEvent.EVENT.register((dispatcher, registry, selection) -> BeyondAdvCommands.register(dispatcher));
    }
}
