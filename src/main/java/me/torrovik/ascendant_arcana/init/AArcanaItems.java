/*
 * Queues the scrap and relic items for the item registry; both exist only after init() calls
 * ITEMS.register().
 */
package me.torrovik.ascendant_arcana.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import me.torrovik.ascendant_arcana.AscendantArcana;
import me.torrovik.ascendant_arcana.item.RelicItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public class AArcanaItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(AscendantArcana.MOD_ID, Registries.f_256913_);

    /**
     * A plain item that Example puts in the menu's scrap slot and in slot 0 of the infusion
     * container.
     */
    public static final RegistrySupplier<Item> ENCHANTED_SCRAP = ITEMS.register("enchanted_scrap", () -> new Item(new Item.Properties()));
    public static final RegistrySupplier<RelicItem> RELIC = ITEMS.register("relic", () -> new RelicItem(new Item.Properties()));
}
