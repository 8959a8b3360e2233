/*
 * Registers the K key mapping in its own controls category and routes mouse-wheel scrolls
 * according to the Moon Ring power state. Holding K cycles the selected power index and syncs it
 * to the server. With power 1 selected, scrolling sends a size change for the living entity under
 * the crosshair. With power 0 selected and waterflow on, the raw delta is forwarded. Each path
 * that sends a packet also cancels the scroll, so the hotbar stays put.
 */
package net.mcreator.mako.client;

import net.mcreator.mako.network.MakoModVariables;
import net.mcreator.mako.network.WaterflowScrollPayload;
import net.mcreator.mako.powers.MobSizeScrollPayload;
import net.mcreator.mako.powers.PowerSelection;
import net.mcreator.mako.powers.PowerSelectionPayload;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(Dist.CLIENT)
public class PowerSelectionClient {

    /**
     * Defaults to K, and players can rebind it in the controls menu. The category id is
     * "mako:mako".
     */
    public static final KeyMapping POWER_MENU_KEY = new KeyMapping(
        "key.mako.power_menu",
        GLFW.GLFW_KEY_K,
        KeyMapping.Category.register(Identifier.fromNamespaceAndPath("mako", "mako"))
    );


    /**
     * Without this registration, the mapping doesn't appear in the controls menu and isDown() is
     * never updated.
     */
    @SubscribeEvent
    public static void onKeyRegister(RegisterKeyMappingsEvent event) {
        event.register(POWER_MENU_KEY);
    }

    @SubscribeEvent
    public static void onScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft mc = Minecraft.getInstance();
        // With no player or with any screen open, the scroll is left to vanilla or to that screen.
        if (mc.player == null || mc.screen != null) return;

        double delta = event.getScrollDeltaY();
        if (delta == 0) return;

        // Power menu key + scroll: cycle through all powers
        if (POWER_MENU_KEY.isDown() && PowerSelection.hasMoonRing(mc.player)) {
            int current = PowerSelection.getSelectedPower(mc.player);
            // Only the sign of the delta counts, so a fine-grained wheel delta of 0.5 still moves
            // exactly one step.
            if (delta > 0) current++;
            else current--;
            // Wraps at both ends. For example, with three powers, index 2 scrolled up becomes 3
            // and then 0, and index 0 scrolled down becomes -1 and then 2.
            if (current < 0) current = PowerSelection.POWERS.length - 1;
            if (current >= PowerSelection.POWERS.length) current = 0;

            // Sets the index on the local player and then sends the same index to the server.
            PowerSelection.setSelectedPower(mc.player, current);
            ClientPacketDistributor.sendToServer(new PowerSelectionPayload(current));
            event.setCanceled(true);
            return;
        }

        // Power 1 selected: scrolling over a targeted mob sends a size change for it
        if (PowerSelection.getSelectedPower(mc.player) == 1 && PowerSelection.hasMoonRing(mc.player)) {
            // If nothing is targeted, the event stays uncancelled. The power-0 check below can't
            // match either, since the selected power is 1.
            Entity target = getTargetedEntity(mc, 15.0, 1.5);
            if (target != null) {
                ClientPacketDistributor.sendToServer(new MobSizeScrollPayload(target.getId(), delta));
                event.setCanceled(true);
                return;
            }
        }

        // Power 0 selected with waterflow active: scroll is forwarded to the server
        if (PowerSelection.getSelectedPower(mc.player) == 0 && PowerSelection.hasMoonRing(mc.player)) {
            MakoModVariables.PlayerVariables vars = mc.player.getData(MakoModVariables.PLAYER_VARIABLES);
            // Only a true waterflow flag consumes the scroll; otherwise vanilla hotbar scrolling
            // proceeds.
            if (vars != null && vars.waterflow) {
                ClientPacketDistributor.sendToServer(new WaterflowScrollPayload(delta));
                event.setCanceled(true);
            }
        }
    }

    /**
     * Casts a ray from the eyes along the look direction for range blocks and returns the nearest
     * living entity other than the player, or null.
     */
    private static Entity getTargetedEntity(Minecraft mc, double range, double radius) {
        if (mc.player == null || mc.level == null) return null;
        Player player = mc.player;
        Vec3 start = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        Vec3 end = start.add(look.scale(range));
        // The player's box is swept along the look vector and grown by radius on every axis. This
        // only widens the set of candidate entities; a hit still needs the segment to cross an
        // entity's own pick box.
        AABB aabb = player.getBoundingBox().expandTowards(look.scale(range)).inflate(radius, radius, radius);
        // The last argument is the squared distance limit: 15 × 15 = 225 here. ProjectileUtil
        // checks no blocks, so an entity behind a wall can still be returned.
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(
            player, start, end, aabb,
            e -> e instanceof LivingEntity && e != player, range * range
        );
        return hit != null ? hit.getEntity() : null;
    }

}
