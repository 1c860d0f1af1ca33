/*
 * A menu for enchanting: slot 0 holds the item to enchant, slot 1 enchanted scrap, and slots 2 and
 * 3 optional ingredients. After these come 27 backpack slots and 9 hotbar slots at indices 4 to
 * 39. updatePower sums power from shelves around the block and publishes it through a data slot,
 * while collecting treasure enchantments found in chiseled bookshelves and sending them to the
 * player. The public recipe field decides what the scrap and ingredient slots accept and what
 * m_6366_ checks and spends. A tool change returns slots 1 to 3 to the player and recomputes
 * power, and closing the menu returns all four.
 */
package me.torrovik.ascendant_arcana.screenhandler;

import dev.architectury.networking.NetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.torrovik.ascendant_arcana.AscendantArcana;
import me.torrovik.ascendant_arcana.init.AArcanaBlocks;
import me.torrovik.ascendant_arcana.init.AArcanaItems;
import me.torrovik.ascendant_arcana.init.AArcanaMenus;
import me.torrovik.ascendant_arcana.logic.AArcanaEnchantmentHelper;
import me.torrovik.ascendant_arcana.networking.EnchantingScreenSync;
import me.torrovik.ascendant_arcana.recipe.EnchantmentRecipe;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.EnchantmentTableBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChiseledBookShelfBlockEntity;

import org.jetbrains.annotations.NotNull;

public class AArcanaEnchantingMenu extends AbstractContainerMenu {
    private final Container inventory;
    private final ContainerLevelAccess context;

    /**
     * A one-element array, wrapped by the DataSlot in the constructor, so that index 0 carries the
     * power value to the client.
     */
    public final int[] enchantmentPower = new int[]{0};

    /**
     * This class only adds to the list, so it grows across updatePower calls for the life of the
     * menu.
     */
    public List<Enchantment> unlockedTreasures = new ArrayList<>();

    public Player player;

    public EnchantmentRecipe recipe;

    // Cached from the tool slot and used to determine if it's changed
    ItemStack last;

    public AArcanaEnchantingMenu(int id, Inventory playerInventory) {
        this(id, playerInventory, ContainerLevelAccess.f_39287_);
    }

