/*
 * Turns hand-gesture reports from a JSON file in the user's home folder into action flags on the
 * server. On server start the file is reset to an inactive state. After that, every fifth player
 * tick, counted across all players, the file is read and its "power" or "gesture" value is mapped
 * to one of six detection flags. On each player tick, a detected gesture whose name differs from
 * previousGesture raises its should* flag and starts a per-player cooldown. Other code polls these
 * flags through the static query methods or the nested delegate class, and clears them with
 * resetActionVariable.
 */
package net.mcreator.mako;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class GestureController {

    /**
     * At most one detection flag is true at a time, because every file read clears them all before
     * setting one.
     */
    public static boolean thumbsUpDetected = false;
    public static boolean fistDetected = false;
    public static boolean openHandDetected = false;
    public static boolean peaceDetected = false;
    public static boolean pointDetected = false;
    public static boolean rockOnDetected = false;

    /**
     * Once raised, an action flag stays true until resetActionVariable clears it; this class never
     * clears it on its own.
     */
    public static boolean shouldPlaceBlock = false;
    public static boolean shouldToggleSprint = false;
    public static boolean shouldStopSprint = false;
    public static boolean shouldSuperJump = false;
    public static boolean shouldTeleport = false;
    public static boolean shouldLightning = false;

    public static long lastGestureTime = 0;
    /**
     * currentGesture holds a power name such as "boil", "freeze" or "none". previousGesture is the
     * last name that fired, and it blocks a repeat until an inactive read sets it back to "none".
     */
    public static String currentGesture = "none";
    public static String previousGesture = "none";
    public static boolean gestureChanged = false;
    /**
     * When this is false, onPlayerTick returns before reading the file or counting down cooldowns.
     */
    public static boolean gestureEnabled = true;

    public static int gestureCooldownTicks = 20;
    /**
     * Starts at 0.0, and no method here assigns it.
     */
    public static double gestureConfidence = 0.0;

    public static final String JSON_PATH = System.getProperty("user.home") + File.separator + "minecraft_gestures.json";
    /**
     * The counter is static and is bumped on every player's tick. With one player the file is read
     * every 5 ticks; with 5 players it is read about once per tick.
     */
    private static int jsonReadCounter = 0;
    private static final int JSON_READ_INTERVAL = 5;

    @SubscribeEvent
    public static void serverLoad(ServerStartingEvent event) {
        System.out.println("§a[Gesture Control] Home-Mode Active! Path: " + JSON_PATH);
        // Overwrites leftover state with {"gesture":"none","active":false} so that no gesture
        // fires at startup; write failures are swallowed.
        try {
            JsonObject obj = new JsonObject();
            obj.addProperty("gesture", "none");
            obj.addProperty("active", false);
            FileWriter writer = new FileWriter(JSON_PATH);
            writer.write(obj.toString());
            writer.close();
        } catch (Exception e) {
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity().level().isClientSide())
            return;
        Player player = event.getEntity();
        if (!gestureEnabled)
            return;

        jsonReadCounter++;
        if (jsonReadCounter >= JSON_READ_INTERVAL) {
            jsonReadCounter = 0;
            readGestureFromJSON();
        }

        // The cooldown is stored per player. While it is above zero it drops by one and no gesture
        // is handled, so with the default of 20 a player waits 20 ticks between actions.
        CompoundTag data = player.getPersistentData();
        int cooldown = data.getInt("gesture_cooldown").orElse(0);
        if (cooldown > 0) {
            data.putInt("gesture_cooldown", cooldown - 1);
            return;
        }

        // Each branch fires only when the gesture differs from previousGesture, which
        // triggerGestureAction then sets, so a held gesture fires once. Because previousGesture is
        // shared, only the first player ticked after a new gesture receives it.
        if (thumbsUpDetected && !previousGesture.equals("thumbs_up")) {
            shouldPlaceBlock = true;
            triggerGestureAction(player, "thumbs_up");
        }
        if (fistDetected && !previousGesture.equals("boil")) {
            shouldToggleSprint = true;
            triggerGestureAction(player, "boil");
        }
        if (openHandDetected && !previousGesture.equals("freeze")) {
            shouldStopSprint = true;
            triggerGestureAction(player, "freeze");
        }
        if (peaceDetected && !previousGesture.equals("peace")) {
            shouldSuperJump = true;
            triggerGestureAction(player, "peace");
        }
        if (pointDetected && !previousGesture.equals("move")) {
            shouldTeleport = true;
            triggerGestureAction(player, "move");
        }
        if (rockOnDetected && !previousGesture.equals("jelly")) {
            shouldLightning = true;
            triggerGestureAction(player, "jelly");
        }
    }

    /**
     * Records the gesture as both current and previous, marks a change, stamps the time and starts
     * this player's cooldown.
     */
    private static void triggerGestureAction(Player player, String gestureName) {
        previousGesture = gestureName;
        currentGesture = gestureName;
        gestureChanged = true;
        lastGestureTime = System.currentTimeMillis();
        player.getPersistentData().putInt("gesture_cooldown", gestureCooldownTicks);
    }

    /**
     * A missing file only clears the flags. A parse error, or a top-level value that is not an
     * object, reaches the catch, which also clears the flags but leaves currentGesture and
     * previousGesture unchanged.
     */
    private static void readGestureFromJSON() {
        try {
            File jsonFile = new File(JSON_PATH);
            if (!jsonFile.exists()) {
                resetAllGestures();
                return;
            }
            JsonObject jsonObject;
            try (FileReader reader = new FileReader(jsonFile)) {
                jsonObject = JsonParser.parseReader(reader).getAsJsonObject();
            }
            String gesture = "none";
            // "power" wins over "gesture" when both keys exist; with neither key the value stays
            // "none", and a missing "active" key counts as inactive.
            if (jsonObject.has("power"))
                gesture = jsonObject.get("power").getAsString();
            else if (jsonObject.has("gesture"))
                gesture = jsonObject.get("gesture").getAsString();
            boolean active = jsonObject.has("active") && jsonObject.get("active").getAsBoolean();

            resetAllGestures();
            if (active) {
                // Matching ignores case and accepts hand-shape aliases, so "FIST" and "boil" both
                // set fistDetected and name the gesture "boil".
                switch (gesture.toLowerCase()) {
                    case "boil":
                    case "fist":
                        fistDetected = true;
                        currentGesture = "boil";
                        break;
                    case "freeze":
                    case "open_hand":
                    case "open hand":
                        openHandDetected = true;
                        currentGesture = "freeze";
                        break;
                    case "move":
                    case "point":
                    case "pointing":
                        pointDetected = true;
                        currentGesture = "move";
                        break;
                    case "jelly":
                    case "rock_on":
                        rockOnDetected = true;
                        currentGesture = "jelly";
                        break;
                    case "thumbs_up":
                    case "thumbsup":
                        thumbsUpDetected = true;
                        currentGesture = "thumbs_up";
                        break;
                    case "peace":
                        peaceDetected = true;
                        currentGesture = "peace";
                        break;
                    default:
                        // An unknown name sets no flag but keeps previousGesture, so the last
                        // gesture that fired stays blocked.
                        currentGesture = "none";
                        break;
                }
            } else {
                // Clearing previousGesture here is what lets the same gesture fire again the next
                // time it appears.
                currentGesture = "none";
                previousGesture = "none";
            }
        } catch (Exception e) {
            resetAllGestures();
        }
    }

    private static void resetAllGestures() {
        thumbsUpDetected = false;
        fistDetected = false;
        openHandDetected = false;
        peaceDetected = false;
        pointDetected = false;
        rockOnDetected = false;
    }

    /**
     * Unknown action names do nothing; "all" also clears gestureChanged, and nothing else here
     * does.
     */
    public static void resetActionVariable(String action) {
        switch (action) {
            case "placeBlock" -> shouldPlaceBlock = false;
            case "toggleSprint" -> shouldToggleSprint = false;
            case "stopSprint" -> shouldStopSprint = false;
            case "superJump" -> shouldSuperJump = false;
            case "teleport" -> shouldTeleport = false;
            case "lightning" -> shouldLightning = false;
            case "all" -> {
                shouldPlaceBlock = false;
                shouldToggleSprint = false;
                shouldStopSprint = false;
                shouldSuperJump = false;
                shouldTeleport = false;
                shouldLightning = false;
                gestureChanged = false;
            }
        }
    }

    /**
     * Expects hand-shape names such as "fist" or "rock_on", not the power names held in
     * currentGesture, so isGestureActive("boil") returns false.
     */
    public static boolean isGestureActive(String gestureName) {
        return switch (gestureName) {
            case "thumbs_up" -> thumbsUpDetected;
            case "fist" -> fistDetected;
            case "open_hand" -> openHandDetected;
            case "peace" -> peaceDetected;
            case "point" -> pointDetected;
            case "rock_on" -> rockOnDetected;
            default -> false;
        };
    }

    /**
     * Reads an action flag without clearing it; after acting, the caller needs
     * resetActionVariable, or the flag keeps reporting true.
     */
    public static boolean shouldExecuteAction(String actionName) {
        return switch (actionName) {
            case "placeBlock" -> shouldPlaceBlock;
            case "toggleSprint" -> shouldToggleSprint;
            case "stopSprint" -> shouldStopSprint;
            case "superJump" -> shouldSuperJump;
            case "teleport" -> shouldTeleport;
            case "lightning" -> shouldLightning;
            default -> false;
        };
    }

    public static String getCurrentGesture() {
        return currentGesture;
    }

    public static String getPreviousGesture() {
        return previousGesture;
    }

    public static boolean hasGestureChanged() {
        return gestureChanged;
    }

    public static double getGestureConfidence() {
        return gestureConfidence;
    }

    public static void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }

    public static boolean isGestureEnabled() {
        return gestureEnabled;
    }

    /**
     * Values below 1 become 1, so both 0 and -5 store 1. The new value applies on the next
     * trigger; cooldowns already running keep their stored count.
     */
    public static void setCooldownTicks(int ticks) {
        gestureCooldownTicks = Math.max(1, ticks);
    }

    public static int getCooldownTicks() {
        return gestureCooldownTicks;
    }

    /**
     * These are static pass-throughs, so both class names read and write the same shared fields.
     */
    public static class GestureForgeEvents {
        public static boolean isGestureActive(String gestureName) {
            return GestureController.isGestureActive(gestureName);
        }

        public static boolean shouldExecuteAction(String actionName) {
            return GestureController.shouldExecuteAction(actionName);
        }

        public static void resetActionVariable(String action) {
            GestureController.resetActionVariable(action);
        }

        public static String getCurrentGesture() {
            return GestureController.getCurrentGesture();
        }

        public static String getPreviousGesture() {
            return GestureController.getPreviousGesture();
        }

        public static boolean hasGestureChanged() {
            return GestureController.hasGestureChanged();
        }

        public static double getGestureConfidence() {
            return GestureController.getGestureConfidence();
        }

        public static void setGestureEnabled(boolean enabled) {
            GestureController.setGestureEnabled(enabled);
        }

        public static boolean isGestureEnabled() {
            return GestureController.isGestureEnabled();
        }

        public static void setCooldownTicks(int ticks) {
            GestureController.setCooldownTicks(ticks);
        }

        public static int getCooldownTicks() {
            return GestureController.getCooldownTicks();
        }
    }
}
