// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlags;

/**
 * Discards both arguments, whereas Minecraft's MenuType keeps them to build menus later.
 */
public class MenuType<T extends AbstractContainerMenu> {
    public MenuType(MenuSupplier<T> supplier, FeatureFlags flags) {}

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int containerId, Inventory inventory);
    }
}
