/*
 * Holds the mod's saved state and keeps clients in step with it. World-wide values live in
 * MapVariables, which is stored with the overworld's data and broadcast to every client.
 * Per-player values live in a PlayerVariables capability attached to each player, saved through
 * PlayerVariablesStorage and sent only to that player. Construction registers the two sync
 * messages and subscribes to both buses; the capability is registered at common setup, before any
 * provider can be built.
 */
package nextlevel.deadraider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class NextlevelModVariables {
	public NextlevelModVariables() {
		// Ids 0 and 1 must agree on both sides. Each message is encoded by buffer, decoded by its
		// PacketBuffer constructor and processed by handler.
		NextlevelMod.PACKET_HANDLER.registerMessage(0, WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer,
				WorldSavedDataSyncMessage::new, WorldSavedDataSyncMessage::handler);
		NextlevelMod.PACKET_HANDLER.registerMessage(1, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		// The mod bus delivers common setup, and the Forge bus below delivers the capability
		// attachment events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// After this registration Forge fills PLAYER_VARIABLES_CAPABILITY; PlayerVariables::new
		// supplies the default instances.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Every player entity, on either side, gets its own fresh provider; other entities get
		// nothing.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("nextlevel", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * World-wide values stored once under DATA_NAME. All numbers are doubles, and
	 * ChaosNightCountdown starts at 72000 when no saved data exists yet.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "nextlevel_mapvars";
		public String ms1 = "";
		public String ms2 = "";
		public String ms3 = "";
		public String ms4 = "";
		public String ms5 = "";
		public boolean ChaosNight = false;
		public boolean SoulRealmUnlocked = false;
		public boolean DeadRaiderTempleGenerated = false;
		public double ChaosNightCountdown = 72000;
		public double WorldLevel = 0;
		public double DTX = 0;
		public double DTZ = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			ms1 = nbt.func_74779_i("ms1");
			ms2 = nbt.func_74779_i("ms2");
			ms3 = nbt.func_74779_i("ms3");
			ms4 = nbt.func_74779_i("ms4");
			ms5 = nbt.func_74779_i("ms5");
			ChaosNight = nbt.func_74767_n("ChaosNight");
			SoulRealmUnlocked = nbt.func_74767_n("SoulRealmUnlocked");
			DeadRaiderTempleGenerated = nbt.func_74767_n("DeadRaiderTempleGenerated");
			ChaosNightCountdown = nbt.func_74769_h("ChaosNightCountdown");
			WorldLevel = nbt.func_74769_h("WorldLevel");
			DTX = nbt.func_74769_h("DTX");
			DTZ = nbt.func_74769_h("DTZ");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74778_a("ms1", ms1);
			nbt.func_74778_a("ms2", ms2);
			nbt.func_74778_a("ms3", ms3);
			nbt.func_74778_a("ms4", ms4);
			nbt.func_74778_a("ms5", ms5);
			nbt.func_74757_a("ChaosNight", ChaosNight);
			nbt.func_74757_a("SoulRealmUnlocked", SoulRealmUnlocked);
			nbt.func_74757_a("DeadRaiderTempleGenerated", DeadRaiderTempleGenerated);
			nbt.func_74780_a("ChaosNightCountdown", ChaosNightCountdown);
			nbt.func_74780_a("WorldLevel", WorldLevel);
			nbt.func_74780_a("DTX", DTX);
			nbt.func_74780_a("DTZ", DTZ);
			return nbt;
		}

		/**
		 * Call after changing any field. The first step runs on every side, but the broadcast to
		 * all clients happens only when the world's field_72995_K is false.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (!world.func_201672_e().field_72995_K)
				NextlevelMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * Client copy, replaced wholesale by each incoming WorldSavedDataSyncMessage; until the
		 * first message arrives it holds the defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Every server world resolves to the data kept by the DimensionType.field_223227_a_
		 * dimension, which MapVariables::new creates when it is absent, so all dimensions share
		 * one instance. Any other world gets clientSide.
		 */
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x()
						.func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a full MapVariables snapshot. Encoding writes every field into one compound, and
	 * decoding builds a new MapVariables from that compound.
	 */
	public static class WorldSavedDataSyncMessage {
		public MapVariables data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		/**
		 * The swap is queued with enqueueWork and happens only for messages travelling to the
		 * client; a copy that reaches the server is ignored.
		 */
		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT)
					MapVariables.clientSide = message.data;
			});
			// Marked handled straight away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Null until common setup registers PlayerVariables, then set by Forge.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/**
	 * One provider per player. The method reference reads PLAYER_VARIABLES_CAPABILITY when the
	 * provider is built, so the capability must already be injected, while the instance itself is
	 * created lazily on first access.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, whatever the side.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Delegates to PlayerVariablesStorage, which ignores the null side.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Converts a PlayerVariables to and from one compound whose keys equal the field names. It
	 * uses neither the capability nor the side, which is why the sync messages can pass nulls for
	 * both.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74778_a("Username", instance.Username);
			nbt.func_74778_a("Gamemode", instance.Gamemode);
			nbt.func_74757_a("Debug", instance.Debug);
			nbt.func_74757_a("BlindingCurse", instance.BlindingCurse);
			nbt.func_74757_a("WeakeningCurse", instance.WeakeningCurse);
			nbt.func_74757_a("WitheringCurse", instance.WitheringCurse);
			nbt.func_74757_a("FatigueCurse", instance.FatigueCurse);
			nbt.func_74757_a("SpiritualCurseActive", instance.SpiritualCurseActive);
			nbt.func_74757_a("UnstableCurse", instance.UnstableCurse);
			nbt.func_74780_a("SpiritCurseXP", instance.SpiritCurseXP);
			nbt.func_74780_a("VitalityLevel", instance.VitalityLevel);
			nbt.func_74780_a("LuckLevel", instance.LuckLevel);
			nbt.func_74780_a("AttackLevel", instance.AttackLevel);
			nbt.func_74780_a("ToughLevel", instance.ToughLevel);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects a compound, as writeNBT produces; any other tag type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Username = nbt.func_74779_i("Username");
			instance.Gamemode = nbt.func_74779_i("Gamemode");
			instance.Debug = nbt.func_74767_n("Debug");
			instance.BlindingCurse = nbt.func_74767_n("BlindingCurse");
			instance.WeakeningCurse = nbt.func_74767_n("WeakeningCurse");
			instance.WitheringCurse = nbt.func_74767_n("WitheringCurse");
			instance.FatigueCurse = nbt.func_74767_n("FatigueCurse");
			instance.SpiritualCurseActive = nbt.func_74767_n("SpiritualCurseActive");
			instance.UnstableCurse = nbt.func_74767_n("UnstableCurse");
			instance.SpiritCurseXP = nbt.func_74769_h("SpiritCurseXP");
			instance.VitalityLevel = nbt.func_74769_h("VitalityLevel");
			instance.LuckLevel = nbt.func_74769_h("LuckLevel");
			instance.AttackLevel = nbt.func_74769_h("AttackLevel");
			instance.ToughLevel = nbt.func_74769_h("ToughLevel");
		}
	}

	/**
	 * Per-player values. AttackLevel starts at 1, and the other numbers start at 0.
	 */
	public static class PlayerVariables {
		public String Username = "";
		public String Gamemode = "";
		public boolean Debug = false;
		public boolean BlindingCurse = false;
		public boolean WeakeningCurse = false;
		public boolean WitheringCurse = false;
		public boolean FatigueCurse = false;
		public boolean SpiritualCurseActive = false;
		public boolean UnstableCurse = false;
		public double SpiritCurseXP = 0;
		public double VitalityLevel = 0;
		public double LuckLevel = 0;
		public double AttackLevel = 1;
		public double ToughLevel = 0;

		/**
		 * Sends only to the given player, and only when it is a server-side player; for any other
		 * entity nothing is sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				NextlevelMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries a full PlayerVariables snapshot to one client, encoded and decoded through
	 * PlayerVariablesStorage.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Messages arriving on the server are dropped.
				if (context.getDirection() != NetworkDirection.PLAY_TO_CLIENT)
					return;
				// Takes the local player's capability, or a new default object when it is absent.
				// It copies the received values in by writing message.data to a compound and
				// reading that compound back into the target.
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
			});
			context.setPacketHandled(true);
		}
	}
}
