// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

/**
 * Holds only a Class for Level's instance checks, whereas Minecraft's type holds a factory and
 * valid blocks.
 */
public record BlockEntityType<T extends BlockEntity>(Class<T> type) {
    public static final BlockEntityType<ChiseledBookShelfBlockEntity> f_244310_ = new BlockEntityType<>(ChiseledBookShelfBlockEntity.class);
}
