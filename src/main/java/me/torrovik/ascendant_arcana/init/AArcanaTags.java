/*
 * Holds item tag keys under the mod's namespace; which items belong to each tag comes from data,
 * not from this code.
 */
package me.torrovik.ascendant_arcana.init;

import me.torrovik.ascendant_arcana.AscendantArcana;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class AArcanaTags {
    public static class Items {
        public static final TagKey<Item> RELICS = create("relics");
        public static final TagKey<Item> INFUSION_BLACKLIST = create("infusion_blacklist");

        private static TagKey<Item> create(String name) {
            // Builds the keys ascendant_arcana:relics and ascendant_arcana:infusion_blacklist in
            // the item registry.
            return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(AscendantArcana.MOD_ID, name));
        }
    }
}
