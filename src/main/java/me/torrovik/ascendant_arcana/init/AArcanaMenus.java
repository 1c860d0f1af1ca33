/*
 * Queues the enchanting menu type under ascendant_arcana:enchanting; it is registered when init()
 * calls MENUS.register().
 */
package me.torrovik.ascendant_arcana.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import me.torrovik.ascendant_arcana.AscendantArcana;
import me.torrovik.ascendant_arcana.screenhandler.AArcanaEnchantingMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public class AArcanaMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(AscendantArcana.MOD_ID, Registries.f_256798_);

    /**
     * The constructor reference is the factory this menu type uses to build AArcanaEnchantingMenu
     * instances, whereas Example calls the three-argument constructor with a ContainerLevelAccess
     * directly.
     */
    public static final RegistrySupplier<MenuType<AArcanaEnchantingMenu>> ENCHANTING = MENUS.register("enchanting",
            () -> new MenuType<>(AArcanaEnchantingMenu::new, FeatureFlags.f_244377_));
}
