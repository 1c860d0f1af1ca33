/*
 * Queues the infusion recipe serializer, which is registered as ascendant_arcana:infusion when
 * init() runs.
 */
package me.torrovik.ascendant_arcana.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import me.torrovik.ascendant_arcana.AscendantArcana;
import me.torrovik.ascendant_arcana.recipe.InfusionRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class AArcanaRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(AscendantArcana.MOD_ID, Registries.f_256764_);

    /**
     * Recipe JSON whose type is ascendant_arcana:infusion is read by this serializer, as
     * Example.infusion() shows; the test also round-trips a recipe through its buffer methods.
     */
    public static final RegistrySupplier<InfusionRecipe.Serializer> INFUSION_RECIPE_SERIALIZER = RECIPE_SERIALIZERS.register("infusion", InfusionRecipe.Serializer::new);
}
