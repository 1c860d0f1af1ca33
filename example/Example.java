/*
 * Builds a small world around a table block, opens AArcanaEnchantingMenu there with a fixed recipe
 * and the given slot stacks, and calls m_6366_ with index 0 twice: once with too little scrap,
 * then with enough. It then reads the shipped infusion recipe and tries DAMAGE relics of strength
 * 4 and 2 on the enchanted sword. AscendantArcana.init() must run first, because the items, blocks
 * and serializer all come from registries that it fills.
 */
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import me.torrovik.ascendant_arcana.AscendantArcana;
import me.torrovik.ascendant_arcana.init.*;
import me.torrovik.ascendant_arcana.recipe.*;
import me.torrovik.ascendant_arcana.screenhandler.AArcanaEnchantingMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ChiseledBookShelfBlockEntity;

// The host's part: the mod loader, a world, the table's block, the client's screen.
public class Example {
    // The menu at a table amid 31 bookshelves and a chiseled one (Mending I, Smite III)
    static AArcanaEnchantingMenu open(Block table, ServerPlayer player, ItemStack... stacks) {
        var level = new Level();
        var pos = new BlockPos(0, 0, 0);
        var chiseled = Blocks.f_244299_.m_49966_();
        level.m_46597_(pos, table.m_49966_());
        // The table sits at the origin, so each offset in EnchantmentTableBlock.f_207902_ is
        // already the absolute position of a bookshelf.
        EnchantmentTableBlock.f_207902_.forEach(offset -> level.m_46597_(offset, Blocks.f_50078_.m_49966_()));
        var shelf = new ChiseledBookShelfBlockEntity(new BlockPos(2, 0, 2), chiseled);
        level.m_46597_(shelf.m_58899_(), chiseled);
        level.m_151523_(shelf);
        shelf.m_6836_(0, new ItemStack(Items.f_42690_));
        shelf.m_8020_(0).m_41663_(Enchantments.f_44962_, 1);
        shelf.m_8020_(0).m_41663_(Enchantments.f_44978_, 3);
        // Container id 1 is the first int the test reads back from the sync packet.
        var menu = new AArcanaEnchantingMenu(1, player.f_36093_, ContainerLevelAccess.m_39289_(level, pos));
        // Costs 3 levels, 2 scrap and one f_42534_; starting from 9 levels, 3 scrap and 5 of that
        // item, the test expects 6, 1 and 4 to be left.
        menu.recipe = new EnchantmentRecipe(Enchantments.f_44977_, 3, 2, new IngredientStack(Ingredient.m_43929_(Items.f_42534_), 1), null);
        for (int i = 0; i < stacks.length; i++) {
            menu.m_38853_(i).m_5852_(stacks[i]);
        }
        return menu;
    }

    // The shipped recipe, read by the serializer its type names
    static InfusionRecipe infusion() {
        var json = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/data/ascendant_arcana/recipes/infusion.json"))).getAsJsonObject();
        var type = ResourceLocation.m_135820_(json.get("type").getAsString());
        // The JSON's type selects a recipe serializer, and init() registered the infusion
        // serializer as ascendant_arcana:infusion; the cast assumes that serializer is found.
        return (InfusionRecipe) BuiltInRegistries.f_256769_.m_7745_(type).m_6729_(type, json);
    }

    public static void main(String[] args) {
        AscendantArcana.init();
        var player = new ServerPlayer();
        player.f_36078_ = 9;
        var stacks = new ItemStack[]{new ItemStack(Items.f_42388_), new ItemStack(AArcanaItems.ENCHANTED_SCRAP.get()), new ItemStack(Items.f_42534_, 5)};
        var menu = open(AArcanaBlocks.COPPER_ENCHANTING_TABLE.get(), player, stacks);
        System.out.println("power " + menu.enchantmentPower[0] + ", treasures " + menu.unlockedTreasures
                + "\n1 scrap: " + menu.m_6366_(player, 0));
        // Raises the scrap from 1, which is below the recipe's magicalScrapCost of 2, to 3, so the
        // second call passes and leaves 1.
        stacks[1].m_41764_(3);
        System.out.println("3 scrap: " + menu.m_6366_(player, 0) + ", " + EnchantmentHelper.m_44831_(stacks[0])
                + ", levels " + player.f_36078_ + ", scrap " + stacks[1].m_41613_() + ", lapis " + stacks[2].m_41613_());

        var recipe = infusion();
        var smithing = new SimpleContainer(3);
        smithing.m_6836_(0, stacks[1]);
        smithing.m_6836_(1, stacks[0]);
        smithing.m_6836_(2, new ItemStack(AArcanaItems.RELIC.get()));
        var relic = smithing.m_8020_(2).m_41784_();
        relic.m_128359_("RelicType", "DAMAGE");
        // Runs with strength 4, then 2; the test expects 4 to be refused and 2 to be stored as
        // DAMAGE=2.
        for (int strength = 4; strength > 1; strength -= 2) {
            relic.m_128405_("RelicStrength", strength);
            System.out.println("DAMAGE " + strength + ": " + (recipe.m_5818_(smithing, null) ? recipe.m_5874_(smithing, null).m_41784_() : "refused"));
        }
    }
}
