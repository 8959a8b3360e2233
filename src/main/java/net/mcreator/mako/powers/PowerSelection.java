package net.mcreator.mako.powers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.mako.init.MakoModItems;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public class PowerSelection {

    private static final Map<UUID, Integer> selectedPowers = new HashMap<>();

    // Powers and icons
    public static final String[] POWER_ICONS = {
            "§b🌊",      // Water power
            "§d✨",      // Size power
            "§a♊",      // Duplication power
            "§6🐱",      // Cat power
            "§e🔱",      // Trident power
            "§5🪨"      // Entrance power
    };

    public static final String[] POWER_COLORS = {
            "§b",       // Light blue
            "§d",       // Pink
            "§a",       // green
            "§6",       // Orange
            "§e",       // Yellow
            "§5"       // Purple
    };

    public static final String[] POWERS = {
            "Waterflow",
            "Size Manipulation",
            "Item Duplication",
            "Cat Transformation",
            "Trident Chamber (Requires Mako Island Map)",
            "Entrance Control (Requires Mako Island Map)"
    };

    // Gets the currently selected power for a player
    public static int getSelectedPower(Player player) {
        return selectedPowers.getOrDefault(player.getUUID(), 0);
    }

    // Sets the selected power for a player
    public static void setSelectedPower(Player player, int power) {
        selectedPowers.put(player.getUUID(), power);
    }

    // Checks if a matching mermaid is selected and the player holds a Moon Ring in either hand
    public static boolean hasMoonRing(Player player) {
        var worldVars = MakoModVariables.WorldVariables.get(player.level());
        if (worldVars == null) return false;

        // Checks if the player selected any of these 7 mermaids
        boolean isOtherMermaid = worldVars.if_weilan || worldVars.if_onidna || worldVars.if_mimmi ||
                worldVars.if_lyla || worldVars.if_evie || worldVars.if_sirina || worldVars.if_nixie;

        if (!isOtherMermaid) {
            return false;
        }

        // Checks both hands
        return player.getMainHandItem().getItem() == MakoModItems.MOON_RING.get() ||
                player.getOffhandItem().getItem() == MakoModItems.MOON_RING.get();
    }

    // Handles the power change packet from the client
    public static void handlePowerChangePacket(PowerSelectionPayload payload, IPayloadContext ctx) {
        if (ctx.player() != null) {
            setSelectedPower(ctx.player(), payload.power());
        }
    }
}
