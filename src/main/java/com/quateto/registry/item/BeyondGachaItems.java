/*
 * Deferred item register filled at class load from the hero roster; the queued items reach the
 * game registry only when init calls ITEMS.register(), and reading ITEMS there loads this class
 * first.
 */
package com.quateto.registry.item;

import com.quateto.BeyondGachaC;
import com.quateto.database.contracts.Hero;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public class BeyondGachaItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BeyondGachaC.MOD_ID, Registries.ITEM);

    static {
        // One plain item per hero, under the hero's own id.
        for (Hero hero : Hero.HEROES) ITEMS.register(hero.id().getPath(), () -> new Item(new Item.Properties()));
    }
}
