/*
 * Loads settings from config/ascendant_arcana.json when that file exists and keeps the defaults
 * otherwise. It then registers items, blocks, menus and recipe serializers, in that order. init()
 * must run before any registry supplier is read.
 */
package me.torrovik.ascendant_arcana;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.torrovik.ascendant_arcana.init.AArcanaBlocks;
import me.torrovik.ascendant_arcana.init.AArcanaItems;
import me.torrovik.ascendant_arcana.init.AArcanaMenus;
import me.torrovik.ascendant_arcana.init.AArcanaRecipes;

public class AscendantArcana {
    public static final String MOD_ID = "ascendant_arcana";

    public static Config config = new Config();

    public static void init() {
        Path path = Path.of("config", MOD_ID + ".json");
        if (Files.exists(path)) {
            try {
                config = new Gson().fromJson(Files.readString(path), Config.class);
            } catch (IOException e) {
                // A read failure aborts init() before anything is registered.
                throw new UncheckedIOException(e);
            }
        }

        AArcanaItems.ITEMS.register();
        AArcanaBlocks.BLOCKS.register();
        AArcanaMenus.MENUS.register();
        AArcanaRecipes.RECIPE_SERIALIZERS.register();
    }

    public static class Config {
        public int uncommon_enchanting_power = 15;
        /**
         * When this is true, the test's player with 2 levels passes a recipe that costs 3 levels.
         */
        public boolean disable_xp;
    }
}
