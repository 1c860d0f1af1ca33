/*
 * Queues the mod's one block, which is registered as ascendant_arcana:copper_enchanting_table only
 * when init() calls BLOCKS.register().
 */
package me.torrovik.ascendant_arcana.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import me.torrovik.ascendant_arcana.AscendantArcana;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class AArcanaBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(AscendantArcana.MOD_ID, Registries.f_256747_);

    /**
     * The block is a plain Block that copies the settings of Blocks.f_50201_, and it is built only
     * when the queued lambda runs.
     */
    public static final RegistrySupplier<Block> COPPER_ENCHANTING_TABLE = BLOCKS.register("copper_enchanting_table",
            () -> new Block(Block.Properties.m_60926_(Blocks.f_50201_)));
}
