/*
 * Keeps the mod's boolean state in three scopes and mirrors each to clients. Player flags are an
 * attachment copied on death. World flags are saved data per level. Map flags are saved data held
 * only by the overworld, whichever level asks for them. Server code changes a field and calls
 * markSyncDirty; then the player-tick and level-tick handlers send whatever is dirty and clear the
 * mark, and login sends everything once. On the client, get returns static copies that the sync
 * messages overwrite in place.
 */
package net.mcreator.mako.network;

import net.mcreator.mako.MakoMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mod's variables: per player (an attachment saved with the player), per level (saved data of
 * each level) and per map (saved data of the overworld). Each change is marked with markSyncDirty
 * and carried to the client at the end of that tick; the client reads its last synced copy.
 */
@EventBusSubscriber
public class MakoModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, MakoMod.MODID);
	/**
	 * serializable stores the flags with the player through serialize and deserialize below.
	 * copyOnDeath carries them over to the respawned player instead of resetting them.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sync payloads are registered in common setup, so each side can encode and decode
		// them before any player joins.
		MakoMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		MakoMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Type 0 is map data and type 1 is world data. A joining client holds only defaults,
			// so login sends both of these plus the player's own flags, whatever the dirty marks
			// say.
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, MapVariables.get(player.level()).save()));
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, WorldVariables.get(player.level()).save()));
			player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
		}
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Runs after each player tick on the server, so a change made during that tick reaches the
		// player's client by its end. Each player's flags go only to that player.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty)
			player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
	}

	@SubscribeEvent
	public static void onLevelTickSyncVariables(LevelTickEvent.Post event) {
		// Runs after each server level's tick; client levels are skipped.
		if (event.getLevel() instanceof ServerLevel level) {
			WorldVariables worldVariables = WorldVariables.get(level);
			if (worldVariables._syncDirty) {
				// World data goes only to players in this level, because each level has its own
				// copy; save() builds a fresh tag for each player.
				for (ServerPlayer player : level.players())
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worldVariables.save()));
				worldVariables._syncDirty = false;
			}
			MapVariables mapVariables = MapVariables.get(level);
			if (mapVariables._syncDirty) {
				// Map data goes to every player because all levels share the overworld copy. When
				// several levels tick, the first one to tick after a change sends it and clears
				// the mark, so later levels find nothing to send.
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables.save()));
				mapVariables._syncDirty = false;
			}
		}
	}

	/**
	 * Per-level flags, saved with each level and mirrored to that level's players.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * The codec reads a saved tag into a fresh instance and writes with save.
		 * WorldVariables::new supplies all-false defaults when the level has no saved data yet.
		 */
		public static final SavedDataType<WorldVariables> TYPE = new SavedDataType<>(Identifier.fromNamespaceAndPath(MakoMod.MODID, "mako_worldvars"), WorldVariables::new, CompoundTag.CODEC.xmap(tag -> {
			WorldVariables variables = new WorldVariables();
			variables.read(tag);
			return variables;
		}, WorldVariables::save));
		/**
		 * The client-side copy that get returns for any non-server level, and that
		 * SavedDataSyncMessage overwrites. Being static, it stays the same object across levels
		 * until the next sync changes its fields.
		 */
		static WorldVariables clientSide = new WorldVariables();
		/**
		 * Not saved; it only tells the level-tick handler that a send is due.
		 */
		boolean _syncDirty = false;
		public boolean dragon_hit = false;
		public boolean if_bella = false;
		public boolean if_cam = false;
		public boolean if_charlotte = false;
		public boolean if_cleo = false;
		public boolean if_emma = false;
		public boolean if_evie = false;
		public boolean if_lewis = false;
		public boolean if_lyla = false;
		public boolean if_mimmi = false;
		public boolean if_nixie = false;
		public boolean if_onidna = false;
		public boolean if_rikki = false;
		public boolean if_sirina = false;
		public boolean if_weilan = false;
		public boolean if_zac = false;
		public boolean invis = false;
		public boolean should_moon_water = false;
		public boolean should_snow = false;
		public boolean tide_duration = false;
		public boolean turning_the_tide = false;

		public void read(CompoundTag nbt) {
			// Any key missing from the tag reads as false, matching the field defaults.
			dragon_hit = nbt.getBooleanOr("dragon_hit", false);
			if_bella = nbt.getBooleanOr("if_bella", false);
			if_cam = nbt.getBooleanOr("if_cam", false);
			if_charlotte = nbt.getBooleanOr("if_charlotte", false);
			if_cleo = nbt.getBooleanOr("if_cleo", false);
			if_emma = nbt.getBooleanOr("if_emma", false);
			if_evie = nbt.getBooleanOr("if_evie", false);
			if_lewis = nbt.getBooleanOr("if_lewis", false);
			if_lyla = nbt.getBooleanOr("if_lyla", false);
			if_mimmi = nbt.getBooleanOr("if_mimmi", false);
			if_nixie = nbt.getBooleanOr("if_nixie", false);
			if_onidna = nbt.getBooleanOr("if_onidna", false);
			if_rikki = nbt.getBooleanOr("if_rikki", false);
			if_sirina = nbt.getBooleanOr("if_sirina", false);
			if_weilan = nbt.getBooleanOr("if_weilan", false);
			if_zac = nbt.getBooleanOr("if_zac", false);
			invis = nbt.getBooleanOr("invis", false);
			should_moon_water = nbt.getBooleanOr("should_moon_water", false);
			should_snow = nbt.getBooleanOr("should_snow", false);
			tide_duration = nbt.getBooleanOr("tide_duration", false);
			turning_the_tide = nbt.getBooleanOr("turning_the_tide", false);
		}

		public CompoundTag save() {
			// Keys here must match those in read exactly; a field written under one name and read
			// under another comes back false after a reload or sync.
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("dragon_hit", dragon_hit);
			nbt.putBoolean("if_bella", if_bella);
			nbt.putBoolean("if_cam", if_cam);
			nbt.putBoolean("if_charlotte", if_charlotte);
			nbt.putBoolean("if_cleo", if_cleo);
			nbt.putBoolean("if_emma", if_emma);
			nbt.putBoolean("if_evie", if_evie);
			nbt.putBoolean("if_lewis", if_lewis);
			nbt.putBoolean("if_lyla", if_lyla);
			nbt.putBoolean("if_mimmi", if_mimmi);
			nbt.putBoolean("if_nixie", if_nixie);
			nbt.putBoolean("if_onidna", if_onidna);
			nbt.putBoolean("if_rikki", if_rikki);
			nbt.putBoolean("if_sirina", if_sirina);
			nbt.putBoolean("if_weilan", if_weilan);
			nbt.putBoolean("if_zac", if_zac);
			nbt.putBoolean("invis", invis);
			nbt.putBoolean("should_moon_water", should_moon_water);
			nbt.putBoolean("should_snow", should_snow);
			nbt.putBoolean("tide_duration", tide_duration);
			nbt.putBoolean("turning_the_tide", turning_the_tide);
			return nbt;
		}

		public void markSyncDirty() {
			// setDirty has the game write the data at its next save, and _syncDirty has the level
			// tick send it. A field changed without this call may neither persist nor reach
			// clients.
			this.setDirty();
			this._syncDirty = true;
		}

		public static WorldVariables get(LevelAccessor world) {
			// On a server level, computeIfAbsent loads the level's saved data, or creates it with
			// defaults the first time. Any other accessor, such as a client level, gets the static
			// client copy.
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(TYPE);
			return clientSide;
		}
	}

	/**
	 * Map-wide flags, kept once in the overworld's storage and sent to every player.
	 */
	public static class MapVariables extends SavedData {
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>(Identifier.fromNamespaceAndPath(MakoMod.MODID, "mako_mapvars"), MapVariables::new, CompoundTag.CODEC.xmap(tag -> {
			MapVariables variables = new MapVariables();
			variables.read(tag);
			return variables;
		}, MapVariables::save));
		/**
		 * The client's copy, replaced field by field by type-0 sync messages.
		 */
		static MapVariables clientSide = new MapVariables();
		/**
		 * Not saved; it is read and cleared by the level-tick handler.
		 */
		boolean _syncDirty = false;
		public boolean magnet = false;

		public void read(CompoundTag nbt) {
			magnet = nbt.getBooleanOr("magnet", false);
		}

		public CompoundTag save() {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("magnet", magnet);
			return nbt;
		}

		public void markSyncDirty() {
			this.setDirty();
			this._syncDirty = true;
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
			return clientSide;
		}
	}

	/** Carries map (type 0) or world (type 1) variables to the client. */
	public record SavedDataSyncMessage(int dataType, CompoundTag data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MakoMod.MODID, "saved_data_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			// The int selects the target copy and the NBT carries the fields; the decoder reads
			// them in the same order.
			buffer.writeInt(message.dataType);
			buffer.writeNbt(message.data);
		}, (RegistryFriendlyByteBuf buffer) -> new SavedDataSyncMessage(buffer.readInt(), buffer.readNbt()));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Only client-bound copies are applied, and they are applied on the client's main
			// thread. read overwrites every field of the static copy in place.
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> {
					// Any dataType other than 0 is read as world data.
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data);
					else
						WorldVariables.clientSide.read(message.data);
				});
		}
	}

	/**
	 * Per-player flags, serialized field by field under their own names; a missing name reads as
	 * false.
	 */
	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Not serialized; markSyncDirty sets it and syncPlayerVariables clears it.
		 */
		boolean _syncDirty = false;
		public boolean breath_air = false;
		public boolean can_melt = false;
		public boolean character_select = false;
		public boolean destroy_ice = false;
		public boolean ice_air = false;
		public boolean ice_place = false;
		public boolean is_mermaid = false;
		public boolean leviosa = false;
		public boolean need_air = false;
		public boolean speed_swim = false;
		public boolean waterflow = false;

		@Override
		public void serialize(ValueOutput output) {
			output.putBoolean("breath_air", breath_air);
			output.putBoolean("can_melt", can_melt);
			output.putBoolean("character_select", character_select);
			output.putBoolean("destroy_ice", destroy_ice);
			output.putBoolean("ice_air", ice_air);
			output.putBoolean("ice_place", ice_place);
			output.putBoolean("is_mermaid", is_mermaid);
			output.putBoolean("leviosa", leviosa);
			output.putBoolean("need_air", need_air);
			output.putBoolean("speed_swim", speed_swim);
			output.putBoolean("waterflow", waterflow);
		}

		@Override
		public void deserialize(ValueInput input) {
			breath_air = input.getBooleanOr("breath_air", false);
			can_melt = input.getBooleanOr("can_melt", false);
			character_select = input.getBooleanOr("character_select", false);
			destroy_ice = input.getBooleanOr("destroy_ice", false);
			ice_air = input.getBooleanOr("ice_air", false);
			ice_place = input.getBooleanOr("ice_place", false);
			is_mermaid = input.getBooleanOr("is_mermaid", false);
			leviosa = input.getBooleanOr("leviosa", false);
			need_air = input.getBooleanOr("need_air", false);
			speed_swim = input.getBooleanOr("speed_swim", false);
			waterflow = input.getBooleanOr("waterflow", false);
		}

		public void markSyncDirty() {
			// Unlike the saved-data classes, nothing is marked for saving here, since the
			// attachment is written whenever the player is saved.
			_syncDirty = true;
		}

		public void syncPlayerVariables(ServerPlayer player) {
			// Sends every field to this player only, then clears the dirty mark, so the next
			// player tick sends nothing until another change.
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(this));
			_syncDirty = false;
		}
	}

	/** Carries one player's variables to that player's client. */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MakoMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			// The flags travel as one NBT tag built through the value-output API, with problems
			// discarded rather than reported.
			TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, buffer.registryAccess());
			message.data.serialize(output);
			buffer.writeNbt(output.buildResult());
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Each decoded message gets a new PlayerVariables filled from the tag.
			PlayerVariables data = new PlayerVariables();
			data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, buffer.registryAccess(), buffer.readNbt()));
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> context.player().setData(PLAYER_VARIABLES, message.data));
		}
	}
}
