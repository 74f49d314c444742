/*
 * Client-only initializer that registers six keypad key mappings under one category and, at the
 * end of every client tick, turns their queued presses into edits of the static selection and
 * values in HexToolsTuning. The three cycle keys move the arm, pose or field selection. Plus and
 * minus change the selected value. Each of these presses shows the current arm, pose, field and
 * value in the action-bar overlay, and Enter posts the whole value table to chat. Cycling is
 * handled before the step size is picked, so a field switched in a tick already decides the step
 * for that same tick's adjustments.
 */
package com.valtavel;

import com.valtavel.client.HexToolsTuning;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
@SuppressWarnings("deprecation")
public class HexsToolsClient implements ClientModInitializer {

    /**
     * The category identifier is hexs-tools:umbrella_tuning, and all six mappings below are
     * grouped under it.
     */
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(HexsTools.MOD_ID, "umbrella_tuning")
    );

    /**
     * Registration runs inside the static field initializers, so the mappings exist once the class
     * is initialized, before onInitializeClient registers the tick listener that reads them.
     */
    private static final KeyMapping CYCLE_FIELD_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                    "key.hexs-tools.cycle_field",
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_KP_MULTIPLY,
                    CATEGORY
            )
    );

    private static final KeyMapping CYCLE_POSE_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                    "key.hexs-tools.cycle_pose",
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_KP_0,
                    CATEGORY
            )
    );

    private static final KeyMapping CYCLE_ARM_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                    "key.hexs-tools.cycle_arm",
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_KP_DECIMAL,
                    CATEGORY
            )
    );

    private static final KeyMapping INCREASE_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                    "key.hexs-tools.increase",
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_KP_ADD,
                    CATEGORY
            )
    );

    private static final KeyMapping DECREASE_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                    "key.hexs-tools.decrease",
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_KP_SUBTRACT,
                    CATEGORY
            )
    );

    private static final KeyMapping PRINT_KEY = KeyMappingHelper.registerKeyMapping(
            new KeyMapping(
                    "key.hexs-tools.print_values",
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_KP_ENTER,
                    CATEGORY
            )
    );

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player there is nowhere to show overlay or chat messages, so the whole tick
            // handler returns early.
            if (client.player == null) return;

            // consumeClick returns true once for each queued press, so the while loop applies
            // every press made since the last tick and not just one.
            while (CYCLE_FIELD_KEY.consumeClick()) {
                HexToolsTuning.cycleField();
                client.player.sendOverlayMessage(statusMessage());
            }

            while (CYCLE_POSE_KEY.consumeClick()) {
                HexToolsTuning.cyclePose();
                client.player.sendOverlayMessage(statusMessage());
            }

            while (CYCLE_ARM_KEY.consumeClick()) {
                HexToolsTuning.cycleArm();
                client.player.sendOverlayMessage(statusMessage());
            }

            // SCALE moves by 0.05 per press and every other field by 0.02. adjust multiplies
            // rotation deltas by 50, so one press turns a rotation by 0.02 × 50 = 1.0 degree.
            double step = HexToolsTuning.selectedField == HexToolsTuning.Field.SCALE ? 0.05 : 0.02;

            while (INCREASE_KEY.consumeClick()) {
                HexToolsTuning.adjust(step);
                client.player.sendOverlayMessage(statusMessage());
            }

            while (DECREASE_KEY.consumeClick()) {
                // Decrease reuses the same step with its sign flipped, so plus and minus stay
                // symmetric for each field.
                HexToolsTuning.adjust(-step);
                client.player.sendOverlayMessage(statusMessage());
            }

            while (PRINT_KEY.consumeClick()) {
                // printAll gives one line for each arm and pose pair, six lines in all, which are
                // sent as a single chat message below the prefix line.
                client.player.sendSystemMessage(Component.literal(
                        "[HexsTools]\n" + HexToolsTuning.printAll()
                ));
            }
        });
    }

    /**
     * Builds a message such as "[HexsTools] RIGHT / NORMAL / OFFSET_X = -0.15". Float fields such
     * as scale are widened to double, so 1.55F shows as 1.5499999523162842.
     */
    private Component statusMessage() {
        return Component.literal(
                "[HexsTools] "
                        + HexToolsTuning.selectedArm
                        + " / "
                        + HexToolsTuning.selectedPose
                        + " / "
                        + HexToolsTuning.selectedField
                        + " = "
                        + HexToolsTuning.currentValue()
        );
    }
}
