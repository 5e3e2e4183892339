/*
 * Defines a creature-class mob: its entity type, spawn egg, biome spawn entries, ground spawn
 * rule, client renderer, and the entity class with its goals and attributes. The constructor
 * subscribes the element to the mod event bus so that registerModels runs on the client.
 * initElements hands the prebuilt type and the egg to the elements lists, and init adds spawn
 * entries to every biome. Entities built from a network spawn packet go through the same static
 * type as those built on the server.
 */
package nextlevel.deadraider.entity;

import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class BoulderTrollEntity extends NextlevelModElements.ModElement {
	/**
	 * Built once when the class loads, so the spawn entries, egg, renderer and both constructors
	 * all share this single type. setCustomClientFactory routes client-side creation through the
	 * packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("boulder_troll").setRegistryName("boulder_troll");
	public BoulderTrollEntity(NextlevelModElements instance) {
		super(instance, 19);
		// This registration is what lets Forge deliver ModelRegistryEvent to registerModels.
		// Without it, no renderer is ever registered for the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg refers to the same static type, so using it spawns this mob.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13421773, -6710887, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab))
						.setRegistryName("boulder_troll_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 5, 15, 15));
		// A spawn is allowed only when the block below pos (pos.func_177977_b()) has material
		// Material.field_151577_b and world.func_226659_b_(pos, 0) is greater than 8. For example,
		// a value of exactly 8 rejects the spot.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The anonymous subclass returns one fixed texture for every entity this renderer
			// draws.
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("nextlevel:textures/boulder-troll.png");
				}
			};
			// The armor layer uses biped models of size 0.5 and 1 alongside the 0f body model.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
			return customRender;
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet argument is ignored; construction is delegated with the shared static
			// type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 0, passes false to func_94061_f, and true to func_174805_g.
			// The name is a StringTextComponent, so troll.null.name is shown literally rather than
			// translated.
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_200203_b(new StringTextComponent("troll.null.name"));
			this.func_174805_g(true);
		}

		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what triggers the custom client factory registered on the
			// type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Priorities are compared only within their own selector, and lower numbers come
			// first. In the target list, hunting pigs at 1 comes before retaliating at 10. In the
			// other list, looking around and wandering at 2 and 3 come before the six
			// block-breaking goals (4 to 9), melee at 11 and swimming at 12.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PigEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			// Each BreakBlockGoal targets one block type, with speed 1.0 and a vertical search
			// range of 3.
			this.field_70714_bg.func_75776_a(4, new BreakBlockGoal(Blocks.field_196617_K, this, 1.0, 3));
			this.field_70714_bg.func_75776_a(5, new BreakBlockGoal(Blocks.field_196642_W, this, 1.0, 3));
			this.field_70714_bg.func_75776_a(6, new BreakBlockGoal(Blocks.field_150459_bM, this, 1.0, 3));
			this.field_70714_bg.func_75776_a(7, new BreakBlockGoal(Blocks.field_150469_bN, this, 1.0, 3));
			this.field_70714_bg.func_75776_a(8, new BreakBlockGoal(Blocks.field_185773_cZ, this, 1.0, 3));
			this.field_70714_bg.func_75776_a(9, new BreakBlockGoal(Blocks.field_150464_aj, this, 1.0, 3));
			this.field_70715_bh.func_75776_a(10, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(11, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(12, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge registry on every call instead of
			// being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so that the base attributes exist before the checks below.
			super.func_110147_ax();
			// Each base value is set only if the attribute exists for this entity: 0.3, 10 and 0
			// for the three checked attributes.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// this attribute is not registered by default, so add it before setting it
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// The attribute was added just above if it was missing, so this lookup cannot be null
			// here.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
