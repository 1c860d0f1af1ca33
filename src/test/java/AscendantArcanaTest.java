/*
 * Runs Example.main once before all tests, capturing its printed lines and the packets delivered
 * to the client receiver, and checks both. The other tests open fresh menus through Example.open,
 * round-trip the infusion recipe, and probe enchanting refusals and slot routing.
 * AscendantArcana.config and the registries are static and shared by every test.
 */
import static me.torrovik.ascendant_arcana.logic.Relics.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.networking.NetworkManager;
import io.netty.buffer.Unpooled;
import java.io.*;
import java.util.*;
import me.torrovik.ascendant_arcana.AscendantArcana;
import me.torrovik.ascendant_arcana.init.*;
import me.torrovik.ascendant_arcana.logic.*;
import me.torrovik.ascendant_arcana.networking.EnchantingScreenSync;
import me.torrovik.ascendant_arcana.recipe.*;
import me.torrovik.ascendant_arcana.screenhandler.AArcanaEnchantingMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class AscendantArcanaTest {
    static final List<FriendlyByteBuf> sent = new ArrayList<>();
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * JUnit creates a new test instance per method by default, so each test gets its own player
     * starting at 0 levels.
     */
    final ServerPlayer player = new ServerPlayer();

    // Example.main makes the one init() call and runs both jobs
    @BeforeAll
    static void runExample() {
        // Registered before main runs, so that packets sent during the run are caught.
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, EnchantingScreenSync.Id, (buf, context) -> sent.add(buf));
        var out = System.out;
        System.setOut(new PrintStream(printed));
        Example.main(null);
        System.setOut(out);
    }

    static ItemStack relic(Relics type, int strength) {
        var relic = new ItemStack(AArcanaItems.RELIC.get());
        relic.m_41784_().m_128359_("RelicType", type.name());
        relic.m_41784_().m_128405_("RelicStrength", strength);
        return relic;
    }

    @Test
    void bothJobsAsTheExampleRunsThem() {
        // 1 scrap is under the cost of 2. With 3 scrap, levels go from 9 to 6, scrap from 3 to 1
        // and lapis from 5 to 4. Strength 4 is refused, and strength 2 is stored.
        assertEquals("""
                power 15, treasures [minecraft:mending]
                1 scrap: false
                3 scrap: true, {minecraft:sharpness=1}, levels 6, scrap 1, lapis 4
                DAMAGE 4: refused
                DAMAGE 2: CompoundTag[tags={AscendantArcanaRelics=CompoundTag[tags={DAMAGE=2}]}]
                """, printed.toString());
        var buf = sent.get(0);
        // Read in the constructor's order: container id 1, one treasure, then its id.
        assertEquals(List.of(1, 1, "minecraft:mending"), List.of(buf.readInt(), buf.readInt(), buf.m_130281_().toString()));
    }

    @Test
    void infusionRulesHoldForTheNetworkCopy() {
        var buf = new FriendlyByteBuf(Unpooled.buffer());
        // Serializes the shipped recipe and reads it back with a null id, so every check below
        // runs on what survives the network form.
        AArcanaRecipes.INFUSION_RECIPE_SERIALIZER.get().m_6178_(buf, Example.infusion());
        var recipe = AArcanaRecipes.INFUSION_RECIPE_SERIALIZER.get().m_8005_(null, buf);
        var stick = new ItemStack(Items.f_42398_);
        var blacklisted = new ItemStack(Items.f_42690_);
        blacklisted.m_41663_(Enchantments.f_44962_, 1);
        // Infuses HASTE 1, then DAMAGE 1, by chaining getOutput; the Owner tag checks that
        // unrelated tags survive a later infusion.
        var full = recipe.getOutput(recipe.getOutput(new ItemStack(Items.f_42388_), relic(HASTE, 1)), relic(DAMAGE, 1));
        full.m_41784_().m_128359_("Owner", "Alex");
        assertFalse(recipe.m_266166_(stick) || recipe.m_266253_(stick) || recipe.m_266253_(relic(DAMAGE, 4)) || recipe.m_266343_(stick));
        assertFalse(recipe.matches(blacklisted, relic(ENCHANTMENT_CAPACITY, 1)) || recipe.matches(full, relic(DAMAGE, 1))
                || recipe.matches(new ItemStack(Items.f_42388_), relic(PROTECTION, 1)));
        assertTrue(recipe.m_266253_(relic(DAMAGE, 3)) && recipe.matches(new ItemStack(Items.f_42574_), relic(HASTE, 1)));
        // Replacing DAMAGE 1 with DAMAGE 3 gives HASTE 1 and DAMAGE 3 and keeps Owner, while full
        // itself still holds DAMAGE 1, so getOutput leaves its input unchanged.
        var replaced = recipe.getOutput(full, relic(DAMAGE, 3)).m_41784_();
        assertTrue(recipe.m_266343_(full) && recipe.matches(full, relic(DAMAGE, 3)) && replaced.m_128461_("Owner").equals("Alex"));
        assertEquals(List.of(Map.of(HASTE, 1, DAMAGE, 3), Map.of(HASTE, 1, DAMAGE, 1)), List.of(RelicHelper.fromNbt(replaced), RelicHelper.fromNbt(full.m_41784_())));
    }

    // A sword, 4 scrap and 2 lapis in the slots
    AArcanaEnchantingMenu open() {
        return Example.open(Blocks.f_50201_, player, new ItemStack(Items.f_42388_), new ItemStack(AArcanaItems.ENCHANTED_SCRAP.get(), 4), new ItemStack(Items.f_42534_, 2));
    }

    @Test
    void enchantRefusalsOffTheCopperTable() {
        var menu = open();
        // The menu's checks see later edits to this stack, and the refusals below rely on that.
        var sword = menu.m_38853_(0).m_7993_();
        // 40 at Blocks.f_50201_, against 15 at the copper table in Example.
        assertEquals(40, menu.enchantmentPower[0]);
        player.f_36078_ = 2;
        // 2 levels are below the recipe's cost of 3.
        assertFalse(menu.m_6366_(player, 0));
        AscendantArcana.config.disable_xp = true;
        assertTrue(menu.m_6366_(player, 0));
        AscendantArcana.config.disable_xp = false;
        menu.m_38853_(2).m_5852_(new ItemStack(Items.f_42398_));
        // The ingredient slot now holds a stick, which the recipe's f_42534_ ingredient does not
        // accept.
        assertFalse(menu.m_6366_(player, 0));
        // Mending at max, Smite IV (3 + 6 + 2) over capacity 10 until a relic, Sharpness conflicting
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44962_, 1, Enchantments.f_44978_, 3), sword);
        for (var enchantment : List.of(Enchantments.f_44962_, Enchantments.f_44978_, Enchantments.f_44977_)) {
            menu.recipe = new EnchantmentRecipe(enchantment, 0, 0, null, null);
            assertFalse(menu.m_6366_(player, 0));
        }
        // With capacity 1 the limit rises to 15, so Smite IV at 11 fits; toNbt's tag is put under
        // the key that fromNbt reads.
        sword.m_41784_().m_128365_("AscendantArcanaRelics", RelicHelper.toNbt(Map.of(ENCHANTMENT_CAPACITY, 1)));
        menu.recipe = new EnchantmentRecipe(Enchantments.f_44978_, 0, 0, null, null);
        assertTrue(menu.m_6366_(player, 0));
    }

    @Test
    void slotsRouteStacksAndHandThemBack() {
        var menu = open();
        var inventory = player.f_36093_;
        inventory.m_6836_(0, new ItemStack(AArcanaItems.ENCHANTED_SCRAP.get(), 3));
        menu.m_7648_(player, 31);
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42574_));
        assertEquals(List.of(7, 2), List.of(inventory.m_8020_(8).m_41613_(), inventory.m_8020_(7).m_41613_()));
        // The scrap is dropped on the swap, the sword on close
        menu.m_38853_(1).m_5852_(inventory.m_8020_(8));
        // Fills all 36 inventory slots so that nothing handed back fits, and each leftover reaches
        // player.dropped.
        for (int i = 0; i < 36; i++) {
            inventory.m_6836_(i, new ItemStack(Items.f_42398_, 64));
        }
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42388_));
        menu.m_6877_(player);
        assertEquals(2, player.dropped.size());
    }
}
