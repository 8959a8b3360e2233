package net.mcreator.mako;

import net.mcreator.mako.init.MakoModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

@EventBusSubscriber
public class Enchantarmor {

    @SubscribeEvent
    public static void onArmorEquip(LivingEquipmentChangeEvent event) {
        // Main-hand, off-hand and other non-armor slots are ignored.
        if (event.getSlot().getType() != EquipmentSlot.Type.HUMANOID_ARMOR)
            return;

        ItemStack newArmor = event.getTo();
        // Empty stacks and unlisted items are left alone.
        if (isCustomArmor(newArmor)) {
            enchantArmor(newArmor, event.getSlot(), event.getEntity().level());
        }
    }

    private static boolean isCustomArmor(ItemStack stack) {
        if (stack.isEmpty())
            return false;

        // Compares by identity against registered items: four tail sets, each with a helmet,
        // chestplate, leggings and boots.
        return stack.getItem() == MakoModItems.H_20TAILS_HELMET.get() ||
                stack.getItem() == MakoModItems.H_20TAILS_CHESTPLATE.get() ||
                stack.getItem() == MakoModItems.H_20TAILS_LEGGINGS.get() ||
                stack.getItem() == MakoModItems.H_20TAILS_BOOTS.get() ||
                stack.getItem() == MakoModItems.MERMAIDTAILS_HELMET.get() ||
                stack.getItem() == MakoModItems.MERMAIDTAILS_CHESTPLATE.get() ||
                stack.getItem() == MakoModItems.MERMAIDTAILS_LEGGINGS.get() ||
                stack.getItem() == MakoModItems.MERMAIDTAILS_BOOTS.get() ||
                stack.getItem() == MakoModItems.MAKOMERMANTAILS_HELMET.get() ||
                stack.getItem() == MakoModItems.MAKOMERMANTAILS_CHESTPLATE.get() ||
                stack.getItem() == MakoModItems.MAKOMERMANTAILS_LEGGINGS.get() ||
                stack.getItem() == MakoModItems.MAKOMERMANTAILS_BOOTS.get() ||
                stack.getItem() == MakoModItems.BELLATAILS_HELMET.get() ||
                stack.getItem() == MakoModItems.BELLATAILS_CHESTPLATE.get() ||
                stack.getItem() == MakoModItems.BELLATAILS_LEGGINGS.get() ||
                stack.getItem() == MakoModItems.BELLATAILS_BOOTS.get();
    }

    private static void enchantArmor(ItemStack armor, EquipmentSlot slot, Level level) {
        HolderLookup.Provider registries = level.registryAccess();

        // Enchantments are data-driven, so each one is fetched as a holder from the level's
        // registry. If the registry or a key is absent, that enchantment is skipped without error.
        registries.lookup(Registries.ENCHANTMENT).ifPresent(enchantmentRegistry -> {

            enchantmentRegistry.get(Enchantments.BINDING_CURSE)
                    .ifPresent(bindingCurse -> armor.enchant(bindingCurse, 1));

            enchantmentRegistry.get(Enchantments.VANISHING_CURSE)
                    .ifPresent(vanishingCurse -> armor.enchant(vanishingCurse, 1));

            // The event's slot, not the item's kind, chooses the extra enchantment. Chest and leg
            // slots receive only the two curses.
            if (slot == EquipmentSlot.FEET) {
                enchantmentRegistry.get(Enchantments.DEPTH_STRIDER)
                        .ifPresent(depthStrider -> armor.enchant(depthStrider, 3));
            }

            if (slot == EquipmentSlot.HEAD) {
                enchantmentRegistry.get(Enchantments.AQUA_AFFINITY)
                        .ifPresent(aquaAffinity -> armor.enchant(aquaAffinity, 1));
            }
        });
    }
}
