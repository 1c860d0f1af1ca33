// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(Block.Properties.m_284310_());
    public static final Block f_50078_ = new Block(Block.Properties.m_284310_());
    public static final Block f_244299_ = new Block(Block.Properties.m_284310_());
    public static final Block f_50201_ = new Block(Block.Properties.m_284310_());
}
