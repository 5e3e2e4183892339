/*
 * Logs a banner through the mod logger during setup. init calls executeProcedure with an empty
 * map, which writes four info lines and one debug line and reads no dependencies.
 */
package nextlevel.deadraider.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class ClientLoadProcedure extends NextlevelModElements.ModElement {
	public ClientLoadProcedure(NextlevelModElements instance) {
		super(instance, 184);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		NextlevelMod.LOGGER.info(("---------------------"));
		NextlevelMod.LOGGER.info(("NextLevel"));
		NextlevelMod.LOGGER.info(("By SampleCrafter"));
		NextlevelMod.LOGGER.info(("---------------------"));
		NextlevelMod.LOGGER.debug(("Client mode loaded"));
	}

	/**
	 * Marked client-only, so the banner is logged only on the client distribution.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		executeProcedure(Collections.emptyMap());
	}
}
