/*
 * Builds the enchanting-screen sync packet once, at construction: the container id, the treasure
 * count, then each treasure's enchantment registry id. The test reads 1, 1 and minecraft:mending
 * from Example's menu.
 */
package me.torrovik.ascendant_arcana.networking;

import io.netty.buffer.Unpooled;

import java.util.List;

import me.torrovik.ascendant_arcana.AscendantArcana;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantingScreenSync {
    public static final ResourceLocation Id = new ResourceLocation(AscendantArcana.MOD_ID, "enchanting_screen_sync");

    /**
     * write() returns this same buffer, so reading it consumes the packet for any later caller.
     */
    private final FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());

    public EnchantingScreenSync(int containerId, List<Enchantment> treasures) {
        buf.writeInt(containerId);
        buf.writeInt(treasures.size());
        for (Enchantment treasure : treasures) {
            buf.m_130085_(BuiltInRegistries.f_256876_.m_7981_(treasure));
        }
    }

    public FriendlyByteBuf write() {
        return buf;
    }
}
