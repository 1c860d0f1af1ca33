/*
 * A smithing-table recipe that copies a base item and records one relic type and strength in the
 * relic map stored under the "AscendantArcanaRelics" tag. Three slot tests check the template id,
 * the base item's kind and the relic's tag and tier cap. m_5818_ runs these tests on slots 0, 1
 * and 2, then calls matches for the capacity and relic-type rules. getOutput builds the result
 * from slots 1 and 2, and the nested Serializer reads template_id and max_tier from JSON or a
 * buffer and writes them back in that order.
 */
package me.torrovik.ascendant_arcana.recipe;

import com.google.gson.JsonObject;

import java.util.Map;

import me.torrovik.ascendant_arcana.init.AArcanaRecipes;
import me.torrovik.ascendant_arcana.init.AArcanaTags;
import me.torrovik.ascendant_arcana.item.RelicItem;
import me.torrovik.ascendant_arcana.logic.RelicHelper;
import me.torrovik.ascendant_arcana.logic.Relics;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class InfusionRecipe implements SmithingRecipe {
    private final ResourceLocation id;
    private final ResourceLocation templateId;
    /**
     * Highest relic strength slot 2 may hold: a strength-3 relic passes when maxTier is 3 and
     * fails when it is 2.
     */
    private final int maxTier;

    InfusionRecipe(ResourceLocation id, ResourceLocation templateId, int maxTier) {
        this.id = id;
        this.templateId = templateId;
        this.maxTier = maxTier;
    }

    @Override
    public boolean m_266166_(ItemStack stack) {
        // The template is matched only by the exact registry id of its item, not by tag.
        return stack.m_41720_().arch$registryName().equals(templateId);
    }

    @Override
    // Test if the item can have a relic infused onto it
    public boolean m_266343_(ItemStack stack) {
        // The blacklist is checked first, so a tagged item is refused even if it is armor or a
        // tool.
        if (stack.m_204117_(AArcanaTags.Items.INFUSION_BLACKLIST))
            return false;

        // One passing test is enough: either of the two stack-level checks or any of the five item
        // classes.
        if (!(stack.m_41792_() || stack.m_41763_() || stack.m_41720_() instanceof ArmorItem
                || stack.m_41720_() instanceof TieredItem || stack.m_41720_() instanceof BowItem
                || stack.m_41720_() instanceof CrossbowItem || stack.m_41720_() instanceof TridentItem))
            return false;

        return true;
    }

    @Override
    public boolean m_266253_(ItemStack stack) {
        // Because the test is <=, a strength equal to maxTier still passes.
        return stack.m_204117_(AArcanaTags.Items.RELICS) && RelicItem.getRelicStrength(stack) <= maxTier;
    }

    @Override
    public boolean m_5818_(Container inventory, Level level) {
        if (!m_266166_(inventory.m_8020_(0)))
            return false;

        if (!m_266343_(inventory.m_8020_(1)))
            return false;

        if (!m_266253_(inventory.m_8020_(2)))
            return false;

        // matches repeats the blacklist test so it can also be called directly with two stacks.
        ItemStack baseStack = inventory.m_8020_(1);
        ItemStack relicStack = inventory.m_8020_(2);

        return matches(baseStack, relicStack);
    }

    public boolean matches(ItemStack baseStack, ItemStack relicStack) {
        if (baseStack.m_204117_(AArcanaTags.Items.INFUSION_BLACKLIST))
            return false;

        // The map's size counts relic types already on the item, not their strengths.
        Map<Relics, Integer> relicMap = RelicHelper.fromNbt(baseStack.m_41784_());

        Relics relicType = RelicItem.getRelicType(relicStack);

        // With capacity 2 and one relic present, this branch runs even when upgrading an existing
        // type, so the relic must also pass a kind rule below. Example: the item already has
        // strength 3 and the relic is strength 2, so 3 > 2 and the relic is refused. An equal or
        // stronger relic goes on to the kind checks.
        if (relicMap.size() < RelicHelper.getRelicCapacity(baseStack)) {
            if (relicMap.getOrDefault(relicType, 0) > RelicItem.getRelicStrength(relicStack))
                return false;
            if (relicType == Relics.DURABILITY && baseStack.m_41763_())
                return true;
            if (relicType == Relics.ENCHANTMENT_CAPACITY && (baseStack.m_41792_() || baseStack.m_41793_()))
                return true;
            // HASTE and DAMAGE also accept any item whose m_41462_() is above 1, besides tiered
            // items, bows, crossbows and tridents.
            if ((relicType == Relics.HASTE || relicType == Relics.DAMAGE) && (baseStack.m_41720_() instanceof TieredItem
                    || baseStack.m_41720_() instanceof BowItem || baseStack.m_41720_() instanceof CrossbowItem
                    || baseStack.m_41720_() instanceof TridentItem || baseStack.m_41720_().m_41462_() > 1))
                return true;
            if (relicType == Relics.PROTECTION && baseStack.m_41720_() instanceof ArmorItem)
                return true;
        } else {
            // Allow stronger relics to replace their weaker variants
            if (relicStack.m_41720_() instanceof RelicItem && relicMap.containsKey(relicType))
                return RelicItem.getRelicStrength(relicStack) > relicMap.get(relicType);
        }

        // Any relic type or base kind not matched above is refused.
        return false;
    }

    @Override
    public @NotNull ItemStack m_5874_(Container inventory, RegistryAccess registryManager) {
        return getOutput(inventory.m_8020_(1), inventory.m_8020_(2));
    }

    public ItemStack getOutput(ItemStack baseStack, ItemStack relicStack) {
        // The copy leaves the base in slot 1 unchanged until the result is taken.
        ItemStack newStack = baseStack.m_41777_();

        int relicStrength = RelicItem.getRelicStrength(relicStack);
        Relics relicType = RelicItem.getRelicType(relicStack);

        Map<Relics, Integer> relicsMap = RelicHelper.fromNbt(newStack.m_41784_());
        // put overwrites an existing entry, so an upgrade sets the new strength rather than adding
        // to the old one.
        relicsMap.put(relicType, relicStrength);

        // The whole map is written back, replacing the previous compound under this key.
        newStack.m_41784_().m_128365_("AscendantArcanaRelics", RelicHelper.toNbt(relicsMap));

        return newStack;
    }

    @Override
    public @NotNull ItemStack m_8043_(RegistryAccess registryManager) {
        // Returns an empty stack, because the real result depends on the inputs and comes from
        // m_5874_.
        return ItemStack.f_41583_;
    }

    @Override
    public @NotNull ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return AArcanaRecipes.INFUSION_RECIPE_SERIALIZER.get();
    }

    public static class Serializer implements RecipeSerializer<InfusionRecipe> {
        @Override
        public @NotNull InfusionRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new InfusionRecipe(
                    id,
                    ResourceLocation.m_135820_(json.get("template_id").getAsString()),
                    json.get("max_tier").getAsInt());
        }

        @Override
        public @NotNull InfusionRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The read order, id then int, must match the write order in m_6178_.
            return new InfusionRecipe(id, buf.m_130281_(), buf.readInt());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, InfusionRecipe recipe) {
            buf.m_130085_(recipe.templateId);
            buf.writeInt(recipe.maxTier);
        }
    }
}
