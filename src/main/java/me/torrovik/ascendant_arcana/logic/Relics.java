/*
 * The constant names double as stored NBT strings, which are read back through valueOf.
 */
package me.torrovik.ascendant_arcana.logic;

public enum Relics {
    DURABILITY,
    ENCHANTMENT_CAPACITY,
    HASTE,
    DAMAGE,
    PROTECTION
}