    public AArcanaEnchantingMenu(int id, Inventory playerInventory, ContainerLevelAccess context) {
        super(AArcanaMenus.ENCHANTING.get(), id);
        this.context = context;

        // The anonymous container forwards each change to m_6199_, which is how tool swaps are
        // detected.
        inventory = new SimpleContainer(4) {
            public void m_6596_() {
                super.m_6596_();
                AArcanaEnchantingMenu.this.m_6199_(this);
            }
        };
        player = playerInventory.f_35978_;

        inventory.m_5856_(player);

        // The order of these calls fixes menu indices 0 to 3, which m_7648_, m_6366_ and
        // dumpContents rely on.
        m_38897_(new EnchantableToolSlot(inventory, 0, 22, 61));
        m_38897_(new MagicalScrapSlot(inventory, 1, 164, 60));
        m_38897_(new EnchantmentIngredientSlot(inventory, 2, 164, 78));
        m_38897_(new EnchantmentIngredientSlot(inventory, 3, 164, 96));
        m_38895_(DataSlot.m_39406_(enchantmentPower, 0));

        // Power is computed once when the menu opens, and again only when m_6199_ sees a new tool.
        updatePower();

        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Uses inventory slots 9 to 35 as menu indices 4 to 30. For example, y=1, x=0
                // gives inventory slot 18, drawn at (36, 155).
                m_38897_(new Slot(playerInventory, x + y * 9 + 9, 36 + x * 18, 137 + y * 18));
            }
        }

        for (int x = 0; x < 9; ++x) {
            // Hotbar inventory slots 0 to 8 become menu indices 31 to 39.
            m_38897_(new Slot(playerInventory, x, 36 + x * 18, 195));
        }
    }

    // Dump the other slots if the tool changes
    public void m_6199_(Container inventory) {
        // Changes from any other container are ignored.
        if (inventory != this.inventory) {
            return;
        }

        ItemStack itemStack = inventory.m_8020_(0);

        // Reacts on the first call (last is null), when slot 0 holds the f_41583_ instance itself,
        // or when the item differs from a non-empty last.
        if (last == null || itemStack == ItemStack.f_41583_
                || (last != ItemStack.f_41583_ && !last.m_150930_(itemStack.m_41720_()))) {

            // true keeps slot 0 in place and returns only slots 1 to 3.
            dumpContents(true);

            // After the first call, an empty or non-enchantable stack leaves last and the power
            // unchanged.
            if (last != null && (itemStack.m_41619_() || (!itemStack.m_41793_() && !itemStack.m_41792_())))
                return;

            last = itemStack;
            updatePower();
        }
    }

    private void updatePower() {
        // The lambda runs only when the context provides a world and position.
        context.m_39292_((world, pos) -> {
            int power = 0;

            for (BlockPos blockPos : EnchantmentTableBlock.f_207902_) {
                // Each offset that passes the table's check adds power. A chiseled bookshelf adds
                // level times rarity for each stored enchantment, and any other block adds 1.
                // Example: one book with a RARE enchantment at level 2 adds 2 * 3 = 6.
                if (EnchantmentTableBlock.m_207909_(world, pos, blockPos)) {
                    if (world.m_141902_(pos.m_121955_(blockPos), BlockEntityType.f_244310_).isPresent()) {
                        ChiseledBookShelfBlockEntity chiseledBookshelf = (ChiseledBookShelfBlockEntity) world.m_7702_(pos.m_121955_(blockPos));
                        assert chiseledBookshelf != null;

                        for (int j = 0; j < chiseledBookshelf.m_6643_(); j++) {
                            ItemStack bookStack = chiseledBookshelf.m_8020_(j);

                            for (Map.Entry<Enchantment, Integer> enchantInstance : EnchantmentHelper.m_44831_(bookStack).entrySet()) {
                                int rarityMultiplier = switch (enchantInstance.getKey().m_44699_()) {
                                    case COMMON -> 1;
                                    case UNCOMMON -> 2;
                                    case RARE -> 3;
                                    case VERY_RARE -> 5;
                                };
                                power += enchantInstance.getValue() * rarityMultiplier;

                                // Treasure enchantments are recorded only once each.
                                if (enchantInstance.getKey().m_6591_() && !unlockedTreasures.contains(enchantInstance.getKey()))
                                    unlockedTreasures.add(enchantInstance.getKey());
                            }
                        }
                    } else {
                        power++;
                    }
                }
            }

            // The sync is sent before the copper-table cap is applied, carrying f_38840_ and the
            // treasure list. The cast assumes the player is a ServerPlayer.
            NetworkManager.sendToPlayer((ServerPlayer) player, EnchantingScreenSync.Id, new EnchantingScreenSync(f_38840_, unlockedTreasures).write());

            // Cap the power on uncommon enchanting bench
            if (world.m_8055_(pos).m_60734_().m_49966_().m_60713_(AArcanaBlocks.COPPER_ENCHANTING_TABLE.get()) &&
                power > AscendantArcana.config.uncommon_enchanting_power) {
                power = AscendantArcana.config.uncommon_enchanting_power;
            }

            // Written last, so the data slot sees the capped value.
            enchantmentPower[0] = power;
        });
    }

    @Override
    public @NotNull ItemStack m_7648_(Player player, int index) {
        ItemStack stackCopy = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot.m_6657_()) {
            ItemStack moveStack = slot.m_7993_();
            stackCopy = moveStack.m_41777_();

            // Items from slots 0 to 3 go to player slots 4 to 39, filling from the end first.
            if (index <= 3) {
                if (!this.m_38903_(moveStack, 4, 40, true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!moveStack.m_41792_() && !moveStack.m_41793_()) {
                // Non-enchantable items are routed by type: scrap goes to slot 1 and anything else
                // to slots 2 and 3.
                if (moveStack.m_150930_(AArcanaItems.ENCHANTED_SCRAP.get())) {
                    if (!this.m_38903_(moveStack, 1, 2, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (!this.m_38903_(moveStack, 2, 4, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(moveStack, 0, 1, false)) {
                return ItemStack.f_41583_;
            }

            if (moveStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // If nothing moved, returning empty stops the caller from repeating the move.
            if (moveStack.m_41613_() == stackCopy.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(player, moveStack);
        }

        return stackCopy;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.inventory.m_6542_(player);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // false also returns the item in slot 0, so nothing is left behind when the menu closes.
        this.dumpContents(false);
    }

    /**
     * Every check runs before anything is spent, and id is not used. Returning false leaves all
     * slots untouched.
     */
    public boolean m_6366_(Player player, int id) {
        ItemStack itemStack = inventory.m_8020_(0);

        if (this.recipe == null) {
            return false;
        }
        if (!this.recipe.enchantment.m_6081_(itemStack)) {
            return false;
        }

        ItemStack scrapStack = inventory.m_8020_(1);
        ItemStack primaryStack = inventory.m_8020_(2);
        ItemStack secondaryStack = inventory.m_8020_(3);

        // The level check is skipped entirely when disable_xp is set.
        if (!AscendantArcana.config.disable_xp && this.recipe.levelCost > player.f_36078_) {
            return false;
        }

        if (!AArcanaEnchantmentHelper.testEnchantmentCost(itemStack, AArcanaEnchantmentHelper.getEnchantmentCost(this.recipe.enchantment))) {
            return false;
        }

        if (!scrapStack.m_150930_(AArcanaItems.ENCHANTED_SCRAP.get())) {
            return false;
        }
        // Example: if the recipe costs 3 scrap and the slot holds 2, the enchant is refused.
        if (scrapStack.m_41613_() < this.recipe.magicalScrapCost) {
            return false;
        }

        // A null ingredient means that slot is neither checked nor consumed.
        if (this.recipe.primaryIngredientStack != null) {
            if (!this.recipe.primaryIngredientStack.getIngredient().test(primaryStack)) {
                return false;
            }
            if (this.recipe.primaryIngredientStack.getCount() > primaryStack.m_41613_()) {
                return false;
            }
        }
        if (this.recipe.secondaryIngredientStack != null) {
            if (!this.recipe.secondaryIngredientStack.getIngredient().test(secondaryStack)) {
                return false;
            }
            if (this.recipe.secondaryIngredientStack.getCount() > secondaryStack.m_41613_()) {
                return false;
            }
        }

        // Reject the enchantment if it is already at max level or conflicts with an existing one
        Map<Enchantment, Integer> itemEnchants = EnchantmentHelper.m_44831_(itemStack);
        if (itemEnchants.containsKey(this.recipe.enchantment)) {
            // Example: with a maximum of 3, an item at level 3 gives 3 + 1 > 3 and is refused,
            // while an item at level 2 passes.
            if (itemEnchants.get(this.recipe.enchantment) + 1 > this.recipe.enchantment.m_6586_()) {
                return false;
            }
        } else {
            if (!EnchantmentHelper.m_44859_(itemEnchants.keySet(), this.recipe.enchantment)) {
                return false;
            }
        }

        context.m_39292_((world, pos) -> {
            // The cost passed to m_7408_ is 0 when disable_xp is set.
            player.m_7408_(itemStack, AscendantArcana.config.disable_xp ? 0 : this.recipe.levelCost);

            // Scrap is reduced in place on the stack held by slot 1.
            scrapStack.m_41764_(scrapStack.m_41613_() - this.recipe.magicalScrapCost);

            ItemStack newStack = itemStack;

            // An f_42517_ item in slot 0 is replaced by a new f_42690_ stack, and the enchantment
            // goes on that new stack.
            if (itemStack.m_150930_(Items.f_42517_)) {
                m_38853_(0).m_5852_(new ItemStack(Items.f_42690_));
                newStack = m_38853_(0).m_7993_();
            }

            if (scrapStack.m_41619_()) {
                inventory.m_6836_(1, ItemStack.f_41583_);
            }

            if (this.recipe.primaryIngredientStack != null) {
                primaryStack.m_41764_(primaryStack.m_41613_() - this.recipe.primaryIngredientStack.getCount());
                if (primaryStack.m_41619_()) {
                    inventory.m_6836_(2, ItemStack.f_41583_);
                }
            }
            if (this.recipe.secondaryIngredientStack != null) {
                secondaryStack.m_41764_(secondaryStack.m_41613_() - this.recipe.secondaryIngredientStack.getCount());
                if (secondaryStack.m_41619_()) {
                    inventory.m_6836_(3, ItemStack.f_41583_);
                }
            }

            // An existing enchantment is raised by one level by rewriting the whole map. A new one
            // is added at level 1.
            if (itemEnchants.containsKey(this.recipe.enchantment)) {
                itemEnchants.put(this.recipe.enchantment, itemEnchants.get(this.recipe.enchantment) + 1);
                EnchantmentHelper.m_44865_(itemEnchants, newStack);
            } else {
                newStack.m_41663_(this.recipe.enchantment, 1);
            }

            player.m_36220_(Stats.f_12964_);

            if (player instanceof ServerPlayer)
                CriteriaTriggers.f_10575_.m_27668_((ServerPlayer) player, newStack, this.recipe.levelCost);

            inventory.m_6596_();
            // In the f_42517_ case the slot's item now differs from last, so this call returns
            // slots 1 to 3 to the player.
            this.m_6199_(inventory);

            // Pitch is random between 0.9 and 1.0.
            world.m_5594_(null, pos, SoundEvents.f_11887_, SoundSource.BLOCKS, 1.0f, world.f_46441_.m_188501_() * 0.1f + 0.9f);
        });

        // Returns true once the checks pass, whether or not the context ran the lambda.
        return true;
    }

    public void dumpContents(boolean skipFirst) {
        // Nothing is done when every slot is already empty.
        if (inventory.m_7983_()) {
            return;
        }

        for (int i = skipFirst ? 1 : 0; i < inventory.m_6643_(); i++) {
            ItemStack itemStack = inventory.m_8020_(i);
            if (itemStack != ItemStack.f_41583_) {
                // Items first try player slots 4 to 39, filling from the end. Anything that does
                // not fit is removed from the slot and handed to m_36176_.
                this.m_38903_(itemStack, 4, 40, true);
                if (!itemStack.m_41619_()) {
                    player.m_36176_(itemStack.m_41620_(itemStack.m_41613_()), true);
                }
            }
        }
    }

    /**
     * Accepts only items that are enchantable or already enchanted, one at a time.
     */
    private static class EnchantableToolSlot extends Slot {
        public EnchantableToolSlot(Container inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        public boolean m_5857_(ItemStack stack) {
            return stack.m_41792_() || stack.m_41793_();
        }

        public int m_6641_() {
            return 1;
        }
    }

    private class MagicalScrapSlot extends Slot {
        public MagicalScrapSlot(Container inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        public boolean m_5857_(ItemStack stack) {
            // Scrap is accepted only while a recipe is set.
            return stack.m_150930_(AArcanaItems.ENCHANTED_SCRAP.get())
                    && AArcanaEnchantingMenu.this.recipe != null;
        }
    }

    private class EnchantmentIngredientSlot extends Slot {
        public EnchantmentIngredientSlot(Container inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        public boolean m_5857_(ItemStack stack) {
            EnchantmentRecipe recipe = AArcanaEnchantingMenu.this.recipe;
            if (recipe == null) {
                return false;
            }
            int index = this.m_150661_();
            // Slot 2 needs a primary ingredient and slot 3 a secondary one, so a null ingredient
            // leaves its slot closed.
            return index == 2 ? recipe.primaryIngredientStack != null : recipe.secondaryIngredientStack != null;
        }
    }
}
