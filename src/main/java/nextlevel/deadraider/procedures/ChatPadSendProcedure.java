/*
 * Posts a chat-pad line into a five-slot history kept in the world's map variables. ms1 to ms4
 * shift down into ms2 to ms5, which drops the old ms5, and the new line goes into ms1. The text
 * comes from the "text:msg" field in guistate. The "checkbox:a" checkbox chooses between a
 * "(HIDDEN)" prefix and the sender's display name. Every assignment is followed by its own
 * syncData call.
 */
package nextlevel.deadraider.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;

@NextlevelModElements.ModElement.Tag
public class ChatPadSendProcedure extends NextlevelModElements.ModElement {
	public ChatPadSendProcedure(NextlevelModElements instance) {
		super(instance, 73);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure ChatPadSend!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				NextlevelMod.LOGGER.warn("Failed to load dependency guistate for procedure ChatPadSend!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure ChatPadSend!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// guistate is a raw HashMap, and the values under the two keys must be a CheckboxButton
		// and a TextFieldWidget or the casts throw ClassCastException.
		HashMap guistate = (HashMap) dependencies.get("guistate");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Shifting starts at the oldest slot so each value is copied before it is overwritten;
			// in the reverse order every slot would end up holding ms1.
			String _setval = (NextlevelModVariables.MapVariables.get(world).ms4);
			NextlevelModVariables.MapVariables.get(world).ms5 = _setval;
			NextlevelModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = (NextlevelModVariables.MapVariables.get(world).ms3);
			NextlevelModVariables.MapVariables.get(world).ms4 = _setval;
			NextlevelModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = (NextlevelModVariables.MapVariables.get(world).ms2);
			NextlevelModVariables.MapVariables.get(world).ms3 = _setval;
			NextlevelModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = (NextlevelModVariables.MapVariables.get(world).ms1);
			NextlevelModVariables.MapVariables.get(world).ms2 = _setval;
			NextlevelModVariables.MapVariables.get(world).syncData(world);
		}
		// A missing checkbox yields false, which selects the else branch and the sender's name.
		if (new Object() {
			public boolean getValue() {
				CheckboxButton checkbox = (CheckboxButton) guistate.get("checkbox:a");
				if (checkbox != null)
					return checkbox.func_212942_a();
				return false;
			}
		}.getValue()) {
			{
				// A missing text field yields "", so the stored line is just "(HIDDEN) >> ".
				String _setval = ("(HIDDEN) >> " + new Object() {
					public String getText() {
						TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:msg");
						if (_tf != null)
							return _tf.func_146179_b();
						return "";
					}
				}.getText());
				NextlevelModVariables.MapVariables.get(world).ms1 = _setval;
				NextlevelModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			{
				// For example, a sender displayed as <name> who typed hi stores "<name> >> hi" in
				// ms1.
				String _setval = ((entity.func_145748_c_().getString() + "" + " >> " + "") + new Object() {
					public String getText() {
						TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:msg");
						if (_tf != null)
							return _tf.func_146179_b();
						return "";
					}
				}.getText());
				NextlevelModVariables.MapVariables.get(world).ms1 = _setval;
				NextlevelModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
