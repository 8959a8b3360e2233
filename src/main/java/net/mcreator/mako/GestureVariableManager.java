/*
 * Polls a JSON file on disk and mirrors its gesture state into six static flags that other code
 * can read. A player tick handler counts ticks and, every fifth one, calls the reader. The reader
 * clears all flags, then sets at most one, matching the file's gesture name when its active field
 * is true. A missing file, a read error or malformed content leaves all flags false.
 */
package net.mcreator.mako;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "makko_mod_new", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class GestureVariableManager {
   // 6 separate boolean Gestenvariablen
   public static boolean thumbsUp = false;
   public static boolean fist = false;
   public static boolean openHand = false;
   public static boolean peace = false;
   public static boolean point = false;
   public static boolean rockOn = false;
   
   public static final String JSON_PATH = "/home/exampleuser/minecraft_gestures.json";
   private static int jsonReadCounter = 0;
   private static final int JSON_READ_INTERVAL = 5; // JSON alle 5 Ticks lesen
   
   @SubscribeEvent
   public static void onPlayerTick(PlayerTickEvent.Post event) {
      Player player = event.getEntity();
      if (!player.level().isClientSide) {
         // The counter is shared by every player whose tick reaches here, so with several players
         // the file is read more often than once per five ticks of one player.
         jsonReadCounter++;
         if (jsonReadCounter >= JSON_READ_INTERVAL) {
            jsonReadCounter = 0;
            readGestureFromJSON();
         }
      }
   }
   
   private static void readGestureFromJSON() {
      try {
         File jsonFile = new File(JSON_PATH);
         if (!jsonFile.exists()) {
            // Alle False wenn JSON nicht existiert
            resetAllGestures();
            return;
         }
         
         JsonObject jsonObject;
         try (FileReader reader = new FileReader(jsonFile)) {
            jsonObject = JsonParser.parseReader(reader).getAsJsonObject();
         }
         
         // Lese JSON Struktur mit .gson
         String gesture = jsonObject.get("gesture").getAsString();
         boolean active = jsonObject.get("active").getAsBoolean();
         
         // Reset alle Variablen
         resetAllGestures();
         
         // Setze nur wenn active true ist
         if (active) {
            switch (gesture) {
            case "thumbs_up":
               thumbsUp = true;
               break;
            case "fist":
               fist = true;
               break;
            case "open_hand":
               openHand = true;
               break;
            case "peace":
               peace = true;
               break;
            case "point":
               point = true;
               break;
            case "rock_on":
               rockOn = true;
               break;
            }
         }
         
      } catch (IOException e) {
         resetAllGestures();
         System.err.println("§c[Gesture Control] Fehler beim Lesen der JSON: " + e.getMessage());
      } catch (Exception e) {
         resetAllGestures();
         System.err.println("§c[Gesture Control] JSON Parsing Fehler: " + e.getMessage());
      }
   }
   
   private static void resetAllGestures() {
      thumbsUp = false;
      fist = false;
      openHand = false;
      peace = false;
      point = false;
      rockOn = false;
   }
}
