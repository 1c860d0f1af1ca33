// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

/**
 * An interface here, whereas Minecraft's BlockEntity is a class.
 */
public interface BlockEntity {
    BlockPos m_58899_();
}
