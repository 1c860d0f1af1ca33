// Minecraft stand-in.
package net.minecraft.world.inventory;

public class DataSlot {
    /**
     * Ignores data and index.
     */
    public static DataSlot m_39406_(int[] data, int index) { return new DataSlot(); }
}
